/*
 * Robolectric tests that drive a real ApiClient against a MockWebServer. They check the message of
 * each ApiException it throws and the texts EventLogger collects as toasts. Each test queues
 * answers, makes calls through failure, and then reads the logged event texts.
 */
package ru.bravevio.waiter

import androidx.test.core.app.ApplicationProvider
import api.ApiException
import app.format.EventLogger
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bravevio.waiter.core.network.ApiClient
import ru.bravevio.waiter.core.network.EmptyBody
import ru.bravevio.waiter.core.network.MeResponse
import ru.bravevio.waiter.core.network.OkResponse
import ru.bravevio.waiter.core.session.SessionStore

/** The error texts ApiClient turns answers into, and what it shows in the toasts. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val server = MockWebServer().apply { start() }
    private val logger = EventLogger()
    private val client = ApiClient(
        { server.url("/").toString() },
        SessionStore(ApplicationProvider.getApplicationContext()),
        logger
    )

    @After
    fun stop() = server.shutdown()

    /**
     * Runs the block and casts whatever it threw to ApiException; if the block succeeds, casting
     * the missing exception throws and fails the test.
     */
    private fun failure(block: suspend () -> Unit): ApiException =
        runCatching { runBlocking { block() } }.exceptionOrNull() as ApiException

    private fun toasts() = logger.events.value.map { it.text }

    @Test
    fun serverErrorsShowTheServersTextWithAPrefix() {
        // The server's error text becomes the exception message unchanged, while the toast adds
        // the "Ошибка сервера: " prefix in front of it.
        server.enqueue(MockResponse().setResponseCode(503).setBody("""{"error":"Касса недоступна"}"""))
        assertEquals("Касса недоступна", failure { client.get("/api/waiter/me", MeResponse.serializer()) }.message)
        assertEquals(listOf("Ошибка сервера: Касса недоступна"), toasts())
    }

    @Test
    fun clientErrorsGetTheFallbackExceptForTransportStatuses() {
        // The three queued answers are consumed in order by the three calls below.
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error":"Стол занят!"}"""))
        server.enqueue(MockResponse().setResponseCode(409).setBody("""{"error":"Смена закрыта"}"""))
        val post: suspend () -> Unit = {
            client.post(
                "/x",
                EmptyBody.serializer(),
                EmptyBody(),
                OkResponse.serializer(),
                fallbackError = "Обновите заказ"
            )
        }
        // A 404 with no body gives "Ошибка 404. " plus the fallback; a 400 with a body puts its
        // text before the fallback; a 409 gives the server text alone.
        assertEquals("Ошибка 404. Обновите заказ", failure(post).message)
        assertEquals("Стол занят! Обновите заказ", failure(post).message)
        assertEquals("Смена закрыта", failure(post).message)
    }

    @Test
    fun aBodyThatDoesNotMatchIsAnApiErrorWithoutAToast() {
        // The default 200 status with a body that is not JSON.
        server.enqueue(MockResponse().setBody("{not json"))
        val error = failure { client.get("/api/waiter/me", MeResponse.serializer()) }
        assertNull(error.message)
        assertTrue(toasts().isEmpty())
    }

    @Test
    fun noConnectionShowsItsToastUnlessSilent() {
        // With the server shut down, every call fails to connect. The silent call adds no toast,
        // and the following non-silent one adds exactly one.
        server.shutdown()
        failure { client.get("/api/waiter/me", MeResponse.serializer(), silent = true) }
        assertTrue(toasts().isEmpty())
        failure { client.get("/api/waiter/me", MeResponse.serializer()) }
        assertEquals(listOf("Нет связи с сервером. Проверьте интернет."), toasts())
    }

    companion object {
        /**
         * BuildConfig reads waiter.baseUrl in a static initializer, so the property has to be set
         * before that class is first loaded.
         */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // The application's container starts loading at once: point it at the stub.
            TestBackend.stub
        }
    }
}
