// A stand-in for the phone's screen and touch, no more: it runs MainActivity under Robolectric
// (the app's host here) against the stub backend, prints the texts on screen, and reads
// `tap <text>`, `hold <text>`, `swipe <text>` (to the left), `type <text>` (into the field last
// tapped), `back` and `quit` from standard input, printing the screen again after each. Where
// Robolectric can draw, it also writes the screen to target/screen.png.
package stubs

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.espresso.Espresso
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import ru.bravevio.waiter.MainActivity

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreen {
    /** Effects resume on the main thread, as on the phone (see AppTest's rule): a sheet's list isn't lost. */
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    @Test
    fun run() {
        settle()
        show()
        var field: SemanticsMatcher? = null
        while (true) {
            val line = readlnOrNull()?.trim() ?: break
            if (line.isEmpty()) continue
            val word = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            // Unlike typing on a phone, which goes to the focused field, «type» goes to whatever
            // matches the text of the last «tap», even when that tap hit a button. A failing
            // command is only printed, and the loop goes on.
            val result = runCatching {
                when (word) {
                    "quit" -> return
                    "back" -> Espresso.pressBackUnconditionally() // to the window in front, as the back key
                    "tap" -> node(arg).also { field = match(arg) }.performClick()
                    "hold" -> node(arg).performTouchInput { longClick() }
                    "swipe" -> node(arg).performTouchInput { swipeLeft() }
                    "type" -> rule.onNode(field ?: error("tap a field first")).performTextInput(arg)
                    else -> error("commands: tap <text>, hold <text>, swipe <text>, type <text>, back, quit")
                }
            }
            result.exceptionOrNull()?.let { println("! ${it.message?.lineSequence()?.first()}") }
            settle()
            show()
        }
    }

    private fun match(text: String) = hasText(text) or hasContentDescription(text)

    /** The first match in the topmost window that has one (a sheet over the tables, say). */
    private fun node(text: String) = rule.onAllNodes(match(text)).run {
        if (fetchSemanticsNodes().isEmpty()) rule.onAllNodes(hasText(text, substring = true)) else this
    }.let { all ->
        val roots = rule.onAllNodes(isRoot()).fetchSemanticsNodes().map { it.id }
        val found = all.fetchSemanticsNodes().map { n -> roots.indexOf(generateSequence(n) { it.parent }.last().id) }
        all[found.indexOf(found.maxOrNull() ?: 0).coerceAtLeast(0)]
    }

    private var clock = System.currentTimeMillis()

    /** Lets network answers arrive and the screen settle; the app's clocks follow the real time passed. */
    private fun settle() = repeat(15) {
        // Each command gets a fixed 15 rounds of 100 ms, about 1.5 s. A phone redraws whenever an
        // answer lands; here a slower answer shows only after the next command.
        Thread.sleep(100)
        val now = System.currentTimeMillis()
        ShadowLooper.idleMainLooper(now - clock, TimeUnit.MILLISECONDS)
        rule.mainClock.advanceTimeBy(now - clock)
        clock = now
        rule.waitForIdle()
    }

    private fun show() {
        println("----- screen -----")
        // Sheets and menus are windows of their own, each with its own root.
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { print(it) }
        println("------------------")
        runCatching {
            val view = rule.activity.window.decorView
            val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            rule.runOnUiThread { view.draw(Canvas(image)) }
            File("target/screen.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }.onFailure { it.printStackTrace() }
    }

    private fun print(node: SemanticsNode) {
        val config = node.config
        val texts = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val value = config.getOrNull(SemanticsProperties.EditableText)?.text
        val description = config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        when {
            value != null -> println("[${texts?.plus(": ") ?: ""}$value]")
            texts != null -> println(texts)
            description != null -> println("($description)")
        }
        node.children.forEach { print(it) }
    }

    companion object {
        /** Starts the stub backend, points the app at it and runs the screen. */
        @JvmStatic
        fun main(args: Array<String>) {
            val stub = StubServer(args.firstOrNull()?.toInt() ?: 0)
            stub.start()
            System.setProperty("waiter.baseUrl", stub.url)
            println("stub backend on ${stub.url}")
            val result = JUnitCore.runClasses(PhoneScreen::class.java)
            result.failures.forEach { println(it.trace) }
            stub.stop()
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
