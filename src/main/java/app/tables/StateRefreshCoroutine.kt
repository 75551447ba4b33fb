/*
 * Reloads the tables, showing the refresh indicator on every pass except zero.
 */
package app.tables

internal suspend fun refreshTables(viewModel: TablesViewModel, pass: Int) {
    if (pass == 0) {
        viewModel.loadTables(refresh = false)
    } else {
        viewModel.loadTables(refresh = true)
    }
}
