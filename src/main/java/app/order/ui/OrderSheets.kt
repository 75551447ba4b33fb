/*
 * Builds the order removal sheet as a three-step flow held in local Compose state.
 * OrderDeleteSheet owns the step, reason, payer, comment, progress flag, per-line counts and one
 * request id, and it swaps the sheet body according to the step. The Quantity step writes edited
 * counts into a shared map, the Reason step lists Option values, and the Details step collects the
 * comment and, for a write-off, a WriteOffType. The final button hands all these state holders to
 * SubmitAction. The small private composables below only draw rows, captions and the bottom
 * button.
 */
package app.order.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.format.TextFormatter
import app.printing.ModalSheet
import app.printing.TopBar
import app.printing.pressFade
import app.ui.AppContainer
import java.util.UUID
import kotlinx.coroutines.launch
import ru.bravevio.waiter.core.network.LineModifier
import ru.bravevio.waiter.core.network.OrderLine
import theme.Dimens
import theme.LocalPalette
import theme.TextStyles

/** Причина удаления: reason уходит на кассу, label — в список и заголовок шага. */
enum class Option(@JvmField val reason: String, @JvmField val label: String) {
    Mistake("mistake", "Ошибка в заказе"),
    GuestRefused("guest_refused", "Гость отказался"),
    WriteOff("write_off", "Списание"),
}

/** На кого списать продукты; id уходит на кассу как writeOffPayer. */
enum class WriteOffType(@JvmField val id: String, @JvmField val label: String) {
    Venue("venue", "На заведение"),
    Waiter("waiter", "На официанта"),
}

/**
 * Лист удаления в три шага: количество по позициям, причина, обязательный комментарий (и для
 * списания — на кого). С позициями [lines] снимает их; без них (null) удаляет весь заказ и
 * открывается сразу на причине.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDeleteSheet(
    container: AppContainer,
    target: OrderTarget,
    lines: List<OrderLine>?,
    onClose: () -> Unit,
    onChanged: () -> Unit
) {
    val palette = LocalPalette.current
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The target is rebuilt only when target or lines change. A null list means the whole order is
    // removed (SingleOrder); any list means only those lines are removed (ItemsOrder).
    val order: RemovalTarget = remember(target, lines) {
        if (lines == null) SingleOrder(target) else ItemsOrder(target, lines)
    }
    // The opening step also decides later what Back does on the Reason step, so it is computed
    // from lines rather than read from step.
    val opened = if (lines == null) EditStep.Reason else EditStep.Quantity
    // The step is remembered without keys. It survives recomposition, but it restarts at the
    // opening step whenever the sheet leaves composition.
    val step = remember { mutableStateOf(opened) }
    val reason = remember { mutableStateOf<Option?>(null) }
    val payer = remember { mutableStateOf(WriteOffType.Venue) }
    val comment = remember { mutableStateOf("") }
    val deleting = remember { mutableStateOf(false) }
    // Holds only the counts the user changed, keyed by line id. A line without an entry counts as
    // its full quantity, so untouched lines are removed whole.
    val dishCounts = remember { mutableStateMapOf<String, Int>() }
    // One key per sheet, so a retry after a failure is the same request for the till.
    val requestId = remember { UUID.randomUUID().toString() }
    val focusRequester = remember { FocusRequester() }
    // invokeOnCompletion fires when the hide animation ends or when its coroutine is cancelled, so
    // onClose runs in both cases. On a normal close, the sheet is dropped only after it has slid
    // away.
    val close: () -> Unit = { scope.launch { sheetState.hide() }.invokeOnCompletion { onClose() } }

    ModalSheet(close, sheetState) {
        when (step.value) {
            EditStep.Quantity -> {
                // Only an ItemsOrder carries lines. The safe cast with orEmpty yields no rows,
                // rather than failing, for any other target.
                val chosen = (order as? ItemsOrder)?.lines.orEmpty()
                TopBar(if (chosen.size == 1) "Удалить блюдо" else "Удалить блюда", onBack = close)
                Column(
                    Modifier.fillMaxWidth().padding(Dimens.large.dp),
                    verticalArrangement = Arrangement.spacedBy(Dimens.small.dp)
                ) {
                    SectionTitle("Определите количество")
                    for (line in chosen) QuantityRow(line, dishCounts)
                }
                // Always enabled, because QuantityRow's buttons keep every edited count between 1
                // and the line's quantity.
                SheetButton("Далее", palette.orangeControl, true, StateResetAction(step, 3)::invoke)
            }
            EditStep.Reason -> {
                // When the sheet opened on this step there is nothing to go back to, so Back
                // closes the sheet. Otherwise Back is handed to StateResetAction with the step
                // state.
                TopBar(
                    "Причина удаления",
                    onBack = if (opened == EditStep.Reason) close else fun() { StateResetAction(step, 3).invoke() }
                )
                Column(
                    Modifier.fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(Dimens.large.dp, Dimens.small.dp, Dimens.large.dp, 32.dp),
                    verticalArrangement = Arrangement.spacedBy(Dimens.medium.dp)
                ) {
                    // The order number and total appear only for whole-order removal, where no
                    // line list was shown before.
                    if (order is SingleOrder) {
                        Text(
                            "Заказ №${target.number} · ${TextFormatter.formatRubles(target.total)}",
                            color = palette.inkSoft,
                            style = TextStyles.bodySmallStyle
                        )
                    }
                    Column {
                        // One tap both records the reason and moves on to Details. Coming back
                        // shows a check against the reason picked before.
                        for (option in Option.entries) OptionRow(option.label, reason.value == option) {
                            reason.value = option
                            step.value = EditStep.Details
                        }
                    }
                }
            }
            EditStep.Details -> {
                // The title repeats the reason picked on the previous step. Back goes through
                // StateResetAction with the step state.
                TopBar(reason.value?.label.orEmpty(), onBack = StateResetAction(step, 4)::invoke)
                Column(
                    Modifier.fillMaxWidth().padding(Dimens.large.dp),
                    verticalArrangement = Arrangement.spacedBy(Dimens.large.dp)
                ) {
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text("Комментарий", color = palette.ink, style = TextStyles.bodyStyle)
                        Text(
                            "Обязательно. Владелец увидит его в отчёте смены.",
                            color = palette.inkSoft,
                            style = TextStyles.captionStyle
                        )
                        OutlinedTextField(
                            value = comment.value,
                            onValueChange = { comment.value = it },
                            placeholder = { Text("Например, гость передумал") },
                            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                        )
                    }
                    // The payer choice appears only for a write-off. Otherwise payer keeps its
                    // Venue default.
                    if (reason.value == Option.WriteOff) {
                        Column(verticalArrangement = Arrangement.spacedBy(Dimens.small.dp)) {
                            SectionTitle("Списать")
                            Column {
                                for (type in WriteOffType.entries) OptionRow(type.label, payer.value == type) {
                                    payer.value = type
                                }
                            }
                            if (payer.value == WriteOffType.Waiter) {
                                // waiterName can be null, and then the notice leaves out the name.
                                val name = target.waiterName
                                Text(
                                    if (name != null) "Стоимость продуктов запишется на официанта заказа — $name."
                                    else "Стоимость продуктов запишется на официанта заказа.",
                                    color = palette.inkSoft,
                                    style = TextStyles.captionStyle,
                                )
                            }
                        }
                    }
                }
                // Remembered per order and callbacks so that recomposition does not rebuild it.
                // The other inputs are passed as state holders, so later edits to the comment,
                // reason, payer and counts stay reachable from the same action.
                val submit = remember(order, onClose, onChanged) {
                    SubmitAction(
                        scope,
                        comment,
                        deleting,
                        reason,
                        payer,
                        order,
                        container,
                        requestId,
                        sheetState,
                        onClose,
                        onChanged,
                        dishCounts
                    )
                }
                // Enabled only when the comment is not blank and no removal is in progress. A
                // comment of spaces alone keeps the button disabled, and the label changes while
                // deleting is set.
                SheetButton(
                    if (deleting.value) "Удаляем…" else "Удалить",
                    palette.dangerControl,
                    comment.value.isNotBlank() && !deleting.value
                ) { submit.invoke() }
                // Keyed on Unit, so focus is requested once each time the Details step enters
                // composition. By then the text field holding focusRequester has already been
                // composed.
                LaunchedEffect(Unit) { focusRequester.requestFocus() }
            }
        }
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(text, color = LocalPalette.current.inkSoft, style = TextStyles.captionBoldStyle)
}

/** Позиция заказа со счётчиком от 1 до её количества; без правки снимается вся. */
@Composable
private fun QuantityRow(line: OrderLine, dishCounts: SnapshotStateMap<String, Int>) {
    val palette = LocalPalette.current
    // max is at least 1, so a line reporting quantity 0 still gets a usable range. Its count
    // starts at 0, minus is disabled, and plus allows one step to 1.
    val max = maxOf(1, line.quantity)
    // An unedited line shows its full quantity. With quantity 3 the row starts at 3, and one tap
    // on minus stores 2 for that line id.
    val count = dishCounts[line.id] ?: line.quantity
    Row(
        Modifier.fillMaxWidth().heightIn(min = 52.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f)) {
            Text(line.name, color = palette.ink, style = TextStyles.bodyStyle)
            // Modifier names are joined with commas on a second line, which is left out when there
            // are none.
            val modifiers = line.modifiers.map { (it as LineModifier).name }
            if (modifiers.isNotEmpty()) Text(
                modifiers.joinToString(", "),
                color = palette.inkSoft,
                style = TextStyles.captionStyle
            )
        }
        // Minus is disabled at 1 and plus is disabled at max, so edits stay within 1..max and this
        // row never reduces a line to zero.
        TextButton(onClick = { dishCounts[line.id] = count - 1 }, enabled = count > 1) {
            Text("−", style = TextStyles.titleSmallStyle)
        }
        Text(count.toString(), color = palette.ink, style = TextStyles.bodyStyle)
        TextButton(onClick = { dishCounts[line.id] = count + 1 }, enabled = count < max) {
            Text("+", style = TextStyles.titleSmallStyle)
        }
    }
}

/** Строка выбора: отметка «Выбрано» у выбранной, затем подпись. */
@Composable
private fun OptionRow(label: String, selected: Boolean, onClick: () -> Unit) {
    val palette = LocalPalette.current
    Row(
        Modifier.fillMaxWidth().heightIn(min = 48.dp).pressFade(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(Dimens.small.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An unselected row gets a spacer the size of the icon, so every label starts at the same
        // position.
        if (selected) Icon(
            Icons.Filled.Check,
            "Выбрано",
            Modifier.size(20.dp),
            tint = palette.orange
        ) else Spacer(Modifier.size(20.dp))
        Text(label, color = palette.ink, style = TextStyles.bodySmallStyle)
    }
}

/** Кнопка внизу листа во всю ширину. */
@Composable
private fun SheetButton(label: String, color: Color, enabled: Boolean, onClick: () -> Unit) {
    // navigationBarsPadding lifts the button above the system navigation bar. The extra padding
    // spaces it from the sheet edges.
    Button(
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = color),
        modifier = Modifier.fillMaxWidth()
            .navigationBarsPadding()
            .padding(Dimens.large.dp, 0.dp, Dimens.large.dp, Dimens.large.dp),
    ) { Text(label) }
}
