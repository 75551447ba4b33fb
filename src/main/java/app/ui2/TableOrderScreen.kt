/*
 * Renders a table's screen: the order already at the till, the unsent draft lines, the menu for
 * adding dishes, sending to the till, and removing lines at the till. renderTableScreen holds all
 * screen state in remembered values and routes taps through action objects that receive those
 * states. A removal request or a pending order action makes it show OrderDeleteSheet or
 * DialogRouter, and both reload the order when they finish. Selection mode runs from
 * handleItemSelection, through the checkboxes in renderOrderLine, to the delete button that fills
 * the removing state. Draft lines live in the dish store per table id and are edited by
 * renderDraftLine and DraftLineSheet.
 */
@file:JvmName("WaiterUiHelpers")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Checkbox
import app.order.ui.OrderDeleteSheet
import app.waiter.order.OrderLineSelection
import app.waiter.order.RemoveItemAction
import app.waiter.order.ResetSelectionAction
import app.waiter.order.SelectionAction
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.format.TextFormatter
import app.order.ui.OrderActionRequest
import app.order.ui.OrderTargetCompanion
import app.order.ui.StateResetAction
import app.printing.Banner
import app.printing.DialogRouter
import app.printing.EmptyState
import app.printing.ModalSheet
import app.printing.TopBar
import app.printing.actionButton
import app.printing.labeledSection
import app.printing.pressFade
import app.printing.quantityStepper
import app.screens.CommentField
import app.screens.DishSheet
import app.screens.MenuPage
import app.screens.SheetTitle
import app.tables.ActionHandler
import app.tables.reloadScreen
import app.ui.AppContainer
import app.waiter.order.CommentSaveAction
import app.waiter.order.DishCallbacks
import app.waiter.order.DishSubmitAction
import app.waiter.order.QuantitySaveAction
import app.waiter.order.TableOrderViewModel
import draft.DishStore
import kotlinx.coroutines.launch
import order.OrderActionClick
import ru.bravevio.waiter.core.network.LineModifier
import ru.bravevio.waiter.core.network.MenuCategory
import ru.bravevio.waiter.core.network.MenuDish
import ru.bravevio.waiter.core.network.OrderLine
import ru.bravevio.waiter.core.network.TableInfo
import theme.LocalPalette
import theme.TextStyles
import waiter.draft.DraftLine
import waiter.draft.DraftTableAction

/** Экран стола: заказ на кассе, новые позиции черновика, меню и отправка на кассу; «⋯» — действия с заказом. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderTableScreen(container: AppContainer, table: TableInfo, onBack: () -> Unit) {
    // The factory runs only when no TableOrderViewModel exists yet for the current
    // ViewModelStoreOwner; afterwards the existing instance is returned.
    val vm = viewModel { TableOrderViewModel(container, table) }
    val palette = LocalPalette.current
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    val store = container.dishStore
    // Read from the store on every recomposition, so the draft sections always reflect the stored
    // lines.
    val draft = store.draft(table.id)
    // A snapshot of the order for this composition, null until the first load answers or while the
    // table has no order.
    val order = vm.order.value
    val menuExpanded = remember { mutableStateOf(false) }
    // A non-null request makes DialogRouter appear at the end of this screen.
    val pendingAction = remember { mutableStateOf<OrderActionRequest?>(null) }
    val showMenuSheet = remember { mutableStateOf(false) }
    val selectedDish = remember { mutableStateOf<MenuDish?>(null) }
    val openedDraftLine = remember { mutableStateOf<DraftLine?>(null) }
    // Selection mode: the chosen lines at the till go to the removal sheet.
    val selecting = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf(emptySet<String>()) }
    // Non-null opens the removal sheet for exactly these lines, whether they came from a swipe or
    // from selection.
    val removing = remember { mutableStateOf<List<OrderLine>?>(null) }
    // A paid order turns off selection, swiping, adding and sending.
    val readOnly = order?.isPaid == true
    // Runs once when the screen enters composition.
    LaunchedEffect(Unit) { reloadScreen(vm, 2) }

    Column(Modifier.fillMaxSize()) {
        Box {
            TopBar(table.label(), onBack)
            if (order != null) {
                Box(Modifier.align(Alignment.CenterEnd).padding(end = 16.dp)) {
                    // The actions button exists only when there is an order. Its tap and the
                    // dropdown's dismiss both go through StateResetAction on menuExpanded.
                    Text(
                        "⋯",
                        Modifier.semantics { contentDescription = "\u0414\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u0441 \u0437\u0430\u043a\u0430\u0437\u043e\u043c" }
                            .pressFade(onClick = StateResetAction(menuExpanded, 12)::invoke)
                            .padding(8.dp),
                        color = palette.orangeControl,
                        style = TextStyles.titleSmallStyle
                    )
                    // One handler is shared by every order action item; it receives the menu state
                    // and pendingAction, through which an action opens its dialog.
                    val handler = ActionHandler(
                        container,
                        OrderTargetCompanion.fromOrder(table, order),
                        menuExpanded,
                        pendingAction
                    )
                    DropdownMenu(
                        expanded = menuExpanded.value,
                        onDismissRequest = StateResetAction(menuExpanded, 13)::invoke
                    ) {
                        // Selection is offered only for an unpaid order with lines, which is the
                        // same condition under which handleItemSelection enters the mode.
                        if (!readOnly && order.items.isNotEmpty()) {
                            val select = RemoveItemAction(
                                menuExpanded,
                                !readOnly,
                                container,
                                readOnly,
                                store,
                                selecting,
                                removing,
                                selected
                            )
                            DropdownMenuItem(
                                text = { Text("Выбрать позиции") },
                                onClick = select::invoke,
                                leadingIcon = { Icon(checklistIcon(), contentDescription = null) }
                            )
                            HorizontalDivider(color = palette.line)
                        }
                        // Each label's index is passed as the kind to OrderActionClick, together
                        // with the shared handler, and the entry's second value is shown as the
                        // text.
                        for ((kind, item) in actionLabels.withIndex()) DropdownMenuItem(
                            text = { Text(item.second) },
                            onClick = OrderActionClick(kind, handler)::invoke
                        )
                    }
                }
            }
        }
        // The refresh indicator follows vm.isLoading; pulling to refresh starts
        // fetchTableOrder(false, true).
        PullToRefreshBox(
            vm.isLoading.value,
            { scope.launch { vm.fetchTableOrder(false, true) } },
            Modifier.weight(1f)
        ) {
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                if (order != null) {
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        // The current user's own order shows the pronoun string; otherwise the
                        // waiter's name, which listOfNotNull drops when it is null.
                        val waiter = if (order.isMine) "вы" else order.waiter?.name
                        Text(
                            listOfNotNull(
                                "Заказ №${order.number}",
                                waiter,
                                TextFormatter.formatRubles(order.total)
                            ).joinToString(" · "),
                            color = palette.ink,
                            style = TextStyles.bodyStyle
                        )
                        if (!order.comment.isNullOrBlank()) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(6.dp)
                            ) {
                                Icon(
                                    Icons.Filled.Edit,
                                    contentDescription = null,
                                    modifier = Modifier.size(14.dp),
                                    tint = palette.inkSoft
                                )
                                Text(order.comment, color = palette.inkSoft, style = TextStyles.bodyStyle)
                            }
                        }
                    }
                }
                if (!vm.isOpenedOnCashier.value) Banner(
                    "Смена на кассе закрыта — отправить заказ нельзя. Попросите кассира открыть смену."
                )
                if (order?.isPaid == true) Banner(
                    "Заказ оплачен. Новые позиции можно будет добавить, когда кассир закроет стол.",
                    palette.success
                )
                // isFirstLoad is true until the first answer: the loader, then the free-table state.
                if (vm.isFirstLoad.value && order == null && draft.lines.isEmpty()) {
                    // The loader is shown only before the first answer and only while there is
                    // nothing at all to show.
                    Box(Modifier.fillMaxWidth().padding(32.dp), Alignment.Center) {
                        CircularProgressIndicator(color = palette.inkSoft)
                    }
                } else if (order == null && draft.lines.isEmpty()) {
                    // After the first answer, a table with no order and an empty draft is shown as
                    // free.
                    EmptyState("Стол свободен", "Добавьте блюда из меню — заказ уйдёт на кассу.")
                }
                if (order != null && order.items.isNotEmpty()) {
                    Column {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            SectionHeader("На кассе", Modifier.weight(1f))
                            if (selecting.value) {
                                // Compares only counts: with 3 lines and 3 ids selected, the
                                // toggle reads as clearing all; with fewer selected, it selects
                                // all.
                                val all = selected.value.size == order.items.size
                                Text(
                                    if (all) "Снять все" else "Выбрать все",
                                    Modifier.pressFade(
                                        onClick = SelectionAction(all, order, selected, 1)::invoke
                                    ).padding(end = 12.dp),
                                    color = palette.orange,
                                    style = TextStyles.bodySmallStyle
                                )
                            }
                            Text(
                                TextFormatter.formatRubles(order.total),
                                color = palette.ink,
                                style = TextStyles.withWeight(13, FontWeight.SemiBold)
                            )
                        }
                        for (line in order.items) {
                            // Computed once per line for both the checkbox and the
                            // OrderLineSelection toggle.
                            val checked = line.id in selected.value
                            // The tap action for a line outside selection mode; renderOrderLine
                            // routes taps to onCheck instead while a checkbox is shown.
                            val onClick = RemoveItemAction(
                                container,
                                selecting,
                                removing,
                                selected,
                                store,
                                line,
                                !readOnly,
                                readOnly
                            )
                            // checked is passed only in selection mode, and null outside it tells
                            // renderOrderLine to hide the checkbox.
                            val row: @Composable () -> Unit = {
                                renderOrderLine(
                                    line,
                                    if (selecting.value) checked else null,
                                    OrderLineSelection(checked, line, selecting, selected)::invoke,
                                    onClick::invoke
                                )
                            }
                            // Outside selection mode a swipe opens the removal sheet for this one line.
                            if (!readOnly && !selecting.value) renderSwipeToRemove(
                                { removing.value = listOf(line) },
                                row
                            ) else row()
                        }
                    }
                }
                // Draft lines are hidden while selecting, so only lines at the till can be chosen.
                if (draft.lines.isNotEmpty() && !selecting.value) {
                    Column {
                        SectionHeader("Новые позиции")
                        for (line in draft.lines) {
                            // Editing is disabled while sending. The stepper goes through
                            // DishCallbacks, and a tap stores the line, which opens
                            // DraftLineSheet.
                            renderDraftLine(
                                line,
                                !vm.isSending.value,
                                { DishCallbacks(container, line, table, 2).invoke(it) },
                                { openedDraftLine.value = line }
                            )
                        }
                    }
                }
            }
        }
        // Bottom bar: in selection mode only the delete button; otherwise what goes to the till, then the add and send
        // buttons.
        Column(
            Modifier.fillMaxWidth().background(palette.surface).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The selection bar needs the order, because the delete button filters its lines.
            if (selecting.value && order != null) {
                val count = selected.value.size
                // Zero selected shows a prompt and disables the button below; otherwise the count
                // and the pluralized word are shown.
                val label = if (count == 0) "Выберите позиции" else "Удалить: $count " + TextFormatter.pluralize(
                    count,
                    "позиция",
                    "позиции",
                    "позиций"
                )
                actionButton(
                    label,
                    {
                        // Keeps the till's line order, and selected ids that no longer match any
                        // line are skipped.
                        removing.value = order.items.filter { it.id in selected.value }
                    },
                    Modifier.fillMaxWidth(),
                    color = palette.dangerControl,
                    icon = Icons.Filled.Delete,
                    enabled = count > 0
                )
            } else if (draft.lines.isNotEmpty()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The count comes from the draft's itemCount, while the sum below multiplies
                    // price by quantity per line.
                    val count = draft.itemCount()
                    Text(
                        "К отправке: $count " + TextFormatter.pluralize(count, "позиция", "позиции", "позиций"),
                        Modifier.weight(1f),
                        color = palette.inkSoft,
                        style = TextStyles.labelStyle
                    )
                    Text(
                        TextFormatter.formatRubles(draft.lines.sumOf { it.unitPrice * it.quantity }),
                        color = palette.ink,
                        style = TextStyles.withWeight(15, FontWeight.SemiBold)
                    )
                }
            }
            // With selection on and no order, this row still shows, so the screen keeps its add
            // and send buttons.
            if (!selecting.value || order == null) Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                if (draft.lines.isEmpty()) {
                    // With an empty draft there is nothing to send, so only a full-width add
                    // button is shown, and it is disabled for a paid order.
                    actionButton(
                        "Добавить блюда",
                        StateResetAction(showMenuSheet, 14)::invoke,
                        Modifier.fillMaxWidth(),
                        icon = Icons.Filled.Add,
                        enabled = !readOnly
                    )
                } else {
                    // An icon-only add button; its semantics description gives screen readers a
                    // label, since the text is empty.
                    actionButton(
                        "",
                        StateResetAction(showMenuSheet, 15)::invoke,
                        Modifier.semantics { contentDescription = "Добавить блюда" },
                        icon = Icons.Filled.Add,
                        enabled = !readOnly && !vm.isSending.value
                    )
                    actionButton(
                        "Отправить на кассу",
                        {
                            // The draft is cleared and the haptic plays only when sendItems
                            // reports success; on failure the lines stay for another try.
                            scope.launch {
                                if (vm.sendItems(draft)) {
                                    store.clear(table.id)
                                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                }
                            }
                        },
                        Modifier.weight(1f),
                        icon = Icons.AutoMirrored.Filled.Send,
                        enabled = vm.isOpenedOnCashier.value && !readOnly,
                        loading = vm.isSending.value
                    )
                }
            }
        }
    }

    if (showMenuSheet.value) {
        // Read here rather than inside the sheet, so the sheet's content follows the menu's arrival.
        val categories = container.menu.menu.value?.categories?.filterIsInstance<MenuCategory>()
        val menuLoading = container.menu.isLoading.value
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Both flags are reset only after the hide finishes, so the next opening starts on the
        // menu page rather than on a dish.
        val close: () -> Unit = {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                showMenuSheet.value = false
                selectedDish.value = null
            }
        }
        // The menu load starts each time the sheet opens.
        LaunchedEffect(Unit) { container.menu.load() }
        ModalSheet(close, sheetState) {
            // A null dish shows the menu; a chosen dish slides to its sheet, and its back action
            // resets selectedDish to return.
            AnimatedContent(selectedDish.value, label = "menuPage") { dish ->
                if (dish == null) {
                    // Read each time the page composes, so the Done label shows the current draft
                    // count.
                    val count = draft.itemCount()
                    MenuPage(
                        "Меню · " + table.label(),
                        if (count > 0) "Готово · $count" else "Готово",
                        categories,
                        menuLoading,
                        { DraftTableAction(table, 3, store.drafts).invoke(it) as Int },
                        { scope.launch { container.menu.load() } },
                        close,
                        { DishCallbacks(container, table, selectedDish, 1).invoke(it) },
                    )
                } else {
                    // Submission is delegated to DishSubmitAction with the dish, table and
                    // selectedDish state.
                    DishSheet(dish, StateResetAction(selectedDish, 7)::invoke) { modifiers, quantity, comment ->
                        DishSubmitAction(container, dish, table, selectedDish).invoke(modifiers, quantity, comment)
                    }
                }
            }
        }
    }
    // Clearing openedDraftLine on dismiss removes the sheet.
    openedDraftLine.value?.let { line -> DraftLineSheet(container, table.id, line) { openedDraftLine.value = null } }
    val chosen = removing.value
    if (chosen != null && order != null) {
        // Cancelling only clears removing. On success the selection is reset and the order
        // reloaded, so deleted lines disappear and the bar returns to normal.
        OrderDeleteSheet(container, OrderTargetCompanion.fromOrder(table, order), chosen, { removing.value = null }) {
            ResetSelectionAction(selecting, selected, 0).invoke()
            scope.launch { reloadScreen(vm, 2) }
        }
    }
    // On done the request is cleared and the order reloaded; on dismiss it is only cleared.
    pendingAction.value?.let { request ->
        DialogRouter(container, request, onDismiss = { pendingAction.value = null }, onDone = {
            pendingAction.value = null
            scope.launch { reloadScreen(vm, 2) }
        })
    }
}

/**
 * The modifier parameter lets the till header take the row's remaining width.
 */
@Composable
private fun SectionHeader(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier.padding(vertical = 6.dp),
        color = LocalPalette.current.inkSoft,
        style = TextStyles.captionBoldStyle
    )
}

/**
 * Позиция на кассе: блюдо, добавки и комментарий, количество и сумма. checked/onCheck — для
 * режима выбора позиций (null вне его).
 */
@Composable
fun renderOrderLine(line: OrderLine, checked: Boolean?, onCheck: () -> Unit, onClick: () -> Unit) {
    val palette = LocalPalette.current
    // A selection-mode tap toggles the checkbox instead of running the line action.
    Row(
        Modifier.fillMaxWidth()
            .heightIn(min = 44.dp)
            .pressFade(onClick = if (checked != null) onCheck else onClick)
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The checkbox calls the same onCheck, so tapping the box and tapping the row act alike.
        if (checked != null) Checkbox(checked, { onCheck() })
        Column(Modifier.weight(1f)) {
            Text(line.name, color = palette.ink, style = TextStyles.bodySmallStyle)
            // Only LineModifier entries contribute names; a blank comment is left out, so an empty
            // details list shows no second line.
            val details = line.modifiers.filterIsInstance<LineModifier>().map { it.name } + listOfNotNull(
                line.comment?.takeIf { it.isNotBlank() }
            )
            if (details.isNotEmpty()) Text(
                details.joinToString(", "),
                color = palette.inkSoft,
                style = TextStyles.captionStyle
            )
        }
        Text("× ${line.quantity}", color = palette.inkSoft, style = TextStyles.labelStyle)
        Text(TextFormatter.formatRubles(line.total), color = palette.ink, style = TextStyles.labelBoldStyle)
    }
}

/**
 * Режим выбора позиций на кассе: тап по позиции ([line]) входит в него с ней выбранной, «Выбрать позиции»
 * (line = null) — без выбранных. Оплаченный заказ в режим не входит. [removing] — запрос на удаление,
 * который вызывающие передают дальше; выбор его не меняет.
 */
fun handleItemSelection(
    container: AppContainer,
    selecting: MutableState<Boolean>,
    removing: MutableState<List<OrderLine>?>,
    selected: MutableState<Set<String>>,
    store: DishStore,
    line: OrderLine?,
    editable: Boolean,
    paid: Boolean,
) {
    // Editable and paid are both checked, so a paid order never enters selection, whatever the
    // caller passes.
    if (!editable || paid) return
    selecting.value = true
    // A tapped line starts selected: a line with id "a" gives {"a"}, and no line gives an empty
    // set.
    selected.value = setOfNotNull(line?.id)
}

/** Свайп строки влево запускает [onSwipe] (удаление позиции); сама строка возвращается на место. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderSwipeToRemove(onSwipe: () -> Unit, content: @Composable () -> Unit) {
    // The swipe state is remembered once, so the latest onSwipe is read through this state rather
    // than captured at first composition.
    val action = rememberUpdatedState(onSwipe)
    // Always returns false, so the box never stays dismissed and the row springs back; only an
    // end-to-start swipe calls the action.
    val state = rememberSwipeToDismissBoxState(confirmValueChange = {
        if (it == SwipeToDismissBoxValue.EndToStart) action.value()
        false
    })
    // The red background and icon are drawn only while dragging end-to-start; start-to-end swiping
    // is disabled.
    SwipeToDismissBox(state, backgroundContent = {
        if (state.dismissDirection == SwipeToDismissBoxValue.EndToStart) {
            Box(
                Modifier.fillMaxSize().background(LocalPalette.current.dangerControl).padding(horizontal = 16.dp),
                Alignment.CenterEnd
            ) {
                Icon(Icons.Filled.Delete, contentDescription = null, tint = LocalPalette.current.onInkFill)
            }
        }
    }, enableDismissFromStartToEnd = false) { content() }
}

/** Outlined.Checklist пункта «Выбрать позиции», по контуру из OrderItemMenuContent; строится один раз. */
private fun checklistIcon(): ImageVector = cachedChecklistIcon
    ?: ImageVector.Builder("Outlined.Checklist", 24.dp, 24.dp, 24f, 24f).apply {
    path(fill = SolidColor(Color.Black)) {
        // Two bars, each 9 wide and 2 tall, from x 13 to 22 and starting at y 7 and at y 15.
        for (y in listOf(7f, 15f)) {
            moveTo(22f, y)
            horizontalLineToRelative(-9f)
            verticalLineToRelative(2f)
            horizontalLineToRelative(9f)
            verticalLineTo(y)
            close()
        }
        // Two check marks with their bottom tips at (5.54, 11) and (5.54, 19), beside the bars.
        for (y in listOf(11f, 19f)) {
            moveTo(5.54f, y)
            lineTo(2f, y - 3.54f)
            // The outline goes from the tip up to (2, y − 3.54), then steps to (3.41, y − 4.95),
            // (5.53, y − 2.83), (9.77, y − 7.07) and (11.18, y − 5.66) before returning to the
            // tip.
            lineToRelative(1.41f, -1.41f)
            lineToRelative(2.12f, 2.12f)
            lineToRelative(4.24f, -4.24f)
            lineToRelative(1.41f, 1.41f)
            lineTo(5.54f, y)
            close()
        }
    }
}.build().also { cachedChecklistIcon = it }

/** Новая позиция черновика: блюдо, добавки, комментарий и сумма; счётчик количества; тап — лист позиции. */
@Composable
fun renderDraftLine(line: DraftLine, enabled: Boolean, onQuantity: (Int) -> Unit, onClick: () -> Unit) {
    val palette = LocalPalette.current
    Row(Modifier.fillMaxWidth().heightIn(min = 44.dp), verticalAlignment = Alignment.CenterVertically) {
        // Only the text column is tappable, so stepper presses never open the line sheet; enabled
        // gates both.
        Column(Modifier.weight(1f).pressFade(enabled, onClick = onClick).padding(vertical = 6.dp)) {
            Text(line.dishName, color = palette.ink, style = TextStyles.bodySmallStyle)
            // Modifier names come first, then the comment if it is not empty.
            val details = line.modifiers.map { it.name } + listOfNotNull(line.comment.takeIf { it.isNotEmpty() })
            if (details.isNotEmpty()) Text(
                details.joinToString(", "),
                color = palette.inkSoft,
                style = TextStyles.captionStyle
            )
            Text(
                TextFormatter.formatRubles(line.unitPrice * line.quantity),
                color = palette.ink,
                style = TextStyles.labelBoldStyle
            )
        }
        quantityStepper(line.quantity, onQuantity, enabled)
    }
}

/** Лист новой позиции: количество, комментарий для кухни, «Готово» и «Убрать из заказа». */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DraftLineSheet(container: AppContainer, tableId: String, opened: DraftLine, onDismiss: () -> Unit) {
    val palette = LocalPalette.current
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Keyed on the line id, so a different line starts from its own comment, while typing survives
    // recomposition until Done saves it.
    val comment = remember(opened.id) { mutableStateOf(opened.comment) }
    // The live line is looked up by id, so stepper changes show at once in the price and count.
    val line = container.dishStore.draft(tableId).lines.find { it.id == opened.id }
    if (line == null) {
        // The stepper went to zero: the line is gone, so is its sheet.
        LaunchedEffect(Unit) { onDismiss() }
        // Returning here keeps the sheet from rendering a line that no longer exists.
        return
    }
    // Dismissal is passed straight to onDismiss; the comment is saved only by CommentSaveAction
    // behind Done.
    ModalSheet(onDismiss, sheetState) {
        SheetTitle(
            "Позиция",
            "Готово",
            CommentSaveAction(line, container, tableId, scope, comment, sheetState, onDismiss)::invoke
        )
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(line.dishName, color = palette.inkSoft, style = TextStyles.captionStyle)
                if (line.modifiers.isNotEmpty()) Text(
                    line.modifiers.joinToString(", ") { it.name },
                    color = palette.inkSoft,
                    style = TextStyles.labelStyle
                )
                // Shows price times the current quantity, so it updates as the stepper changes.
                Text(
                    TextFormatter.formatRubles(line.unitPrice * line.quantity),
                    color = palette.ink,
                    style = TextStyles.withWeight(20, FontWeight.SemiBold)
                )
            }
            Row(
                Modifier.fillMaxWidth()
                    .heightIn(min = 52.dp)
                    .background(palette.surfaceRaised, theme.DimenTokens.mediumShape)
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("Количество", Modifier.weight(1f), color = palette.inkSoft, style = TextStyles.labelStyle)
                // Lowering the quantity to zero removes the line, and the lookup above then closes
                // this sheet.
                quantityStepper(line.quantity, { DishCallbacks(container, line, tableId, 0).invoke(it) })
            }
            labeledSection("Комментарий для кухни") { CommentField(comment) }
            // Removal goes through QuantitySaveAction, which receives the sheet state and
            // onDismiss together with the line.
            actionButton(
                "Убрать из заказа",
                QuantitySaveAction(container, line, tableId, scope, sheetState, onDismiss)::invoke,
                Modifier.fillMaxWidth(),
                palette.dangerControl,
                Icons.Filled.Delete
            )
        }
    }
}
