package app.order.ui

import app.ui.AppContainer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.bravevio.waiter.core.network.PayResponse
import ru.bravevio.waiter.core.network.TableOrderResponse
import ru.bravevio.waiter.core.network.WaiterOrder

class PayOrderCoroutine(
    private val deps: AppContainer,
    private val target: OrderTarget,
    private val order: WaiterOrder,
    private val onExit: () -> Unit,
    private val operationId: String,
    private val type: String,
    private val orderState: MutableState<WaiterOrder?>,
    private val isPaying: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Перед оплатой заказ должен быть открыт на кассе и не изменён
            val tableOrder: TableOrderResponse = deps.api.getTableOrder(target.table.id, false)
            val current = tableOrder.order
            // No open order for the table, or a different id, means this order is already closed
            // on the register, so the screen is left without paying.
            if (current == null || current.id != order.id) {
                deps.eventLogger.logError("Заказ уже закрыт на кассе")
                onExit()
                return
            }
            // On a total mismatch or a later change (updatedAt), shows the register's version and
            // stops without paying, so the waiter rechecks the amount.
            if (current.total != order.total || current.updatedAt != order.updatedAt) {
                orderState.value = current
                deps.eventLogger.logError("Заказ изменился на кассе — проверьте сумму")
                return
            }
            val response: PayResponse = deps.api.payOrder(order.id, type, operationId)
            deps.eventLogger.logSuccess("Заказ №${order.number} оплачен")
            onExit()
            val receipt = response.receiptRequestId
            if (receipt != null) {
                // Launched on deps.scope, not the given scope, and after onExit, so opening the
                // receipt does not depend on this screen.
                deps.scope.launch { deps.openReceipt(receipt, order) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // ошибки оплаты здесь не показываются
        } finally {
            // Runs on every path, including early returns and cancellation, so the paying flag is
            // always cleared.
            isPaying.value = false
        }
    }
}
