/*
 * Runs an endless flush loop over a SyncCache. Each pass parks until the cache reports work,
 * collects modifications, and hands a fixed set of buffers to the frame coordinator. It then
 * disposes states that were held for inserts but were not placed in the frame. The companion
 * helpers work under cache.lock: flushCache discards or completes the buffered slots, and
 * copyPending moves pending inserts into a caller's buffer.
 */
package app.sync

import M.SlotSet
import i.B_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Used as a suspend function value taking a CoroutineScope and a FrameCoordinator. Each invocation
 * owns its own buffers and runs until it is cancelled or an exception escapes.
 */
internal class CacheFlushCoroutine(
    private val cache: SyncCache,
) : suspend (CoroutineScope, FrameCoordinator) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
        coordinator: FrameCoordinator,
    ) {
        // These buffers are allocated once per invocation and passed to FrameApplyBlock on every
        // pass. invoke itself never clears them between frames.
        val pendingUpdates = ArrayList<SyncSlot>()
        val pendingRemovals = ArrayList<PendingInsert>()
        val pendingDrains = ArrayList<SyncSlot>()
        val staleSlots = B_2<SyncSlot>()
        val activeSlots = B_2<SyncSlot>()
        val removedSlots = B_2<Any>()
        val observers = SlotSet(removedSlots)
        val dirtySlots = B_2<SyncSlot>()

        while (true) {
            // Waits for any current holder of the lock to release it.
            synchronized(cache.lock) {}

            // This first check takes no lock. The coroutine parks only when it finds no work.
            if (!cache.hasWork()) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(cache.lock) {
                        if (cache.hasWork()) {
                            continuation
                        } else {
                            cache.workContinuation = continuation
                            null
                        }
                    }
                    // The resume happens after the synchronized block, so the lock is not held
                    // while it runs.
                    ready?.resume(Unit)
                }
            }

            // When no modifications were collected, the loop goes back to waiting without
            // requesting a frame.
            if (!SyncCache.collectModifications(cache)) {
                continue
            }

            // Suspends until the coordinator runs FrameApplyBlock for a frame, which receives the
            // cache and all the loop's buffers.
            coordinator.awaitFrame(
                FrameApplyBlock(
                    cache,
                    removedSlots,
                    dirtySlots,
                    pendingUpdates,
                    pendingRemovals,
                    staleSlots,
                    pendingDrains,
                    activeSlots,
                    observers,
                ),
            )

            // Both maps are drained under the lock and the pairs are returned, so disposal below
            // runs without holding it. Each reference is paired with its availableStates entry, or
            // null when there is none. For example, lists of sizes 2 and 1 flatten to three pairs.
            val movedEntries: List<Pair<PendingInsert, SlotState?>> = synchronized(cache.lock) {
                if (cache.awaitingInsert.isNotEmpty()) {
                    val references = cache.awaitingInsert.values.flatten()
                    cache.awaitingInsert.clear()
                    val pairs = ArrayList<Pair<PendingInsert, SlotState?>>(references.size)
                    for (index in 0 until references.size) {
                        val reference = references[index]
                        pairs.add(reference to cache.availableStates[reference])
                    }
                    cache.availableStates.clear()
                    pairs
                } else {
                    emptyList()
                }
            }
            // A state that found no place in this frame is disposed by its composition, so its
            // resources and observers are released.
            for (index in 0 until movedEntries.size) {
                val (reference, state) = movedEntries[index]
                // A reference without a stored state is skipped.
                if (state != null) reference.composition.disposeUnusedMovableContent(state)
            }
        }
    }

    companion object {
        /**
         * In a single hold of cache.lock, this empties both pending lists. It discards the changes
         * of every stale, active and dirty slot and records each one as failed, and it calls
         * onApplied on every removed slot. A slot held in more than one of these collections is
         * handled once per collection.
         */
        @JvmStatic
        fun flushCache(
            cache: SyncCache,
            pendingUpdates: MutableList<*>,
            pendingRemovals: MutableList<*>,
            staleSlots: MutableList<SyncSlot>,
            activeSlots: B_2<SyncSlot>,
            removedSlots: B_2<SyncSlot>,
            observers: B_2<*>,
            dirtySlots: B_2<SyncSlot>,
        ) {
            synchronized(cache.lock) {
                pendingUpdates.clear()
                pendingRemovals.clear()

                for (slot in staleSlots) {
                    slot.discardChanges()
                    cache.recordFailed(slot)
                }
                staleSlots.clear()

                // Each metadata word covers eight slots; a control byte below 0x80 marks an occupied slot.
                val activeElements = activeSlots.b
                val activeMetadata = activeSlots.a
                // metadata.size - 2 is the last group scanned. With three metadata words, groups 0
                // and 1 are read, and a size below 2 leaves the set unscanned.
                val activeLast = activeMetadata.size - 2
                if (activeLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = activeMetadata[group]
                        // The bit test lets a group with no occupied slot be skipped. Only the
                        // remaining groups are checked byte by byte.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This gives 8 for every group before activeLast and 7 for the last
                            // one. Before the last group, group - activeLast is negative, so its
                            // inverse shifts to 0. At the last group the inverse of 0 is -1, which
                            // shifts to 1.
                            val slotCount = 8 - ((group - activeLast).inv() ushr 31)
                            for (offset in 0 until slotCount) {
                                // The low byte is the control byte of the current slot, and
                                // shifting right by 8 moves to the next one. The element index is
                                // group * 8 + offset, so group 1, offset 3 gives 11.
                                if ((word and 0xffL) < 128L) {
                                    val slot = activeElements[(group shl 3) + offset] as SyncSlot
                                    slot.discardChanges()
                                    cache.recordFailed(slot)
                                }
                                word = word shr 8
                            }
                            // Only the last group can be short, so the scan ends there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // Groups skipped by the bit test also reach this check, which stops the
                        // scan after activeLast.
                        if (group == activeLast) {
                            break
                        }
                        group++
                    }
                }
                activeSlots.b()

                val removedElements = removedSlots.b
                val removedMetadata = removedSlots.a
                val removedLast = removedMetadata.size - 2
                if (removedLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = removedMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - removedLast).inv() ushr 31)
                            for (offset in 0 until slotCount) {
                                // Removed slots are completed with onApplied instead of being
                                // discarded and recorded as failed.
                                if ((word and 0xffL) < 128L) {
                                    (removedElements[(group shl 3) + offset] as SyncSlot).onApplied()
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == removedLast) {
                            break
                        }
                        group++
                    }
                }
                removedSlots.b()
                observers.b()

                val dirtyElements = dirtySlots.b
                val dirtyMetadata = dirtySlots.a
                val dirtyLast = dirtyMetadata.size - 2
                if (dirtyLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = dirtyMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - dirtyLast).inv() ushr 31)
                            for (offset in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    val slot = dirtyElements[(group shl 3) + offset] as SyncSlot
                                    slot.discardChanges()
                                    cache.recordFailed(slot)
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == dirtyLast) {
                            break
                        }
                        group++
                    }
                }
                dirtySlots.b()
            }
        }

        /**
         * Replaces the buffer's contents with the cache's pendingInserts, in order, and empties
         * that list within the same lock hold, so an insert copied here is not copied again by the
         * next call. The buffer is cleared even when nothing is pending.
         */
        @JvmStatic
        fun copyPending(
            buffer: MutableList<PendingInsert>,
            cache: SyncCache,
        ) {
            buffer.clear()
            synchronized(cache.lock) {
                val pending = cache.pendingInserts
                var i = 0
                val size = pending.size
                while (i < size) {
                    buffer.add(pending.get(i))
                    i++
                }
                cache.pendingInserts.clear()
                return
            }
        }
    }
}
