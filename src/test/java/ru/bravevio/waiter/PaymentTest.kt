/*
 * Tests the payment sheet and check printing. An order is put on table 2 through the API and
 * opened from the hall's long-press menu. It is then paid or printed while the stub is switched to
 * close the shift, turn payment methods off or leave prints unconfirmed. Print results arrive
 * after timed waits on the main looper, so the print checks advance Robolectric's looper clock
 * while polling. pays() counts pay requests in the stub's log to tell whether a payment was really
 * sent.
 */
package ru.bravevio.waiter

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import ru.bravevio.waiter.core.network.SendItemsBody

class PaymentTest : AppTest() {
    /** Sends one dish to table 2 at the till (a new key adds to the order). */
    private fun sendOrder(key: String = "first") = runBlocking {
        container.api.sendItems("t2", listOf(SendItemsBody.Item("d2", 1, emptyList(), null)), key).order
    }

    /** Signed in with an order on table 2: long-press it and pick [action] from its menu. */
    private fun orderAction(action: String, paired: Boolean = false) {
        // paired lets a test pair and send first, changing the stub in between, before the menu is
        // opened.
        if (!paired) {
            pair()
            sendOrder()
        }
        waitForText("Зал")
        pullToRefresh()
        holdTable(2, action)
        tap(action)
    }

    private fun openPayment(paired: Boolean = false) {
        orderAction("Оплатить", paired)
        waitForText("Итого")
    }

    /**
     * The text Оплатить also names the menu entry tapped in orderAction, so the click action
     * singles out the button.
     */
    private val payButton get() = rule.onNode(hasText("Оплатить") and hasClickAction())

    private fun confirmPayment() {
        payButton.performClick()
        waitForText("Подтвердите оплату")
        tap("Принять оплату")
    }

    /** Like waitForText, moving the main looper's clock too, so the app's waits for the print status run. */
    private fun waitForPrint(text: String) = waitUntil {
        // Each check moves the clock 100 ms, so the condition is retried until the timed status
        // wait has run far enough.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * The space after /pay matches a log line whose path ends there and is followed by the status.
     */
    private fun pays() = stub.log.count { it.startsWith("POST /api/waiter/orders/") && "/pay " in it }

    @Test
    fun paysTheOrderAndItStaysPaidOnItsTable() {
        openPayment()
        tap("QR-код (СБП)")
        waitForText("Покажите QR-код гостю")
        confirmPayment()
        waitForText("Заказ №101 оплачен")
        assertTrue(stub.log.contains("order №101 paid by qrcode: 30000"))
        waitForPrint("Чек по заказу №101 печатается на кассе")
        val table2 = hasContentDescription("2")
        waitUntil { rule.onAllNodes(table2 and hasText("Оплачен")).fetchSemanticsNodes().isNotEmpty() }
        // The paid table opens read-only, and adding dishes stays disabled until the till closes
        // it.
        rule.onAllNodes(table2)[0].performClick()
        waitForText("Заказ оплачен. Новые позиции можно будет добавить, когда кассир закроет стол.")
        rule.onNodeWithText("Добавить блюда").assertIsNotEnabled()
    }

    @Test
    fun printsThePrecheckFromTheTables() {
        orderAction("Распечатать чек")
        waitForPrint("Чек по заказу №101 печатается на кассе")
        // Exactly one successful precheck request means the menu action printed once.
        assertEquals(1, stub.log.count { it.startsWith("POST /api/waiter/orders/") && it.endsWith("/precheck -> 200") })
    }

    @Test
    fun anOrderChangedOrClosedAtTheTillStopsThePayment() {
        val before = pays()
        openPayment()
        // The till adds to the order under a new key while the sheet still shows the old total.
        val changed = sendOrder("second")
        confirmPayment()
        waitForText("Заказ изменился на кассе — проверьте сумму")
        waitForText("600 ₽")
        // The change was caught before any pay request reached the stub.
        assertEquals(before, pays())
        // The till pays and closes the table, so the next confirmation meets a closed order.
        runBlocking { container.api.payOrder(changed.id, "cash", "at-the-till") }
        stub.closeTable("t2")
        confirmPayment()
        waitForText("Заказ уже закрыт на кассе")
        waitUntil { rule.onAllNodesWithText("Итого").fetchSemanticsNodes().isEmpty() }
        // The one extra pay request is the till's own; the app's second attempt sent none, and the
        // sheet closed.
        assertEquals(before + 1, pays())
    }

    @Test
    fun thePayButtonIsOffWhileTheShiftIsClosed() {
        pair()
        sendOrder()
        // The shift closes after the order exists, which is why the test pairs and sends up front
        // and passes paired = true below.
        stub.setShiftOpen(false)
        openPayment(paired = true)
        rule.onNodeWithText(
            "Смена на кассе закрыта — оплатить нельзя. Попросите кассира открыть смену."
        ).assertIsDisplayed()
        payButton.assertIsNotEnabled()
    }

    @Test
    fun thePayButtonIsOffWithNoMethodToChoose() {
        stub.setPaymentMethodsOn(false)
        openPayment()
        rule.onNodeWithText("Все способы оплаты выключены в настройках заведения.").assertIsDisplayed()
        payButton.assertIsNotEnabled()
    }

    @Test
    fun aPrintThatNeverConfirmsShowsNoToast() {
        stub.setPrintsConfirmed(false)
        openPayment()
        payButton.assertIsEnabled()
        val printButton = rule.onNode(hasText("Распечатать чек") and hasClickAction())
        printButton.performClick()
        // The app has asked for the print's status at least once, and the button stays off while
        // that wait lasts.
        waitUntil { stub.log.any { it.startsWith("GET /api/waiter/print-requests/") } }
        printButton.assertIsNotEnabled()
        // the wait gives up after 6 s and frees the button; no toast on the way
        waitUntil {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Asserting inside the wait fails the test at once if a printing toast shows at any
            // point.
            assertTrue(rule.onAllNodesWithText("печатается на кассе", substring = true).fetchSemanticsNodes().isEmpty())
            runCatching { printButton.assertIsEnabled() }.isSuccess
        }
        // At least three status polls show that the app kept asking before it gave up.
        assertTrue(stub.log.count { it.startsWith("GET /api/waiter/print-requests/") } >= 3)
    }
}
