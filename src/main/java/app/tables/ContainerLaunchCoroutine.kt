package app.tables

import androidx.lifecycle.ViewModel
import app.waiter.order.TableOrderViewModel

internal suspend fun reloadScreen(viewModel: ViewModel, pass: Int) {
    // Passes 0 and 1 require a TablesViewModel, and any other pass a TableOrderViewModel. Any
    // other viewModel type throws ClassCastException.
    if (pass == 0 || pass == 1) {
        (viewModel as TablesViewModel).loadTables(refresh = false)
        return
    }
    (viewModel as TableOrderViewModel).fetchTableOrder(showCashier = true, showLoading = false)
}
