/*
 * Handles a CancellationSignal cancel in one of two ways chosen by kind. Kind 0 calls c(null) on a
 * g0_2 target, and any other kind reports Cancellations.CANCELLED to a PendingRequest's listener.
 */
package app.view;

import app.callbacks.Listener;

import app.signals.Cancellations;

import app.tasks.PendingRequest;

import U1.g0_2;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((g0_2) this.target).c(null);
                return;
            default: {
                PendingRequest request = (PendingRequest) this.target;
                if (request != null) {
                    Listener listener = request.listener;
                    if (listener != null) {
                        listener.onFailure(Cancellations.CANCELLED);
                    }
                    // The listener is read again before onCancelled, so if onFailure clears
                    // request.listener the second call is skipped.
                    Listener listener1 = request.listener;
                    if (listener1 != null) {
                        listener1.onCancelled(Cancellations.CANCELLED);
                    }
                }
                return;
            }
        }
    }
}
