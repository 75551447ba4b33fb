/*
 * Defines the API layer's error type, a raw server reply and the outcome of a token refresh.
 * ApiException's secondary constructors let a caller give only a user message or only a cause, and
 * the other is left null.
 */
package api

import app.network.json.WaiterException

/** Ошибка вызова API: текст для пользователя (или null, когда его нет) и причина. */
class ApiException(message: String?, cause: Throwable?) : WaiterException(message, cause) {
    constructor(message: String) : this(message, null)
    constructor(cause: Throwable?) : this(null, cause)
}

/** Ответ сервера: код, тело и ETag. */
class HttpResponse(val code: Int, val bodyString: String, val etag: String?)

/** Итог попытки обновить токены. */
sealed class SessionResult {
    object Retry : SessionResult()
    object Unreachable : SessionResult()
    class Empty(val message: String?) : SessionResult()
}
