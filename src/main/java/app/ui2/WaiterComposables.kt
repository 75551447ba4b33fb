/*
 * Draws the toast column that mirrors the event logger's current list, and the card for one table
 * in the tables grid. ToastHost redraws whenever the logger publishes a new list and hands each
 * item to ToastItem, which takes its colour and icon from the item's level. TableCard reads only
 * its arguments and the palette, and leaves the busy marker and both gestures to its caller. The
 * top-level functions compile into a Java facade class named WaiterComposables, which other
 * app.ui2 files using that name can share.
 */
@file:JvmMultifileClass
@file:JvmName("WaiterComposables")

package app.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.format.EventLogger
import app.format.LogItem
import app.format.LogLevel
import app.format.TextFormatter
import app.printing.pressFade
import icons.seatIcon
import ru.bravevio.waiter.core.network.WaiterTable
import theme.DimenTokens
import theme.Dimens
import theme.LocalPalette
import theme.TextStyles

/** Последние сообщения журнала поверх всех экранов. */
@Composable
fun ToastHost(logger: EventLogger, modifier: Modifier = Modifier) {
    // collectAsState without an initial value exists only for a StateFlow, so the column starts
    // from the logger's current list and redraws on every new one.
    val items by logger.eventFlow.collectAsState()
    Column(
        modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        for (item in items) {
            // Keying by itemId ties each toast's composition to its item rather than to its
            // position, so when an older toast leaves the list, the ones after it keep their state
            // instead of sliding into another slot.
            key(item.itemId) {
                AnimatedVisibility(visible = true, enter = fadeIn(), exit = fadeOut()) { ToastItem(item) }
            }
        }
    }
}

/** Плашка сообщения: круглый значок цвета уровня и текст до трёх строк. */
@Composable
fun ToastItem(item: LogItem) {
    val colors = LocalPalette.current
    // Success and Error get their own colour and icon, and every other level falls through to blue
    // with the Info icon; the two whens must stay in step.
    val color = when (item.level) {
        LogLevel.Success -> colors.success
        LogLevel.Error -> colors.danger
        else -> colors.blue
    }
    val icon = when (item.level) {
        LogLevel.Success -> Icons.Filled.Check
        LogLevel.Error -> Icons.Filled.Warning
        else -> Icons.Filled.Info
    }
    // Shadow and background share CircleShape, so with the 380 dp cap the toast is a pill; padding
    // comes last, so the background covers it.
    Row(
        Modifier.widthIn(max = 380.dp).shadow(8.dp, CircleShape).background(colors.surface, CircleShape)
            .padding(start = 12.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.size(24.dp).background(color.copy(alpha = 0.18f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(14.dp))
        }
        // No overflow is set, so text beyond three lines is cut off without an ellipsis.
        Text(item.text, color = colors.ink, style = TextStyles.labelBoldStyle, maxLines = 3)
    }
}

/** Значок «Выбрать позиции» (Outlined.Checklist), построенный при первом показе меню заказа. */
var cachedChecklistIcon: ImageVector? = null

/**
 * Клетка стола в сетке: номер и места; занятый стол подкрашен и показывает сумму, кто ведёт заказ («вы» — свой)
 * и первые позиции; оплаченный — зелёным, с «Оплачен». Пока обрабатывается стол с номером [busyNumber], вместо
 * номера и мест крутится индикатор. Тап — [onClick], долгое нажатие — [onAction].
 */
@Composable
fun TableCard(table: WaiterTable, busyNumber: Int, onAction: () -> Unit, onClick: () -> Unit) {
    val palette = LocalPalette.current
    val order = table.order
    // With no order the card keeps the plain surface; a paid order tints it green and an open one
    // orange, both at 18 % opacity.
    val mark = when {
        order == null -> palette.surface
        order.paid -> palette.success.copy(alpha = 0.18f)
        else -> palette.orange.copy(alpha = 0.18f)
    }
    // Padding sits inside the background, so the tint fills the whole rounded card. The table
    // number is the card's accessibility description, so it is announced by number even while the
    // spinner hides the number.
    Column(
        Modifier.fillMaxWidth()
            .heightIn(min = 64.dp)
            .background(mark, DimenTokens.mediumShape)
            .onLongPress(onAction)
            .pressFade(onClick = onClick)
            .padding(Dimens.small.dp).semantics { contentDescription = table.number.toString() },
        verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the number and seats give way to the spinner, and the order lines below still show.
        // A busyNumber that matches no table shows every card normally.
        if (busyNumber == table.number) {
            CircularProgressIndicator(Modifier.size(20.dp), color = palette.inkSoft, strokeWidth = 2.dp)
        } else {
            Text(table.number.toString(), color = palette.ink, style = TextStyles.withWeight(20, FontWeight.SemiBold))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(seatIcon, contentDescription = null, modifier = Modifier.size(14.dp), tint = palette.inkSoft)
                // The Row sets no spacing, so the leading space separates the count from the seat
                // icon.
                Text(" ${table.seats}", color = palette.inkSoft, style = TextStyles.bodySmallStyle)
            }
        }
        // For a taken table the card shows the total in rubles, then «вы» when the order is the
        // user's own, else the waiter's name, and no line at all if that name is null.
        if (order != null) {
            Text(TextFormatter.formatRubles(order.total), color = palette.ink, style = TextStyles.labelBoldStyle)
            (if (order.mine) "вы" else order.waiterName)?.let {
                Text(it, color = palette.inkSoft, style = TextStyles.captionStyle)
            }
            // Each preview line is cut to one line with an ellipsis, so long dish names don't make
            // the card taller.
            for (line in order.preview) Text(
                line,
                color = palette.inkSoft,
                style = TextStyles.captionStyle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            if (order.paid) Text("Оплачен", color = palette.success, style = TextStyles.captionBoldStyle)
        }
    }
}
