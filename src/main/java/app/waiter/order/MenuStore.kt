/*
 * Keeps the menu and a loading flag in Compose state and refreshes them on demand. Each request
 * sends the ETag of the last menu received, so the server can answer that nothing changed.
 */
package app.waiter.order

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellationException
import ru.bravevio.waiter.core.network.ApiClient
import ru.bravevio.waiter.core.network.MenuResponse

/** Меню заведения (GET /api/waiter/menu) с ETag: пока версия не изменилась (304), остаётся прежнее. */
class MenuStore(private val client: ApiClient) {
    val menu = mutableStateOf<MenuResponse?>(null)
    val isLoading = mutableStateOf(false)
    private var etag: String? = null

    suspend fun load() {
        // A call made while another load runs returns at once, without waiting for that load.
        if (isLoading.value) return
        isLoading.value = true
        try {
            client.getJsonWithEtag("/api/waiter/menu", MenuResponse.serializer(), etag, false)?.let { (body, tag) ->
                menu.value = body
                etag = tag
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine stops, and finally still clears
            // the flag.
            throw e
        } catch (_: Exception) {
            // The client has shown the error; the menu keeps its last version.
        } finally {
            isLoading.value = false
        }
    }
}
