/*
 * Renders a table tile and three modal bottom sheets that act on an order: moving it to a free
 * table, reassigning its waiter, and editing its comment. Each sheet creates its own fully
 * expanded sheet state, coroutine scope and close lambda, then passes its state holders to a
 * content composable that carries out the change. The move and waiter sheets fetch their lists
 * once in a LaunchedEffect keyed on Unit. Each list starts as null and becomes empty if the first
 * fetch fails.
 */
package app.order.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.printing.ModalSheet
import app.printing.pressFade
import app.ui.AppContainer
import icons.seatIcon
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ru.bravevio.waiter.core.network.TablesResponse
import ru.bravevio.waiter.core.network.WaiterTable
import ru.bravevio.waiter.core.network.WaitersResponse
import theme.DimenTokens
import theme.Dimens
import theme.LocalPalette
import theme.TextStyles
import java.util.UUID

/**
 * Tile for one table that shows either a spinner or the table number with its seat count. The
 * minimum height of 64dp keeps the tile from shrinking when the spinner replaces the taller
 * number-and-seats content.
 */
@Composable
fun TableItem(
    table: WaiterTable,
    loading: Boolean,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    val palette = LocalPalette.current
    val clickMod = modifier
        .heightIn(min = 64.dp)
        .background(palette.surface, DimenTokens.mediumShape)
        .pressFade(enabled, null, onClick)
    Column(
        modifier = clickMod
            .padding(vertical = Dimens.small.dp)
            .semantics { contentDescription = table.number.toString() },
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // пока стол обрабатывается, вместо номера крутится индикатор
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = palette.inkSoft,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = table.number.toString(),
                color = palette.ink,
                style = TextStyles.withWeight(20, FontWeight.SemiBold)
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = seatIcon,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = palette.inkSoft
                )
                // The leading space separates the count from the seat icon, so a table with 4
                // seats renders as " 4".
                Text(text = " ${table.seats}", color = palette.inkSoft, style = TextStyles.bodySmallStyle)
            }
        }
    }
}

/**
 * Шит переноса заказа на другой стол. Список свободных столов загружается
 * при открытии.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoveTableSheet(
    container: AppContainer,
    target: OrderTarget,
    onClose: () -> Unit,
    onChanged: () -> Unit
) {
    val palette = LocalPalette.current
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Stays null until loadFreeTables stores a result, which is a filtered list or an empty list
    // on first failure.
    val tables = remember { mutableStateOf<List<WaiterTable>?>(null) }
    val movingTo = remember { mutableStateOf<WaiterTable?>(null) }
    // Generated once when the sheet enters composition and remembered, so recompositions keep the
    // same id and each new opening of the sheet gets a fresh one.
    val requestId = remember { mutableStateOf(UUID.randomUUID().toString()) }
    // onClose is attached with invokeOnCompletion, so it runs after the hide job finishes,
    // including when that job is cancelled.
    val close: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onClose() }
    }

    // The Unit key makes the load run once per opening. Leaving composition cancels it, and the
    // cancellation is rethrown inside loadFreeTables.
    LaunchedEffect(Unit) {
        loadFreeTables(container, target, tables)
    }

    ModalSheet(close, sheetState) {
        MoveTableSheetContent(
            target = target,
            palette = palette,
            tables = tables,
            movingTo = movingTo,
            requestId = requestId,
            container = container,
            scope = scope,
            sheetState = sheetState,
            onDismiss = close,
            onClose = onClose,
            onChanged = onChanged
        )
    }
}

/** Шит переназначения официанта на заказе. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WaiterSheet(
    container: AppContainer,
    target: OrderTarget,
    onClose: () -> Unit,
    onChanged: () -> Unit
) {
    val palette = LocalPalette.current
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    var waiters by remember { mutableStateOf<List<WaitersResponse.Waiter>?>(null) }
    // Kept as a MutableState rather than a delegated var so the content composable can write the
    // waiter being assigned.
    val pending = remember { mutableStateOf<WaitersResponse.Waiter?>(null) }
    val close: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onClose() }
    }

    LaunchedEffect(Unit) {
        waiters = try {
            container.api.client.get("/api/waiter/waiters", WaitersResponse.serializer()).waiters
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }

    ModalSheet(close, sheetState) {
        WaiterSheetContent(
            target = target,
            palette = palette,
            waiters = waiters,
            pending = pending,
            container = container,
            scope = scope,
            sheetState = sheetState,
            onDismiss = close,
            onClose = onClose,
            onChanged = onChanged
        )
    }
}

/**
 * Загружает свободные столы, кроме текущего стола заказа. При ошибке
 * остаётся прежний список, а если его не было — пустой.
 */
suspend fun loadFreeTables(
    container: AppContainer,
    order: OrderTarget,
    tablesState: MutableState<List<WaiterTable>?>
) {
    try {
        // Only tables with no order are kept, and the order's own table is dropped by id. For
        // example, given table 1 with an order, table 2 free and table 3 free but current, the
        // result is [2].
        tablesState.value = container.api.client.get("/api/waiter/tables", TablesResponse.serializer())
            .tables.filter { it.order == null && it.id != order.table.id }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A failed refresh keeps the list already shown. Only a failure before any successful load
        // turns null into an empty list.
        if (tablesState.value == null) tablesState.value = emptyList()
    }
}

/** Шит комментария к заказу; поле ввода получает фокус при открытии. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TableNameSheet(
    container: AppContainer,
    target: OrderTarget,
    onClose: () -> Unit,
    onChanged: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Starts from the order's existing comment, or is empty when the order has none.
    var draft by remember { mutableStateOf(target.comment ?: "") }
    val saving = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val close: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion { onClose() }
    }

    ModalSheet(close, sheetState) {
        OrderCommentSheet(
            target = target,
            draft = draft,
            onDraftChange = { draft = it },
            saving = saving,
            focusRequester = focusRequester,
            container = container,
            scope = scope,
            sheetState = sheetState,
            onDismiss = close,
            onClose = onClose,
            onChanged = onChanged
        )
        // Placed after OrderCommentSheet inside the sheet content, so the focus request runs once
        // that content, which receives focusRequester, has been composed.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}
