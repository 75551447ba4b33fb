/*
 * Continuation frame for NetworkClient.post. Unlike the other frames, its constructor accepts any
 * Continuation. On resume, o saves the result in value, sets bit 31 of state, and calls post again
 * with five nulls, two falses, and this frame as the final argument.
 */
package app.network.json;

import app.coroutine.context.Continuation;
import kotlinx.serialization.KSerializer;
import ru.bravevio.waiter.core.network.NetworkClient;

public final class NetworkCallContinuationC extends E1.c_2 {
    public NetworkClient service;
    public KSerializer serializer;
    public Object value;
    public int state;
    public final NetworkClient owner;

    public NetworkCallContinuationC(final NetworkClient service, final Continuation continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object o(Object result) {
        this.value = result;
        state |= Integer.MIN_VALUE;
        return this.owner.post(
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                this
        );
    }
}
