/*
 * Assigns the order to a chosen waiter. On success it logs a message, hides the sheet, then calls
 * onClose and then onChanged. The shared selection state is cleared on every outcome, including
 * failure and cancellation.
 */
package app.order.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.ui.AppContainer
import kotlinx.coroutines.CancellationException
import ru.bravevio.waiter.core.network.WaitersResponse

/**
 * Передаёт заказ выбранному официанту, показывает уведомление, прячет шит
 * и вызывает onClose и onChanged. Ошибка назначения не показывается.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class WaiterAssignAction(
    private val container: AppContainer,
    private val target: OrderTarget,
    private val waiter: WaitersResponse.Waiter,
    private val sheetState: SheetState,
    private val onClose: () -> Unit,
    private val onChanged: () -> Unit,
    private val resultState: MutableState<WaitersResponse.Waiter?>
) {
    suspend operator fun invoke() {
        try {
            container.api.changeWaiter(target.orderId, waiter.id)
            // The message depends on whether the chosen waiter is the current user.
            container.eventLogger.logSuccess(if (waiter.isMe) "Стол теперь ваш" else "Стол передан: ${waiter.name}")
            // The sheet is hidden before onClose runs, so the callbacks fire only after the hide
            // animation ends.
            sheetState.hide()
            onClose()
            onChanged()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // ошибка назначения молча игнорируется
        } finally {
            // Runs on success, on a swallowed error and on cancellation, so the pending selection
            // never stays set.
            resultState.value = null
        }
    }
}
