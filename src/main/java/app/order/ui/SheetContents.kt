/*
 * Provides the bodies of three order sheets drawn inside a caller's bottom sheet: moving the order
 * to a free table, handing it to another waiter, and editing its comment. Each body takes its
 * loading data and progress flags as state owned by the caller, and it starts server work in the
 * caller's coroutine scope. A successful move or comment save hides the sheet and then calls
 * onClose and onChanged in that order. On failure the progress state is cleared so the user can
 * try again, and coroutine cancellation is always rethrown rather than treated as a failure.
 */
package app.order.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.printing.EmptyState
import app.printing.TopBar
import app.printing.pressFade
import app.ui.AppContainer
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.bravevio.waiter.core.network.WaiterTable
import ru.bravevio.waiter.core.network.WaitersResponse
import theme.ColorPalette
import theme.LocalPalette
import theme.TextStyles

/** Свободные столы по залам; тап переносит заказ. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.MoveTableSheetContent(
    target: OrderTarget,
    palette: ColorPalette,
    tables: MutableState<List<WaiterTable>?>,
    movingTo: MutableState<WaiterTable?>,
    requestId: MutableState<String>,
    container: AppContainer,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    onChanged: () -> Unit,
) {
    TopBar("Поменять стол", onBack = onDismiss)
    Column(
        Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            "Заказ №${target.number} сейчас на столе «${target.table.label()}»",
            color = palette.inkSoft,
            style = TextStyles.bodySmallStyle
        )
        // null means the table list is still loading, which shows a spinner. An empty list means
        // every table is taken.
        val free = tables.value
        when {
            free == null -> CircularProgressIndicator(
                Modifier.align(Alignment.CenterHorizontally),
                color = palette.inkSoft
            )
            free.isEmpty() -> EmptyState("Свободных столов нет", "Все столы заняты.")
            else -> for ((zone, inZone) in free.groupBy { it.zone }) {
                // groupBy keeps zones in the order they first appear. Only "takeaway" gets its own
                // header text; every other zone value is headed Зал.
                Text(
                    if (zone == "takeaway") "Навынос" else "Зал",
                    color = palette.inkSoft,
                    style = TextStyles.captionBoldStyle
                )
                // Tables are laid out three per row. With 7 tables in a zone, the rows hold 3, 3
                // and 1.
                for (row in inZone.chunked(3)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (table in row) {
                            // The tapped table shows progress, and every table is disabled while
                            // any move is pending.
                            TableItem(
                                table,
                                loading = movingTo.value == table,
                                enabled = movingTo.value == null,
                                modifier = Modifier.weight(1f)
                            ) {
                                // Checking movingTo and setting it before launch stops a second
                                // tap from starting another move before recomposition disables the
                                // items.
                                if (movingTo.value == null) {
                                    movingTo.value = table
                                    scope.launch {
                                        // requestId.value is read when the coroutine starts, so
                                        // each attempt uses whatever id the caller holds at that
                                        // moment.
                                        moveOrder(
                                            container,
                                            target,
                                            table,
                                            requestId.value,
                                            sheetState,
                                            onClose,
                                            onChanged,
                                            movingTo
                                        )
                                    }
                                }
                            }
                        }
                        // Pads a short last row with weighted spacers so its cells keep the width
                        // they have in a full row. The 7-table example gets two spacers.
                        repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
                    }
                }
            }
        }
    }
}

/** Переносит заказ на стол: уведомление, лист прячется; при ошибке стол можно выбрать снова. */
@OptIn(ExperimentalMaterial3Api::class)
private suspend fun moveOrder(
    container: AppContainer,
    target: OrderTarget,
    table: WaiterTable,
    requestId: String,
    sheetState: SheetState,
    onClose: () -> Unit,
    onChanged: () -> Unit,
    movingTo: MutableState<WaiterTable?>,
) {
    try {
        // Only after the server accepts the move are the success logged, the sheet hidden, and
        // onClose then onChanged called. A failed call skips all of them.
        container.api.moveOrder(target.orderId, table.id, requestId)
        container.eventLogger.logSuccess("Заказ №${target.number} перенесён: ${table.toTableInfo().label()}")
        sheetState.hide()
        onClose()
        onChanged()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Clearing movingTo re-enables the tables for another pick. requestId is left unchanged.
        movingTo.value = null
    }
}

/** Официанты заведения; тап передаёт им заказ. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.WaiterSheetContent(
    target: OrderTarget,
    palette: ColorPalette,
    waiters: List<WaitersResponse.Waiter>?,
    pending: MutableState<WaitersResponse.Waiter?>,
    container: AppContainer,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    onChanged: () -> Unit,
) {
    TopBar("Сменить официанта", onBack = onDismiss)
    Column(
        Modifier.fillMaxWidth().navigationBarsPadding().padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Uses the same three states as the table list: null shows loading, empty shows an
        // explanation, and anything else shows the list.
        when {
            waiters == null -> CircularProgressIndicator(
                Modifier.align(Alignment.CenterHorizontally),
                color = palette.inkSoft
            )
            waiters.isEmpty() -> EmptyState("Нет официантов", "Добавьте официантов в админке.")
            else -> {
                Text(
                    "Заказ №${target.number} · ${target.table.label()}",
                    Modifier.padding(horizontal = 16.dp),
                    color = palette.inkSoft,
                    style = TextStyles.titleSmallStyle
                )
                for (waiter in waiters) {
                    // The waiter who already holds the order is marked with a check and cannot be
                    // picked.
                    val current = waiter.id == target.waiterId
                    // Rows are clickable only while no change is pending and the waiter is not the
                    // current one. A click goes to WaiterChangeHandler, which gets the same
                    // pending state that the spinner below reads.
                    Row(
                        Modifier.fillMaxWidth()
                            .heightIn(min = 52.dp)
                            .pressFade(
                                pending.value == null && !current,
                                onClick = WaiterChangeHandler(
                                    waiter,
                                    target,
                                    scope,
                                    pending,
                                    container,
                                    sheetState,
                                    onClose,
                                    onChanged
                                )::invoke
                            )
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(
                            Modifier.size(32.dp).background(palette.fill, CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // The avatar letter is the first character uppercased with
                            // Locale.ROOT, so the result does not depend on the device language.
                            // An empty name gives an empty avatar.
                            Text(
                                waiter.name.take(1).uppercase(Locale.ROOT),
                                color = palette.ink,
                                style = TextStyles.captionBoldStyle
                            )
                        }
                        // isMe adds a suffix to the name, and maxLines 1 keeps long names on a
                        // single line.
                        Text(
                            waiter.name + if (waiter.isMe) " (вы)" else "",
                            Modifier.weight(1f),
                            color = palette.ink,
                            style = TextStyles.bodyStyle,
                            maxLines = 1
                        )
                        // A pending change shows a spinner on its row, and the spinner takes
                        // priority over the current-waiter check.
                        if (pending.value?.id == waiter.id) {
                            CircularProgressIndicator(Modifier.size(18.dp), color = palette.inkSoft, strokeWidth = 2.dp)
                        } else if (current) {
                            Icon(Icons.Filled.Check, "Сейчас ведёт стол", Modifier.size(20.dp), tint = palette.orange)
                        }
                    }
                }
            }
        }
    }
}

/** Комментарий к заказу для кассира; «Готово» сохраняет его. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.OrderCommentSheet(
    target: OrderTarget,
    draft: String,
    onDraftChange: (String) -> Unit,
    saving: MutableState<Boolean>,
    focusRequester: FocusRequester,
    container: AppContainer,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    onChanged: () -> Unit,
) {
    val palette = LocalPalette.current
    // Pressing Готово sets saving before the coroutine starts. This disables the action at once
    // and blocks a second submit.
    TopBar(
        "Заказ №${target.number}",
        onBack = onDismiss,
        actionLabel = "Готово",
        actionEnabled = !saving.value,
        onAction = {
            saving.value = true
            scope.launch {
                try {
                    // The draft is trimmed before sending, so a draft of spaces alone is sent as
                    // an empty string. Hiding, onClose and onChanged follow only a successful
                    // call.
                    container.api.addComment(target.orderId, draft.trim())
                    sheetState.hide()
                    onClose()
                    onChanged()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it stops the coroutine instead of landing in the
                    // silent failure branch below.
                    throw e
                } catch (e: Exception) {
                    // The error was shown by the client; the sheet stays open for another try.
                } finally {
                    // Runs on success, failure and cancellation alike, so the action is never left
                    // disabled.
                    saving.value = false
                }
            }
        }
    )
    Column(
        Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text("Комментарий к заказу", color = palette.ink, style = TextStyles.bodyStyle)
        Text("Кассир увидит его на кассе.", color = palette.inkSoft, style = TextStyles.captionStyle)
        // The text is hoisted: the caller owns draft and receives edits through onDraftChange. The
        // caller's focusRequester lets it place focus in this field.
        OutlinedTextField(
            value = draft,
            onValueChange = onDraftChange,
            placeholder = { Text("Например, гости у окна") },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
        )
    }
}
