package auth

import ru.bravevio.waiter.core.network.EstablishmentRef
import ru.bravevio.waiter.core.network.WaiterUser

/**
 * Состояние сессии: токены входа по почте или ключ сопряжённого телефона, профиль и права.
 * reason — текст, с которым сессия завершилась.
 */
data class AuthState(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val deviceKey: String? = null,
    val user: WaiterUser? = null,
    val establishment: EstablishmentRef? = null,
    val permissions: Set<String>? = null,
    val reason: String? = null,
) {
    /** Вошёл: есть ключ устройства или оба токена. */
    val isAuthenticated: Boolean
        get() = deviceKey != null || (accessToken != null && refreshToken != null)
}
