/*
 * Renders the waiter's menu screen: who is signed in and where, the appearance picker, a personal
 * percent with today's earnings, and sign-out or unpairing. ProfileScreen reads the session, the
 * stored percent and today's sales once, then keeps the open/closed state of the percent sheet and
 * the sign-out dialog in local flags. AppearanceSection only reports the chosen mode, and
 * ProfileScreen both persists it and pushes it into the theme state. PercentSheet validates typed
 * input and hands back only a number in 0..100, which the caller's DishCallbacks instance receives
 * together with the percent state.
 */
@file:JvmName("WaiterComposables")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.format.TextFormatter
import app.printing.ModalSheet
import app.printing.TopBar
import app.printing.pressFade
import app.ui.AppContainer
import app.waiter.order.DishCallbacks
import kotlin.math.roundToLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.bravevio.waiter.core.network.SalesResponse
import theme.LocalPalette
import theme.TextStyles
import waiter.draft.AppearanceMode
import waiter.draft.ThemeLoader

/** Меню официанта: кто и где вошёл, оформление, «Мой процент» с заработком за сегодня, выход. */
@Composable
fun ProfileScreen(container: AppContainer, onBack: () -> Unit) {
    val palette = LocalPalette.current
    // Collected as state, so a session change, such as clearSession after sign-out, recomposes the
    // screen with the new user, establishment and pairing.
    val session by container.session.state.collectAsState()
    // A non-null deviceKey decides both the sign-out button label and the dialog texts below.
    val paired = session.deviceKey != null
    // Процент лежит только на телефоне, у каждого официанта свой: waiter_prefs, «percent.<id>», «12.5».
    val prefs = container.appearance.prefs
    // Users without an id share one key, so their percents overwrite each other.
    val percentKey = "percent." + (session.user?.id ?: "anon")
    // Keyed on percentKey, so a different user re-reads the preference instead of showing the
    // previous waiter's value. A missing or unparsable string gives null, which shows the dash and
    // hides the earnings line.
    val percent = remember(percentKey) { mutableStateOf(prefs.getString(percentKey, null)?.toDoubleOrNull()) }
    // Stays null until the request returns and also after a failure, so the earnings line needs
    // both a percent and a successful answer.
    val sales = remember { mutableStateOf<SalesResponse?>(null) }
    var percentSheet by remember { mutableStateOf(false) }
    var signOut by remember { mutableStateOf(false) }

    // Keyed on Unit, so the request runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        sales.value = try {
            container.api.getSales("today")
        } catch (e: CancellationException) {
            // Cancellation is rethrown so leaving the screen stops the coroutine properly instead
            // of being swallowed as a failed request.
            throw e
        } catch (e: Exception) {
            // Any other failure clears the sales value, which only hides the earnings line; no
            // error is shown.
            null
        }
    }

    Column(Modifier.fillMaxSize()) {
        TopBar("Меню", onBack)
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // Both lines fall back to an empty string when there is no user or establishment.
                Text(session.user?.displayName().orEmpty(), color = palette.ink, style = TextStyles.titleSmallStyle)
                Text(session.establishment?.name.orEmpty(), color = palette.inkSoft, style = TextStyles.labelStyle)
            }
            // The mode name is written to the prefs under the appearance key and then set on the
            // theme value, so the choice survives a restart and also applies at once.
            AppearanceSection(container.appearance) { mode ->
                container.appearance.prefs.edit().putString("appearance", mode.name).apply()
                container.appearance.theme.value = mode
            }
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                // The whole row is the tap target for opening the percent sheet, not only the
                // value on the right.
                Row(
                    Modifier.fillMaxWidth().pressFade { percentSheet = true },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "\u041c\u043e\u0439 \u043f\u0440\u043e\u0446\u0435\u043d\u0442",
                        Modifier.weight(1f),
                        color = palette.ink,
                        style = TextStyles.bodyStyle
                    )
                    // The stored percent is formatted with the same format the sheet uses for its
                    // initial text, so what is shown here and what appears in the field match.
                    Text(
                        percent.value?.let { "${TextFormatter.RUBLE_FORMAT.format(it)} %" } ?: "—",
                        color = palette.inkSoft,
                        style = TextStyles.labelStyle
                    )
                }
                val p = percent.value
                val s = sales.value
                // Shown only when both a percent and today's sales are known.
                if (p != null && s != null) {
                    val orders = TextFormatter.pluralize(s.orders, "заказ", "заказа", "заказов")
                    Text(
                        "Заработок сегодня: ${TextFormatter.formatRubles((s.revenue * p / 100).roundToLong())} — ${s.orders} $orders на ${TextFormatter.formatRubles(s.revenue)}",
                        color = palette.inkSoft,
                        style = TextStyles.labelStyle,
                    )
                }
            }
            TextButton(onClick = { signOut = true }) {
                // The label depends on pairing: a paired phone is disconnected, otherwise the
                // account signs out.
                Text(
                    if (paired) "Отключить телефон" else "Выйти из аккаунта",
                    color = palette.danger,
                    style = TextStyles.bodyStyle
                )
            }
        }
    }

    if (percentSheet) {
        // onDismiss only clears the flag; the new value arrives through onSelect before the sheet
        // closes.
        PercentSheet(
            percent.value,
            onDismiss = { percentSheet = false },
            onSelect = DishCallbacks(LocalContext.current, session.user?.id, percent)::invoke
        )
    }
    if (signOut) {
        // Dismissing or cancelling only closes the dialog; the session is cleared only by the
        // confirm button, after the flag is reset.
        AlertDialog(
            onDismissRequest = { signOut = false },
            confirmButton = {
                TextButton(onClick = {
                    signOut = false
                    // Черновики и кэши чистит WaiterApp, когда сессии не стало.
                    container.session.clearSession(null)
                }) { Text("Выйти", color = palette.danger) }
            },
            dismissButton = { TextButton(onClick = { signOut = false }) { Text("Отмена", color = palette.ink) } },
            title = { Text(if (paired) "Отключить телефон?" else "Выйти из аккаунта?") },
            text = {
                Text(
                    if (paired) "Чтобы войти снова, понадобится новый код от администратора. Неотправленные позиции на столах пропадут."
                    else "Неотправленные позиции на столах пропадут."
                )
            },
            containerColor = palette.surface,
        )
    }
}

/** Оформление: выпадающий список режимов, у выбранного — галочка. */
@Composable
fun AppearanceSection(settings: ThemeLoader, onChange: (AppearanceMode) -> Unit) {
    val palette = LocalPalette.current
    // The current mode comes from themeState, so the label and the check mark follow the theme
    // after onChange updates it.
    val mode by settings.themeState.collectAsState()
    var expanded by remember { mutableStateOf(false) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Оформление", Modifier.weight(1f), color = palette.ink, style = TextStyles.bodyStyle)
        Box {
            // Tapping the current mode label opens the menu; the Box anchors the dropdown to this
            // label.
            Row(
                Modifier.pressFade { expanded = true }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(mode.title, color = palette.ink, style = TextStyles.labelStyle)
                Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = palette.inkSoft)
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Every AppearanceMode entry is listed in declaration order.
                for (option in AppearanceMode.entries) {
                    // A click closes the menu first and then reports the option; saving is left to
                    // onChange, and picking the current mode reports it again.
                    DropdownMenuItem(
                        text = { Text(option.title, color = palette.ink, style = TextStyles.labelStyle) },
                        onClick = {
                            expanded = false
                            onChange(option)
                        },
                        trailingIcon = {
                            if (option == mode) Icon(
                                Icons.Filled.Check,
                                contentDescription = null,
                                tint = palette.orange
                            )
                        },
                    )
                }
            }
        }
    }
}

/** Лист «Мой процент»: число от 0 до 100, иначе ошибка и «Готово» недоступна. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PercentSheet(current: Double?, onDismiss: () -> Unit, onSelect: (Double) -> Unit) {
    val palette = LocalPalette.current
    // Opens fully expanded, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // Seeded once from the current percent, or empty when there is none, and not reset if current
    // changes while the sheet is open.
    var text by remember { mutableStateOf(current?.let { TextFormatter.RUBLE_FORMAT.format(it) }.orEmpty()) }
    // Recomputed on every edit: the text is trimmed and a comma becomes a dot, so "12,5" gives
    // 12.5. "150", "-1", "abc" or an empty field all give null, which marks the field as an error
    // and disables Done.
    val percent = text.trim().replace(',', '.').toDoubleOrNull()?.takeIf { it in 0.0..100.0 }
    // Hides the sheet first and calls onDismiss only after the hide completes, so the closing
    // animation runs before the caller removes the sheet. invokeOnCompletion also fires if the
    // hide is cancelled, so onDismiss is still called.
    val close: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
    }

    ModalSheet(close, sheetState) {
        TopBar("\u041c\u043e\u0439 \u043f\u0440\u043e\u0446\u0435\u043d\u0442", onBack = close)
        Column(
            Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text("Процент с личных продаж", color = palette.ink, style = TextStyles.bodyStyle)
                Text(
                    "Заработок считается только на этом телефоне.",
                    color = palette.inkSoft,
                    style = TextStyles.captionStyle
                )
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    placeholder = { Text("10") },
                    isError = percent == null,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                )
                // Inside the sheet: its content is composed in a window of its own, after this screen.
                LaunchedEffect(Unit) { focusRequester.requestFocus() }
                // Also shown for an empty field, because an empty field gives a null percent too.
                if (percent == null) Text(
                    "Введите число от 0 до 100",
                    color = palette.danger,
                    style = TextStyles.captionStyle
                )
            }
            Button(
                onClick = {
                    if (percent != null) {
                        // The value is handed over before closing, so the caller has it even if
                        // the hide animation is interrupted.
                        onSelect(percent)
                        close()
                    }
                },
                enabled = percent != null,
                colors = ButtonDefaults.buttonColors(containerColor = palette.orange),
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Готово", style = TextStyles.buttonStyle) }
        }
    }
}
