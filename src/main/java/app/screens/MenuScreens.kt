/*
 * Compose screens for adding dishes to a table's draft order. MenuPage shows a title bar and then
 * one of three things: the category list, a spinner, or a retry button. Each dish is drawn through
 * DishCard and DishCardRow, and the caller's dishCount supplies the draft quantity shown on the
 * row. A picked dish goes out through onDishPicked. DishSheet keeps chosen modifiers, a quantity
 * and a kitchen comment in state remembered per dish, and hands all three to onSubmit when the
 * top-bar action is pressed.
 */
@file:JvmName("MenuScreens")

package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.format.TextFormatter
import app.printing.TopBar
import app.printing.labeledSection
import app.printing.pressFade
import app.printing.quantityStepper
import app.printing.selectableCard
import app.waiter.order.SelectionAction
import ru.bravevio.waiter.core.network.MenuCategory
import ru.bravevio.waiter.core.network.MenuDish
import ru.bravevio.waiter.core.network.MenuModifier
import theme.LocalPalette
import theme.TextStyles

/** Шапка листа: заголовок по центру, действие справа. */
@Composable
fun SheetTitle(title: String, action: String, onAction: () -> Unit) {
    val palette = LocalPalette.current
    Box(Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 16.dp)) {
        Text(title, Modifier.align(Alignment.Center), color = palette.ink, style = TextStyles.bodyStyle, maxLines = 1)
        // Declared after the title, so inside the Box it is drawn above it and takes the press
        // where the two overlap; pressFade makes this text the tap target for onAction.
        Text(
            action,
            Modifier.align(Alignment.CenterEnd).pressFade(onClick = onAction),
            color = palette.orange,
            style = TextStyles.bodyStyle
        )
    }
}

/** Страница меню в листе стола: категории и блюда; тап по блюду — в черновик или в лист блюда. */
@Composable
fun MenuPage(
    title: String,
    done: String,
    categories: List<MenuCategory>?,
    loading: Boolean,
    dishCount: (String) -> Int,
    onReload: () -> Unit,
    onDone: () -> Unit,
    onDishPicked: (MenuDish) -> Unit,
) {
    val palette = LocalPalette.current
    Column {
        SheetTitle(title, done, onDone)
        // Branch order matters: a non-null list always wins, even while loading, so a reload keeps
        // the old menu on screen; a null list shows the spinner while loading and the retry
        // button, which calls onReload, otherwise.
        when {
            categories != null -> LazyColumn(
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                for (category in categories) {
                    // Header and dish block use different key prefixes, so one category id yields
                    // two distinct keys; two categories sharing an id would still repeat a key,
                    // which LazyColumn rejects.
                    item("h-" + category.id) {
                        Text(
                            category.name,
                            Modifier.padding(top = 8.dp),
                            color = palette.inkSoft,
                            style = TextStyles.captionBoldStyle
                        )
                    }
                    item("c-" + category.id) {
                        // All dishes of one category sit in a single lazy item and are composed
                        // together; the inner 8 dp spacing matches the list's, keeping gaps even.
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            for (dish in category.dishes) DishCard(dish, { onDishPicked(dish) }) {
                                // dishCount is asked for every dish on each composition of this
                                // item; a count of 0 makes the row show the plus icon instead of a
                                // badge.
                                DishCardRow(dish, dishCount(dish.id))
                            }
                        }
                    }
                }
            }
            loading -> Box(Modifier.fillMaxWidth().padding(32.dp), Alignment.Center) {
                CircularProgressIndicator(color = palette.inkSoft)
            }
            else -> Box(Modifier.fillMaxWidth().padding(32.dp), Alignment.Center) {
                TextButton(onClick = onReload) { Text("Повторить", color = palette.orangeControl) }
            }
        }
    }
}

@Composable
fun DishCard(
    dish: MenuDish,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) = selectableCard(onClick, content)

/** Блюдо в меню: название, описание, цена (и цена без скидки), счётчик в черновике или «+». */
@Composable
fun RowScope.DishCardRow(dish: MenuDish, count: Int) {
    val palette = LocalPalette.current
    // weight(1f) gives the name and details all width left after the price column and the counter
    // box, which keep their natural size.
    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(dish.name, color = palette.ink, style = TextStyles.bodySmallStyle)
        // Blank descriptions are dropped, so the second line is the description, 'есть добавки',
        // both joined by ' · ' (e.g. 'Острый · есть добавки'), or absent when the list is empty.
        val details = listOfNotNull(
            dish.description?.takeIf { it.isNotBlank() },
            if (dish.modifiers.isNotEmpty()) "есть добавки" else null
        )
        if (details.isNotEmpty()) Text(
            details.joinToString(" · "),
            color = palette.inkSoft,
            style = TextStyles.captionStyle,
            maxLines = 1
        )
    }
    Column(horizontalAlignment = Alignment.End) {
        Text(
            TextFormatter.formatRubles(dish.price),
            color = palette.ink,
            style = TextStyles.withWeight(15, FontWeight.SemiBold)
        )
        // The old price appears only when basePrice is strictly above price: basePrice 500 with
        // price 450 shows 450 over a struck-out 500, while equal prices show one figure.
        if (dish.basePrice > dish.price) {
            Text(
                TextFormatter.formatRubles(dish.basePrice),
                color = palette.inkMuted,
                style = TextStyles.captionStyle.copy(textDecoration = TextDecoration.LineThrough)
            )
        }
    }
    // At least 28 dp wide whichever child is drawn, so the badge (min 26 dp) and the 24 dp icon
    // occupy the same slot.
    Box(Modifier.widthIn(min = 28.dp), Alignment.Center) {
        if (count > 0) {
            Text(
                count.toString(),
                Modifier.background(palette.orange, CircleShape)
                    .widthIn(min = 26.dp)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = Color.White,
                style = TextStyles.captionBoldStyle,
                textAlign = TextAlign.Center
            )
        } else {
            Icon(
                Icons.Filled.AddCircle,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = palette.orange
            )
        }
    }
}

/** Лист блюда: добавки, количество, комментарий для кухни; «Добавить» кладёт в черновик. */
@Composable
fun DishSheet(dish: MenuDish, onBack: () -> Unit, onSubmit: (List<MenuModifier>, Int, String) -> Unit) {
    val palette = LocalPalette.current
    // All three states are keyed by the dish, so opening the sheet for another dish starts again
    // with no modifiers, quantity 1 and an empty comment; selected holds modifier ids.
    val selected = remember(dish) { mutableStateOf(emptySet<String>()) }
    val quantity = remember(dish) { mutableIntStateOf(1) }
    val comment = remember(dish) { mutableStateOf("") }
    Column {
        TopBar(
            dish.name,
            onBack,
            "Добавить",
            { onSubmit(dish.modifiers.filter { it.id in selected.value }, quantity.intValue, comment.value) }
        )
        Column(
            Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            dish.description?.takeIf { it.isNotBlank() }?.let {
                Text(it, color = palette.inkSoft, style = TextStyles.labelStyle)
            }
            for (modifier in dish.modifiers) {
                val checked = modifier.id in selected.value
                selectableCard(SelectionAction(checked, modifier, selected, 0)::invoke) {
                    ModifierRow(checked, modifier)
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Количество", Modifier.weight(1f), color = palette.inkSoft, style = TextStyles.labelStyle)
                // Stepper values are clamped to 1..99: a request for 0 stays at 1 and 100 becomes
                // 99.
                quantityStepper(quantity.intValue, { quantity.intValue = it.coerceIn(1, 99) })
            }
            labeledSection("Комментарий для кухни") { CommentField(comment) }
        }
    }
}

/** Добавка: отметка, название, доплата или «без доплаты». */
@Composable
fun RowScope.ModifierRow(checked: Boolean, modifier: MenuModifier) {
    val palette = LocalPalette.current
    // An unchecked row draws an empty ring in a 24 dp box padded by 2 dp, so both states take the
    // same space as the check icon.
    if (checked) Icon(
        Icons.Filled.CheckCircle,
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = palette.orange
    )
    else Box(Modifier.size(24.dp).padding(2.dp).border(2.dp, palette.inkFaint, CircleShape))
    Text(modifier.name, Modifier.weight(1f), color = palette.ink, style = TextStyles.bodySmallStyle)
    // A price of 0 or below shows 'без доплаты'; any positive price shows '+' followed by the
    // formatted rubles.
    Text(
        if (modifier.price > 0) "+" + TextFormatter.formatRubles(modifier.price) else "без доплаты",
        color = palette.inkSoft,
        style = TextStyles.captionStyle
    )
}

/** Комментарий для кухни, до трёх строк. */
@Composable
fun CommentField(comment: MutableState<String>) {
    // maxLines = 3 limits the visible height, not the text length; every edit writes into the
    // state that DishSheet reads when 'Добавить' is pressed.
    OutlinedTextField(
        comment.value,
        { comment.value = it },
        Modifier.fillMaxWidth(),
        placeholder = { Text("Например, без лука") },
        maxLines = 3
    )
}
