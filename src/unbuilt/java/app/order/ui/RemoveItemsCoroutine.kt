package app.order.ui

import G.W0
import app.ui.AppContainer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.format.pluralize
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import ru.bravevio.waiter.core.network.CancelOrderBody
import ru.bravevio.waiter.core.network.RemovalResponse
import ru.bravevio.waiter.core.network.RemoveItemsBody

/**
 * Снимает выбранные позиции заказа или удаляет заказ целиком.
 */
class RemoveItemsCoroutine(
    private val target: OrderDeleteTarget,
    private val deps: AppContainer,
    private val pin: String,
    private val waiterId: String,
    private val token: String,
    private val sheetState: W0,
    private val onSuccess: () -> Unit,
    private val onCancel: () -> Unit,
    private val dishCounts: SnapshotStateMap<String, Int>,
    private val formState: MutableState<DeleteFormState>,
    private val isLoading: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            when (target) {
                is ItemsOrder -> {
                    // Uses the count chosen in dishCounts, or the line's full quantity when none
                    // is set. Example: quantity 3, chosen 1 removes 1; no entry removes 3.
                    val items =
                        target.lines.map { line ->
                            RemoveItemsBody.Item(
                                line.id,
                                dishCounts[line.id] ?: line.quantity,
                            )
                        }
                    // Counts the requested quantities, not what the server removed, and is used
                    // only in the message. Example: 1 + 3 = 4 gives "4 позиции".
                    val totalRemoved = items.sumOf { it.quantity }
                    val result: RemovalResponse =
                        deps.waiterApi.removeItems(
                            target.target.id,
                            RemoveItemsBody(
                                items,
                                formState.value.reason,
                                pin,
                                waiterId,
                            ),
                            token,
                        )

                    // When orderDeleted is set, the message reports the whole order as deleted
                    // instead of a count.
                    deps.eventLogger.logSuccess(
                        if (result.orderDeleted) "Сняли всё — заказ №${target.target.number} удалён"
                        else "Снято: $totalRemoved ${totalRemoved.pluralize("позиция", "позиции", "позиций")}",
                    )
                }

                is SingleOrder -> {
                    deps.waiterApi.cancelOrder(
                        target.target.id,
                        CancelOrderBody(
                            formState.value.reason,
                            pin,
                            waiterId,
                        ),
                        token,
                    )
                    deps.eventLogger.logSuccess("Заказ №${target.target.number} удалён")
                }
            }

            // Reached only after the removal call succeeds. On any error, sheetState.b, onSuccess
            // and onCancel are skipped.
            sheetState.b()
            onSuccess()
            onCancel()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the generic catch below does not swallow it.
            throw e
        } catch (e: Exception) {
            // ошибки удаления здесь не показываются
        } finally {
            // Cleared on success, failure and cancellation alike.
            isLoading.value = false
        }
    }
}
