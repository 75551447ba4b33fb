/*
 * Holds the Compose state of the tables screen and fills it from the waiter tables endpoint.
 * loadTables raises the loading flags, fetches the tables, and on success replaces the list, the
 * shift flag and lastUpdated. On failure it reports the error in one of two ways, depending on
 * whether any load has yet succeeded.
 */
package app.tables

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel
import app.ui.AppContainer
import ru.bravevio.waiter.core.network.TablesResponse
import ru.bravevio.waiter.core.network.WaiterTable
import java.time.Instant
import java.util.concurrent.CancellationException

class TablesViewModel(
    val container: AppContainer,
) : ViewModel() {
    /**
     * With structuralEqualityPolicy, writing a value equal to the current one triggers no
     * recomposition.
     */
    val tables: MutableState<List<WaiterTable>> = mutableStateOf(emptyList(), structuralEqualityPolicy())
    val tablesAvailable: MutableState<Boolean> = mutableStateOf(true, structuralEqualityPolicy())
    val filter: MutableState<TableFilter> = mutableStateOf(TableFilter.All, structuralEqualityPolicy())
    val isLoading: MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())
    val hasError: MutableState<Boolean> = mutableStateOf(false, structuralEqualityPolicy())
    val lastUpdated: MutableState<Instant?> = mutableStateOf(null, structuralEqualityPolicy())
    val errorMessage: MutableState<String?> = mutableStateOf(null, structuralEqualityPolicy())

    suspend fun loadTables(refresh: Boolean) {
        // lastUpdated stays null until the first success, so isLoading is raised only for the
        // initial load and never for later reloads.
        if (lastUpdated.value == null) {
            isLoading.value = true
        }
        if (refresh) {
            isRefreshing.value = true
        }
        try {
            val response = container.api.client.get(
                "/api/waiter/tables",
                TablesResponse.serializer(),
            )
            tables.value = response.tables
            tablesAvailable.value = response.shiftOpen
            hasError.value = false
            errorMessage.value = null
            lastUpdated.value = Instant.now()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Before any success the message is set, with a fixed fallback when the exception
            // carries none. Afterwards only hasError is set, and the previous tables stay in
            // tables.
            if (lastUpdated.value == null) {
                var message = e.message
                if (message == null) {
                    message = "Попробуйте ещё раз."
                }
                errorMessage.value = message
            } else {
                hasError.value = true
            }
        } finally {
            // Cleared on every outcome, including cancellation.
            isLoading.value = false
            isRefreshing.value = false
        }
    }
}
