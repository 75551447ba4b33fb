/*
 * Builds a delete bottom sheet as a three-argument composable lambda. invoke takes a column scope,
 * a composer and change flags, then picks one of three branches from the current value of
 * modeState. Branch 0 shows the selected lines of an ItemsState with their quantities. Branch 1
 * builds options from RemovalAction.entries. Branch 2 takes a comment and, for a write-off, a
 * ChargeTarget. The constructor only captures callbacks and mutable states, which each branch
 * hands to helper content objects, so several helpers share the same state objects.
 */
package app.order;

import G.W0;
import G.i1_2;

import java.util.List;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.Dimens;
import app.util.MoneyFormat;

/**
 * Renders the delete sheet for the current DeleteMode. The switch is on the enum ordinal, so
 * Quantity, Reason and Details map to branches 0, 1 and 2.
 */
public final class ActionSheetContent implements kotlin.jvm.functions.Function3 {
    /**
     * Read as a RemovalAction in the details branch for the header title and the WriteOff check,
     * and handed to ReasonOptionContent and SheetButtonsContent.
     */
    public final androidx.compose.runtime.MutableState actionState;
    /**
     * Shared by CommentFieldContent and SheetButtonsContent, so the buttons receive the same text
     * the comment field edits.
     */
    public final androidx.compose.runtime.MutableState commentText;
    /**
     * Used twice in the details branch: by the comment field and by the FocusRequestCoroutine
     * remembered after the buttons.
     */
    public final b0.o_2 focusRequester;
    public final AppColors colors;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onClose;
    /**
     * Its value, not the mode field, selects the branch. It is also handed to ReasonOptionContent
     * and to the bottom content of the quantity branch.
     */
    public final androidx.compose.runtime.MutableState modeState;
    public final kotlin.jvm.functions.Function0 onRemove;
    public final kotlin.jvm.functions.Function0 onWriteOff;
    /**
     * Only SheetButtonsContent receives this state. No branch reads it directly.
     */
    public final androidx.compose.runtime.MutableState quantityState;
    /**
     * Each branch reads it differently: the quantity branch casts it to ItemsState, the reason
     * branch tests for OrderState, and the details branch calls getTarget().waiterName.
     */
    public final DeleteState state;
    /**
     * Given to ItemsSheetContent for the line rows and to SheetButtonsContent.
     */
    public final U.v_2 quantities;
    public final app.session.SessionRepository viewModel;
    public final androidx.compose.runtime.MutableState chargeTargetState;
    public final String title;
    /**
     * Read only by the reason branch, to decide whether its header gets onClose or onCancel.
     */
    public final DeleteMode mode;
    public final W0 sheetState;

    /**
     * Stores every argument unchanged. The parameter order differs from the field order, so
     * callers must follow this signature rather than the field list.
     */
    public ActionSheetContent(DeleteState state, kotlin.jvm.functions.Function0 onClose, DeleteMode mode, kotlin.jvm.functions.Function0 onCancel, androidx.compose.runtime.MutableState modeState, U.v_2 quantities, AppColors colors, androidx.compose.runtime.MutableState actionState, b0.o_2 focusRequester, androidx.compose.runtime.MutableState commentText, androidx.compose.runtime.MutableState chargeTargetState, kotlinx.coroutines.CoroutineScope scope, app.session.SessionRepository viewModel, String title, W0 sheetState, kotlin.jvm.functions.Function0 onWriteOff, kotlin.jvm.functions.Function0 onRemove, androidx.compose.runtime.MutableState quantityState) { super();
        this.state = state;
        this.onClose = onClose;
        this.mode = mode;
        this.onCancel = onCancel;
        this.modeState = modeState;
        this.quantities = quantities;
        this.colors = colors;
        this.actionState = actionState;
        this.focusRequester = focusRequester;
        this.commentText = commentText;
        this.chargeTargetState = chargeTargetState;
        this.scope = scope;
        this.viewModel = viewModel;
        this.title = title;
        this.sheetState = sheetState;
        this.onWriteOff = onWriteOff;
        this.onRemove = onRemove;
        this.quantityState = quantityState;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        // receiver is used only by the quantity and details branches, through receiver.a(false) in
        // their content modifier.
        r.t_2 receiver = (r.t_2) scopeObject;
        K.p composer = (K.p) composerObject;
        // changedObject must be a Number, or the cast throws ClassCastException before anything
        // renders.
        int incomingChanged = ((Number) changedObject).intValue();
        int changed;
        // When the caller leaves bits 1 and 2 (mask 6) clear, they are filled with 4 or 2 from
        // composer.f(receiver). For example, an incoming 0 becomes 4 or 2.
        if ((incomingChanged & 6) == 0) {
            changed = incomingChanged | (composer.f(receiver) ? 4 : 2);
        } else {
            changed = incomingChanged;
        }

        // Mask 19 keeps bits 0, 1 and 4. The body is skipped only when that gives 18 (bits 1 and 4
        // set, bit 0 clear) and composer.x() holds. For example, changed 18 or 50 both give 18.
        if ((changed & 19) == 18 && composer.x()) {
            composer.L();
            return kotlin.Unit.INSTANCE;
        } else {
            // A null value in modeState throws NullPointerException here, because ordinal() is
            // called on it.
            switch (((DeleteMode) this.modeState.getValue()).ordinal()) {
                case 2: {
                    // details: comment and optional write-off
                    composer.Q(-164235831);
                    // The header title comes from the current action, and only onCancel is passed,
                    // as the third argument.
                    a.a_2.z(((RemovalAction) this.actionState.getValue()).title, null, this.onCancel, null, null, false, false, composer, 384, 122);
                    // The quantity branch builds the same modifier chain from receiver.a(false),
                    // g.c_2 and screenPadding.
                    W.q_2 contentModifier = androidx.compose.foundation.layout.b_2.h(g.c_2.u(receiver.a(false), g.c_2.o(composer)), Dimens.screenPadding);
                    r.s_2 columnPolicy = r.q_2.a(r.j_2.g(Dimens.screenPadding), W.b_2.p, composer, 6);
                    // keyHash and localMap are read before composer.U() and applied to the node
                    // afterwards.
                    int keyHash = composer.P;
                    K.l0_2 localMap = composer.m();
                    W.q_2 materialized = W.a_2.c(composer, contentModifier);
                    v0.n_2 nodeFactory = v0.i_2.b;
                    composer.U();
                    // The same composer.O test decides between l and d0 in every layout block
                    // below.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    K.d_2.Q(composer, v0.i_2.e, columnPolicy);
                    K.d_2.Q(composer, v0.i_2.d, localMap);
                    v0.h_2 setCompositeKeyHash = v0.i_2.f;
                    // A.e_2.q runs when composer.O is set or the stored value differs from
                    // keyHash. An unchanged hash skips it.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual((Object) composer.G(), (Object) keyHash)) {
                        A.e_2.q(keyHash, composer, keyHash, setCompositeKeyHash);
                    }

                    K.d_2.Q(composer, v0.i_2.c, materialized);
                    // commentText also goes to SheetButtonsContent, and focusRequester also goes
                    // to FocusRequestCoroutine, so all three work on the same objects.
                    a.a_2.n("\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439", "\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e. \u0412\u043b\u0430\u0434\u0435\u043b\u0435\u0446 \u0443\u0432\u0438\u0434\u0438\u0442 \u0435\u0433\u043e \u0432 \u043e\u0442\u0447\u0451\u0442\u0435 \u0441\u043c\u0435\u043d\u044b.", null, S.f_2.b(-979657160, new CommentFieldContent(this.focusRequester, this.commentText, 1), composer), composer, 3126, 4);
                    // Paired with the composer.p(false) after the if, which runs whether or not
                    // the write-off block renders.
                    composer.Q(115222324);
                    // The charge target choice and its note appear only for the WriteOff action.
                    if (((RemovalAction) this.actionState.getValue()) == RemovalAction.WriteOff) {
                        r.s_2 writeOffPolicy = r.q_2.a(r.j_2.g(Dimens.itemSpacing), W.b_2.p, composer, 6);
                        int writeOffKeyHash = composer.P;
                        K.l0_2 writeOffLocalMap = composer.m();
                        W.q_2 writeOffModifier = W.a_2.c(composer, W.n_2.a);
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }

                        K.d_2.Q(composer, v0.i_2.e, writeOffPolicy);
                        K.d_2.Q(composer, v0.i_2.d, writeOffLocalMap);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual((Object) composer.G(), (Object) writeOffKeyHash)) {
                            A.e_2.q(writeOffKeyHash, composer, writeOffKeyHash, setCompositeKeyHash);
                        }

                        K.d_2.Q(composer, v0.i_2.c, writeOffModifier);
                        a.a_2.l("\u0421\u043f\u0438\u0441\u0430\u0442\u044c", null, composer, 6, 2);
                        S.a_2 chargeOptions = S.f_2.b(294880544, new ChargeOptionContent(this.chargeTargetState, this.colors, 0), composer);
                        // Every ChargeTarget constant is passed as an option, each drawn by
                        // ChargeOptionContent against chargeTargetState.
                        a.a_2.f(ChargeTarget.entries, null, 0.0F, chargeOptions, composer, 3072);
                        composer.Q(613497860);
                        // Paired with the composer.p(false) after this if, so the calls stay
                        // balanced for either charge target.
                        if (((ChargeTarget) this.chargeTargetState.getValue()) == ChargeTarget.Waiter) {
                            // getTarget() must return non-null here, or reading waiterName throws
                            // NullPointerException.
                            String waiterName = this.state.getTarget().waiterName;
                            // With no waiter name, the note falls back to the fixed sentence below
                            // instead of embedding null.
                            String chargeNote = waiterName == null ? null : A.e_2.h("\u0421\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u044c \u043f\u0440\u043e\u0434\u0443\u043a\u0442\u043e\u0432 \u0437\u0430\u043f\u0438\u0448\u0435\u0442\u0441\u044f \u043d\u0430 \u043e\u0444\u0438\u0446\u0438\u0430\u043d\u0442\u0430 \u0437\u0430\u043a\u0430\u0437\u0430 \u2014 ", waiterName, ".");
                            if (chargeNote == null) {
                                chargeNote = "\u0421\u0442\u043e\u0438\u043c\u043e\u0441\u0442\u044c \u043f\u0440\u043e\u0434\u0443\u043a\u0442\u043e\u0432 \u0437\u0430\u043f\u0438\u0448\u0435\u0442\u0441\u044f \u043d\u0430 \u043e\u0444\u0438\u0446\u0438\u0430\u043d\u0442\u0430 \u0437\u0430\u043a\u0430\u0437\u0430.";
                            }
                            i1_2.b(chargeNote, null, this.colors.mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.caption, composer, 0, 1572864, 65530);
                        }

                        // p(false) pairs with Q(613497860), and p(true) pairs with the U() that
                        // opened the write-off column.
                        composer.p(false);
                        composer.p(true);
                    }

                    // The same pairing for the details column: p(false) matches Q(115222324), and
                    // p(true) matches the outer U().
                    composer.p(false);
                    composer.p(true);
                    // The button content receives every field of this object except
                    // focusRequester, modeState, mode, onCancel and onClose, including quantities
                    // and quantityState, which this branch does not draw.
                    a.a_2.d(S.f_2.b(-1093893207, new SheetButtonsContent(this.colors, this.scope, this.state, this.viewModel, this.title, this.sheetState, this.onWriteOff, this.onRemove, this.quantityState, this.commentText, this.actionState, this.chargeTargetState, this.quantities), composer), composer, 6);
                    composer.Q(-975022195);
                    Object remembered = composer.G();

                    // A FocusRequestCoroutine is built only when composer.G() returns K.l_2.a.
                    // Otherwise the stored object is reused, so K.d_2.e gets the same block keyed
                    // on kotlin.Unit.INSTANCE.
                    if (remembered == K.l_2.a) {
                        remembered = new FocusRequestCoroutine(this.focusRequester, null, 1);
                        composer.a0(remembered);
                    }

                    composer.p(false);
                    // The key argument is the constant Unit.INSTANCE, so it is the same on every
                    // recomposition.
                    K.d_2.e(composer, (K1.e_2) remembered, kotlin.Unit.INSTANCE);
                    // Matches the Q(-164235831) that opened this branch.
                    composer.p(false);
                    break;
                }
                case 1: {
                    // reason selection
                    composer.Q(-165791287);
                    // Exactly one callback is passed: onClose when mode is Reason, onCancel
                    // otherwise.
                    a.a_2.z("\u041f\u0440\u0438\u0447\u0438\u043d\u0430 \u0443\u0434\u0430\u043b\u0435\u043d\u0438\u044f", this.mode == DeleteMode.Reason ? this.onClose : null, this.mode == DeleteMode.Reason ? null : this.onCancel, null, null, false, false, composer, 6, 120);
                    W.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.k(W.n_2.a, Dimens.screenPadding, Dimens.itemSpacing, Dimens.screenPadding, Dimens.bottomPadding);
                    r.b_2 simpleColumn = r.j_2.a;
                    // Reason rows are spaced by sectionSpacing, unlike the screenPadding and
                    // itemSpacing of the other branches.
                    r.s_2 columnPolicy = r.q_2.a(r.j_2.g(Dimens.sectionSpacing), W.b_2.p, composer, 6);
                    int keyHash = composer.P;
                    K.l0_2 localMap = composer.m();
                    W.q_2 materialized = W.a_2.c(composer, paddedModifier);
                    v0.n_2 nodeFactory = v0.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }

                    K.d_2.Q(composer, v0.i_2.e, columnPolicy);
                    K.d_2.Q(composer, v0.i_2.d, localMap);
                    v0.h_2 setCompositeKeyHash = v0.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual((Object) composer.G(), (Object) keyHash)) {
                        A.e_2.q(keyHash, composer, keyHash, setCompositeKeyHash);
                    }

                    K.d_2.Q(composer, v0.i_2.c, materialized);
                    composer.Q(115155519);
                    // The number and total line is shown only when state is an OrderState.
                    if (this.state instanceof OrderState) {
                        OrderInfo order = ((OrderState) this.state).target;
                        // For order number 12, the line is the fixed prefix, then 12, a fixed
                        // separator, then MoneyFormat.format(order.total).
                        String orderLine = "\u0417\u0430\u043a\u0430\u0437 \u2116" + order.number + " \u00b7 " + MoneyFormat.format(order.total);
                        i1_2.b(orderLine, null, this.colors.mutedText, 0L, 0L, null, 0L, 0, false, 0, 0, AppTypography.subtitle, composer, 0, 1572864, 65530);
                    }

                    composer.p(false);
                    // ReasonOptionContent receives both actionState and modeState, the two values
                    // this object later reads to choose the details branch and its title.
                    S.a_2 reasonOptions = S.f_2.b(-1994638469, new ReasonOptionContent(this.actionState, this.modeState, this.colors, 0), composer);
                    a.a_2.f(RemovalAction.entries, null, 0.0F, reasonOptions, composer, 3072);
                    // p(true) pairs with this column's U(), and p(false) pairs with Q(-165791287).
                    composer.p(true);
                    composer.p(false);
                    break;
                }
                case 0: {
                    // quantity of the selected lines
                    composer.Q(-167519630);
                    // Quantity mode requires an ItemsState. Any other state throws
                    // ClassCastException here.
                    List lines = ((ItemsState) this.state).lines;
                    // A single line picks the first fixed title. Zero or several lines pick the
                    // second.
                    a.a_2.z(lines.size() == 1 ? "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0431\u043b\u044e\u0434\u043e" : "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0431\u043b\u044e\u0434\u0430", this.onClose, null, null, null, false, false, composer, 0, 124);
                    // The same modifier chain as the details branch, but rows here are spaced by
                    // itemSpacing.
                    W.q_2 contentModifier = androidx.compose.foundation.layout.b_2.h(g.c_2.u(receiver.a(false), g.c_2.o(composer)), Dimens.screenPadding);
                    r.s_2 columnPolicy = r.q_2.a(r.j_2.g(Dimens.itemSpacing), W.b_2.p, composer, 6);
                    int keyHash = composer.P;
                    K.l0_2 localMap = composer.m();
                    W.q_2 materialized = W.a_2.c(composer, contentModifier);
                    v0.n_2 nodeFactory = v0.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }

                    K.d_2.Q(composer, v0.i_2.e, columnPolicy);
                    K.d_2.Q(composer, v0.i_2.d, localMap);
                    v0.h_2 setCompositeKeyHash = v0.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual((Object) composer.G(), (Object) keyHash)) {
                        A.e_2.q(keyHash, composer, keyHash, setCompositeKeyHash);
                    }

                    K.d_2.Q(composer, v0.i_2.c, materialized);
                    a.a_2.l("\u041e\u043f\u0440\u0435\u0434\u0435\u043b\u0438\u0442\u0435 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e", null, composer, 6, 2);
                    // Each line renders through ItemsSheetContent case 0 with the quantities. The
                    // bottom content uses case 1 with modeState.
                    a.a_2.f(lines, null, 0.0F, S.f_2.b(-463386602, new ItemsSheetContent(0, this.quantities), composer), composer, 3072);
                    // The column is closed before the bottom content, so ItemsSheetContent(1,
                    // modeState) goes to a.a_2.d outside it.
                    composer.p(true);
                    a.a_2.d(S.f_2.b(-2070791247, new ItemsSheetContent(1, this.modeState), composer), composer, 6);
                    // Matches the Q(-167519630) that opened this branch.
                    composer.p(false);
                    break;
                }
                default:
                    // Reached only if DeleteMode gains a constant. composer.p(false) still matches
                    // the Q above before A0.e_2 is thrown.
                    composer.Q(-975231669);
                    composer.p(false);
                    throw new A0.e_2();
            }
            // Reached after any of the three rendering branches. The default branch throws
            // instead.
            return kotlin.Unit.INSTANCE;
        }
    }
}
