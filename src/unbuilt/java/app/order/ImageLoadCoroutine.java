/*
 * One coroutine class whose switchId picks among three bodies in o: 0 downloads and decodes a
 * bitmap from a URL string, 1 clears stored session data when the session state is inactive, and 2
 * swaps a job held in an AtomicReference. h always creates a fresh instance through l and then
 * runs that instance's o with kotlin.Unit.INSTANCE. The instance built by a constructor is never
 * run directly. Its fields only seed the copy that l makes.
 */
package app.order;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

public final class ImageLoadCoroutine extends E1.j_2 implements K1.e_2 {
    public final int switchId;
    public final Object argument;
    /**
     * Body 1 keeps the repository here. Bodies 0 and 2 keep the value passed to l, which h
     * supplies as the scope.
     */
    public Object payload;

    /**
     * Constructor for body 1. Payload is set here, not by l.
     */
    public ImageLoadCoroutine(app.session.SessionRepository repository, androidx.compose.runtime.MutableState sessionState, C1.d_2 continuation) {
        super(2, continuation);
        this.switchId = 1;
        this.payload = repository;
        this.argument = sessionState;
    }

    /**
     * Used for bodies 0 and 2. Payload stays null until l assigns it.
     */
    public ImageLoadCoroutine(Object argument, C1.d_2 continuation, int switchId) {
        super(2, continuation);
        this.switchId = switchId;
        this.argument = argument;
    }

    @Override
    public final Object h(Object scopeObject, Object continuationObject) {
        int id = this.switchId;
        U1.v_2 scope = (U1.v_2) scopeObject;
        C1.d_2 continuation = (C1.d_2) continuationObject;
        switch (id) {
            case 0:
                // Bodies 0 and 2 return whatever o returns. Body 1 always returns kotlin.Unit.INSTANCE.
                return ((ImageLoadCoroutine) l(continuation, scope)).o(kotlin.Unit.INSTANCE);
            case 1:
                ((ImageLoadCoroutine) l(continuation, scope)).o(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                return ((ImageLoadCoroutine) l(continuation, scope)).o(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final C1.d_2 l(C1.d_2 continuation, Object value) {
        switch (this.switchId) {
            case 0: {
                ImageLoadCoroutine coroutine = new ImageLoadCoroutine((String) this.argument, continuation, 0);
                coroutine.payload = value;
                return coroutine;
            }
            case 1:
                return new ImageLoadCoroutine((app.session.SessionRepository) this.payload, (androidx.compose.runtime.MutableState) this.argument, continuation);
            default: {
                ImageLoadCoroutine coroutine = new ImageLoadCoroutine((z.i_2) this.argument, continuation, 2);
                coroutine.payload = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object o(Object result) {
        switch (this.switchId) {
            case 0: {
                y1.a_2.e(result);
                String url = (String) this.argument;
                Object image;
                try {
                    // Failures in opening, reading or closing the stream all land in the outer
                    // catch.
                    InputStream stream = new URL(url).openStream();
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        // decodeStream returns null for undecodable data, which gives a null image
                        // rather than an error value.
                        image = bitmap != null ? new d0.h_2(bitmap) : null;
                    } catch (Throwable e) {
                        // close the stream, keeping the decoding error as the cause
                        a.a_2.P(stream, e);
                        throw e;
                    }
                    a.a_2.P(stream, null);
                } catch (Throwable e) {
                    image = y1.a_2.b(e);
                }
                // a failed load yields no image
                return image instanceof y1.k_2 ? null : image;
            }
            case 1: {
                y1.a_2.e(result);
                app.session.SessionRepository session = (app.session.SessionRepository) this.payload;
                app.state.SessionState sessionState = (app.state.SessionState) ((androidx.compose.runtime.MutableState) this.argument).getValue();
                // An active session is left untouched. Otherwise the data store, user state,
                // cached user and settings are all reset.
                if (!sessionState.isActive()) {
                    session.dataStore.state.k(null, z1.u_2.d);
                    session.userRepository.state.j(null);
                    session.userRepository.cached = null;
                    app.util.SessionSettings.update(session.settings, null, null, null, false, 7);
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                y1.a_2.e(result);
                U1.v_2 scope = (U1.v_2) this.payload;
                z.i_2 holder = (z.i_2) this.argument;
                // The previous job is taken out, leaving the slot null, and is handed to the
                // launched block together with the holder.
                U1.S_2 previous = (U1.S_2) holder.a.getAndSet(null);
                AtomicReference reference = holder.a;
                U1.g0_2 job = U1.x_2.o(scope, null, new z.p(previous, holder, null, 1), 3);
                // publish the new job unless another one was stored meanwhile
                while (true) {
                    // If the slot is still null, the new job is stored and the result is true. If
                    // another caller stored a non-null job first, the result is false. The loop
                    // repeats only when the slot reads null again after a failed swap.
                    if (reference.compareAndSet(null, job)) {
                        return true;
                    }
                    if (reference.get() != null) {
                        return false;
                    }
                }
            }
        }
    }
}
