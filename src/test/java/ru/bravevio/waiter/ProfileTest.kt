/*
 * Covers the profile screen: the appearance picker and its effect on the theme, the waiter's own
 * percent and the earnings worked out from it, the confirmed ways out (unpairing and email
 * sign-out), and what happens to table drafts when the session ends. Each test signs in first, by
 * pairing or through signInByEmail, which reads the one-time code from the stub's log. It then
 * reaches the profile with openProfile and checks the results both on screen and in container's
 * stored preferences.
 */
package ru.bravevio.waiter

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import waiter.draft.Draft
import waiter.draft.DraftLine
import ru.bravevio.waiter.core.network.SendItemsBody
import waiter.draft.AppearanceMode
import waiter.draft.ThemeLoader

class ProfileTest : AppTest() {
    private fun openProfile() {
        waitForText("Все")
        tap("Меню")
        waitForText("Оформление")
    }

    private fun signInByEmail(email: String) {
        type("you@example.com", email)
        tap("Получить код")
        waitForText("Код отправлен на почту")
        // The code is the last word of the stub's newest log line for this address.
        type("Код из письма", stub.log.last { it.startsWith("login code for $email") }.substringAfterLast(' '))
        tap("Войти")
        waitForText("Добро пожаловать", substring = true)
    }

    /**
     * onNode expects exactly one match, so the percent field must be the only editable node on the
     * screen.
     */
    private fun percentField() = rule.onNode(hasSetTextAction())

    private fun doneButton() = rule.onNode(hasText("Готово") and hasClickAction())

    @Test
    fun theAppearanceIsSavedAndTheThemeFollowsAtOnce() {
        pair()
        openProfile()
        rule.onNodeWithText("Анна Смирнова").assertIsDisplayed()
        rule.onNodeWithText("Кафе «Ромашка»").assertIsDisplayed()
        assertFalse(rule.activity.darkTheme)
        tap("Как в системе")
        // Tapping the current mode's entry opens the choice of modes.
        waitForText("Тёмное")
        tap("Тёмное")
        waitUntil { rule.activity.darkTheme }
        assertEquals("Dark", container.appearance.prefs.getString("appearance", null))
        // A new ThemeLoader on the same application reads the stored mode, so the choice outlives
        // the screen's state.
        assertEquals(AppearanceMode.Dark, ThemeLoader(rule.activity.application as WaiterApplication).theme.value)
        tap("Назад")
        waitForText("Столы")
    }

    @Test
    fun thePercentIsCheckedAndGivesTodaysEarnings() {
        pair()
        runBlocking {
            val order = container.api.sendItems(
                "t1",
                listOf(SendItemsBody.Item("d1", 2, emptyList(), null)),
                "send-t1"
            ).order
            // One paid order of two d1 dishes for table 1 is the day's only sale, shown as 700 ₽.
            container.api.payOrder(order.id, "cash", "pay-t1")
        }
        openProfile()
        tap("Мой процент")
        waitForText("Процент с личных продаж")
        rule.onNodeWithText("Заработок считается только на этом телефоне.").assertIsDisplayed()
        percentField().performTextReplacement("150")
        // 150 is outside 0 to 100, so the error shows and Готово is disabled.
        waitForText("Введите число от 0 до 100")
        doneButton().assertIsNotEnabled()
        // A decimal comma is accepted, and 12,5 % of 700 ₽ gives the 87,5 ₽ expected below.
        percentField().performTextReplacement("12,5")
        waitUntil { rule.onAllNodes(hasText("Введите число от 0 до 100")).fetchSemanticsNodes().isEmpty() }
        doneButton().assertIsEnabled()
        doneButton().performClick()
        waitForText("Заработок сегодня: 87,5 ₽ — 1 заказ на 700 ₽")
        rule.onNodeWithText("12,5 %").assertIsDisplayed()
        // It is stored with a dot, under a key that holds the waiter id w1.
        assertEquals("12.5", container.appearance.prefs.getString("percent.w1", null))
    }

    @Test
    fun unpairingAfterItsConfirmationReturnsToSignIn() {
        pair()
        openProfile()
        tap("Отключить телефон")
        waitForText("Отключить телефон?")
        rule.onNodeWithText(
            "Чтобы войти снова, понадобится новый код от администратора.",
            substring = true
        ).assertIsDisplayed()
        tap("Выйти")
        waitForText("Код подключения")
        assertFalse(container.session.state.value.isAuthenticated)
        // Unpairing removes the stored device entry as well as ending the session.
        assertNull(container.session.preferences.getString("device", null))
    }

    @Test
    fun eachWaiterHasTheirOwnPercentOnThePhone() {
        // Both percents are stored before sign-in; pairing with this code must show the w2 value,
        // 7,5 %, and never w1's 20 %.
        container.appearance.prefs.edit().putString("percent.w2", "7.5").putString("percent.w1", "20.0").apply()
        pair("222222")
        openProfile()
        waitForText("7,5 %")
        rule.onNodeWithText("20 %").assertDoesNotExist()
    }

    @Test
    fun anEmailAccountIsSignedOutOnlyAfterItsConfirmation() {
        signInByEmail("boris@example.com")
        openProfile()
        tap("Выйти из аккаунта")
        waitForText("Выйти из аккаунта?")
        rule.onNodeWithText("Неотправленные позиции на столах пропадут.").assertIsDisplayed()
        tap("Отмена")
        waitUntil { rule.onAllNodes(hasText("Выйти из аккаунта?")).fetchSemanticsNodes().isEmpty() }
        // Cancelling the dialog leaves the account signed in.
        assertTrue(container.session.state.value.isAuthenticated)
        tap("Выйти из аккаунта")
        waitForText("Выйти из аккаунта?")
        tap("Выйти")
        waitForText("Вход официанта")
        assertNull(container.session.preferences.getString("access", null))
    }

    @Test
    fun draftsAreClearedWhenTheSessionEndsNotWhileAPairedPhoneIsSignedIn() {
        pair()
        container.dishStore.dispatch("t1") {
            Draft(listOf(DraftLine("l1", "d2", "Куриный суп", 30000, emptyList<Any>(), 1, "")))
        }
        // A refresh while the phone is still paired keeps the draft for t1.
        runBlocking { container.refreshUser() }
        rule.waitForIdle()
        assertEquals(setOf("t1"), container.dishStore.drafts.value.keys)
        stub.unpairDevices()
        runBlocking { container.refreshUser() }
        waitForText("Вход официанта")
        // The drafts empty only after the unpaired refresh has ended the session.
        waitUntil { container.dishStore.drafts.value.isEmpty() }
    }
}
