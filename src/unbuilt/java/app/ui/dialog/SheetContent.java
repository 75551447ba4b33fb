/*
 * Supplies the body of two kinds of sheet. Kind 0 fills a dropdown menu with one item per option
 * pair, and kind 1 lays out a percent entry column with a header, a labelled field and a done
 * button. Each constructor fixes the kind and stores its values in shared fields whose meaning
 * changes with the kind, and invoke casts them back, so the fields must match the constructor that
 * set kind. Both branches skip drawing when the changed mask and composer.x() allow it. Both also
 * cache their click handler, building a new OrderActionHandler only when a watched input changes
 * or the stored value is K.l_2.a.
 */
package app.ui.dialog;

import kotlin.Unit;
import app.order.ui.HintLambda;
import app.order.ui.OrderActionHandler;
import app.printing.PrintingUiKt;
import app.ui.ScreenLambda;

import androidx.compose.runtime.MutableState;
import K.l0_2;

import theme.ColorPalette;
import theme.Dimens2;


import java.util.ArrayList;

public final class SheetContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0 selects the dropdown branch; every other value reaches the percent sheet branch, though
     * the constructors only set 0 or 1.
     */
    public final int kind;
    /**
     * options holds the ArrayList of pairs for kind 0 and the done callback for kind 1. selection
     * holds the ColorPalette or the Double percent, state holds the value given to
     * OptionIconContent or the focus requester, and mutableState holds the expanded state or the
     * text state.
     */
    public final Object options;
    public final Object selection;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Object state;
    public final MutableState mutableState;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
            {
                r.t_2 columnScope = (r.t_2) p0;
                K.p composer = (K.p) p1;
                int changed = ((Number) p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // With changed 16, 16 & 17 is 16, so the menu body is skipped when composer.x() is
                // true; a mask with bit 1 set, such as 17, always draws.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    ArrayList options = (ArrayList) this.options;
                    ColorPalette colors = (ColorPalette) this.selection;
                    // The size is read once before the loop, and an empty list emits no items.
                    int size = options.size();
                    int index = 0;
                    // One dropdown item per (key, label) pair
                    while (index < size) {
                        Object item = options.get(index);
                        index++;
                        // Each element must be a y1.i_2 whose d is the key and whose e is the
                        // String label; another type fails these casts.
                        y1.i_2 pair = (y1.i_2) item;
                        Object key = pair.d;
                        String option = (String) pair.e;
                        S.a_2 label = S.f_2.b(1910295214, new ScreenLambda(colors, 1, option), composer);
                        composer.Q(1266870859);
                        kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                        // The single | evaluates both checks on every pass, so composer.h(key) is
                        // still called when composer.f(onSelect) has already returned true.
                        boolean invalid = composer.f(onSelect) | composer.h(key);
                        Object remembered = composer.G();
                        // A new handler is built when either check is true or the value from
                        // composer.G() is K.l_2.a, then stored with a0; otherwise the stored
                        // handler object is reused.
                        if (invalid || remembered == K.l_2.a) {
                            remembered = new OrderActionHandler(onSelect, key, this.mutableState, 1);
                            composer.a0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        // The label content, the handler and an OptionIconContent built from the
                        // same key are passed together, so an item's icon and its click share one
                        // key.
                        G.r_2.b(label, onClick, null, S.f_2.b(881643787, new OptionIconContent(key, this.state, colors, 0), composer), false, null, null, composer, 3078);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
            {
                r.t_2 columnScope = (r.t_2) p0;
                K.p composer = (K.p) p1;
                int changed = ((Number) p2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$ActionSheet");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The done callback kept in options goes both to this header and, below, to
                    // the button handler.
                    PrintingUiKt.SheetHeader("\u041c\u043e\u0439 \u043f\u0440\u043e\u0446\u0435\u043d\u0442", (kotlin.jvm.functions.Function0) this.options, null, null, null, false, false, composer, 6, 124);
                    float horizontalPadding = Dimens2.horizontalPadding;
                    float smallGap = Dimens2.smallGap;
                    float bottomPadding = Dimens2.bottomPadding;
                    W.q_2 modifier = androidx.compose.foundation.layout.b_2.k(W.n_2.a, horizontalPadding, smallGap, horizontalPadding, bottomPadding);
                    r.g_2 arrangement = r.j_2.g(horizontalPadding);
                    // A null percent marks invalid input: it brings up the error text, disables
                    // the button, and is still passed to the handler.
                    Double percent = (Double) this.selection;
                    kotlin.jvm.functions.Function0 onDone = (kotlin.jvm.functions.Function0) this.options;
                    b0.o_2 focusRequester = (b0.o_2) this.state;
                    r.s_2 measurePolicy = r.q_2.a(arrangement, W.b_2.p, composer, 0);
                    int keyHash = composer.P;
                    l0_2 localMap = composer.m();
                    W.q_2 materialized = W.a_2.c(composer, modifier);
                    v0.j_2.c.getClass();
                    v0.n_2 factory = v0.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    K.d_2.P(composer, v0.i_2.e, measurePolicy);
                    K.d_2.P(composer, v0.i_2.d, localMap);
                    v0.h_2 setKeyHash = v0.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), keyHash)) {
                        A.e_2.p(keyHash, composer, keyHash, setKeyHash);
                    }

                    K.d_2.P(composer, v0.i_2.c, materialized);
                    // Error text is shown while the entered value is not a valid percent
                    String error = percent == null ? "Введите число от 0 до 100" : null;
                    PrintingUiKt.LabeledField("Процент с личных продаж", "Заработок считается только на этом телефоне.", error, S.f_2.b(1884374943, new HintLambda(focusRequester, this.mutableState, 2), composer), composer, 3126, 0);
                    boolean enabled = percent != null;
                    composer.Q(-277090891);
                    boolean percentChanged = composer.f(percent);
                    kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                    // The handler is rebuilt when percent, onSelect or onDone changes; the text
                    // state and focus requester are not part of this check.
                    boolean invalid = percentChanged | composer.f(onSelect) | composer.f(onDone);
                    Object remembered = composer.G();
                    if (invalid || remembered == K.l_2.a) {
                        remembered = new OrderActionHandler(percent, onSelect, onDone, 4);
                        composer.a0(remembered);
                    }

                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    PrintingUiKt.PrimaryButton("Готово", onClick, androidx.compose.foundation.layout.b_2.a, null, enabled, false, composer, 390, 40);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 0, storing the colors in selection, the expanded state in mutableState, and state
     * for each option's icon content.
     */
    public SheetContent(ArrayList options, kotlin.jvm.functions.Function1 onSelect, ColorPalette colors, MutableState expanded, Object state) {
        this.kind = 0;
        this.options = options;
        this.onSelect = onSelect;
        this.selection = colors;
        this.mutableState = expanded;
        this.state = state;
    }

    /**
     * Sets kind 1, storing onDone in options and the entered text state in mutableState, which the
     * field's hint content receives along with the focus requester.
     */
    public SheetContent(kotlin.jvm.functions.Function0 onDone, Double percent, kotlin.jvm.functions.Function1 onSelect, b0.o_2 focusRequester, MutableState text) {
        this.kind = 1;
        this.options = onDone;
        this.selection = percent;
        this.onSelect = onSelect;
        this.state = focusRequester;
        this.mutableState = text;
    }
}
