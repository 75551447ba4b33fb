/*
 * Wraps a single call to loadPaymentMethods in a suspend invoke. The container, API, exit callback
 * and five state holders are all fixed at construction.
 */
package app.order.ui

import app.ui.AppContainer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class OrderRefreshJob(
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
        // Passes the MutableState objects themselves, so the screen holding them sees whatever
        // loadPaymentMethods assigns.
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
