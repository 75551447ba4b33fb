package app.tables

import androidx.lifecycle.ViewModel
import app.waiter.order.TableOrderViewModel

internal suspend fun launchContainer(receiver: ViewModel, pass: Int) {
    // Passes 0 and 1 require a TablesViewModel, and any other pass a TableOrderViewModel. Any
    // other receiver type throws ClassCastException.
    if (pass == 0 || pass == 1) {
        (receiver as TablesViewModel).loadTables(refresh = false)
        return
    }
    (receiver as TableOrderViewModel).fetchTableOrder(showCashier = true, showLoading = false)
}
