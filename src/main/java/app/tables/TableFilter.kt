package app.tables

/** Фильтр столов: все или только свои. */
enum class TableFilter { All, Mine }
