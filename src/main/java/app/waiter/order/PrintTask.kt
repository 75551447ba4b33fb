/*
 * Runs as a plain suspend function of a coroutine scope: it asks the API for a precheck of the
 * order, then waits until that request is printed.
 */
package app.waiter.order

import app.order.ui.OrderTarget
import app.ui.AppContainer
import app.ui.waitForPrinted
import kotlinx.coroutines.CoroutineScope

/** Пречек по заказу: заявка на печать на кассе, затем ожидание её статуса. */
class PrintTask(
    private val container: AppContainer,
    private val target: OrderTarget
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A refused request was already shown by the client.
        val requestId = runCatching { container.api.precheckOrder(target.orderId).requestId }.getOrNull() ?: return
        waitForPrinted(container, requestId, target.number)
    }
}
