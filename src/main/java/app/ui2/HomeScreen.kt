/*
 * Compose home screen listing tables in an adaptive grid inside a pull-to-refresh box. HomeScreen
 * obtains TablesViewModel, loads once on entry, applies the All/Mine filter and groups the
 * remaining tables by zone. Banners and empty or error states are chosen from the view model's
 * flags. Each TableCell opens the order on tap and, for a table with an order, shows an action
 * dropdown on long press. The shared request state then shows DialogRouter, which reloads the
 * tables when done.
 */
@file:JvmName("WaiterComposables")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.format.TextFormatter
import app.order.ui.OrderAction
import app.order.ui.OrderActionRequest
import app.order.ui.OrderTarget
import app.printing.Banner
import app.printing.DialogRouter
import app.printing.EmptyState
import app.printing.RadioGroup
import app.printing.actionButton
import app.printing.pressFade
import app.tables.ActionHandler
import app.tables.ResetFlagAction
import app.tables.RetryAction
import app.tables.TableFilter
import app.tables.TablesViewModel
import app.tables.refreshTables
import app.ui.AppContainer
import icons.errorIcon
import icons.offlineIcon
import icons.tablesIcon
import java.time.ZoneId
import kotlinx.coroutines.launch
import order.OrderActionClick
import ru.bravevio.waiter.core.network.TableInfo
import ru.bravevio.waiter.core.network.WaiterTable
import theme.LocalPalette
import theme.TextStyles

/** Пункты меню заказа, в порядке действий. */
internal val actionLabels = listOf(
    OrderAction.Pay to "Оплатить",
    OrderAction.ChangeWaiter to "Сменить официанта",
    OrderAction.Move to "Поменять стол",
    OrderAction.Comment to "Комментарий к заказу",
    OrderAction.Print to "Распечатать чек",
    OrderAction.Delete to "Удалить заказ",
)

/** Столы зала: фильтр, плашки смены и связи, столы по залам; долгое нажатие — действия с заказом. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(container: AppContainer, onTableClick: (TableInfo) -> Unit, onProfile: () -> Unit) {
    // The factory runs only when the ViewModelStoreOwner has no TablesViewModel yet; later
    // compositions reuse that instance and the container it was built with.
    val vm = viewModel { TablesViewModel(container) }
    val scope = rememberCoroutineScope()
    // One request for the whole screen, passed to every cell; a non-null value shows DialogRouter
    // after the grid.
    val request = remember { mutableStateOf<OrderActionRequest?>(null) }
    // Keyed on Unit, so the initial load runs once when the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) { refreshTables(vm, 0) }

    val all = vm.tables.value
    // Mine keeps only tables whose order has mine == true; a table without an order is dropped, as
    // order?.mine is then null.
    val tables = if (vm.filter.value == TableFilter.Mine) all.filter { it.order?.mine == true } else all
    // Zones keep the order in which they first appear among the filtered tables.
    val zones = tables.map { it.zone }.distinct()
    PullToRefreshBox(
        isRefreshing = vm.isRefreshing.value,
        onRefresh = RetryAction(scope, vm, 0)::invoke,
        modifier = Modifier.fillMaxSize()
    ) {
        LazyVerticalGrid(
            GridCells.Adaptive(158.dp),
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // line gives an item the full row, so header, filter, banners and states never share a
            // row with table cells.
            line { Header(onProfile) }
            line {
                RadioGroup(
                    listOf(TableFilter.All to "Все", TableFilter.Mine to "Мои"),
                    vm.filter.value,
                    { vm.filter.value = it }
                )
            }
            if (!vm.tablesAvailable.value) {
                line {
                    Banner(
                        "Смена на кассе закрыта — заказы отправить нельзя. Попросите кассира открыть смену.",
                        icon = Icons.Filled.Warning
                    )
                }
            }
            val updated = vm.lastUpdated.value
            // The offline banner needs both an error and an earlier successful update time, which
            // it shows in the device's time zone.
            if (vm.hasError.value && updated != null) {
                line {
                    Banner(
                        "Нет связи с сервером. Столы на ${TextFormatter.TIME_FORMAT.format(updated.atZone(ZoneId.systemDefault()))}.",
                        LocalPalette.current.inkSoft,
                        icon = offlineIcon()
                    )
                }
            }
            val error = vm.errorMessage.value
            // Branch order decides the state: the spinner only while loading with no tables at
            // all, then the error, then 'Столов пока нет'. 'Нет ваших столов' appears when tables
            // exist but Mine left none, e.g. five tables, none with mine == true. With tables
            // loaded, an error never replaces the grid.
            when {
                vm.isLoading.value && all.isEmpty() -> line {
                    Box(Modifier.fillMaxWidth().padding(32.dp), Alignment.Center) {
                        CircularProgressIndicator(color = LocalPalette.current.inkSoft)
                    }
                }
                error != null && all.isEmpty() -> line { TablesError(error, RetryAction(scope, vm, 1)::invoke) }
                all.isEmpty() -> line {
                    EmptyState(
                        "Столов пока нет",
                        "Кассир добавляет столы в приложении кассы — они появятся здесь.",
                        icon = tablesIcon()
                    )
                }
                tables.isEmpty() -> line {
                    EmptyState(
                        "Нет ваших столов",
                        "Здесь появятся столы, на которые вы отправили заказ.",
                        icon = howToRegIcon
                    )
                }
                else -> for (zone in zones) {
                    // Zone captions show only when more than one zone is present; 'takeaway' reads
                    // 'Навынос' and any other zone 'Зал'.
                    if (zones.size > 1) line {
                        Text(
                            if (zone == "takeaway") "Навынос" else "Зал",
                            color = LocalPalette.current.inkSoft,
                            style = TextStyles.captionBoldStyle
                        )
                    }
                    // Keys are table ids, which must be unique across the grid since lazy grids
                    // reject repeated keys; the key also keeps each cell's remembered menu flag
                    // with its table.
                    items(tables.filter { it.zone == zone }, key = { it.id }) { table ->
                        TableCell(container, table, onTableClick, request)
                    }
                }
            }
        }
    }
    // Drawn outside the pull-to-refresh box; dismissing clears the request, and finishing clears
    // it and launches a fresh load in the screen's scope.
    request.value?.let { current ->
        DialogRouter(container, current, onDismiss = { request.value = null }, onDone = {
            request.value = null
            scope.launch { refreshTables(vm, 0) }
        })
    }
}

/**
 * maxLineSpan makes the item cover every column, however many Adaptive(158.dp) fits on the current
 * width.
 */
private fun LazyGridScope.line(content: @Composable () -> Unit) = item(span = { GridItemSpan(maxLineSpan) }) {
    content()
}

@Composable
private fun Header(onProfile: () -> Unit) {
    val palette = LocalPalette.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Столы", Modifier.weight(1f), color = palette.ink, style = TextStyles.titleStyle)
        // Icon and label form one press target, padded 8 dp, that calls onProfile.
        Row(Modifier.pressFade(onClick = onProfile).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Menu, contentDescription = null, tint = palette.orange)
            Text("Меню", color = palette.orange, style = TextStyles.bodySmallStyle)
        }
    }
}

/** Ошибка первой загрузки: пустое состояние со значком ошибки и «Повторить». */
@Composable
private fun TablesError(message: String, onRetry: () -> Unit) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        EmptyState("Не удалось загрузить столы", message, icon = errorIcon())
        actionButton("Повторить", onRetry, color = LocalPalette.current.orange)
    }
}

/** Outlined.HowToReg, drawn from its path in the first commit (app/tables/ComposeLambda.java): «Нет ваших столов». */
private val howToRegIcon = ImageVector.Builder("Outlined.HowToReg", 24.dp, 24.dp, 24f, 24f).apply {
    // Built once, when this file-level value is first initialised, and reused on every composition
    // of the empty state.
    path(fill = SolidColor(Color.Black)) {
        moveTo(11f, 12f)
        curveToRelative(2.21f, 0f, 4f, -1.79f, 4f, -4f)
        reflectiveCurveToRelative(-1.79f, -4f, -4f, -4f)
        reflectiveCurveToRelative(-4f, 1.79f, -4f, 4f)
        reflectiveCurveToRelative(1.79f, 4f, 4f, 4f)
        close()
        moveTo(11f, 6f)
        curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f)
        reflectiveCurveToRelative(-0.9f, 2f, -2f, 2f)
        reflectiveCurveToRelative(-2f, -0.9f, -2f, -2f)
        reflectiveCurveToRelative(0.9f, -2f, 2f, -2f)
        close()
        moveTo(5f, 18f)
        curveToRelative(0.2f, -0.63f, 2.57f, -1.68f, 4.96f, -1.94f)
        lineToRelative(2.04f, -2f)
        curveToRelative(-0.39f, -0.04f, -0.68f, -0.06f, -1f, -0.06f)
        curveToRelative(-2.67f, 0f, -8f, 1.34f, -8f, 4f)
        verticalLineToRelative(2f)
        horizontalLineToRelative(9f)
        lineToRelative(-2f, -2f)
        lineTo(5f, 18f)
        close()
        moveTo(20.6f, 12.5f)
        lineToRelative(-5.13f, 5.17f)
        lineToRelative(-2.07f, -2.08f)
        lineTo(12f, 17f)
        lineToRelative(3.47f, 3.5f)
        lineTo(22f, 13.91f)
        close()
    }
}.build()

/** Стол: тап открывает заказ, долгое нажатие по столу с заказом — меню действий. */
@Composable
private fun TableCell(
    container: AppContainer,
    table: WaiterTable,
    onTableClick: (TableInfo) -> Unit,
    request: MutableState<OrderActionRequest?>
) {
    val haptic = LocalHapticFeedback.current
    // Per-cell flag for the dropdown, remembered inside the keyed grid item so it stays with this
    // table.
    val menu = remember { mutableStateOf(false) }
    val order = table.order
    Box {
        // The long-press callback opens the menu only for a table with an order; for an empty
        // table it does nothing, not even haptics.
        TableCard(table, -1, onAction = {
            if (order != null) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                menu.value = true
            }
        }) { onTableClick(table.toTableInfo()) }
        if (order != null) {
            // Rebuilt on every composition from the order's current fields, so the menu acts on
            // the latest values.
            val target = OrderTarget(
                order.orderId,
                order.number,
                order.total,
                order.paid,
                order.comment,
                order.waiterId,
                order.waiterName,
                table.toTableInfo()
            )
            // The handler receives the same menu flag and screen-wide request state that this cell
            // and HomeScreen read.
            val handler = ActionHandler(container, target, menu, request)
            DropdownMenu(expanded = menu.value, onDismissRequest = ResetFlagAction(menu)::invoke) {
                // withIndex passes each label's position in actionLabels as kind, so reordering
                // that list changes which value each item sends.
                for ((kind, item) in actionLabels.withIndex()) {
                    DropdownMenuItem(text = { Text(item.second) }, onClick = OrderActionClick(kind, handler)::invoke)
                }
            }
        }
    }
}

/** Долгое нажатие; отпускание после него уже не считается тапом. */
internal fun Modifier.onLongPress(action: () -> Unit) = pointerInput(action) {
    awaitEachGesture {
        // The Initial pass sees events before children, and requireUnconsumed = false starts the
        // gesture even on a consumed down. The down itself is not consumed, so a short tap still
        // reaches children.
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // When the pointer is still down at the long-press timeout, withTimeoutOrNull gives null
        // and action runs.
        val up = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
            waitForUpOrCancellation(PointerEventPass.Initial)
        }
        if (up == null) {
            action()
            // Every later event is consumed in the Initial pass until no pointer is pressed, so
            // children never see an unconsumed release and treat it as a click.
            do {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                event.changes.forEach { it.consume() }
            } while (event.changes.any { it.pressed })
        }
    }
}
