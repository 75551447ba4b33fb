/*
 * Continuation frame for NetworkClient.sendRequest, with fields for the request's path, method,
 * headers, body, params, token, locale and flags. On resume, o saves the result in value, sets bit
 * 31 of state, and calls sendRequest again with null and false placeholders and this frame as the
 * ninth argument.
 */
package app.network.json;

import java.util.Map;
import ru.bravevio.waiter.core.network.NetworkClient;

public final class NetworkCallContinuationE extends E1.c_2 {
    public NetworkClient service;
    public String path;
    public String method;
    public Map headers;
    public String body;
    public Map params;
    public String token;
    public String locale;
    public boolean secure;
    public boolean cacheable;
    public Object value;
    public int state;
    public final NetworkClient owner;
    public boolean retry;

    public NetworkCallContinuationE(final NetworkClient service, final E1.c_2 continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object o(Object result) {
        this.value = result;
        state |= Integer.MIN_VALUE;
        return this.owner.sendRequest(null, null, null, null, null, false, false, false, this);
    }
}
