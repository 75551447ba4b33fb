/*
 * Renders the waiter sign-in screen from state held in AuthViewModel; the composables only read
 * its fields and call its methods. AuthScreen draws a title and, when a reason is given, shows
 * that reason in the danger colour. It then picks one of two forms by vm.mode. The pairing form
 * takes a six-character pairing code, or an email to request a code. The code form takes the
 * six-digit emailed code and runs its own one-second clock to choose between a resend countdown
 * and a resend button.
 */
@file:JvmName("AuthScreens")

package login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.auth.AuthMode
import app.auth.AuthViewModel
import kotlinx.coroutines.delay
import theme.LocalPalette
import theme.TextStyles

/** Вход: код подключения телефона или код из письма; reason — почему закончилась прошлая сессия. */
@Composable
fun AuthScreen(vm: AuthViewModel, reason: String? = null) {
    val colors = LocalPalette.current
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("Вход официанта", color = colors.ink, style = TextStyles.titleStyle)
        if (reason != null) Text(reason, color = colors.danger, style = TextStyles.labelStyle)
        // Only AuthMode.Pair shows the pairing form; every other mode falls through to the code
        // form.
        if (vm.mode.value == AuthMode.Pair) PairContent(vm) else CodeContent(vm)
    }
}

@Composable
private fun PairContent(vm: AuthViewModel) {
    val colors = LocalPalette.current
    Text("Введите код подключения, который выдал администратор.", color = colors.inkSoft, style = TextStyles.labelStyle)
    // Input is trimmed and then cut to six characters before it is stored, so pasting " 1234567"
    // stores "123456".
    OutlinedTextField(
        value = vm.pairCode.value,
        onValueChange = { vm.pairCode.value = it.trim().take(6) },
        label = { Text("Код подключения") },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii, imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(onGo = { vm.submitPairCode() }),
        modifier = Modifier.fillMaxWidth(),
    )
    // Enabled only at exactly six characters and while the view model is not busy, so a second tap
    // during a running request is ignored.
    Button(
        onClick = { vm.submitPairCode() },
        enabled = vm.pairCode.value.length == 6 && !vm.isBusy,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text("Подключить")
    }
    Text("Или войдите по почте", color = colors.inkSoft, style = TextStyles.labelStyle)
    OutlinedTextField(
        value = vm.email.value,
        onValueChange = { vm.email.value = it },
        placeholder = { Text("you@example.com") },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(onGo = { vm.sendCode(false) }),
        modifier = Modifier.fillMaxWidth(),
    )
    // The first request passes false here; the resend button in the code form makes the same call
    // with true.
    Button(onClick = { vm.sendCode(false) }, enabled = !vm.isBusy, modifier = Modifier.fillMaxWidth()) {
        Text("Получить код")
    }
}

@Composable
private fun CodeContent(vm: AuthViewModel) {
    val colors = LocalPalette.current
    val resendAt = vm.resendAt.longValue
    // now is a recomposing copy of the wall clock, and both the countdown text and the choice of
    // resend control below read it.
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Keyed by resendAt, so a new resend time cancels the old loop and starts a fresh one. The
    // loop updates now once a second and ends as soon as now reaches resendAt, so no timer keeps
    // running once the resend button shows.
    LaunchedEffect(resendAt) {
        now = System.currentTimeMillis()
        while (now < resendAt) {
            delay(1000)
            now = System.currentTimeMillis()
        }
    }
    Text("Код отправлен на ${vm.email.value}", color = colors.inkSoft, style = TextStyles.labelStyle)
    // Same trim-and-cut as the pairing field, but the value is stored through setLoginCode instead
    // of by assigning the field.
    OutlinedTextField(
        value = vm.loginCode.value,
        onValueChange = { vm.setLoginCode(it.trim().take(6)) },
        label = { Text("Код из письма") },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(onGo = { vm.submitLoginCode() }),
        modifier = Modifier.fillMaxWidth(),
    )
    Button(
        onClick = { vm.submitLoginCode() },
        enabled = vm.loginCode.value.length == 6 && !vm.isBusy,
        modifier = Modifier.fillMaxWidth()
    ) {
        Text("Войти")
    }
    // Strictly before resendAt the countdown shows; from resendAt on, the resend button replaces
    // it.
    if (now < resendAt) {
        // The + 999 rounds the remaining milliseconds up to whole seconds: 1500 ms left shows 2 s,
        // 1000 ms shows 1 s and 1 ms shows 1 s, so the text never reads 0 while still waiting.
        Text(
            "Отправить код ещё раз через ${(resendAt - now + 999) / 1000} с",
            color = colors.inkMuted,
            style = TextStyles.labelStyle
        )
    } else {
        TextButton(onClick = { vm.sendCode(true) }, enabled = !vm.isBusy) { Text("Отправить код ещё раз") }
    }
    // Back only calls setMode(AuthMode.Pair), which makes AuthScreen show the pairing form again.
    TextButton(onClick = { vm.setMode(AuthMode.Pair) }) { Text("Назад") }
}
