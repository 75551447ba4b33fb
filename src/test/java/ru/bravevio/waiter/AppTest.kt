package ru.bravevio.waiter

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StubServer

/** One stub backend for the whole test run; the app finds it through its waiter.baseUrl setting. */
object TestBackend {
	val stub: StubServer by lazy {
		StubServer().also {
			it.start()
			System.setProperty("waiter.baseUrl", it.url)
		}
	}
}

/** MainActivity against the stub, as a user drives it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
	@get:Rule
	val rule = createAndroidComposeRule<MainActivity>()

	val stub get() = TestBackend.stub

	fun waitForText(text: String, substring: Boolean = false) = rule.waitUntil(10_000) {
		rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
	}

	fun type(field: String, text: String) = rule.onNodeWithText(field).performTextInput(text)

	fun tap(text: String) = rule.onNodeWithText(text).performClick()

	/** Pairs the phone with a code from stubs/data.json. */
	fun pair(code: String = "111111") {
		waitForText("Код подключения")
		type("Код подключения", code)
		tap("Подключить")
		waitForText("Добро пожаловать", substring = true)
	}

	companion object {
		@JvmStatic
		@BeforeClass
		fun startBackend() {
			TestBackend.stub
		}
	}
}
