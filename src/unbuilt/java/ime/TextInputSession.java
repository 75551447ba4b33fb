/*
 * Connects an Android View's text editing to the input method. startInput stores the current
 * EditorValue and the editing callbacks, and stopInput resets them. Start, show, hide and stop
 * requests are queued as InputCommand values and handed to a Choreographer-backed executor through
 * one DispatchRunnable. notifyStateChanged pushes new text, selection and composition to each live
 * EditorConnection and to the InputMethodManager, and restarts input when the text itself changed.
 * Layout data for cursor anchors lives in a CursorAnchorTracker that is guarded by its lock.
 */
package ime;

import actions.ImeActionHandler;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import base.Lazies;
import base.LazyMode;
import base.LazyRef;

import collection.GrowableArray;

import delegates.TextDelegate;

import edit.EditCommandHandler;

import geometry.Bounds;

import helpers.SwitchLambda;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import lang.Intrinsics;
import lang.LambdaBase;

import layout.TextLayout;

import platform.RootPositioner;

import runtime.InputMethodBridge;

import tasks.DispatchRunnable;

import text.OffsetMapping;
import text.SelectionRange;

import util.UiStatics;

import widgets.Widgets;

import functions.OneArgFunction;

public final class TextInputSession implements PlatformInput {
    public final View view;
    public final InputMethodBridge inputMethodBridge;
    /**
     * The executor is built from Choreographer.getInstance(), so this object must be constructed
     * on a thread that has a Looper.
     */
    public final FrameExecutor executor;
    /**
     * Holds WeakReferences to EditorConnection objects. The loops below skip cleared references
     * but do not remove them.
     */
    public final ArrayList sessions;
    public final Object lazyValue;
    public final CursorAnchorTracker inputState;
    public Rect cursorRect;
    /**
     * Non-null while a dispatch is pending; requestInput schedules a new one only when this field
     * is null.
     */
    public DispatchRunnable scheduledUpdate;
    /**
     * Commands waiting for the next dispatch, in call order, with initial room for 16.
     */
    public final GrowableArray requests;
    /**
     * Set to true by startInput and back to false by stopInput.
     */
    public boolean active;
    public LambdaBase onEditCommand;
    public OneArgFunction onImeActionPerformed;
    public EditorValue textFieldValue;
    public ImeConfig imeOptions;

    public TextInputSession(View view, RootPositioner state) {
        InputMethodBridge bridge = new InputMethodBridge(view);
        Choreographer choreographer = Choreographer.getInstance();
        FrameExecutor executor = new FrameExecutor(choreographer);
        this.view = view;
        this.inputMethodBridge = bridge;
        this.executor = executor;
        this.onEditCommand = InputDefaults.initialEditCommand;
        this.onImeActionPerformed = InputDefaults.initialImeAction;
        // Starts with empty text and SelectionRange.ZERO until startInput supplies a value.
        this.textFieldValue = new EditorValue("", SelectionRange.ZERO, 4);
        this.imeOptions = ImeConfig.DEFAULT;
        this.sessions = new ArrayList();
        SwitchLambda updateAction = new SwitchLambda(9, this);
        // The lazy value is created on first access rather than in the constructor.
        this.lazyValue = Lazies.lazy(LazyMode.NONE, updateAction);
        this.inputState = new CursorAnchorTracker(state, this.inputMethodBridge);
        this.requests = new GrowableArray(new InputCommand[16]);
    }

    @Override
    public final void setState(EditorValue state, TextLayout textLayout, OffsetMapping offsetMapping, TextDelegate textDelegate, Bounds layoutCoordinates, Bounds textLayoutNodeCoordinates) {
        CursorAnchorTracker inputState = this.inputState;
        // All six fields are written under the lock, so a reader holding it sees one consistent
        // layout. update runs only when a cursor update is pending or monitoring is on.
        synchronized (inputState.lock) {
            inputState.value = state;
            inputState.textLayout = textLayout;
            inputState.offsetMapping = offsetMapping;
            inputState.textDelegate = textDelegate;
            inputState.layoutCoordinates = layoutCoordinates;
            inputState.textLayoutNodeCoordinates = textLayoutNodeCoordinates;
            if (inputState.pendingRequest || inputState.monitoring) {
                inputState.update();
            }
        }
    }

    @Override
    public final void startInput(EditorValue textFieldValue, ImeConfig imeOptions, EditCommandHandler onEditCommand, ImeActionHandler onImeActionPerformed) {
        // All fields are set before StartInput is queued.
        this.active = true;
        this.textFieldValue = textFieldValue;
        this.imeOptions = imeOptions;
        this.onEditCommand = onEditCommand;
        this.onImeActionPerformed = onImeActionPerformed;
        this.requestInput(InputCommand.StartInput);
    }

    @Override
    public final void notifyStateChanged(EditorValue oldValue, EditorValue newValue) {
        boolean sameSelection;
        int selStart;
        int selEnd;
        boolean selectionChanged;

        // The comparison is with the previously stored value, not with oldValue. For example,
        // selections 2..2 and 3..3 differ, so selectionChanged is true even when the text is
        // equal.
        sameSelection = SelectionRange.same(this.textFieldValue.selection, newValue.selection) && Intrinsics.areEqual(this.textFieldValue.composition, newValue.composition);
        selectionChanged = !sameSelection;

        // Each live session gets the new value before any IME call below.
        this.textFieldValue = newValue;
        int size = this.sessions.size();

        for (int i = 0; i < size; i++) {
            EditorConnection session = (EditorConnection) ((WeakReference) this.sessions.get(i)).get();
            if (session != null) {
                session.value = newValue;
            }
        }

        CursorAnchorTracker inputState = this.inputState;
        synchronized (inputState.lock) {
            // Cached layout data is cleared under the lock, because it belongs to the old value;
            // the text delegate becomes the no-op transform rather than null.
            inputState.value = null;
            inputState.textLayout = null;
            inputState.offsetMapping = null;
            inputState.textDelegate = InputDefaults.noOpTransform;
            inputState.layoutCoordinates = null;
            inputState.textLayoutNodeCoordinates = null;
        }

        // Equal old and new values can still carry a selection that differs from the stored one.
        // Only then does the IME get updateSelection, with composition bounds of -1 when there is
        // no composition.
        if (Intrinsics.areEqual(oldValue, newValue)) {
            if (selectionChanged) {
                InputMethodBridge bridge = this.inputMethodBridge;
                selStart = SelectionRange.min(newValue.selection);
                selEnd = SelectionRange.max(newValue.selection);
                SelectionRange comp = this.textFieldValue.composition;
                int compStart = comp != null ? SelectionRange.min(comp.packed) : -1;
                comp = this.textFieldValue.composition;
                int compEnd = comp != null ? SelectionRange.max(comp.packed) : -1;
                ((InputMethodManager) ((LazyRef) bridge.manager).getValue()).updateSelection((View) bridge.view, selStart, selEnd, compStart, compEnd);
            }
        } else {
            // The IME is restarted when the text changed, or when only the composition changed.
            if (oldValue != null
                    && (!Intrinsics.areEqual(oldValue.content.text, newValue.content.text)
                            || SelectionRange.same(oldValue.selection, newValue.selection)
                                    && !Intrinsics.areEqual(oldValue.composition, newValue.composition))) {
                InputMethodBridge bridge = this.inputMethodBridge;
                ((InputMethodManager) ((LazyRef) bridge.manager).getValue()).restartInput((View) bridge.view);
                // Returning here skips the per-session updates, since restartInput makes the IME
                // start over from the view's current state.
                return;
            }

            // This point is reached when oldValue is null, or when the text is unchanged and the
            // change is not composition-only.
            size = this.sessions.size();
            for (int i = 0; i < size; i++) {
                EditorConnection session = (EditorConnection) ((WeakReference) this.sessions.get(i)).get();
                if (session != null) {
                    EditorValue state = this.textFieldValue;
                    InputMethodBridge bridge = this.inputMethodBridge;
                    // Inactive sessions keep their old value here; only active ones are updated
                    // and reported to the IME.
                    if (session.active) {
                        session.value = state;
                        if (session.extracting) {
                            int token = session.extractToken;
                            // extractToken identifies the IME's extraction request, which
                            // updateExtractedText takes as its token.
                            ExtractedText extracted = Widgets.toExtractedText(state);
                            ((InputMethodManager) ((LazyRef) bridge.manager).getValue()).updateExtractedText((View) bridge.view, token, extracted);
                        }

                        SelectionRange comp = state.composition;
                        long sel = state.selection;
                        int compStart = comp != null ? SelectionRange.min(comp.packed) : -1;
                        comp = state.composition;
                        int compEnd = comp != null ? SelectionRange.max(comp.packed) : -1;
                        int selectionStart = SelectionRange.min(sel);
                        int selectionEnd = SelectionRange.max(sel);
                        ((InputMethodManager) ((LazyRef) bridge.manager).getValue()).updateSelection((View) bridge.view, selectionStart, selectionEnd, compStart, compEnd);
                    }
                }
            }
        }
    }

    @Override
    public final void setCursorRect(Bounds rect) {
        // The bounds are rounded through UiStatics.roundToInt to build an integer Rect.
        this.cursorRect = new Rect(
                UiStatics.roundToInt(rect.left),
                UiStatics.roundToInt(rect.top),
                UiStatics.roundToInt(rect.right),
                UiStatics.roundToInt(rect.bottom)
        );
        // The view scrolls the cursor into view itself only when no session is connected. A copy
        // is passed, so the stored cursorRect is not the object handed to the view.
        if (this.sessions.isEmpty()) {
            Rect adjusted = this.cursorRect;
            if (adjusted != null) {
                Rect copy = new Rect(adjusted);
                this.view.requestRectangleOnScreen(copy);
            }
        }
    }

    @Override
    public final void showInput() {
        // Queues StartInput without changing the stored state or handlers, unlike startInput.
        this.requestInput(InputCommand.StartInput);
    }

    @Override
    public final void showKeyboard() {
        this.requestInput(InputCommand.ShowKeyboard);
    }

    @Override
    public final void hideKeyboard() {
        this.requestInput(InputCommand.HideKeyboard);
    }

    @Override
    public final void stopInput() {
        // The handlers are swapped for the stopped defaults and the cursor rect is cleared before
        // StopInput is queued.
        this.active = false;
        this.onEditCommand = InputDefaults.stoppedEditCommand;
        this.onImeActionPerformed = InputDefaults.stoppedImeAction;
        this.cursorRect = null;
        this.requestInput(InputCommand.StopInput);
    }

    public final void requestInput(InputCommand item) {
        // For example, startInput followed by showKeyboard before the dispatch runs queues
        // StartInput and ShowKeyboard but schedules only one runnable.
        this.requests.add(item);
        if (this.scheduledUpdate == null) {
            DispatchRunnable runnable = new DispatchRunnable(1, this);
            this.executor.execute(runnable);
            this.scheduledUpdate = runnable;
        }
    }
}
