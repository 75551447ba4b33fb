/*
 * Runs one of three deferred jobs, picked by variant. Variant 0 converts a WaiterTable to its
 * TableInfo and passes it to a callback. Variant 1 calls perform(0) on the dish store and then
 * raises an error flag. Any other value reads frames from an HTTP/2 reader until reading stops,
 * then closes the connection and the reader.
 */
package app.tables;

import app.sync.MutableState;

import java.io.IOException;

import ru.bravevio.waiter.core.network.WaiterTable;

import http2.Connection;
import http2.FrameReader;

import ioutil.Closeables;

import base.Unit;

import functions.NoArgFunction;
import functions.OneArgFunction;

import store.DishStore;
import store.DishStoreImpl;

public final class WorkerTask implements NoArgFunction {
    public final int variant;
    /**
     * target and payload are typed Object; their real types depend on variant and are cast in
     * invoke, so a mismatched pair fails with ClassCastException.
     */
    public final Object target;
    public final Object payload;

    public WorkerTask(Object target, int variant, Object payload) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
    }

    /**
     * This constructor always sets variant 2, storing the connection as payload and the reader as
     * target.
     */
    public WorkerTask(Connection connection, FrameReader reader) {
        this.variant = 2;
        this.payload = connection;
        this.target = reader;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0: {
                OneArgFunction callback = (OneArgFunction) this.target;
                WaiterTable table = (WaiterTable) this.payload;
                callback.invoke(table.toTableInfo());
                return Unit.INSTANCE;
            }
            case 1: {
                DishStore store = (DishStore) this.target;
                ((DishStoreImpl) store).perform(0);
                MutableState error = (MutableState) this.payload;
                error.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                Connection connection = (Connection) this.payload;
                FrameReader reader = (FrameReader) this.target;
                try {
                    // The first frame is read with true, and the loop continues with false until
                    // nextFrame returns false. A missing first frame raises IOException.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.nextFrame(false, this)) {}
                } catch (IOException cause) {
                    connection.close(2, 2, cause);
                    Closeables.closeQuietly(reader);
                    return Unit.INSTANCE;
                } catch (Throwable t) {
                    connection.close(3, 3, null);
                    Closeables.closeQuietly(reader);
                    throw t;
                }
                connection.close(1, 9, null);
                Closeables.closeQuietly(reader);
                return Unit.INSTANCE;
            }
        }
    }
}
