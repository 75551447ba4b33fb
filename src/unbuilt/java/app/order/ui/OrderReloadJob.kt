/*
 * Makes loadPaymentMethods callable as a suspend invoke. It stores every argument that call needs
 * when the object is built.
 */
package app.order.ui

import app.ui.AppContainer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class OrderReloadJob(
    private val deps: AppContainer,
    private val api: OrderScreenApi,
    private val onExit: () -> Unit,
    private val order: MutableState<OrderResponse?>,
    private val isLoading: MutableState<Boolean>,
    private val loadError: MutableState<String?>,
    private val isPaying: MutableState<Boolean>,
    private val isExiting: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Forwards the stored dependencies in the same order as the constructor. The state holders
        // are shared with the caller rather than copied.
        loadPaymentMethods(
            deps,
            api,
            onExit,
            order,
            isLoading,
            loadError,
            isPaying,
            isExiting,
        )
    }
}
