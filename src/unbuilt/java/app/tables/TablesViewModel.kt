package app.tables

import androidx.lifecycle.P_2
import app.sync.StateCell
import app.sync.StatePolicy
import app.sync.mutableStateOf
import app.ui.AppContainer
import ru.bravevio.waiter.core.network.TablesResponse
import ru.bravevio.waiter.core.network.get
import java.time.Instant
import java.util.concurrent.CancellationException

class TablesViewModel(
    val container: AppContainer,
) : P_2() {
    val tables: StateCell<List<TableDto>> = mutableStateOf(emptyList(), StatePolicy)
    val tablesAvailable: StateCell<Boolean> = mutableStateOf(true, StatePolicy)
    val filter: StateCell<TableFilter> = mutableStateOf(TableFilter.All, StatePolicy)
    val isLoading: StateCell<Boolean> = mutableStateOf(false, StatePolicy)
    val isRefreshing: StateCell<Boolean> = mutableStateOf(false, StatePolicy)
    val hasError: StateCell<Boolean> = mutableStateOf(false, StatePolicy)
    val lastUpdated: StateCell<Instant?> = mutableStateOf(null, StatePolicy)
    val errorMessage: StateCell<String?> = mutableStateOf(null, StatePolicy)

    suspend fun loadTables(refresh: Boolean) {
        // The full loading state shows only until the first successful load; after that, refreshes
        // rely on isRefreshing.
        if (lastUpdated.getValue() == null) {
            isLoading.setValue(true)
        }
        if (refresh) {
            isRefreshing.setValue(true)
        }
        try {
            val response = container.networkClient.httpClient.get(
                "/api/waiter/tables",
                TablesResponse.serializer(),
            )
            tables.setValue(response.tables)
            tablesAvailable.setValue(response.shiftOpen)
            hasError.setValue(false)
            errorMessage.setValue(null)
            lastUpdated.setValue(Instant.now())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Before any success, the message is shown, with fallback text when it is null.
            // Afterwards only hasError is set and the earlier tables stay visible.
            if (lastUpdated.getValue() == null) {
                val stateCell: StateCell<String?> = errorMessage
                var message = e.message
                if (message == null) {
                    message = "Попробуйте ещё раз."
                }
                stateCell.setValue(message)
            } else {
                hasError.setValue(true)
            }
        } finally {
            // Runs on success, failure and cancellation, so neither indicator stays on.
            isLoading.setValue(false)
            isRefreshing.setValue(false)
        }
    }
}
