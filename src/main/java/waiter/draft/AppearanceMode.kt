package waiter.draft

/** Оформление приложения: как в системе, светлое или тёмное. */
enum class AppearanceMode(val title: String) { System("Как в системе"), Light("Светлое"), Dark("Тёмное") }
