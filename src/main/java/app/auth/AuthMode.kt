package app.auth

/** Экран входа: код подключения (и почта) или ввод кода из письма. */
enum class AuthMode { Pair, Code }
