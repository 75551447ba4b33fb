/*
 * Drives the order actions through the real UI (deleting an order, removing some lines, moving it
 * to another table, handing it to another waiter and commenting it) and checks each result on the
 * server side. Orders are placed straight through container.api, so the app only learns of them on
 * its next load. orderAt and quantities then read the table back, and stub.log shows what reached
 * the server. openRemoval skips the navigation and draws the removal sheet over the app, so the
 * sheet's own rules can be tested on chosen lines.
 */
package ru.bravevio.waiter

import androidx.activity.compose.setContent
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import app.order.ui.OrderDeleteSheet
import app.order.ui.OrderTargetCompanion
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.bravevio.waiter.core.network.CancelOrderBody
import ru.bravevio.waiter.core.network.OrderLine
import ru.bravevio.waiter.core.network.SendItemsBody
import ru.bravevio.waiter.core.network.WaiterOrder
import ru.bravevio.waiter.ui.WaiterApp
import theme.ThemeContent

class OrderActionsTest : AppTest() {
    /** Sends dishes (id to quantity) to the table at the till. */
    private fun sendOrder(tableId: String, vararg dishes: Pair<String, Int>) = runBlocking {
        // Each item goes with no modifiers and no note, and the key depends only on the table id,
        // so every call for one table sends the same key.
        container.api.sendItems(
            tableId,
            dishes.map { SendItemsBody.Item(it.first, it.second, emptyList(), null) },
            "key-$tableId"
        )
    }

    private fun orderAt(tableId: String): WaiterOrder? = runBlocking {
        // Null once the table is free, which is what the deletion and move tests assert.
        container.api.getTableOrder(tableId, true).order
    }

    /** Pairs, sends a soup to table 2, refreshes and long-presses the table, then picks [action]. */
    private fun openAction(action: String) {
        pair()
        waitForText("Зал")
        sendOrder("t2", "d2" to 1)
        // The order was sent after the hall had loaded, so without this refresh table 2 would
        // still look empty to the app.
        pullToRefresh()
        holdTable(2, action)
        tap(action)
    }

    /** The app with the removal sheet over it for the given lines of table 2's order (all of the order when null). */
    private fun openRemoval(pick: (List<OrderLine>) -> List<OrderLine>?, closed: () -> Unit = {}) {
        val response = runBlocking { container.api.getTableOrder("t2", true) }
        // Target and lines come from the order as fetched now, so changes made at the till
        // afterwards are not in them.
        val target = OrderTargetCompanion.fromOrder(response.table, response.order)
        val lines = pick(response.order.items)
        rule.runOnUiThread {
            // Setting the content on the UI thread puts WaiterApp underneath and the sheet on top;
            // closed is the only callback a test watches.
            rule.activity.setContent {
                ThemeContent(false) { WaiterApp(container); OrderDeleteSheet(container, target, lines, closed) {} }
            }
        }
    }

    /**
     * Maps dish id to quantity, or gives null when there is no order; a dish on two lines keeps
     * only the last line's quantity.
     */
    private fun quantities(tableId: String) = orderAt(tableId)?.items?.associate { it.dishId to it.quantity }

    /** Picks a reason and writes the comment. */
    private fun explain(reason: String = "Гость отказался", comment: String = "Гость ушёл") {
        waitForText(reason)
        tap(reason)
        // The text is waited for before typing so that the comment field is on screen when type
        // looks it up.
        waitForText("Обязательно. Владелец увидит его в отчёте смены.")
        type("Например, гость передумал", comment)
    }

    @Test
    fun deletesTheWholeOrder() {
        openAction("Удалить заказ")
        waitForText("Заказ №101 · ", substring = true)
        explain()
        tap("Удалить")
        waitForText("Заказ №101 удалён")
        assertNull(orderAt("t2"))
        // The default reason picked in explain reaches the server as guest_refused.
        assertTrue(stub.log.any { it == "order №101 cancelled: guest_refused" })
    }

    @Test
    fun removesSomeItems() {
        pair()
        // This is sent before the hall loads, so table 2 shows the order without a refresh.
        sendOrder("t2", "d2" to 2, "d4" to 1)
        // The order screen's selection mode: "Выбрать позиции" chooses none, tick a line, "Удалить: 1 позиция".
        waitForText("Зал")
        rule.onAllNodesWithContentDescription("2")[0].performClick()
        waitForText("На кассе")
        rule.onNodeWithContentDescription("Действия с заказом").performClick()
        tap("Выбрать позиции")
        waitForText("Выбрать все")
        // With nothing ticked, the action button reads "Выберите позиции" and is disabled.
        rule.onNodeWithText("Выберите позиции").assertIsNotEnabled()
        tap("Куриный суп")
        tap("Удалить: 1 позиция")
        waitForText("Удалить блюдо")
        // The counter starts at the line's quantity of 2, and one tap leaves 1 to remove, so d2
        // goes from 2 to 1 and d4 is untouched.
        tap("−")
        tap("Далее")
        explain()
        tap("Удалить")
        waitForText("Снято: 1 позиция")
        assertEquals(mapOf("d2" to 1, "d4" to 1), quantities("t2"))
        // The removal left selection mode; a tap on a line enters it again with that line chosen.
        waitUntil { rule.onAllNodesWithText("Выбрать все").fetchSemanticsNodes().isEmpty() }
        tap("Бефстроганов")
        waitForText("Удалить: 1 позиция")
    }

    @Test
    fun aSwipedLineOpensItsOwnRemoval() {
        pair()
        sendOrder("t2", "d2" to 1, "d4" to 1, "d6" to 1)
        waitForText("Зал")
        rule.onAllNodesWithContentDescription("2")[0].performClick()
        waitForText("Бефстроганов")
        // A left swipe opens the sheet for that line alone; its quantity is 1, so Далее needs no
        // counter change.
        rule.onNodeWithText("Бефстроганов").performTouchInput { swipeLeft() }
        waitForText("Удалить блюдо")
        tap("Далее")
        explain()
        tap("Удалить")
        waitForText("Снято: 1 позиция")
        assertEquals(mapOf("d2" to 1, "d6" to 1), quantities("t2"))
        assertEquals(55000L, orderAt("t2")!!.total)
    }

    @Test
    fun movesTheOrderToAFreeTable() {
        openAction("Поменять стол")
        waitForText("Заказ №101 сейчас на столе «Стол 2»")
        // The sheet's free tables are drawn once their list has come, over the grid's.
        waitUntil { rule.onAllNodesWithContentDescription("3").fetchSemanticsNodes().size > 1 }
        // The last match is the sheet's button; the first is the grid tile under it.
        rule.onAllNodesWithContentDescription("3").onLast().performClick()
        waitForText("Заказ №101 перенесён", substring = true)
        assertNull(orderAt("t2"))
        assertEquals(101, orderAt("t3")?.number)
    }

    @Test
    fun aTableTakenMeanwhileKeepsTheMoveSheetOpen() {
        openAction("Поменять стол")
        waitForText("Заказ №101 сейчас на столе «Стол 2»")
        waitUntil { rule.onAllNodesWithContentDescription("3").fetchSemanticsNodes().size > 1 }
        // Table 3 is taken behind the app's back after the sheet listed it as free, so the click
        // below meets a server refusal.
        sendOrder("t3", "d2" to 1)
        rule.onAllNodesWithContentDescription("3").onLast().performClick()
        waitForText("Стол занят")
        rule.onNodeWithText("Заказ №101 сейчас на столе «Стол 2»").assertIsDisplayed()
        // Another table is still open to the same request.
        rule.onAllNodesWithContentDescription("4").onLast().performClick()
        waitForText("Заказ №101 перенесён", substring = true)
        assertEquals(101, orderAt("t4")?.number)
    }

    @Test
    fun handsTheOrderToAnotherWaiter() {
        openAction("Сменить официанта")
        waitForText("Борис Иванов")
        tap("Борис Иванов")
        waitForText("Стол передан: Борис Иванов")
        assertEquals("w2", orderAt("t2")?.waiter?.id)
    }

    @Test
    fun commentsTheOrder() {
        openAction("Комментарий к заказу")
        waitForText("Кассир увидит его на кассе.")
        type("Например, гости у окна", "У окна")
        // Table loads are counted before saving, so the wait below can tell a fresh load from
        // earlier ones.
        val loads = stub.log.count { it.startsWith("GET /api/waiter/tables") }
        tap("Готово")
        waitUntil { orderAt("t2")?.comment == "У окна" }
        // The refreshed table gives the sheet its saved comment.
        waitUntil { rule.onAllNodesWithText("Кассир увидит его на кассе.").fetchSemanticsNodes().isEmpty() }
        waitUntil { stub.log.count { it.startsWith("GET /api/waiter/tables") } > loads }
        var rounds = 0
        // The condition is true only on its sixth check, which gives the app a few more passes to
        // apply the reloaded table before the menu is reopened.
        waitUntil { ++rounds > 5 }
        holdTable(2, "Оплатить")
        tap("Комментарий к заказу")
        waitForText("У окна")
    }

    @Test
    fun theCountsStayBetweenOneAndTheLinesQuantity() {
        pair()
        sendOrder("t2", "d2" to 3, "d4" to 2)
        openRemoval({ it })
        waitForText("Удалить блюда")
        // Each line starts at its whole quantity, so nothing more can be asked for.
        rule.onAllNodesWithText("+")[0].assertIsNotEnabled()
        // Two taps take the first line from 3 to 1, the floor: minus turns off there and plus
        // comes back on.
        rule.onAllNodesWithText("−")[0].performClick()
        rule.onAllNodesWithText("−")[0].performClick()
        rule.onAllNodesWithText("−")[0].assertIsNotEnabled()
        rule.onAllNodesWithText("+")[0].assertIsEnabled()
        tap("Далее")
        explain()
        tap("Удалить")
        // 1 of d2 plus both of d4 make 3 positions, leaving d2 at 2 and no d4 line.
        waitForText("Снято: 3 позиции")
        assertEquals(mapOf("d2" to 2), quantities("t2"))
    }

    @Test
    fun aReasonAndACommentAreRequired() {
        pair()
        sendOrder("t2", "d2" to 1)
        openRemoval({ null })
        // When pick returns null, the sheet covers the whole order and shows no Удалить button
        // until a reason is chosen.
        waitForText("Причина удаления")
        rule.onNodeWithText("Удалить").assertDoesNotExist()
        tap("Списание")
        // The write-off reason adds a choice of whom to charge; charging the waiter names the
        // order's waiter in the note.
        waitForText("Списать")
        tap("На официанта")
        waitForText("Стоимость продуктов запишется на официанта заказа — Анна Смирнова.")
        rule.onNodeWithText("Удалить").assertIsNotEnabled()
        type("Например, гость передумал", "   ")
        rule.onNodeWithText("Удалить").assertIsNotEnabled()
        // The field is found by its current text, the three spaces typed above, and the new words
        // are added to them.
        rule.onNodeWithText("   ").performTextInput("Пролили")
        rule.onNodeWithText("Удалить").assertIsEnabled()
    }

    @Test
    fun removingEveryItemReportsTheOrderDeleted() {
        pair()
        sendOrder("t2", "d2" to 2, "d4" to 1)
        openRemoval({ it })
        tap("Далее")
        explain()
        tap("Удалить")
        waitForText("Сняли всё — заказ №101 удалён")
        assertNull(orderAt("t2"))
    }

    @Test
    fun aFailedRemovalKeepsTheSheetOpen() {
        pair()
        sendOrder("t2", "d2" to 1)
        var closed = false
        openRemoval({ null }, closed = { closed = true })
        explain()
        // The cashier closes the order first.
        runBlocking {
            // The till cancels it with its own key, while the sheet still holds the order it was
            // opened on.
            container.api.cancelOrder(orderAt("t2")!!.id, CancelOrderBody("mistake", null, "с кассы"), "till")
        }
        tap("Удалить")
        waitForText("Заказ не найден или уже закрыт", substring = true)
        // After the failure the button stays live, the typed comment stays in place and the closed
        // callback is not called, so the user can retry.
        rule.onNodeWithText("Удалить").assertIsEnabled()
        rule.onNodeWithText("Гость ушёл").assertIsDisplayed()
        assertFalse(closed)
    }
}
