package ru.bravevio.waiter.core.network

import app.network.json.ApiException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import app.format.EventLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import ru.bravevio.waiter.BuildConfig
import ru.bravevio.waiter.core.session.SessionStore
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resumeWithException

/**
 * Тонкий HTTP-клиент: Bearer-токен или X-Device-Key, обновление access-токена
 * (refresh-мьютекс с двойной проверкой) и разбор ошибок с бэкенда по
 * полю {@code error} вида {@code { "error": "..." }}.
 */
class NetworkClient(
    private val session: SessionStore,
    private val logger: EventLogger,
) {
    /**
     * Trailing slashes are stripped because every path is appended with its own leading '/', so a
     * base ending in '/' would otherwise produce "//".
     */
    private val baseUrl: String = BuildConfig.BASE_URL.trimEnd('/')

    private val httpClient: OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()

    /**
     * Unknown fields in responses are skipped instead of failing the decode.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }
    private val mutex = Mutex()

    /**
     * GET с Bearer-токеном и single-flight обновлением access-токена на 401.
     * Бросает {@link ApiException} с человекочитаемым сообщением; при сетевом сбое ещё
     * и логирует в EventLogger (если {@code silent} = false).
     */
    suspend fun <T> get(
        path: String,
        deserializer: KSerializer<T>,
        params: Map<String, String?> = emptyMap(),
        silent: Boolean = false,
    ): T {
        val raw = sendRequest("GET", path, params, null, emptyMap(), auth = true,
            silent = silent, afterRefresh = false)
        return decodeBody(raw.body, deserializer)
    }

    /**
     * GET с поддержкой тега {@code ETag}. Посылает {@code If-None-Match: <etag>}, если передан
     * ранее сохранённый, и возвращает {@code null} на {@code 304 Not Modified} — вызывающий
     * сохраняет уже загруженные данные. Иначе разбирает тело и отдаёт и тело, и {@code ETag}
     * ответа (или {@code null} если отсутствует), чтобы вызывающий мог перезапомнить его.
     */
    suspend fun <T> getWithEtag(
        path: String,
        deserializer: KSerializer<T>,
        etag: String?,
        silent: Boolean,
    ): Pair<T, String?>? {
        val headers = if (etag != null) mapOf("If-None-Match" to etag) else emptyMap()
        val raw = sendRequest("GET", path, emptyMap(), null, headers, auth = true,
            silent = silent, afterRefresh = false)
        // A 304 passes sendRequest as a success (below 400), and its empty body is never decoded.
        // Any 304 gives null, even when no etag was sent.
        if (raw.code == 304) return null
        return decodeBody(raw.body, deserializer) to raw.etag
    }

    /**
     * POST с JSON-телом и дополнительными заголовками {@code headers}.
     */
    suspend fun <B : Any, T> post(
        path: String,
        bodySerializer: KSerializer<B>,
        body: B,
        deserializer: KSerializer<T>,
        headers: Map<String, String> = emptyMap(),
        auth: Boolean = true,
        silent: Boolean = false,
    ): T {
        val bodyJson = json.encodeToString(bodySerializer, body)
        val raw = sendRequest("POST", path, emptyMap(), bodyJson, headers, auth, silent, afterRefresh = false)
        return decodeBody(raw.body, deserializer)
    }

    private data class RawResponse(val code: Int, val body: String, val etag: String? = null)

    /** Decodes a response body; malformed JSON becomes [ApiException]. */
    private fun <T> decodeBody(body: String, deserializer: KSerializer<T>): T {
        return try {
            // SerializationException is itself an IllegalArgumentException. The second catch picks
            // up other argument errors from decoding, so callers only ever see ApiException.
            json.decodeFromString(deserializer, body)
        } catch (e: SerializationException) {
            throw ApiException(e)
        } catch (e: IllegalArgumentException) {
            throw ApiException(e)
        }
    }

    /** Runs the call asynchronously; cancelling the coroutine cancels the call. */
    private suspend fun Call.await(): RawResponse = suspendCancellableCoroutine { cont ->
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching {
                    // use() closes the response even when reading fails. A missing body becomes
                    // "". A read failure is resumed as the exception through runCatching.
                    response.use { RawResponse(it.code, it.body?.string() ?: "", it.header("ETag")) }
                }
                cont.resumeWith(result)
            }
        })
        // A late resume after cancellation is ignored by the cancellable continuation, so the
        // cancelled call's onFailure is harmless.
        cont.invokeOnCancellation { cancel() }
    }

    /**
     * Sends one request. [afterRefresh] is set on the repeat after a successful refresh:
     * a further 401 then ends the session instead of refreshing again.
     */
    private suspend fun sendRequest(
        method: String,
        path: String,
        params: Map<String, String?>,
        body: String?,
        headers: Map<String, String>,
        auth: Boolean,
        silent: Boolean,
        afterRefresh: Boolean,
    ): RawResponse {
        // Ключ устройства имеет приоритет; Bearer-токен берётся только без него.
        val state = session.authState.value
        val deviceKey = if (auth) state.deviceKey else null
        val accessToken = if (auth && deviceKey == null) state.accessToken else null
        val urlBuilder: HttpUrl.Builder =
            "$baseUrl$path".toHttpUrl().newBuilder()
        // A null value adds the parameter name without a value.
        params.forEach { (k, v) -> urlBuilder.addQueryParameter(k, v) }

        val requestBuilder = Request.Builder()
            .url(urlBuilder.build())
            .header("Accept", "application/json")
            .header("X-App-Version", APP_VERSION)
        // header() replaces earlier values, so the auth headers set below override same-named
        // entries from headers.
        headers.forEach { (k, v) -> requestBuilder.header(k, v) }
        if (deviceKey != null) {
            requestBuilder.header("X-Device-Key", deviceKey)
        } else if (accessToken != null) {
            requestBuilder.header("Authorization", "Bearer $accessToken")
        }
        if (method == "POST") {
            // A POST without a body still sends "{}" as JSON.
            requestBuilder.method("POST", (body ?: "{}").toRequestBody(JSON_MEDIA_TYPE))
        } else {
            requestBuilder.method("GET", null)
        }

        val request = requestBuilder.build()
        val call = httpClient.newCall(request)

        val response: RawResponse = try {
            call.await()
        } catch (e: IOException) {
            if (!silent) logger.logError("Нет связи с сервером. Проверьте интернет.")
            throw ApiException(e)
        }

        val code = response.code
        val raw = response.body

        // 401: по ключу устройства — терминал отключён; по Bearer — обновление токена
        // и один повтор запроса.
        if (code == 401 && auth) {
            if (deviceKey != null) {
                val msg = parseErrorMessage(raw)
                    ?: "Телефон отключён. Получите новый код у администратора."
                // Сессию чистим, только если ключ в хранилище всё ещё тот же.
                if (session.authState.value.deviceKey == deviceKey) {
                    session.clearSession(msg)
                }
                throw ApiException(msg)
            }
            // Без токена обновлять нечего.
            if (accessToken == null) {
                val msg = parseErrorMessage(raw) ?: "Сессия истекла, войдите ещё раз"
                throw ApiException(msg)
            }
            // 401 уже после обновления токена — завершаем сессию.
            if (afterRefresh) {
                val msg = parseErrorMessage(raw) ?: "Сессия истекла, войдите ещё раз"
                session.clearSession(msg)
                throw ApiException(msg)
            }
            // The token that received the 401 is passed so refreshToken can tell whether another
            // coroutine has already replaced it.
            val refreshOutcome = refreshToken(accessToken)
            // Refreshed repeats the request once with afterRefresh = true. A second 401 then
            // clears the session, so refresh cannot loop.
            when (refreshOutcome) {
                is RefreshOutcome.Refreshed ->
                    return sendRequest(method, path, params, body, headers, auth, silent, true)
                is RefreshOutcome.NoConnection -> {
                    if (!silent) logger.logError("Нет связи с сервером. Проверьте интернет.")
                    // The cast selects the exception-taking constructor, because a bare null would
                    // be ambiguous.
                    throw ApiException(null as IOException?)
                }
                is RefreshOutcome.SessionExpired -> {
                    val msg = refreshOutcome.message ?: "Сессия истекла, войдите ещё раз"
                    session.clearSession(msg)
                    throw ApiException(msg)
                }
            }
        }

        // This also covers 401 when auth is false. For example, 503 with {"error":"x"} logs
        // "Ошибка сервера: x", and 503 with an unparsable body gives "Ошибка 503".
        if (code >= 400) {
            val msg = parseErrorMessage(raw) ?: "Ошибка $code"
            if (!silent) {
                val pretty = if (code >= 500) "Ошибка сервера: $msg" else msg
                logger.logError(pretty)
            }
            throw ApiException(msg)
        }

        return response
    }

    /**
     * Обновляет access-токен под мьютексом. Если другая корутина уже обменяла токен,
     * запрос повторяется без нового сетевого обмена.
     */
    private suspend fun refreshToken(oldAccessToken: String): RefreshOutcome {
        // Concurrent 401s queue here, so only the first performs the network exchange. The rest
        // take the early return below.
        mutex.withLock {
            // Токен в хранилище уже не тот, с которым получили 401 — его и используем.
            val current = session.authState.value
            val currentAccess = current.accessToken
            // A null access token means there is nothing to compare. Refreshing then depends only
            // on the stored refresh token.
            if (currentAccess != null && currentAccess != oldAccessToken) {
                return RefreshOutcome.Refreshed
            }
            val refreshToken = current.refreshToken
            if (refreshToken == null) {
                // Without a refresh token the caller clears the session using its default message.
                return RefreshOutcome.SessionExpired(null)
            }

            val bodyJson = json.encodeToString(RefreshBody.serializer(), RefreshBody(refreshToken))
            val request = Request.Builder()
                .url("$baseUrl/api/waiter/auth/refresh")
                .header("Accept", "application/json")
                .method("POST", bodyJson.toRequestBody(JSON_MEDIA_TYPE))
                .build()
            val call = httpClient.newCall(request)

            return try {
                val response = call.await()
                when {
                    response.code == 200 -> {
                        val pair = json.decodeFromString(TokenPair.serializer(), response.body)
                        // Tokens are saved before returning, so the repeated request reads the new
                        // access token from authState.
                        session.saveTokens(pair)
                        RefreshOutcome.Refreshed
                    }
                    // Server errors and 429 leave the tokens and session untouched, so a later
                    // request can retry the refresh. Any other non-200 code ends the session.
                    response.code >= 500 || response.code == 429 -> RefreshOutcome.NoConnection
                    else -> {
                        val msg = parseErrorMessage(response.body)
                        RefreshOutcome.SessionExpired(msg)
                    }
                }
            } catch (e: IOException) {
                RefreshOutcome.NoConnection
            } catch (e: SerializationException) {
                // A 200 with an unreadable body is treated like a connection failure, so the
                // session survives.
                RefreshOutcome.NoConnection
            }
        }
    }

    /** Result of a [refreshToken] attempt — drives retry vs surrender vs "don't touch tokens". */
    private sealed class RefreshOutcome {
        object Refreshed : RefreshOutcome()
        object NoConnection : RefreshOutcome()
        data class SessionExpired(val message: String?) : RefreshOutcome()
    }

    /** Decode `{ "error": "..." }` from a backend error body. Returns null on malformed bodies. */
    private fun parseErrorMessage(raw: String): String? {
        // Malformed or blank "error" values return null, so callers fall back to their own
        // message.
        return runCatching {
            json.decodeFromString(ApiErrorBody.serializer(), raw).error
        }.getOrNull()?.takeIf { it.isNotBlank() }
    }

    companion object {
        const val APP_VERSION = "1.0.4 (5)"
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
