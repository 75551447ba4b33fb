/*
 * Holds one draft per table id in a single immutable map inside Compose state. Every change builds
 * a new map, so anything reading it recomposes.
 */
package draft

import androidx.compose.runtime.mutableStateOf
import ru.bravevio.waiter.core.network.MenuDish
import ru.bravevio.waiter.core.network.MenuModifier
import waiter.draft.AddDishAction
import waiter.draft.Draft

/** Черновики столов в памяти, стол → черновик; неотправленные позиции живут, пока живёт приложение. */
class DishStore {
    val drafts = mutableStateOf(emptyMap<String, Draft>())

    /**
     * A table without an entry yields a fresh empty Draft, which is stored only once a dispatch
     * writes it.
     */
    fun draft(tableId: String) = drafts.value[tableId] ?: Draft()

    /** Применяет к черновику стола одно из действий waiter.draft. */
    fun dispatch(tableId: String, action: (Draft) -> Draft) {
        drafts.value += tableId to action(draft(tableId))
    }

    fun addDish(dish: MenuDish, tableId: String, modifiers: List<MenuModifier>, quantity: Int, comment: String) =
        dispatch(tableId, AddDishAction(dish, modifiers, quantity, comment))

    /** После отправки на кассу черновик стола пуст. */
    fun clear(tableId: String) {
        // After removal, draft() hands back an empty Draft again.
        drafts.value -= tableId
    }
}
