package app.core;

import U1.D;
import U1.h0_2;
import U1.x_2;

import X1.I_2;
import X1.z_2;

import Z1.n_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import z1.t_2;

/**
 * Ведёт журнал последних сообщений (успех / ошибка / информация), дедуплицирует их
 * и хранит ограниченное количество последних записей. Основные публичные методы:
 * [log], [logSuccess], [logError], [logInfo].
 */
public final class Logger {
    private static final LoggerCompanion Companion = new LoggerCompanion();
    /** Текущее состояние списка записей. */
    public final I_2 items;
    /** Скоуп корутины для асинхронных задач логгера. */
    public final kotlinx.coroutines.CoroutineScope scope;
    /** Представление списка записей только для чтения. */
    public final X1.t_2 publicItems;
    public final AtomicLong nextId;

    /**
     * Создаёт экземпляр логгера.
     */
    public Logger() {
        this.items = z_2.b(t_2.d);
        this.publicItems = new X1.t_2(this.items);
        h0_2 parentJob = x_2.b();
        b2.e_2 defaultDispatcher = D.a;
        this.scope = x_2.a(t2.l_2.M(parentJob, n_2.a.i));
        this.nextId = new AtomicLong();
    }

    /**
     * Регистрирует сообщение как успешное.
     * @param message текст сообщения.
     */
    public final void logSuccess(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        log(LogLevel.Success, message);
    }

    /**
     * Регистрирует сообщение как ошибку.
     * @param message текст сообщения.
     */
    public final void logError(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        log(LogLevel.Error, message);
    }

    /**
     * Регистрирует информационное сообщение.
     * @param message текст сообщения.
     */
    public final void logInfo(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        log(LogLevel.Info, message);
    }

    /**
     * Добавляет запись в журнал с указанием уровня важности и текста сообщения.
     * @param level уровень важности записи.
     * @param message текст сообщения для записи.
     */
    public final void log(LogLevel level, String message) {
        // A message already present at the same level is dropped. Only the last three entries are
        // kept, so an older message can be logged again.
        I_2 mutableStateFlow = this.items;
        Iterable iterable = (Iterable) mutableStateFlow.getValue();
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (LogEntry existing : (Iterable<LogEntry>) iterable) {
                if (existing.kind == level && kotlin.jvm.internal.Intrinsics.areEqual(existing.message, message)) {
                    return;
                }
            }
        }
        // Ids come from an atomic counter starting at 1. Each id is taken once, before the loop,
        // so retries keep the same id.
        LogEntry entry = new LogEntry(this.nextId.incrementAndGet(), level, message);
        Object compareValue;
        List list;
        // The list is rebuilt from a fresh read on every pass until i accepts it against that
        // read. With four entries after the add, the first is dropped and entries 2 to 4 stay.
        do {
            compareValue = mutableStateFlow.getValue();
            ArrayList value = z1.l_2.C0((List) compareValue, entry);
            int size = value.size();
            // Хранятся только три последние записи
            if (3 >= size) {
                list = z1.l_2.J0(value);
            } else {
                ArrayList lastEntries = new ArrayList(3);
                for (int i = size - 3; i < size; i++) {
                    lastEntries.add(value.get(i));
                }
                list = lastEntries;
            }
        } while (!mutableStateFlow.i(compareValue, list));
        // The task is handed to scope only after the entry is in the list.
        B.D task = new B.D(this, entry, null, 3);
        x_2.o(this.scope, null, task, 3);
    }
}
