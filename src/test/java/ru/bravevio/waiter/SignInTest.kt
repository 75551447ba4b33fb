/*
 * Tests the ways into and out of a session. It covers pairing with a code, email sign-in with a
 * resent code, and the instance list and user loaded at start. It also checks that concurrent
 * calls trigger a single token refresh, and that a refused refresh or an unpaired phone returns to
 * the sign-in screen with a reason. Results are read from container.session's state and from the
 * stub's log, where lastCode also finds the emailed code.
 */
package ru.bravevio.waiter

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import app.ui.AppContainer
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.bravevio.waiter.core.network.MeResponse
import ru.bravevio.waiter.core.network.TokenPair

class SignInTest : AppTest() {
    private fun signedIn() = container.session.state.value.isAuthenticated

    private fun lastCode(email: String) =
        stub.log.last { it.startsWith("login code for $email") }.substringAfterLast(' ')

    private fun signInByEmail(email: String = "boris@example.com") {
        type("you@example.com", email)
        tap("Получить код")
        waitForText("Код отправлен на почту")
        type("Код из письма", lastCode(email))
        tap("Войти")
        waitForText("Добро пожаловать, Борис Иванов")
    }

    @Test
    fun pairsThePhoneWithACode() {
        pair("222222")
        rule.onNodeWithText("Добро пожаловать, Борис Иванов").assertIsDisplayed()
        assertTrue(signedIn())
        // A paired sign-in stores a device key; the email path below keeps it null and holds a
        // refresh token instead.
        assertNotNull(container.session.state.value.deviceKey)
        waitUntil { rule.onAllNodes(hasText("Вход официанта")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aRejectedPairingCodeIsClearedAndShowsTheServersText() {
        waitForText("Код подключения")
        type("Код подключения", "999999")
        tap("Подключить")
        waitForText("Неверный код привязки")
        assertFalse(signedIn())
        rule.onNodeWithText("999999").assertDoesNotExist()
    }

    @Test
    fun signsInByEmailWithResend() {
        type("you@example.com", "boris-example.com")
        tap("Получить код")
        waitForText("Введите корректный email")

        // Mixed case and a trailing space are accepted, and the code is then found under the
        // lowercased, trimmed address, so the app normalises the email before sending it.
        rule.onNodeWithText("boris-example.com").performTextReplacement("Boris@Example.com ")
        tap("Получить код")
        waitForText("Код отправлен на почту")
        waitForText("Отправить код ещё раз")
        tap("Отправить код ещё раз")
        waitForText("Новый код отправлен")
        // After the resend, the newest logged code is the one typed.
        type("Код из письма", lastCode("boris@example.com"))
        tap("Войти")
        waitForText("Добро пожаловать, Борис Иванов")
        assertTrue(signedIn())
        assertNull(container.session.state.value.deviceKey)
        assertNotNull(container.session.state.value.refreshToken)
    }

    @Test
    fun loadsTheInstanceListAndTheCurrentUserAtStart() {
        // The entries are held as a general type, hence the cast to InstanceEntry.
        waitUntil { container.settings.state.value.instances.any { (it as app.core.InstanceEntry).code == "LO" } }
        // The server's own entry points at the address the app asked.
        val local = container.settings.state.value.instances.map { it as app.core.InstanceEntry }.first {
            it.code == "LO"
        }
        assertEquals(stub.url, local.apiUrl)
        // The fetched list is also saved in preferences under list.
        assertTrue(container.settings.prefsStore.prefs.getString("list", "")!!.contains("\"LO\""))

        pair("111111")
        // A fresh start restores the session from storage and asks /api/waiter/me.
        val restarted = AppContainer(rule.activity.application as WaiterApplication)
        waitUntil { restarted.session.state.value.permissions != null }
        assertEquals("Анна Смирнова", restarted.session.state.value.user?.displayName())
        assertEquals(setOf("orders.cancel", "orders.move"), restarted.session.state.value.permissions)
    }

    @Test
    fun refreshesAnExpiredTokenOnceForConcurrentCalls() {
        signInByEmail()
        val before = stub.log.count { it.startsWith("POST /api/waiter/auth/refresh") }
        stub.expireAccessTokens()
        val users = runBlocking {
            // Three calls start together with expired tokens; all must succeed as w2 while the
            // refresh endpoint is hit only once.
            List(3) { async { container.api.client.get("/api/waiter/me", MeResponse.serializer()) } }.awaitAll()
        }
        assertEquals(listOf("w2", "w2", "w2"), users.map { it.user.id })
        assertEquals(before + 1, stub.log.count { it.startsWith("POST /api/waiter/auth/refresh") })
        assertTrue(signedIn())
    }

    @Test
    fun aRefusedRefreshEndsTheSessionWithItsMessage() {
        signInByEmail()
        // Both tokens become "stale", which the stub refuses, so refreshUser ends the session with
        // the expiry message.
        container.session.saveTokens(TokenPair(3, "stale", "stale"))
        runBlocking { container.refreshUser() }
        waitForText("Вход официанта")
        rule.onNodeWithText("Сессия истекла, войдите ещё раз").assertIsDisplayed()
        assertFalse(signedIn())
    }

    @Test
    fun anUnpairedPhoneReturnsToSignIn() {
        pair("333333")
        stub.unpairDevices()
        runBlocking { container.refreshUser() }
        waitForText("Вход официанта")
        // The reason for the sign-out is shown on the sign-in screen.
        rule.onNodeWithText("Телефон отключён", substring = true).assertIsDisplayed()
        assertFalse(signedIn())
        // A new code request clears the old reason.
        type("you@example.com", "boris@example.com")
        tap("Получить код")
        waitForText("Код отправлен на почту")
        rule.onNodeWithText("Телефон отключён", substring = true).assertDoesNotExist()
    }
}
