package app.format;

import app.tasks.SaveLogContinuation;

import L1.i_2;

import U1.D;
import U1.h0_2;
import U1.x_2;

import X1.I_2;
import X1.z_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import app.ui2.l_2;

import z1.t_2;

/**
 * Keeps at most the three newest log items in events and starts a background save for each item
 * added.
 */
public final class EventLogger {
    private static final Companion Companion = new Companion();
    /**
     * Ids start at 1, because incrementAndGet is called on 0.
     */
    public final AtomicLong nextId = new AtomicLong();
    public final X1.t_2 eventFlow;
    public final I_2 events = z_2.b(t_2.d);
    public final Z1.c_2 scope;

    public EventLogger() {
        h0_2 newContext = x_2.b();
        b2.e_2 dispatcher = D.a;
        C1.i_2 plus = l_2.M(newContext, Z1.n_2.a.i);
        this.scope = x_2.a(plus);
        this.eventFlow = new X1.t_2(this.events);
    }

    public final void logInfo(String message) {
        i_2.f(message, "message");
        record(LogLevel.Info, message);
    }

    public final void logSuccess(String message) {
        i_2.f(message, "message");
        record(LogLevel.Success, message);
    }

    public final void logError(String message) {
        i_2.f(message, "message");
        record(LogLevel.Error, message);
    }

    public final void record(LogLevel kind, String message) {
        I_2 $this$update$iv = this.events;
        Iterable $this$any$iv = (Iterable) $this$update$iv.getValue();
        // An identical message of the same level is not added twice.
        if (!($this$any$iv instanceof Collection) || !((Collection) $this$any$iv).isEmpty()) {
            for (LogItem it2 : (Iterable<LogItem>) $this$any$iv) {
                if (it2.level == kind && i_2.a(it2.text, message)) {
                    return;
                }
            }
        }
        // The id is taken only after the duplicate check, so suppressed messages use up no id.
        LogItem item = new LogItem(this.nextId.incrementAndGet(), kind, message);
        Object value$iv;
        List $this$toList$iv;
        // Each pass rebuilds the list from the value it just read, and repeats until events.i
        // accepts that pair.
        do {
            Object obj;
            value$iv = obj = $this$update$iv.getValue();
            ArrayList list = z1.l_2.F0((List) obj, item);
            int size = list.size();
            // Only the last three items are kept.
            if (3 >= size) {
                $this$toList$iv = z1.l_2.M0(list);
            } else {
                ArrayList list2 = new ArrayList<>(3);
                // With five items, indices 2, 3 and 4 are kept.
                for (int index = size - 3; index < size; index++) {
                    list2.add(list.get(index));
                }
                $this$toList$iv = list2;
            }
        } while (!$this$update$iv.i(value$iv, $this$toList$iv));
        // The save starts only after the list update has gone through.
        SaveLogContinuation continuation = new SaveLogContinuation(this, item, null, 3);
        x_2.o(this.scope, null, continuation, 3);
    }
}
