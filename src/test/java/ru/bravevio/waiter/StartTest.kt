/*
 * Checks that a signed-out start lands on the waiter sign-in screen: the title, the pairing-code
 * field and the e-mail text show, and the connect button is not yet enabled.
 */
package ru.bravevio.waiter

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun opensSignedOutOnTheSignInScreen() {
        rule.onNodeWithText("Вход официанта").assertIsDisplayed()
        rule.onNodeWithText("Код подключения").assertIsDisplayed()
        rule.onNodeWithText("Подключить").assertIsNotEnabled()
        rule.onNodeWithText("you@example.com").assertIsDisplayed()
    }
}
