/*
 * Groups three suspend refresh calls that go to the container's draft sync or table refresh.
 */
package app.waiter.order

import app.ui.AppContainer

class TableOrderRefresh(private val container: AppContainer) {
    /**
     * The loader shows only when current.value is non-null.
     */
    suspend fun refreshCurrent() = container.draftSync.refresh(showLoading = container.draftSync.state.current.value != null)

    suspend fun refreshWithoutCurrent() = container.draftSync.refresh(showLoading = false)

    suspend fun refreshAll() = container.refreshTables()
}
