/*
 * Renders the body of a multi-step removal sheet as a Compose column-scope lambda, picking the
 * content from the current value of stepState. The Quantity step lists the ItemsOrder lines with
 * per-dish count rows. Reason lists every Option. Details asks for a comment and, for the WriteOff
 * reason, who pays, then shows the closing actions. The reason, comment, payer and deleting states
 * are shared MutableState fields, so choices made in one step survive the switch to the next. The
 * Details actions get all of them, along with the scope, container and callbacks.
 */
package app.order.ui;

import G.W0;
import G.i1_2;

import K.Q0_2;

import app.format.TextFormatter;
import app.printing.PrintingUiKt;
import app.ui.AppContainer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import theme.ColorPalette;
import theme.Dimens2;
import theme.TextStyles;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Invoked with the column scope, the composer and change flags. All captured fields are fixed at
 * construction and re-read on every recomposition.
 */
public final class OrderSheet implements Function3
{
    /**
     * Must be an ItemsOrder whenever the sheet shows Quantity, because that branch casts it
     * without a check.
     */
    public final RemovalTarget         order;
    /**
     * step is the step the sheet was opened at, while stepState holds the step shown now; the two
     * can differ.
     */
    public final Function0           onDismiss; public final EditStep             step; public final Function0           onBack;
    /**
     * dishCounts feeds both the Quantity rows and the Details actions, so counts set in the first
     * step reach the last.
     */
    public final MutableState        stepState; public final U.v_2          dishCounts; public final ColorPalette           theme;
    public final MutableState        reasonState; public final b0.o_2       focusRequester; public final MutableState        commentState;
    public final MutableState        payerState; public final CoroutineScope        scope; public final AppContainer           api;
    public final String               requestId; public final W0                     sheetState; public final Function0 onClose;
    public final Function0         onChanged; public final MutableState        deleting;


    public OrderSheet(RemovalTarget order, Function0 onDismiss, EditStep step, Function0 onBack, MutableState stepState,
            U.v_2 dishCounts, ColorPalette theme, MutableState reasonState, b0.o_2 focusRequester,
            MutableState commentState, MutableState payerState, CoroutineScope scope, AppContainer api, String requestId,
            W0 sheetState, Function0 onClose, Function0 onChanged, MutableState deleting) {

        this.order = order; this.onDismiss = onDismiss; this.step = step; this.onBack = onBack;
        this.stepState = stepState; this.dishCounts = dishCounts; this.theme = theme; this.reasonState = reasonState;
        this.focusRequester = focusRequester; this.commentState = commentState; this.payerState = payerState;
        this.scope = scope; this.api = api; this.requestId = requestId; this.sheetState = sheetState;
        this.onClose = onClose; this.onChanged = onChanged; this.deleting = deleting;
    }

    @Override public final Object invoke(Object arg0, Object arg1, Object arg2)
    {
        r.t_2 columnScope = (r.t_2)arg0;
        K.p $composer = (K.p)arg1;
        int $changed = ((Number)arg2).intValue();
        W.g_2 startAlignment = W.b_2.p;
        Intrinsics.checkNotNullParameter(columnScope, "$this$ActionSheet");
        // When bits 2 and 4 of $changed are both clear, 4 or 2 is ORed in depending on
        // f(columnScope); otherwise $changed is kept as given.
        int flags = ($changed & 6) == 0 ? (($changed | ($composer.f(columnScope) ? 4 : 2))) : $changed;
        int maskedFlags = flags & 19;
        Unit unit = kotlin.Unit.INSTANCE;
        // Example: $changed = 16 and f returning false give flags 18, so maskedFlags is 18; if x()
        // is also true, L() is called and the body is skipped.
        if (maskedFlags == 18 && $composer.x()) { $composer.L(); return unit; }

        // Reading stepState's value during composition lets a later change to it recompose into a
        // different branch.
        Q0_2 step = this.stepState;
        W.q_2 fullWidth;
        // Ordinals 0, 1 and 2 are Quantity, Reason and Details.
        switch(((EditStep)step.getValue()).ordinal())
        {
            case 0:
            {
                // Each branch opens with Q and its own key, and ends with p(false) before break.
                $composer.Q(-167519630);
                // The cast fails with ClassCastException if order is a SingleOrder at this step.
                List lines = ((ItemsOrder)this.order).lines;
                boolean single = lines.size() == 1;
                // Exactly one line gives the singular title; zero or two or more lines give the
                // plural.
                String title = single ? "Удалить блюдо" : "Удалить блюда";

                PrintingUiKt.SheetHeader(title, this.onDismiss, null, null, null, false, false, $composer, 0, 124);
                fullWidth = columnScope.a(false);
                W.q_2 navigationBars = h1.b_2.n($composer);
                W.q_2 navigationBarsPadded = h1.b_2.v(fullWidth, navigationBars);
                W.q_2 modifier = androidx.compose.foundation.layout.b_2.h(navigationBarsPadded, Dimens2.large);
                r.b_2 arrangement = r.j_2.a;
                r.s_2 measurePolicy = r.q_2.a(r.j_2.g(Dimens2.small), startAlignment, $composer, 0);
                // The steps from here to the modifier set-up emit the padded column that holds the
                // section title and the dish list. The same sequence repeats in the other
                // branches.
                int keyHash = $composer.P;
                K.l0_2 compositionLocalMap = $composer.m();
                W.q_2 materialized = W.a_2.c($composer, modifier);
                v0.j_2.c.getClass();
                v0.n_2 nodeFactory = v0.i_2.b;
                $composer.U();
                if ($composer.O) $composer.l(nodeFactory); else $composer.d0();
                v0.h_2 setMeasurePolicy = v0.i_2.e;
                K.d_2.P($composer, setMeasurePolicy, measurePolicy);
                K.d_2.P($composer, v0.i_2.d, compositionLocalMap);
                v0.h_2 setKeyHash = v0.i_2.f;
                // The key hash is written again only when O is set or G() returns something other
                // than keyHash.
                if ($composer.O || !Intrinsics.areEqual($composer.G(), keyHash)) A.e_2.p(keyHash, $composer, keyHash, setKeyHash);
                K.d_2.P($composer, v0.i_2.c, materialized);
                PrintingUiKt.SectionTitle("Определите количество", null, $composer, 6, 2);
                // Each row of the list is drawn by DishCountLambda kind 0, which gets the shared
                // dishCounts.
                PrintingUiKt.OptionList(lines, null, 0.0F, S.f_2.b(-463386602, new DishCountLambda(0, this.dishCounts), $composer), $composer, 3072);
                $composer.p(true);
                // The actions get stepState, not the counts, through DishCountLambda kind 1.
                PrintingUiKt.SheetActions(S.f_2.b(-2070791247, new DishCountLambda(1, step), $composer), $composer, 6);
                $composer.p(false);
                break;
            }
            case 1:
            {
                $composer.Q(-165791287);
                String title = "Причина удаления";
                // The step field, not stepState, sets the header. If the sheet was opened at
                // Reason, the first action is onDismiss and there is no onBack. Otherwise only
                // onBack is passed.
                EditStep current = this.step;
                EditStep reason = EditStep.Reason;
                Function0 action = current == reason ? this.onDismiss : null;
                PrintingUiKt.SheetHeader(title, action, current == reason ? null : this.onBack, null, null, false, false, $composer, 6, 120);
                W.n_2 modifierCompanion = W.n_2.a;
                // This branch uses four separate padding values, where the other two branches pad
                // all sides alike.
                W.q_2 modifier = androidx.compose.foundation.layout.b_2.k(modifierCompanion, Dimens2.large, Dimens2.small, Dimens2.large, Dimens2.extraLarge);
                r.b_2 arrangement = r.j_2.a;
                r.s_2 measurePolicy = r.q_2.a(r.j_2.g(Dimens2.medium), startAlignment, $composer, 0);
                int keyHash = $composer.P;
                K.l0_2 compositionLocalMap = $composer.m();
                W.q_2 materialized = W.a_2.c($composer, modifier);
                v0.j_2.c.getClass();
                v0.n_2 nodeFactory = v0.i_2.b;
                $composer.U();
                if ($composer.O) $composer.l(nodeFactory); else $composer.d0();
                v0.h_2 setMeasurePolicy = v0.i_2.e;
                K.d_2.P($composer, setMeasurePolicy, measurePolicy);
                K.d_2.P($composer, v0.i_2.d, compositionLocalMap);
                v0.h_2 setKeyHash = v0.i_2.f;
                if ($composer.O || !Intrinsics.areEqual($composer.G(), keyHash)) A.e_2.p(keyHash, $composer, keyHash, setKeyHash);
                K.d_2.P($composer, v0.i_2.c, materialized);
                $composer.Q(115155519);
                // A whole-order removal gets a number-and-total caption. An ItemsOrder shows none,
                // and only the group opened with key 115155519 is emitted.
                if (this.order instanceof SingleOrder)
                {
                    OrderTarget target = ((SingleOrder)this.order).target;
                    // Example: number 12 and totalKop 150000 build "Заказ №12 · " followed by
                    // formatPrice(150000).
                    StringBuilder builder = new StringBuilder("Заказ №").append(target.number).append(" · ");
                    DecimalFormat formatter = TextFormatter.decimalFormat;
                    String label = (builder.append(TextFormatter.formatPrice(target.totalKop)).toString());
                    W.q_2 modifier1 = null;
                    i1_2.b(label, modifier1, this.theme.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.body, $composer, 0, 0, 65530);
                }
                $composer.p(false);
                // The reason options get both reasonState and the local stepState, so a choice
                // can touch either.
                S.a_2 options = S.f_2.b(-1994638469, new ReasonOptions(this.reasonState, step, this.theme, 0), $composer);
                // Lists every Option entry. The chosen one ends up in reasonState, which the
                // Details step reads for its title and its WriteOff check.
                PrintingUiKt.OptionList(Option.ENTRIES, null, 0.0F, options, $composer, 3072);

                $composer.p(true);
                $composer.p(false);
                break;
            }
            case 2:
            {
                $composer.Q(-164235831);
                // The header title comes from the chosen Option. A null reasonState value at
                // this step throws on .label.
                String title = ((Option)this.reasonState.getValue()).label;
                // Details offers only onBack in the header, so there is no direct dismiss from
                // this step.
                PrintingUiKt.SheetHeader(title, null, this.onBack, null, null, false, false, $composer, 384, 122);
                fullWidth = columnScope.a(false);
                W.q_2 navigationBars = h1.b_2.n($composer);
                W.q_2 navigationBarsPadded = h1.b_2.v(fullWidth, navigationBars);
                W.q_2 modifier = androidx.compose.foundation.layout.b_2.h(navigationBarsPadded, Dimens2.large);
                r.s_2 measurePolicy = r.q_2.a(r.j_2.g(Dimens2.large), startAlignment, $composer, 0);
                int keyHash = $composer.P;
                K.l0_2 compositionLocalMap = $composer.m();
                W.q_2 materialized = W.a_2.c($composer, modifier);
                v0.j_2.c.getClass();
                v0.n_2 nodeFactory = v0.i_2.b;
                $composer.U();
                if ($composer.O) $composer.l(nodeFactory); else $composer.d0();
                v0.h_2 setMeasurePolicy = v0.i_2.e;
                K.d_2.P($composer, setMeasurePolicy, measurePolicy);
                K.d_2.P($composer, v0.i_2.d, compositionLocalMap);
                v0.h_2 setKeyHash = v0.i_2.f;
                if ($composer.O || !Intrinsics.areEqual($composer.G(), keyHash)) A.e_2.p(keyHash, $composer, keyHash, setKeyHash);
                K.d_2.P($composer, v0.i_2.c, materialized);
                String hint = "Обязательно. Владелец увидит его в отчёте смены.";
                // The comment field's content is HintLambda kind 1, which uses focusRequester and
                // commentState. CommentTask, created below, gets the same focusRequester.
                PrintingUiKt.LabeledField("Комментарий", hint, null, S.f_2.b(-979657160, new HintLambda(this.focusRequester, this.commentState, 1), $composer), $composer, 3126, 4);
                $composer.Q(115222324);
                // The payer section exists only for the WriteOff reason. For other reasons, only
                // the group keyed 115222324 opens and closes.
                if ((Option)this.reasonState.getValue() == Option.WriteOff)
                {
                    // This inner column reuses setMeasurePolicy from the outer column, with small
                    // spacing and a bare modifier.
                    r.s_2 columnPolicy = r.q_2.a(r.j_2.g(Dimens2.small), startAlignment, $composer, 0);
                    int keyHash2 = $composer.P;
                    K.l0_2 compositionLocalMap2 = $composer.m();
                    W.q_2 materialized2 = W.a_2.c($composer, W.n_2.a);
                    v0.n_2 nodeFactory2 = v0.i_2.b;
                    $composer.U();
                    if ($composer.O) $composer.l(nodeFactory2); else $composer.d0();
                    K.d_2.P($composer, setMeasurePolicy, columnPolicy);
                    K.d_2.P($composer, v0.i_2.d, compositionLocalMap2);
                    v0.h_2 setKeyHash2 = v0.i_2.f;
                    if ($composer.O || !Intrinsics.areEqual($composer.G(), keyHash2)) A.e_2.p(keyHash2, $composer, keyHash2, setKeyHash2);
                    K.d_2.P($composer, v0.i_2.c, materialized2);
                    PrintingUiKt.SectionTitle("Списать", null, $composer, 6, 2);
                    S.a_2 typeOptions = S.f_2.b(294880544, new WriteOffTypeOptions(this.payerState, this.theme, 0), $composer);

                    // Each WriteOffType is a row, and the chosen one is kept in payerState.
                    PrintingUiKt.OptionList(WriteOffType.ENTRIES, null, 0.0F, typeOptions, $composer, 3072);
                    $composer.Q(613497860);
                    // The cost note appears only when the waiter pays.
                    if ((WriteOffType)this.payerState.getValue() == WriteOffType.Waiter)
                    {
                        String waiterName = this.order.getTarget().waiterName;
                        // Example: waiterName "X" ends the sentence with " — X.", while a null
                        // name falls back to the version without a name.
                        String label2 = waiterName != null ? ("Стоимость продуктов запишется на официанта заказа — " + waiterName + '.') : null;

                        i1_2.b(label2 != null ? label2 : "Стоимость продуктов запишется на официанта заказа.", null,
                                this.theme.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.caption, $composer, 0, 0, 65530);
                    }
                    $composer.p(false);
                    $composer.p(true);
                }
                $composer.p(false);
                $composer.p(true);
                MutableState payer = this.payerState;
                U.v_2 dishCounts = this.dishCounts;
                ColorPalette palette = this.theme;
                CoroutineScope coroutineScope = this.scope;
                AppContainer container = this.api;
                String requestId = this.requestId;
                W0 sheetState = this.sheetState;
                Function0 onClose = this.onClose;
                Function0 onChanged = this.onChanged;
                MutableState deleting = this.deleting;
                MutableState comment = this.commentState;
                MutableState reason = this.reasonState;
                // OrderScreenInner gets every shared state plus the scope, container, requestId
                // and sheetState, so the final actions see the choices from all three steps.
                OrderScreenInner content = new OrderScreenInner(palette, coroutineScope, this.order, container, requestId, sheetState, onClose, onChanged, deleting, comment, reason, payer, dishCounts);
                PrintingUiKt.SheetActions(S.f_2.b(-1093893207, content, $composer), $composer, 6);
                $composer.Q(-975022195);
                Object remembered = $composer.G();
                // CommentTask is built only when G() returns the K.l_2.a marker, then stored with
                // a0. Later passes reuse the same instance instead of creating a new one each
                // time.
                if (remembered == K.l_2.a)
                {
                    remembered = new CommentTask(this.focusRequester, (C1.d_2)null, 1);
                    $composer.a0(remembered);
                }
                K1.e_2 effect = (K1.e_2)remembered;

                $composer.p(false);
                // The effect is keyed on Unit, a constant, so the key never changes while this
                // branch stays composed.
                K.d_2.e($composer, effect, unit);
                $composer.p(false);
                break;
            }
            default:
            {
                $composer.Q(-975231669);
                $composer.p(false);
                // The group opened just above is closed before throwing.
                throw new A0.e_2();
            }
        }
        return unit;
    }
}
