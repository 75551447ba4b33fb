/*
 * Holds a table's unsent lines as an immutable value: each change makes a new Draft, and the key
 * is either carried over to it or replaced. itemCount adds up the quantities, so lines with
 * quantities 2 and 3 give 5.
 */
package waiter.draft

import java.util.UUID

/**
 * Черновик заказа стола: новые позиции и ключ их отправки на кассу. Ключ живёт, пока живёт
 * черновик, так что повтор той же отправки несёт тот же ключ.
 */
data class Draft(
    @JvmField val lines: List<DraftLine> = emptyList(),
    val idempotencyKey: String = UUID.randomUUID().toString()
) {
    /** Позиций к отправке: сумма количеств. */
    fun itemCount() = lines.sumOf { it.quantity }

    companion object {
        /** The copy the Java reducers call: the new lines; mask bit 2 keeps the draft's key. */
        @JvmStatic
        fun copy(draft: Draft, lines: List<DraftLine>, key: String?, mask: Int) =
            Draft(lines, if (mask and 2 != 0) draft.idempotencyKey else key!!)
    }
}
