/*
 * Suspend function object that can be handed to launch as a coroutine body: it waits, then removes
 * its item from the logger's events.
 */
package app.tasks

import app.format.EventLogger
import app.format.LogItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/** Убирает сообщение из списка, когда оно показано положенное время. */
class SaveLogContinuation(
    private val logger: EventLogger,
    private val item: LogItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this delay, the update never runs and the item
        // stays.
        delay(4000)
        logger.events.update { it - item }
    }
}
