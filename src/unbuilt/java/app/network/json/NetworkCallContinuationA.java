/*
 * Continuation frame for a NetworkClient.get call. Its public fields hold state across a
 * suspension. On resume, o stores the incoming result in value, sets bit 31 of state, and calls
 * owner.get again with null and false for every other argument and this frame last.
 */
package app.network.json;

import kotlinx.serialization.KSerializer;
import ru.bravevio.waiter.core.network.NetworkClient;

public final class NetworkCallContinuationA extends E1.c_2 {
    public NetworkClient service;
    public KSerializer serializer;
    public Object value;
    public int state;
    public final NetworkClient owner;

    public NetworkCallContinuationA(final NetworkClient owner, final E1.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.value = result;
        // 0x80000000 equals Integer.MIN_VALUE. The OR keeps the lower bits of state unchanged.
        state |= 0x80000000;
        return this.owner.get(
                null,
                null,
                null,
                false,
                this
        );
    }
}
