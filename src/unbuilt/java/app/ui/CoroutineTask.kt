package app.ui

import ru.bravevio.waiter.core.network.WaiterOrder

internal suspend fun waitForPrinted(
    container: AppContainer,
    deviceKey: String,
    order: WaiterOrder,
) {
    val printed = container.waitForPrintStatus(deviceKey, 6_000L)
    // Null or false shows no notice; only a confirmed print does.
    if (printed == true) {
        container.notifier.show("Чек по заказу №${order.number} печатается на кассе")
    }
}
