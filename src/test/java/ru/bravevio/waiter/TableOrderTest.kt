/*
 * Drives a table's order screen against the test backend and checks the draft reducers on their
 * own. The UI tests pair, open a table by its tile and wait for texts. They then read the draft
 * from container.dishStore or count posts in stub.log. Orders sent through container.api are
 * already at the till when the table opens. The unit tests fold AddDishAction, QuantityAction and
 * DraftTableAction over a Draft, each returning the next one. Prices are in kopecks, as
 * TextFormatter.formatRubles takes them.
 */
package ru.bravevio.waiter

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.format.TextFormatter
import app.waiter.order.TableOrderViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.bravevio.waiter.core.network.MenuDish
import ru.bravevio.waiter.core.network.MenuModifier
import ru.bravevio.waiter.core.network.SendItemsBody
import ru.bravevio.waiter.core.network.TableInfo
import waiter.draft.AddDishAction
import waiter.draft.Draft
import waiter.draft.DraftTableAction
import waiter.draft.QuantityAction

/** The table's order, the menu and the draft, and sending it to the till. */
class TableOrderTest : AppTest() {
    private val t2 = TableInfo(2, 4, "t2", "hall")

    /**
     * Waits for the zone heading, so the tables have loaded, then taps the first node described by
     * the table number.
     */
    private fun openTable(number: Int) {
        waitForText("Зал")
        rule.onAllNodesWithContentDescription(number.toString())[0].performTouchInput { click() }
        // The tables screen is gone once the transition is over.
        waitUntil { rule.onAllNodesWithText("Столы").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun showsTheOrderAtTheTillAndRefreshesItAfterAnAction() {
        pair()
        // Before the table opens, the order gets d1 twice with modifier m1 and a kitchen comment,
        // plus d6 once, under one key.
        runBlocking {
            container.api.sendItems(
                "t1",
                listOf(SendItemsBody.Item("d1", 2, listOf("m1"), "без лука"), SendItemsBody.Item("d6", 1, null, null)),
                "k1"
            )
        }
        openTable(1)
        // 2 × (350 + 30) + 250 = 1 010 ₽, as the till counts it.
        val total = TextFormatter.formatRubles(101000)
        // The header joins the order number, «вы» for the signed-in waiter's own order, and the
        // till's total.
        waitForText("Заказ №101 · вы · $total")
        rule.onNodeWithText("На кассе").assertExists()
        rule.onNodeWithText("Сметана, без лука").assertExists()
        rule.onNodeWithText("Морс клюквенный").assertExists()
        // After the waiter changes, the header shows the new name with the same total, so the
        // order was fetched again.
        rule.onNodeWithContentDescription("Действия с заказом").performClick()
        tap("Сменить официанта")
        waitForText("Борис Иванов")
        tap("Борис Иванов")
        waitForText("Заказ №101 · Борис Иванов · $total")
    }

    @Test
    fun aFreeTableTakesDishesFromTheMenuIntoItsDraft() {
        pair()
        openTable(2)
        waitForText("Стол свободен")
        // A dish without modifiers goes in at once, and «Готово» counts portions. Борщ first shows
        // its modifiers and goes in with «Добавить».
        tap("Добавить блюда")
        waitForText("Куриный суп")
        tap("Куриный суп")
        waitForText("Готово · 1")
        tap("Борщ")
        waitForText("Пампушки")
        tap("Сметана")
        tap("Добавить")
        waitForText("Готово · 2")
        // The same dish again merges into its line.
        rule.onAllNodesWithText("Куриный суп").onLast().performClick()
        waitForText("Готово · 3")
        tap("Готово · 3")
        // This counts portions, not lines: 2 soups + 1 borscht = 3, and 2 × 300 ₽ + 380 ₽ = 980 ₽.
        waitForText("К отправке: 3 позиции")
        rule.onNodeWithText(TextFormatter.formatRubles(98000)).assertExists()
        val lines = container.dishStore.draft("t2").lines
        // Both soup taps merged into one line of 2. Borscht with m1 is its own line at 350 + 30 =
        // 380 ₽ each.
        assertEquals(listOf("Куриный суп" to 2, "Борщ" to 1), lines.map { it.dishName to it.quantity })
        assertEquals(listOf("m1"), lines[1].modifiers.map { it.id })
        assertEquals(38000L, lines[1].unitPrice)
        // A draft line's sheet: a comment for the kitchen, then «Убрать из заказа».
        tap("Борщ")
        waitForText("Позиция")
        rule.onNode(hasSetTextAction()).performTextInput("  без лука ")
        tap("Готово")
        waitForText("Сметана, без лука")
        tap("Куриный суп")
        waitForText("Убрать из заказа")
        tap("Убрать из заказа")
        waitForText("К отправке: 1 позиция")
        assertEquals(listOf("без лука"), container.dishStore.draft("t2").lines.map { it.comment })
    }

    @Test
    fun sendingTheDraftPutsItOnTheOrderAtTheTill() {
        pair()
        // Counts order posts for t2 in the stub's log, to prove that each send went only once.
        val sends = { stub.log.count { it.startsWith("POST /api/waiter/tables/t2/order/items") } }
        val before = sends()
        val soup = dish("d2", 30000)
        openTable(2)
        // The table's first answer is in before the send, as a waiter sees it.
        waitForText("Стол свободен")
        // Two soups go into the draft directly, so the first send makes a 600 ₽ order and one more
        // soup brings it to 900 ₽.
        container.dishStore.addDish(soup, "t2", emptyList<MenuModifier>(), 2, "")
        waitForText("К отправке: 2 позиции")
        tap("Отправить на кассу")
        // A first send opens the order and says so; a later send to the same order gets
        // «Отправлено на кассу».
        waitForText("Заказ №101 открыт и отправлен на кассу")
        waitForText("Заказ №101 · вы · " + TextFormatter.formatRubles(60000))
        assertTrue(container.dishStore.draft("t2").lines.isEmpty())
        rule.onNodeWithText("Новые позиции").assertDoesNotExist()
        container.dishStore.addDish(soup, "t2", emptyList<MenuModifier>(), 1, "")
        waitForText("К отправке: 1 позиция")
        tap("Отправить на кассу")
        waitForText("Отправлено на кассу")
        waitForText("Заказ №101 · вы · " + TextFormatter.formatRubles(90000))
        assertEquals(2, sends() - before)
    }

    @Test
    fun aDraftCarriesOneSendKeySoARetryReachesTheTillOnce() {
        pair()
        // Sending one draft twice carries the same idempotency key: both calls succeed, yet the
        // order has one line.
        val vm = TableOrderViewModel(container, t2)
        val draft = AddDishAction(dish("d2", 30000), emptyList<MenuModifier>(), 1, "").invoke(Draft())
        runBlocking {
            assertTrue(vm.sendItems(draft))
            assertTrue(vm.sendItems(draft))
        }
        assertEquals(1, vm.order.value!!.items.size)
        // Reducers keep the key; a fresh draft (after a send) has a new one.
        assertEquals(draft.idempotencyKey, QuantityAction(draft.lines[0].id, 5).invoke(draft).idempotencyKey)
        assertNotEquals(draft.idempotencyKey, Draft().idempotencyKey)
    }

    @Test
    fun linesMergeOnlyWithTheSameDishModifiersAndComment() {
        val lemon = MenuModifier(7, "m4", "Лимон", 2000)
        val honey = MenuModifier(7, "m5", "Мёд", 4000)
        val tea = dish("d7", 18000, listOf(lemon, honey))
        var draft = Draft()
        // Tea is 180 ₽, lemon 20 and honey 40. The two orderings merge into 3 at 240 ₽. Lemon
        // alone is a new line at 200 ₽, and lemon with a comment is a third, so 3 + 1 + 1 = 5.
        draft = AddDishAction(tea, listOf(lemon, honey), 1, "").invoke(draft)
        draft = AddDishAction(tea, listOf(honey, lemon), 2, "").invoke(draft)
        draft = AddDishAction(tea, listOf(lemon), 1, "").invoke(draft)
        draft = AddDishAction(tea, listOf(lemon), 1, "горячий ").invoke(draft)
        assertEquals(listOf(3, 1, 1), draft.lines.map { it.quantity })
        assertEquals(listOf(24000L, 20000L, 20000L), draft.lines.map { it.unitPrice })
        assertEquals(5, draft.itemCount())
        // The menu's badge counts every line of the dish.
        val drafts = mutableStateOf(mapOf("t2" to draft))
        // Built with the table and the draft map, it gives a dish's portions over all its lines: 5
        // for d7, 0 for d1.
        assertEquals(5, DraftTableAction(t2, 3, drafts).invoke("d7"))
        assertEquals(0, DraftTableAction(t2, 3, drafts).invoke("d1"))
    }

    @Test
    fun quantitiesStayWithinOneTo99AndZeroRemovesTheLine() {
        val soup = dish("d2", 30000)
        // 150 is cut to 99. A request for 0 with another comment still opens a line of 1. Adding 5
        // to a line at 99 keeps it at 99.
        var draft = AddDishAction(soup, emptyList<MenuModifier>(), 150, "").invoke(Draft())
        assertEquals(99, draft.lines[0].quantity)
        draft = AddDishAction(soup, emptyList<MenuModifier>(), 0, "другой").invoke(draft)
        assertEquals(listOf(99, 1), draft.lines.map { it.quantity })
        draft = AddDishAction(soup, emptyList<MenuModifier>(), 5, "").invoke(draft)
        assertEquals(99, draft.lines[0].quantity)
        val id = draft.lines[1].id
        // QuantityAction caps at 99 too, and 0 or a negative quantity drops the line.
        assertEquals(99, QuantityAction(id, 120).invoke(draft).lines[1].quantity)
        assertEquals(1, QuantityAction(id, 0).invoke(draft).lines.size)
        assertEquals(1, QuantityAction(id, -3).invoke(draft).lines.size)
    }

    @Test
    fun aLineCommentIsStoredTrimmed() {
        val draft = AddDishAction(dish("d2", 30000), emptyList<MenuModifier>(), 1, "").invoke(Draft())
        val id = draft.lines[0].id
        // Spaces and the newline go from both ends, and a comment of spaces only becomes an empty
        // string.
        assertEquals("без лука", (DraftTableAction(id, 0, "  без лука \n").invoke(draft) as Draft).lines[0].comment)
        assertEquals("", (DraftTableAction(id, 0, "   ").invoke(draft) as Draft).lines[0].comment)
    }

    private fun dish(
        id: String,
        price: Long,
        modifiers: List<MenuModifier> = emptyList()
    ) = MenuDish(127, id, id, null, null, price, price, modifiers)
}
