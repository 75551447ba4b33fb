/*
 * Turns drag deltas from nested scroll content into a damped pull offset. On fling it either locks
 * the offset at the maximum and calls onRelease, or springs it back. onPreScroll and onPostScroll
 * feed applyScrollDelta, which keeps rawOffset as the accumulated pull and overscrollOffset as the
 * displayed one. onPreFling hands off to releaseOverscroll. Every animatable access casts it to
 * OverscrollStateImpl.
 */
package overscroll

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

class OverscrollEffect(
    var reverseDirection: Boolean,
    var onRelease: () -> Unit,
    var animatable: OverscrollState,
    var maxOverscrollDp: Dp
) : DelegatingNode(), CompositionLocalConsumerModifierNode, NestedScrollConnection {

    var enabled = true

    val nestedScrollNode = nestedScrollModifierNode(this, null)
    val overscrollOffset = mutableFloatStateOf(0f)
    val rawOffset = mutableFloatStateOf(0f)

    suspend fun resetOverscroll() {
        (animatable as OverscrollStateImpl).anim.animateTo(0f)
        rawOffset.floatValue = 0f
        overscrollOffset.floatValue = 0f
    }

    suspend fun animateToMax() {
        (animatable as OverscrollStateImpl).anim.animateTo(1f)
        rawOffset.floatValue = maxOverscrollPx.toFloat()
        overscrollOffset.floatValue = maxOverscrollPx.toFloat()
    }

    /**
     * Recomputed from the current LocalDensity on each read.
     */
    val maxOverscrollPx: Int get() = with(currentValueOf(LocalDensity)) { maxOverscrollDp.roundToPx() }

    fun applyScrollDelta(available: Offset): Offset {
        val delta = if (reverseDirection) {
            0f
        } else {
            val originalOffset = rawOffset.floatValue

            // rawOffset never drops below 0, so consumedDelta can be smaller than available.y: a
            // raw value of 10 with available.y of -30 gives a raw value of 0 and consumes only
            // -10.
            rawOffset.floatValue = (rawOffset.floatValue + available.y).coerceAtLeast(0f)
            val consumedDelta = rawOffset.floatValue - originalOffset

            val maxOverscrollPx = maxOverscrollPx.toFloat()
            val x = rawOffset.floatValue * 0.5f

            // Beyond the max, further pulling is damped
            overscrollOffset.floatValue = if (x <= maxOverscrollPx) {
                x
            } else {
                // Example with a max of 100: a raw value of 300 gives x 150 and progress 0.5, so
                // the offset is 100 + 100 × 0.4375 = 143.75. Progress caps at 2, so the offset
                // never passes 200.
                val progress = (abs(x / maxOverscrollPx) - 1).coerceIn(0f, 2f)
                maxOverscrollPx + maxOverscrollPx * (progress - progress.pow(2) / 4)
            }

            consumedDelta
        }

        return Offset(0f, delta)
    }

    suspend fun releaseOverscroll(velocity: Float): Float {
        if (reverseDirection) return 0f

        val scrollOverscrollOffset = rawOffset.floatValue * 0.5f
        val maxOverscroll = maxOverscrollPx.toFloat()
        // The threshold uses half of rawOffset, before damping, rather than overscrollOffset.
        if (scrollOverscrollOffset > maxOverscroll) {
            animateToMax()

            onRelease()
        } else {
            resetOverscroll()
        }

        // This is read after the animation. A reset leaves rawOffset at 0 and consumes no
        // velocity. A lock leaves it at the maximum and consumes any non-negative velocity.
        val resultVelocity = if (rawOffset.floatValue == 0f || velocity < 0f) {
            0f
        } else {
            velocity
        }

        // After a lock, overscrollOffset stays at the maximum; only rawOffset is cleared.
        rawOffset.floatValue = 0f

        return resultVelocity
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only negative y deltas are taken before the child scrolls, which shrinks an existing
        // pull first. Input is ignored while the animation runs.
        return if ((animatable as OverscrollStateImpl).anim.isRunning || !enabled || source != NestedScrollSource.Drag || !(available.y < 0)) {
            Offset.Zero
        } else {
            applyScrollDelta(available)
        }
    }


    override fun onPostScroll(
        consumed: Offset, available: Offset, source: NestedScrollSource
    ): Offset {
        // A reverse-direction effect consumes nothing and keeps the state it was attached with.
        return if (reverseDirection || (animatable as OverscrollStateImpl).anim.isRunning || !enabled || source != NestedScrollSource.Drag) {
            Offset.Zero
        } else {
            val result = applyScrollDelta(available)

            // Example: an overscrollOffset of 50 with a max of 100 snaps the animatable to 0.5.
            // Because of the damping, this fraction can reach 2.
            coroutineScope.launch {
                (animatable as OverscrollStateImpl).snapTo(overscrollOffset.floatValue / maxOverscrollPx)
            }

            result
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val scrollVelocity = releaseOverscroll(
            velocity = available.y
        )
        return Velocity(0f, scrollVelocity)
    }

    override fun onAttach() {
        // Delegating to the nested scroll node is what hooks this connection into nested
        // scrolling.
        delegate(nestedScrollNode)

        coroutineScope.launch {
            if (reverseDirection) {
                (animatable as OverscrollStateImpl).snapTo(1f)
            } else {
                (animatable as OverscrollStateImpl).snapTo(0f)
            }
        }
    }
}
