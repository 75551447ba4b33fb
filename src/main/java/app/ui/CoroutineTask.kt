package app.ui

internal suspend fun waitForPrinted(
    container: AppContainer,
    deviceKey: String,
    number: Int,
) {
    val printed = container.waitForPrintStatus(deviceKey, 6_000L)
    // Null or false shows no notice; only a confirmed print does.
    if (printed == true) {
        container.eventLogger.logSuccess("Чек по заказу №$number печатается на кассе")
    }
}
