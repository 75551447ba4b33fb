/*
 * Holds Compose state for one table's order. fetchTableOrder loads the order and shift status and
 * ignores failures other than cancellation. sendItems posts a draft's lines with the draft's
 * idempotency key and, if that fails, reloads quietly. The three flags are set and cleared only
 * inside these two methods.
 */
package app.waiter.order

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.ui.AppContainer
import java.util.concurrent.CancellationException
import ru.bravevio.waiter.core.network.SendItemsBody
import ru.bravevio.waiter.core.network.TableInfo
import ru.bravevio.waiter.core.network.WaiterOrder
import waiter.draft.Draft

class TableOrderViewModel(
    val container: AppContainer,
    val table: TableInfo,
) : ViewModel() {

    val order = mutableStateOf<WaiterOrder?>(null)
    /**
     * Starts true, and only a successful fetch changes it, from response.shiftOpen.
     */
    val isOpenedOnCashier = mutableStateOf(true)

    val isFirstLoad = mutableStateOf(true)

    val isLoading = mutableStateOf(false)

    val isSending = mutableStateOf(false)

    suspend fun fetchTableOrder(showCashier: Boolean, showLoading: Boolean) {
        if (showLoading) isLoading.value = true
        try {
            try {
                val response = container.api.getTableOrder(table.id, showCashier)

                order.value = response.order
                isOpenedOnCashier.value = response.shiftOpen
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {

            }
        } finally {
            // Runs even when the fetch fails: isFirstLoad marks the first load, so the loader gives way.
            isFirstLoad.value = false
            isLoading.value = false
        }
    }

    suspend fun sendItems(draft: Draft): Boolean {
        // A second call while a send is in flight returns false.
        if (draft.lines.isEmpty() || isSending.value) return false
        isSending.value = true
        // Empty modifier lists and empty comments are sent as null.
        val items = draft.lines.map { line ->
            SendItemsBody.Item(
                line.dishId,
                line.quantity,
                line.modifiers.map { it.id }.ifEmpty { null },
                line.comment.ifEmpty { null },
            )
        }
        try {
            val response = container.api.sendItems(table.id, items, draft.idempotencyKey)

            order.value = response.order

            container.eventLogger.logSuccess(
                if (response.created) "Заказ №${response.order.number} открыт и отправлен на кассу"
                else "Отправлено на кассу"
            )

            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {

            // Reloads without the loader. Failures in the reload are swallowed, so false is still
            // returned.
            fetchTableOrder(true, false)
            return false
        } finally {
            isSending.value = false
        }
    }
}
