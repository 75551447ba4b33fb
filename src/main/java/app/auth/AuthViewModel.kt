package app.auth

import android.os.Build
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.AppContainer
import java.time.Instant
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuthViewModel(private val container: AppContainer) : ViewModel() {
    val mode = mutableStateOf(AuthMode.Pair)
    val pairCode = mutableStateOf("")
    val email = mutableStateOf("")
    val loginCode = mutableStateOf("")
    val busy = mutableStateOf(false)
    val resendAt = mutableLongStateOf(0L)

    val isBusy: Boolean
        get() = busy.value

    fun setMode(value: AuthMode) { mode.value = value }
    fun setLoginCode(value: String) { loginCode.value = value }
    fun setBusy(value: Boolean) { busy.value = value }

    fun submitPairCode() {
        // Requires exactly six characters and no request in flight; busy is set before launching,
        // so a second tap before the coroutine starts is rejected.
        if (pairCode.value.length != 6 || isBusy) return
        setBusy(true)
        viewModelScope.launch {
            try {
                val response = container.api.pairDevice(pairCode.value, getDeviceName())
                // The code is cleared on success here and on failure in the catch, so the field is
                // always empty once the request ends.
                pairCode.value = ""
                container.session.savePairing(response)
                container.eventLogger.logSuccess("Добро пожаловать, ${response.user.displayName()}")
            } catch (_: Exception) {
                pairCode.value = ""
            } finally {
                // Clearing busy in finally matters because all three submit actions share this
                // flag; if it stayed set, each would return early.
                setBusy(false)
            }
        }
    }

    fun submitLoginCode() {
        if (loginCode.value.length != 6 || isBusy) return
        setBusy(true)
        viewModelScope.launch {
            try {
                // Uses email as stored by sendCode, which replaces it with the trimmed, lowercased
                // form only after a successful request.
                val response = container.api.verifyLoginCode(email.value, loginCode.value)
                // A verified login resets the screen to pairing mode, empties the code and zeroes
                // the resend time.
                setMode(AuthMode.Pair)
                setLoginCode("")
                resendAt.longValue = 0L
                container.session.saveLogin(response)
                container.eventLogger.logSuccess("Добро пожаловать, ${response.user.displayName()}")
            } catch (_: Exception) {
                setLoginCode("")
            } finally {
                setBusy(false)
            }
        }
    }

    fun sendCode(resend: Boolean) {
        val normalized = email.value.trim().lowercase()
        if (!normalized.contains('@') || !normalized.contains('.')) {
            container.eventLogger.logError("Введите корректный email")
            return
        }
        // Validation runs before the busy check, so an invalid email logs an error even while
        // another request is running.
        if (isBusy) return
        setBusy(true)
        viewModelScope.launch {
            try {
                val response = container.api.requestLoginCode(normalized)
                email.value = normalized
                // Epoch millis of nextAt, or 0 when it can't be parsed
                val instant = runCatching { Instant.parse(response.nextAt) }.getOrNull()
                // resendAt holds an absolute time, not a countdown.
                resendAt.longValue = instant?.toEpochMilli() ?: 0L
                setLoginCode("")
                setMode(AuthMode.Code)
                container.session.state.update { it.copy(reason = null) }
                container.eventLogger.logSuccess(if (resend) "Новый код отправлен" else "Код отправлен на почту")
            } catch (_: Exception) {
            } finally {
                setBusy(false)
            }
        }
    }

    private fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val displayManufacturer = manufacturer.replaceFirstChar { char -> char.titlecase() }
        val model = Build.MODEL
        // Manufacturer "acme" with model "X1" gives "Acme X1", while model "ACME X1" is kept as
        // is; the release string is then appended after "Android".
        val modelName = if (model.startsWith(manufacturer, ignoreCase = true)) model else "$displayManufacturer $model"
        return "$modelName · Android ${Build.VERSION.RELEASE}"
    }
}
