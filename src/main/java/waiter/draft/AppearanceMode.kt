package waiter.draft

/** Оформление приложения: как в системе, светлое или тёмное. */
enum class AppearanceMode { System, Light, Dark }
