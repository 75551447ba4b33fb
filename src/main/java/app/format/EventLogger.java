/*
 * Keeps a short in-memory log of leveled messages and publishes it as the read-only eventFlow.
 * logInfo, logSuccess and logError all go through record. record skips a message already present
 * with the same level, gives a new item the next id, swaps in a list of at most the three newest
 * items, and then launches a SaveLogContinuation for that item on the logger's own scope.
 */
package app.format;

import app.tasks.SaveLogContinuation;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class EventLogger {
    /**
     * Ids start at 1 because record calls incrementAndGet on a counter that begins at 0, and a
     * skipped duplicate takes no id.
     */
    public final AtomicLong nextId = new AtomicLong();
    public final StateFlow<List<LogItem>> eventFlow;
    public final MutableStateFlow<List<LogItem>> events = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final CoroutineScope scope;

    public EventLogger() {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // A SupervisorJob keeps one failed launched coroutine from cancelling the scope and later
        // launches; Main.immediate runs the work at once when record is already called on the main
        // thread.
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
        this.eventFlow = FlowKt.asStateFlow(this.events);
    }

    public final void logInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        record(LogLevel.Info, message);
    }

    public final void logSuccess(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        record(LogLevel.Success, message);
    }

    public final void logError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        record(LogLevel.Error, message);
    }

    public final void record(LogLevel kind, String message) {
        MutableStateFlow flow = this.events;
        Iterable items = (Iterable) flow.getValue();
        // An identical message of the same level is not added twice.
        if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
            // Only items still in the list are checked, so once a message has dropped out of the
            // three kept items it can be logged again.
            for (LogItem existing : (Iterable<LogItem>) items) {
                if (existing.level == kind && Intrinsics.areEqual(existing.text, message)) {
                    return;
                }
            }
        }
        // The item is built once, outside the retry loop, so a retried pass reuses the same id.
        LogItem item = new LogItem(this.nextId.incrementAndGet(), kind, message);
        Object expected;
        List kept;
        // Each pass rebuilds the list from the value it just read, and repeats until events.compareAndSet
        // accepts that pair.
        do {
            Object current;
            expected = current = flow.getValue();
            List list = CollectionsKt.plus((List) current, item);
            int size = list.size();
            // Only the last three items are kept.
            if (3 >= size) {
                kept = CollectionsKt.toList(list);
            } else {
                // With three items already kept, adding a fourth gives size 4, so indices 1 to 3
                // survive and the oldest item is dropped.
                ArrayList lastThree = new ArrayList<>(3);
                for (int index = size - 3; index < size; index++) {
                    lastThree.add(list.get(index));
                }
                kept = lastThree;
            }
        } while (!flow.compareAndSet(expected, kept));
        // The launch comes after the list update, so collectors of eventFlow can see the new item
        // before the launched work runs.
        SaveLogContinuation continuation = new SaveLogContinuation(this, item);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
    }
}
