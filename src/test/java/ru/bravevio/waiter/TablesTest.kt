/*
 * Checks the tables screen against the test backend: zones and the «Мои» filter, pull-to-refresh,
 * long-press actions and tapping into a table. Orders appear through container.api. The connection
 * is lost by pointing InstanceSettings at a dead local port and restored by pointing it back at
 * stub.url. One test calls refreshTables on a TablesViewModel directly to read its error state
 * between loads.
 */
package ru.bravevio.waiter

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import app.tables.TablesViewModel
import app.tables.refreshTables
import instances.InstanceSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.bravevio.waiter.core.network.SendItemsBody

class TablesTest : AppTest() {
    /** An order sent at the till by the signed-in waiter. */
    private fun sendOrder(tableId: String) = runBlocking {
        // The key is fixed per table, so a second call for the same table would carry the same
        // idempotency key.
        container.api.sendItems(tableId, listOf(SendItemsBody.Item("d2", 1, emptyList(), null)), "key-$tableId")
    }

    /** Points the app at a port where nothing answers, as when the network is gone. */
    private fun loseConnection() = InstanceSettings.updateState(
        container.settings,
        null,
        "http://127.0.0.1:9",
        null,
        true,
        9
    )

    private fun table(number: Int) = rule.onAllNodesWithContentDescription(number.toString())[0]

    @Test
    fun showsTheTablesByZoneAndFiltersMine() {
        pair("333333")
        waitForText("Навынос")
        sendOrder("t3")
        pullToRefresh()
        rule.onNodeWithText("Зал").assertIsDisplayed()
        // Table 3 now shows «вы», the total of one soup and the dish preview; table 1 has no order
        // of this waiter.
        table(3).assert(hasText("вы")).assert(hasText("300 ₽")).assert(hasText("Куриный суп"))
        table(1).assert(hasText("вы").not())
        tap("Мои")
        // «Мои» hides table 1 and the whole «Навынос» zone. The wait is for table 1's node to
        // leave the tree before the rest is checked.
        waitUntil { rule.onAllNodesWithContentDescription("1").fetchSemanticsNodes().isEmpty() }
        table(3).assertIsDisplayed()
        rule.onNodeWithText("Навынос").assertDoesNotExist()
        tap("Все")
        waitUntil { rule.onAllNodesWithContentDescription("1").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aFailedRefreshKeepsTheTablesUnderTheOfflineBanner() {
        pair()
        waitForText("Зал")
        loseConnection()
        pullToRefresh(reachesServer = false)
        waitForText("Нет связи с сервером. Столы на", substring = true)
        rule.onNodeWithText("Зал").assertIsDisplayed()
    }

    @Test
    fun theFirstFailedLoadShowsItsMessageAndLaterOnesOnlyFlagTheError() {
        pair()
        val vm = TablesViewModel(container)
        loseConnection()
        // The first load fails: a message is set while hasError stays false. After a successful
        // load, a later failure only raises hasError, keeps the six tables and ends the refresh.
        runBlocking { refreshTables(vm, 0) }
        assertEquals("Попробуйте ещё раз.", vm.errorMessage.value)
        assertFalse(vm.hasError.value)
        InstanceSettings.updateState(container.settings, null, stub.url, null, true, 9)
        runBlocking { refreshTables(vm, 1) }
        assertNull(vm.errorMessage.value)
        assertEquals(6, vm.tables.value.size)
        loseConnection()
        runBlocking { refreshTables(vm, 1) }
        assertTrue(vm.hasError.value)
        assertNull(vm.errorMessage.value)
        assertEquals(6, vm.tables.value.size)
        assertFalse(vm.isRefreshing.value)
    }

    @Test
    fun aFailedFirstLoadShowsItsMessageAndRetries() {
        waitForText("Код подключения")
        type("Код подключения", "111111")
        tap("Подключить")
        // The pairing is answered; the tables are asked for only when the main thread runs again.
        val end = System.currentTimeMillis() + 10_000
        while (stub.log.none { it.startsWith("POST /api/waiter/auth/pair") } && System.currentTimeMillis() < end)
            Thread.sleep(20)
        // Cutting the connection after the pair request is in lets sign-in succeed while the first
        // tables load fails.
        loseConnection()
        waitForText("Не удалось загрузить столы")
        rule.onNodeWithText("Попробуйте ещё раз.").assertIsDisplayed()
        // With the address restored, «Повторить» loads the tables.
        InstanceSettings.updateState(container.settings, null, stub.url, null, true, 9)
        tap("Повторить")
        waitForText("Зал")
    }

    @Test
    fun aLongPressOpensTheOrderActions() {
        pair()
        waitForText("Зал")
        sendOrder("t2")
        pullToRefresh()
        // A long press on table 2 opens its order's actions, and the waiter list then titles
        // itself with the order number and table.
        holdTable(2, "Оплатить")
        rule.onNodeWithText("Поменять стол").assertIsDisplayed()
        tap("Сменить официанта")
        waitForText("Борис Иванов")
        rule.onNodeWithText("Заказ №101 · Стол 2").assertIsDisplayed()
    }

    @Test
    fun aTapOpensTheTable() {
        pair()
        waitForText("Зал")
        // Opening a table is seen as the tables title leaving the screen.
        table(4).performTouchInput { click() }
        waitUntil { rule.onAllNodesWithText("Столы").fetchSemanticsNodes().isEmpty() }
    }
}
