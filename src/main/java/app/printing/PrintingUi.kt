/*
 * Collects the shared sheet and form building blocks used across the order screens: the bottom
 * sheet wrapper, top bar, banners, empty states, a segmented selector, buttons, a stepper and
 * cards, all coloured from LocalPalette and DimenTokens. pressFade is the common click modifier:
 * it dims content to half opacity while pressed instead of drawing a ripple, and selectableCard
 * and quantityStepper build on it. DialogRouter maps an OrderActionRequest to the sheet for its
 * action, passing onDismiss for a cancel and onDone for a completed action.
 */
package app.printing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.order.ui.MoveTableSheet
import app.order.ui.OrderDeleteSheet
import app.order.ui.OrderAction
import app.order.ui.OrderActionRequest
import app.order.ui.PaymentMethodsSection
import app.order.ui.TableNameSheet
import app.order.ui.WaiterSheet
import app.ui.AppContainer
import theme.DimenTokens
import theme.TextStyles
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import theme.LocalPalette

/** Нижний лист приложения: фон поверхности, закрытие свайпом или тапом мимо. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(onDismissRequest: () -> Unit, sheetState: SheetState, content: @Composable ColumnScope.() -> Unit) {
    // Every app sheet goes through here, so all of them share the surface colour. A swipe down or
    // a tap outside calls onDismissRequest, which leaves hiding the sheet and removing it from
    // composition to the caller.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = LocalPalette.current.surface,
        content = content,
    )
}

/** Нажатие с затуханием вместо ряби; без enabled нажатие не срабатывает. */
@Composable
fun Modifier.pressFade(
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit
): Modifier {
    // A caller-supplied source lets the modifier share press state with other elements; otherwise
    // it keeps its own source.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    // Pressed is read as Compose state, so the opacity updates as presses start and end.
    val pressed by source.collectIsPressedAsState()
    // indication = null removes the ripple, leaving the 0.5 alpha as the only press feedback.
    // Alpha is applied outside clickable, so all of the clickable content fades.
    return alpha(if (pressed) 0.5f else 1f).clickable(source, indication = null, enabled = enabled, onClick = onClick)
}

/** Верхняя строка листа: «Назад», заголовок и, если задано, действие справа. */
@Composable
fun TopBar(
    title: String,
    onBack: () -> Unit,
    actionLabel: String? = null,
    onAction: () -> Unit = {},
    actionEnabled: Boolean = true
) {
    val palette = LocalPalette.current
    Row(
        Modifier.fillMaxWidth().heightIn(min = 52.dp).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextButton(onClick = onBack) { Text("Назад", color = palette.orangeControl, style = TextStyles.bodySmallStyle) }
        Text(
            title,
            Modifier.weight(1f),
            color = palette.ink,
            style = TextStyles.bodyStyle,
            maxLines = 1,
            textAlign = TextAlign.Center
        )
        // Without an action, a fixed 72 dp spacer fills the right side, giving the weighted title
        // room on both sides of the bar.
        if (actionLabel != null) {
            TextButton(onClick = onAction, enabled = actionEnabled) {
                Text(
                    actionLabel,
                    color = if (actionEnabled) palette.orangeControl else palette.inkMuted,
                    style = TextStyles.bodyStyle
                )
            }
        } else {
            Spacer(Modifier.width(72.dp))
        }
    }
}

/** Плашка-предупреждение; значок, если задан, — слева, цветом плашки. */
@Composable
fun Banner(
    text: String,
    color: Color = LocalPalette.current.warning,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null
) {
    // The background is the banner colour at 12% opacity, while the icon uses that colour at full
    // strength. The text stays in the ink colour.
    Row(
        modifier.fillMaxWidth().background(color.copy(alpha = 0.12f), DimenTokens.smallShape).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (icon != null) Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = color)
        Text(text, color = LocalPalette.current.ink, style = TextStyles.labelStyle)
    }
}

/** Пустое состояние: значок, если задан, заголовок и пояснение. */
@Composable
fun EmptyState(title: String, subtitle: String, modifier: Modifier = Modifier, icon: ImageVector? = null) {
    // Everything is centred horizontally, and the optional icon sits above the title.
    Column(
        modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        if (icon != null) Icon(
            icon,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = LocalPalette.current.inkSoft
        )
        Text(title, color = LocalPalette.current.ink, style = TextStyles.titleSmallStyle, textAlign = TextAlign.Center)
        Text(
            subtitle,
            color = LocalPalette.current.inkSoft,
            style = TextStyles.labelStyle,
            textAlign = TextAlign.Center
        )
    }
}

/** Переключатель из нескольких вариантов. */
@Composable
fun <T> RadioGroup(options: List<Pair<T, String>>, selected: T, onSelect: (T) -> Unit, modifier: Modifier = Modifier) {
    val palette = LocalPalette.current
    // Options sit in one row with equal weight, so each takes the same width whatever its label.
    Row(modifier.background(palette.fill, DimenTokens.smallShape).padding(2.dp)) {
        for ((value, label) in options) {
            // Selection is found by equals on the value. selectable gives each option the
            // radio-button role for accessibility, and a tap reports the value even when it is
            // already selected.
            val on = value == selected
            Text(
                label,
                Modifier.weight(1f).background(
                    if (on) palette.segmentSelected else Color.Transparent,
                    DimenTokens.smallShape
                )
                    .selectable(on, onClick = { onSelect(value) }, role = Role.RadioButton).padding(vertical = 6.dp),
                color = palette.ink,
                style = TextStyles.labelBoldStyle,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** Лист действия с заказом; onDone — когда действие выполнено. */
@Composable
fun DialogRouter(container: AppContainer, request: OrderActionRequest, onDismiss: () -> Unit, onDone: () -> Unit) {
    val target = request.target
    // Each action opens its own sheet with the same dismiss and done callbacks. Delete passes null
    // lines, so the delete sheet removes the whole order and opens on its reason step.
    when (request.action) {
        OrderAction.ChangeWaiter -> WaiterSheet(container, target, onDismiss, onDone)
        OrderAction.Move -> MoveTableSheet(container, target, onDismiss, onDone)
        OrderAction.Comment -> TableNameSheet(container, target, onDismiss, onDone)
        OrderAction.Pay -> PaymentMethodsSection(container, target, onDismiss, onDone)
        OrderAction.Delete -> OrderDeleteSheet(container, target, null, onDismiss, onDone)
        else -> onDismiss()
    }
}

/** Карточка на поверхности листа: приподнятый фон, скруглённые углы, внутренний отступ. */
@Composable
fun Modifier.surfaceCard(): Modifier = background(
    LocalPalette.current.surfaceRaised,
    DimenTokens.mediumShape
).padding(16.dp)

/** Подпись раздела прописными буквами. */
@Composable
fun UppercaseText(text: String, modifier: Modifier = Modifier) {
    // Kotlin's uppercase() without a locale uses the invariant locale, so the result is the same
    // on every device.
    Text(text.uppercase(), modifier, color = LocalPalette.current.inkSoft, style = TextStyles.captionBoldStyle)
}

/** Счётчик количества: «−», число, «+»; границы задаёт получатель. */
@Composable
fun quantityStepper(value: Int, onChange: (Int) -> Unit, enabled: Boolean = true) {
    val palette = LocalPalette.current
    val color = if (enabled) palette.orangeControl else palette.inkMuted
    Row(verticalAlignment = Alignment.CenterVertically) {
        // No bounds are enforced here: at value 1, a minus tap passes 0 to onChange, so the caller
        // must clamp it. When disabled, both signs are muted and ignore taps.
        Text(
            "−",
            Modifier.pressFade(enabled) { onChange(value - 1) }.padding(horizontal = 12.dp, vertical = 4.dp),
            color = color,
            style = TextStyles.titleSmallStyle
        )
        Text(
            value.toString(),
            Modifier.widthIn(min = 24.dp),
            color = palette.ink,
            style = TextStyles.bodyStyle,
            textAlign = TextAlign.Center
        )
        Text(
            "+",
            Modifier.pressFade(enabled) { onChange(value + 1) }.padding(horizontal = 12.dp, vertical = 4.dp),
            color = color,
            style = TextStyles.titleSmallStyle
        )
    }
}

/** Подпись над полем или группой. */
@Composable
fun labeledSection(title: String, content: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(title, color = LocalPalette.current.inkSoft, style = TextStyles.captionBoldStyle)
        content()
    }
}

/** Кнопка с иконкой (без иконки — одна подпись); пустая подпись — только иконка; loading — крутилка вместо иконки. */
@Composable
fun actionButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = LocalPalette.current.orangeControl,
    icon: ImageVector? = null,
    enabled: Boolean = true,
    loading: Boolean = false
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = DimenTokens.mediumShape,
        colors = ButtonDefaults.buttonColors(containerColor = color)
    ) {
        // While loading, the spinner replaces the icon in a slot of the same 20 dp size.
        if (loading) CircularProgressIndicator(
            Modifier.size(20.dp),
            color = LocalPalette.current.onInkFill,
            strokeWidth = 2.dp
        )
        else if (icon != null) Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
        // With an empty label only the icon or spinner is drawn. The 8 dp gap before the text
        // appears only when something precedes it.
        if (label.isNotEmpty()) Text(
            label,
            Modifier.padding(start = if (icon != null || loading) 8.dp else 0.dp),
            style = TextStyles.bodyStyle
        )
    }
}

/** Карточка-строка, нажатие по всей площади. */
@Composable
fun selectableCard(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    // The background is drawn before pressFade, so the whole card fades on press. Padding comes
    // after the click modifier, so the padded area is clickable too.
    Row(
        Modifier.fillMaxWidth()
            .heightIn(min = 52.dp)
            .background(LocalPalette.current.surfaceRaised, DimenTokens.mediumShape)
            .pressFade(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}
