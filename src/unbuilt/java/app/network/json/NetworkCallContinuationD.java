/*
 * Continuation frame for NetworkClient.refreshToken. On resume, o writes the incoming value into
 * result, not value, sets bit 31 of state, and calls refreshToken again with a null first argument
 * and this frame.
 */
package app.network.json;

import ru.bravevio.waiter.core.network.NetworkClient;

public final class NetworkCallContinuationD extends E1.c_2 {
    public NetworkClient service;
    public c2.c_2 cache;
    public Object result;
    public Object value;
    public int state;
    public final NetworkClient owner;

    public NetworkCallContinuationD(final NetworkClient service, final E1.c_2 continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this.owner.refreshToken(null, this);
    }
}
