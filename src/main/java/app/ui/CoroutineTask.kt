/*
 * Waits for a print request's status and logs a success message only when that status is exactly
 * true.
 */
package app.ui

internal suspend fun waitForPrinted(
    container: AppContainer,
    requestId: String,
    number: Int,
) {
    val printed = container.waitForPrintStatus(requestId, 6_000L)
    if (printed == true) {
        container.eventLogger.logSuccess("Чек по заказу №$number печатается на кассе")
    }
}
