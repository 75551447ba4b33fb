/*
 * Sends JSON requests over OkHttp and authorizes each one with the device key or the bearer token
 * from SessionStore. The get, getJsonWithEtag and post methods all go through executeRequest,
 * which awaits the call with awaitResponse, turns error statuses into ApiException and logs a
 * banner unless silent is set. On a bearer 401, refreshTokenIfNeeded runs under a mutex and the
 * request is retried once with isRetry set. A second 401 clears the session. fetchRawBody skips
 * all of this and applies its own call timeout.
 */
package ru.bravevio.waiter.core.network

import api.ApiException
import api.HttpResponse
import api.SessionResult
import app.format.EventLogger
import app.session.BaseUrlProvider
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import ru.bravevio.waiter.core.session.SessionStore
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * HTTP-клиент поверх [OkHttpClient]: JSON-сериализация, авторизация через JWT/`X-Device-Key`,
 * single-flight refresh токена, маппинг ошибок в [ApiException] и глобальный баннер ошибок.
 */
class ApiClient(
	private val baseUrlProvider: BaseUrlProvider,
	private val sessionStore: SessionStore,
	private val logger: EventLogger,
) {
	/** Версия приложения для заголовка `X-App-Version`. */
	private val appVersion = "1.1.0 (6)"
	private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

	/**
	 * ignoreUnknownKeys lets responses carry extra fields; coerceInputValues replaces null or
	 * unknown enum values with defaults for non-nullable fields that have them.
	 */
	private val jsonConverter = Json { ignoreUnknownKeys = true; coerceInputValues = true }

	/**
	 * fetchRawBody derives per-call clients from this instance via newBuilder, so they share its
	 * connection pool.
	 */
	private val httpClient = OkHttpClient.Builder()
		.connectTimeout(10, TimeUnit.SECONDS)
		.readTimeout(15, TimeUnit.SECONDS)
		.writeTimeout(15, TimeUnit.SECONDS)
		.build()

	/** Все refresh сериализуются через этот мьютекс. */
	private val refreshMutex = Mutex()

	/**
	 * Always authorized; an empty 2xx body fails decoding and surfaces as ApiException.
	 */
	suspend fun <T> get(
		path: String,
		serializer: KSerializer<T>,
		query: Map<String, String?> = emptyMap(),
		silent: Boolean = false,
	): T = decode(executeRequest("GET", path, query, null, emptyMap(), true, silent, null, null, false).bodyString, serializer)

	/** GET c ETag: при 304 → null («версия не изменилась»), иначе Pair(тело, новый etag). */
	suspend fun <T> getJsonWithEtag(
		path: String,
		serializer: KSerializer<T>,
		etag: String?,
		silent: Boolean,
	): Pair<T, String?>? {
		// Without an etag no conditional header is sent, so the server returns the full body.
		val headers = etag?.let { mapOf("If-None-Match" to it) } ?: emptyMap()
		val response = executeRequest("GET", path, emptyMap(), null, headers, true, silent, null, null, false)
		// 304 is below 400, so executeRequest returns it untouched; it is checked before decoding
		// because its body is empty.
		if (response.code == 304) return null
		return decode(response.bodyString, serializer) to response.etag
	}

	suspend fun <Req, Res> post(
		path: String,
		bodySerializer: KSerializer<Req>,
		body: Req,
		serializer: KSerializer<Res>,
		headers: Map<String, String> = emptyMap(),
		authorize: Boolean = true,
		silent: Boolean = false,
		fallbackError: String? = null,
		baseUrlOverride: String? = null,
	): Res {
		// Encoding happens before any network call.
		val encoded = jsonConverter.encodeToString(bodySerializer, body)
		return decode(executeRequest("POST", path, emptyMap(), encoded, headers, authorize, silent, fallbackError, baseUrlOverride, false).bodyString, serializer)
	}

	/** Single-flight refresh. Возвращает состояние сессии после попытки. */
	private suspend fun refreshTokenIfNeeded(failedAccessToken: String?): SessionResult = refreshMutex.withLock {
		val stored = sessionStore.state.value
		// Access уже другой — другой поток обновил сессию; просто повторяем запрос с ним.
		if (stored.accessToken != null && stored.accessToken != failedAccessToken) return@withLock SessionResult.Retry
		// Without a refresh token the result is Empty with no message, and the caller then clears
		// the session with its default text.
		val refreshToken = stored.refreshToken ?: return@withLock SessionResult.Empty(null)
		// Built by hand rather than through executeRequest, so it carries no auth headers and a
		// 401 here cannot recurse into refresh.
		val request = Request.Builder()
			.url("${baseUrlProvider.baseUrl.trimEnd('/')}/api/waiter/auth/refresh")
			.header("Accept", "application/json")
			.post(jsonConverter.encodeToString(RefreshBody.serializer(), RefreshBody(refreshToken)).toRequestBody(jsonMediaType)).build()
		try {
			val response = awaitResponse(httpClient.newCall(request))
			when {
				response.code == 200 -> {
					// Tokens are saved before returning Retry so the retried request reads the new
					// access token from state.
					sessionStore.saveTokens(jsonConverter.decodeFromString(TokenPair.serializer(), response.bodyString))
					SessionResult.Retry
				}
				// A rejected refresh (4xx except 429) ends the session; 429, 5xx and parse or
				// network failures are Unreachable and keep it.
				response.code < 500 && response.code != 429 -> SessionResult.Empty(response.bodyString.extractMessage())
				else -> SessionResult.Unreachable
			}
		} catch (_: IOException) {
			SessionResult.Unreachable
		} catch (_: SerializationException) {
			SessionResult.Unreachable
		}
	}

	private suspend fun executeRequest(
		method: String,
		path: String,
		query: Map<String, String?>,
		jsonBody: String?,
		headers: Map<String, String>,
		authorize: Boolean,
		silent: Boolean,
		fallbackError: String?,
		baseUrlOverride: String?,
		isRetry: Boolean,
	): HttpResponse {
		// Режим устройства: device-key приоритетнее JWT.
		val state = sessionStore.state
		// Read once; the same value is compared with the current state when a 401 arrives.
		val deviceKey = if (authorize) state.value.deviceKey else null
		val bearerToken = if (authorize && deviceKey == null) state.value.accessToken else null

		val base = (baseUrlOverride ?: baseUrlProvider.baseUrl).trimEnd('/')
		val url = base + path
		// toHttpUrl throws IllegalArgumentException for a malformed URL, which is not caught here.
		val httpUrl = url.toHttpUrl().newBuilder()
		// OkHttp adds a parameter with a null value as a bare name.
		for ((key, value) in query) httpUrl.addQueryParameter(key, value)

		val builder = Request.Builder().url(httpUrl.build())
			.header("Accept", "application/json")
			.header("X-App-Version", appVersion)
		// Caller headers go first, so the auth header set below replaces any same-named one.
		for ((key, value) in headers) builder.header(key, value)
		if (deviceKey != null) {
			builder.header("X-Device-Key", deviceKey)
		} else if (bearerToken != null) {
			builder.header("Authorization", "Bearer $bearerToken")
		}

		if (method == "POST") {
			// A POST without a body sends "{}".
			builder.method("POST", (jsonBody ?: "{}").toRequestBody(jsonMediaType))
		} else {
			builder.method("GET", null)
		}

		val response: HttpResponse = try {
			awaitResponse(httpClient.newCall(builder.build()))
		} catch (e: IOException) {
			if (!silent) logger.logError("Нет связи с сервером. Проверьте интернет.")
			throw ApiException(e)
		}
		val body = response.bodyString

		// Device-сессия завершена, refresh не делаем; гасим её, только если ключ не сменился.
		if (response.code == 401 && authorize && deviceKey != null) {
			val message = body.extractMessage() ?: "Телефон отключён. Получите новый код у администратора."
			// Comparing with the current state keeps a key that was replaced while this request
			// was in flight.
			if (sessionStore.state.value.deviceKey == deviceKey) sessionStore.clearSession(message)
			throw ApiException(message)
		}
		// Authorized but with no token at all: no refresh is attempted and the session is left as
		// is.
		if (response.code == 401 && authorize && bearerToken == null) {
			val message = body.extractMessage() ?: "Сессия истекла, войдите ещё раз"
			throw ApiException(message)
		}
		// Авторизованный 401 → refresh → retry один раз.
		if (response.code == 401 && authorize) {
			if (!isRetry) {
				// The token that failed is passed so that a refresh done meanwhile by another
				// coroutine is detected instead of repeated.
				return when (val result = refreshTokenIfNeeded(bearerToken)) {
					SessionResult.Retry ->
						executeRequest(method, path, query, jsonBody, headers, authorize, silent, fallbackError, baseUrlOverride, isRetry = true)
					SessionResult.Unreachable -> {
						if (!silent) logger.logError("Нет связи с сервером. Проверьте интернет.")
						throw ApiException(null as IOException?)
					}
					is SessionResult.Empty -> {
						val message = result.message ?: "Сессия истекла, войдите ещё раз"
						sessionStore.clearSession(message)
						throw ApiException(message)
					}
				}
			}
			// Reached only on the retry: a 401 right after a successful refresh clears the
			// session.
			val message = body.extractMessage() ?: "Сессия истекла, войдите ещё раз"
			sessionStore.clearSession(message)
			throw ApiException(message)
		}
		// Обычный 4xx: к тексту сервера дописывается fallbackError; при пустом тексте остаётся только fallbackError.
		if (response.code >= 400) {
			// Without a parsable error field the text falls back to the status code, e.g. "Ошибка
			// 404".
			val serverText = body.extractMessage() ?: "Ошибка ${response.code}"
			// Example: a 400 with "Wrong PIN" and fallback "Try again" gives "Wrong PIN. Try
			// again", and "Done!" gives "Done! Try again". 5xx and TRANSPORT_STATUSES keep the
			// server text alone.
			val errorText = if (fallbackError != null && response.code in 400..499 && response.code !in TRANSPORT_STATUSES) {
				val trimmed = serverText.trim()
				if (trimmed.isNotEmpty()) {
					trimmed + (if (".!?…".contains(trimmed.last())) " " else ". ") + fallbackError
				} else {
					fallbackError
				}
			} else {
				serverText
			}
			// На 5xx в баннере добавляется префикс «Ошибка сервера: ».
			if (!silent) logger.logError(if (response.code >= 500) "Ошибка сервера: $errorText" else errorText)
			throw ApiException(errorText)
		}
		return response
	}

	/**
	 * Any parse failure or blank error field yields null, so callers use their default text.
	 */
	private fun String.extractMessage(): String? = runCatching {
		jsonConverter.decodeFromString(ApiErrorBody.serializer(), this).error
	}.getOrNull()?.takeIf { it.isNotBlank() }

	/**
	 * Both exception types are wrapped, so callers only ever see ApiException.
	 */
	private fun <T> decode(body: String, serializer: KSerializer<T>): T = try {
		jsonConverter.decodeFromString(serializer, body)
	} catch (e: SerializationException) {
		throw ApiException(e)
	} catch (e: IllegalArgumentException) {
		throw ApiException(e)
	}

	/**
	 * Сырой текстовый GET без авторизации и без перехвата 401/403: для не-JSON ответов.
	 * Тело возвращается только при 200; при другом коде, сетевой ошибке или некорректном URL — null.
	 */
	suspend fun fetchRawBody(absoluteUrl: String, timeoutSeconds: Long): String? {
		val url = absoluteUrl.toHttpUrlOrNull() ?: return null
		val request = Request.Builder()
			.url(url)
			.header("Accept", "application/json")
			.method("GET", null)
			.build()
		// callTimeout bounds the whole call, from connect to reading the body.
		val client = httpClient.newBuilder()
			.callTimeout(timeoutSeconds, TimeUnit.SECONDS)
			.build()
		val response: HttpResponse = try {
			awaitResponse(client.newCall(request))
		} catch (e: CancellationException) {
			throw e
		} catch (_: IOException) {
			return null
		}
		return if (response.code == 200) response.bodyString else null
	}

	companion object {
		/**
		 * Client-error codes for which fallbackError is not appended.
		 */
		private val TRANSPORT_STATUSES = setOf(402, 409, 429)

		/** Асинхронно выполняет вызов; при отмене корутины отменяет и сам вызов. */
		private suspend fun awaitResponse(call: Call): HttpResponse = suspendCancellableCoroutine { continuation ->
			call.enqueue(object : Callback {
				override fun onFailure(call: Call, e: IOException) {
					// This also runs when invokeOnCancellation cancels the call.
					continuation.resumeWithException(e)
				}

				override fun onResponse(call: Call, response: Response) {
					response.use {
						// The body is read fully inside use, so the connection is released before
						// the coroutine resumes; a missing body becomes an empty string.
						continuation.resume(HttpResponse(it.code, it.body?.string().orEmpty(), it.header("ETag")))
					}
				}
			})
			// If the coroutine is cancelled, the in-flight HTTP call is cancelled too.
			continuation.invokeOnCancellation { call.cancel() }
		}
	}
}
