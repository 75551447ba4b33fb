/*
 * Continuation frame for NetworkClient.getWithEtag, with the same layout as the get frame. On
 * resume, o saves the result in value, sets bit 31 of state, and calls getWithEtag again with
 * placeholder null and false arguments and this frame last.
 */
package app.network.json;

import kotlinx.serialization.KSerializer;
import ru.bravevio.waiter.core.network.NetworkClient;

public final class NetworkCallContinuationB extends E1.c_2 {
    public NetworkClient service;
    public KSerializer serializer;
    public Object value;
    public int state;
    public final NetworkClient owner;

    public NetworkCallContinuationB(final NetworkClient service, final E1.c_2 continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object o(Object result) {
        this.value = result;
        state |= Integer.MIN_VALUE;
        return this.owner.getWithEtag(null, null, null, false, this);
    }
}
