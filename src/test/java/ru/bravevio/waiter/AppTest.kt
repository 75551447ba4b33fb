/*
 * TestBackend starts a single StubServer per JVM, feeds it the stub data with a shorter resend
 * delay, and publishes its address through waiter.baseUrl. AppTest is the base for UI tests. It
 * launches MainActivity under Robolectric with a main-thread dispatcher and resets the stub before
 * each test. Its helpers advance real time, the main looper and the Compose clock together in
 * waitUntil, then build typing, tapping, refreshing, long-pressing and pairing on top of it.
 */
package ru.bravevio.waiter

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.ui.AppContainer
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.StubServer

/** One stub backend for the whole test run; the app finds it through its waiter.baseUrl setting. */
object TestBackend {
    /**
     * lazy is synchronized by default, so the server starts once even when several test classes
     * touch it. The replace only matches that exact spacing; different formatting in data.json
     * leaves the 30-second value in place.
     */
    val stub: StubServer by lazy {
        // Resend after one second instead of thirty, so a test can wait for it.
        val data = File("stubs/data.json").readText().replace("\"codeResendSeconds\": 30", "\"codeResendSeconds\": 1")
        StubServer(data = data).also {
            it.start()
            // Set after start, so the url is known, and before BuildConfig is loaded.
            System.setProperty("waiter.baseUrl", it.url)
        }
    }
}

/** MainActivity against the stub, as a user drives it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Runs what the activity's teardown left on the main looper before Robolectric empties it for the next test. A
     * dropped post leaves Compose's main-thread dispatcher waiting for it for good, and state written off that thread
     * is then never applied.
     */
    @get:Rule(order = 0)
    val settle = object : ExternalResource() {
        // Order 0 makes this rule the outer one, so its after() runs once the Compose rule has
        // finished its own teardown.
        override fun after() = ShadowLooper.idleMainLooper()
    }

    /**
     * Effects (LaunchedEffect, rememberCoroutineScope) resume on the main thread, as on the phone. Under the rule's
     * default unconfined dispatcher a server's answer resumed them on OkHttp's thread; one that came during a sheet's
     * first composition was lost, and the sheet kept its spinner.
     */
    @OptIn(ExperimentalTestApi::class)
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    val stub get() = TestBackend.stub

    /**
     * Resets the stub before every test, so state left by one test does not leak into the next.
     */
    @Before
    fun resetBackend() = stub.reset()

    val container: AppContainer get() = (rule.activity.application as WaiterApplication).appContainer

    /** Lets network answers reach the main thread until [condition] holds (10 s at most). */
    fun waitUntil(condition: () -> Boolean) {
        // 100 rounds of 100 ms make the 10 s limit. Each round sleeps in real time for network
        // threads, runs main-looper tasks for 100 ms, moves the Compose clock 100 ms and waits for
        // idle.
        repeat(100) {
            if (condition()) return
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            rule.mainClock.advanceTimeBy(100)
            rule.waitForIdle()
        }
        // One last check after the final round, failing the test with this message if it still
        // does not hold.
        assertTrue("condition not met in 10 s", condition())
    }

    fun waitForText(text: String, substring: Boolean = false) = waitUntil {
        rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    fun type(field: String, text: String) = rule.onNodeWithText(field).performTextInput(text)

    fun tap(text: String) = rule.onNodeWithText(text).performClick()

    /**
     * Pulls the tables down to reload them; with [reachesServer], until the stub has answered and the screen
     * settled.
     */
    fun pullToRefresh(reachesServer: Boolean = true) {
        // Counts earlier table loads first, so the wait below needs a new GET rather than an old
        // one.
        val loads = stub.log.count { it.startsWith("GET /api/waiter/tables") }
        rule.onRoot().performTouchInput { swipeDown(startY = top + 200f, endY = bottom - 100f) }
        if (reachesServer) waitUntil { stub.log.count { it.startsWith("GET /api/waiter/tables") } > loads }
        // Then settles for five more rounds: the counter condition first holds on its sixth check.
        var rounds = 0
        waitUntil { ++rounds > 5 }
    }

    /**
     * Long-presses table [number] until its order's menu shows [item]; a table still shown without its order is
     * pulled again.
     */
    fun holdTable(number: Int, item: String) {
        // Up to three attempts. Each long-press waits up to 20 rounds (about 2 s) for the item,
        // and refreshes the tables if it still has not appeared.
        repeat(3) {
            // Takes the first node whose content description is the table number.
            rule.onAllNodesWithContentDescription(number.toString())[0].performTouchInput { longClick() }
            var rounds = 0
            waitUntil { rule.onAllNodesWithText(item).fetchSemanticsNodes().isNotEmpty() || ++rounds > 20 }
            if (rule.onAllNodesWithText(item).fetchSemanticsNodes().isNotEmpty()) return
            pullToRefresh()
        }
        // After three misses, waitForText allows one more 10 s wait and fails the test if the item
        // never shows.
        waitForText(item)
    }

    /** Pairs the phone with a code from stubs/data.json. */
    fun pair(code: String = "111111") {
        waitForText("Код подключения")
        type("Код подключения", code)
        tap("Подключить")
        // Substring match, because the greeting contains more text after these words.
        waitForText("Добро пожаловать", substring = true)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Touches the lazy stub so it is running, and waiter.baseUrl is set, before the
            // activity starts.
            TestBackend.stub
        }
    }
}
