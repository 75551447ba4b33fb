/*
 * Sends one removal request to the API and reports the outcome through the event logger. The shape
 * of the request depends on the kind of target. For ItemsOrder it lists lines with quantities, and
 * for SingleOrder it cancels the whole order. Both requests carry the same reason, writeOffPayer,
 * comment and requestId. After a successful call the sheet is hidden and both callbacks run. Any
 * error other than cancellation is swallowed, and isLoading is reset whatever happens.
 */
package app.order.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import app.ui.AppContainer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.format.TextFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import ru.bravevio.waiter.core.network.CancelOrderBody
import ru.bravevio.waiter.core.network.RemovalResponse
import ru.bravevio.waiter.core.network.RemoveItemsBody

/**
 * Снимает выбранные позиции заказа или удаляет заказ целиком.
 */
@OptIn(ExperimentalMaterial3Api::class)
class RemoveItemsCoroutine(
    private val target: RemovalTarget,
    private val deps: AppContainer,
    private val writeOffPayer: String?,
    private val comment: String,
    private val requestId: String,
    private val sheetState: SheetState,
    private val onClose: () -> Unit,
    private val onChanged: () -> Unit,
    private val dishCounts: SnapshotStateMap<String, Int>,
    private val reason: MutableState<Option>,
    private val isLoading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            when (target) {
                is ItemsOrder -> {
                    // Every line of the target is sent, and the quantity in dishCounts takes
                    // precedence over the line's own. For example, a line of 3 with a dishCounts
                    // entry of 1 sends 1, while with no entry it sends all 3.
                    val items =
                        target.lines.map { line ->
                            RemoveItemsBody.Item(
                                line.id,
                                dishCounts[line.id] ?: line.quantity,
                            )
                        }
                    // Counts units, not lines. For example, items of 1 and 3 give 4, and pluralize
                    // receives that 4 to pick the word form in the success message.
                    val totalRemoved = items.sumOf { it.quantity }
                    val result: RemovalResponse =
                        deps.api.removeItems(
                            target.target.orderId,
                            RemoveItemsBody(
                                items,
                                reason.value.reason,
                                writeOffPayer,
                                comment,
                            ),
                            requestId,
                        )

                    // When cancelled is set, the message reports the whole order as deleted
                    // instead of a count.
                    deps.eventLogger.logSuccess(
                        if (result.cancelled) "Сняли всё — заказ №${target.target.number} удалён"
                        else "Снято: $totalRemoved ${TextFormatter.pluralize(totalRemoved, "позиция", "позиции", "позиций")}",
                    )
                }

                is SingleOrder -> {
                    // No item list is sent here, so the whole order goes regardless of dishCounts.
                    deps.api.cancelOrder(
                        target.target.orderId,
                        CancelOrderBody(
                            reason.value.reason,
                            writeOffPayer,
                            comment,
                        ),
                        requestId,
                    )
                    deps.eventLogger.logSuccess("Заказ №${target.target.number} удалён")
                }
            }

            // Reached only after the removal call succeeds. On any error, sheetState.hide, onClose
            // and onChanged are skipped.
            sheetState.hide()
            onClose()
            onChanged()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine still propagates instead of being absorbed
            // by the generic catch below.
            throw e
        } catch (e: Exception) {
            // ошибки удаления здесь не показываются
        } finally {
            // Runs after success, a swallowed error or cancellation alike, so the loading
            // indicator is always cleared.
            isLoading.value = false
        }
    }
}
