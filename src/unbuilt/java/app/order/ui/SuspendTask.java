/*
 * A two-argument suspending block whose kind field picks one of three bodies. Kind 0 reads an
 * image from a URL and returns it wrapped in d0.h_2, or null. Kind 1 clears the cache flow and the
 * waiter draft when the auth state holds neither token. Any other kind launches a z.i_2 job in the
 * scope and tries to install it into the holder's AtomicReference. Calling h runs l, which binds a
 * fresh copy to the continuation, then runs o on that copy with Unit.
 */
package app.order.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import app.auth.AuthState;
import app.printing.PrintingUiKt;
import app.store.WaiterDraftStore;
import app.ui.AppContainer;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SuspendTask extends E1.j_2 implements K1.e_2
{
    /**
     * target is the scope received through l, except for kind 1, where it holds the AppContainer.
     * argument holds the URL, the auth MutableState or the z.j_2 holder, depending on kind.
     */
    public final int kind;public Object target;public final Object argument;

    @Override
    public C1.d_2 l(final C1.d_2 continuation, final Object obj)
    {
        switch (kind)
        {
            default:
            {
                SuspendTask task = new SuspendTask((z.j_2)this.argument, continuation, 2);
                task.target = obj;
                return task;
            }
            case 0:
            {
                SuspendTask task = new SuspendTask((String)this.argument, continuation, 0);
                task.target = obj;
                return task;
            }

            case 1:{
                return new SuspendTask((AppContainer)this.target, (MutableState)this.argument, continuation);
            }
        }
    }

    /**
     * Kind 1 returns Unit whatever o yields; the other kinds return o's result directly.
     */
    @Override public final Object h(final Object obj, final Object obj2)
    {
        switch (kind)
        {
            default:
                return ((SuspendTask)this.l((C1.d_2)obj2, (U1.v_2)obj)).o(kotlin.Unit.INSTANCE);
            case 0:
                return ((SuspendTask)this.l((C1.d_2)obj2, (U1.v_2)obj)).o(kotlin.Unit.INSTANCE);
            case 1:{
                final SuspendTask task = (SuspendTask)this.l((C1.d_2)obj2, (U1.v_2)obj);
                final Unit unit = kotlin.Unit.INSTANCE;
                task.o(unit);
                return unit;
            }
        }
    }

    @Override
    public Object o(final Object obj)
    {
        switch (kind)
        {
            default:
            {
                y1.a_2.e(obj);
                final U1.v_2 coroutineScope = (U1.v_2) target;
                final z.j_2 holder = (z.j_2) this.argument;
                // The previous job is taken out and the slot cleared before launching, and the new
                // z.i_2 job receives that previous value.
                final U1.S_2 previous = (U1.S_2) holder.a.getAndSet(null);
                final AtomicReference reference = holder.a;
                final U1.g0_2 job = U1.x_2.o(coroutineScope, null, new z.i_2(previous, holder, null, 0), 3);
                while (true)
                {
                    // Installs the new job only into an empty slot. If the slot becomes non-null
                    // first, the result is false and the launched job is left running. If the
                    // compare fails but the slot is null again, the loop retries.
                    if (reference.compareAndSet(null, job))
                    {
                        break;
                    }
                    if (reference.get() != null)
                    {
                        return false;
                    }
                }
                return true;
            }
            case 0:
            {
                y1.a_2.e(obj);
                final U1.v_2 coroutineScope = (U1.v_2) target;
                final String url = (String) argument;
                Object result;
                // Failures while loading the image are turned into a null result
                try
                {
                    // The stream is opened and read inside this call, so the block waits on the
                    // network.
                    final InputStream stream = new URL(url).openStream();
                    try
                    {
                        final Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        // decodeStream returning null, for bytes that are not an image, also gives
                        // a null result.
                        result = (bitmap != null) ? new d0.h_2(bitmap) : null;
                    }
                    catch (final Throwable error)
                    {
                        try
                        {
                            throw error;
                        }
                        catch (final Throwable thrown)
                        {
                            // On a read or decode error, the stream is closed with that error
                            // attached, then the error is rethrown to the outer catch.
                            PrintingUiKt.closeFinally(stream, error);
                            throw thrown;
                        }
                    }
                    // On the normal path, the stream is closed with no pending error.
                    PrintingUiKt.closeFinally(stream, null);
                }
                catch (final Throwable e)
                {
                    result = y1.a_2.b(e);
                }
                return !(result instanceof y1.k_2) ? result : null;
            }
            case 1:{
                final AppContainer appContainer = (AppContainer) target;
                y1.a_2.e(obj);
                final AuthState authState = (AuthState) ((MutableState) argument).getValue();
                // Clears only when both tokens are null. Example: a null access token with a
                // refresh token still present leaves everything in place.
                if (authState.accessToken == null && authState.refreshToken == null)
                {
                    final X1.I_2 state = appContainer.cache.flow;
                    state.getClass();
                    state.k(null, z1.u_2.d);
                    final WaiterDraftStore store = appContainer.draftStore;
                    // Both the draft state and the stored draft order are reset, so no half-built
                    // order outlives the session.
                    store.draftState.j(null);
                    store.draftOrder = null;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }



    public SuspendTask(final Object argument, final C1.d_2 continuation, final int kind) {
        // The arity passed to the superclass is 2, matching the two arguments h accepts.
        super(2, continuation);
        this.kind = kind;
        this.argument = argument;
    }



    /**
     * This kind 1 constructor keeps the container in target, which l copies when it re-binds.
     */
    public SuspendTask(final AppContainer appContainer, final MutableState state, final C1.d_2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.target = appContainer;
        this.argument = state;
    }
}
