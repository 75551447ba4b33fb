package app.order.ui;

import G.W0;
import G.i1_2;

import K.Q0_2;

import app.format.TextFormatter;
import app.printing.PrintingUiKt;
import app.ui.AppContainer;
import theme.ColorPalette;
import theme.Dimens2;
import theme.TextStyles;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Sheet body for removing dishes. It draws one of three steps, chosen by the current value of
 * stepState rather than by the step field.
 */
public final class OrderSheet implements K1.f_2
{
    public final OrderTarget2         order;
    public final K1.a_2           onReason; public final EditStep             step; public final K1.a_2           onConfirm;
    public final K.a0_2        stepState; public final U.v_2          scope; public final ColorPalette           theme;
    public final K.a0_2        writeOffState; public final b0.o_2       commentHolder; public final K.a0_2        commentState;
    public final K.a0_2        waiterState; public final Z1.c_2        repository; public final AppContainer           api;
    public final String               comment; public final W0                     navigator; public final K1.a_2 onCancel;
    public final K1.a_2         onRetry; public final K.a0_2        quantityState;


    public OrderSheet(OrderTarget2 order, K1.a_2 onReason, EditStep step, K1.a_2 onConfirm, K.a0_2 stepState,
            U.v_2 scope, ColorPalette theme, K.a0_2 writeOffState, b0.o_2 commentHolder,
            K.a0_2 commentState, K.a0_2 waiterState, Z1.c_2 repository, AppContainer api, String comment,
            W0 navigator, K1.a_2 onCancel, K1.a_2 onRetry, K.a0_2 quantityState) {

        this.order = order; this.onReason = onReason; this.step = step; this.onConfirm = onConfirm;
        this.stepState = stepState; this.scope = scope; this.theme = theme; this.writeOffState = writeOffState;
        this.commentHolder = commentHolder; this.commentState = commentState; this.waiterState = waiterState;
        this.repository = repository; this.api = api; this.comment = comment; this.navigator = navigator;
        this.onCancel = onCancel; this.onRetry = onRetry; this.quantityState = quantityState;
    }

    /**
     * Draws the current step and returns unit. An ordinal outside 0..2 reaches the default branch,
     * which throws.
     */
    @Override public final Object d(Object arg0, Object arg1, Object arg2)
    {
        r.t_2 $this$ActionSheet = (r.t_2)arg0;
        K.p $composer = (K.p)arg1;
        int $changed = ((Number)arg2).intValue();
        W.g_2 verticalAlignment = W.b_2.p;
        L1.i_2.f($this$ActionSheet, "$this$ActionSheet");
        // If the low two bits of $changed are zero, they are recomputed from composer.f on the
        // receiver: 4 if true, 2 if false.
        int i = ($changed & 6) == 0 ? (($changed | ($composer.f($this$ActionSheet) ? 4 : 2))) : $changed;
        int i2 = i & 19;
        y1.y_2 unit = y1.y_2.a;
        // With the masked flags at 18 and composer.x() true, nothing is drawn and unit is returned
        // at once.
        if (i2 == 18 && $composer.x()) { $composer.L(); return unit; }

        Q0_2 step = this.stepState;
        W.q_2 $this$v$iv;
        // Branches follow EditStep ordinals: 0 Quantity, 1 Reason, 2 Details. Reordering the enum
        // changes which branch runs.
        switch(((EditStep)step.getValue()).ordinal())
        {
            case 0:
            {
                $composer.Q(-167519630);
                // This step assumes order is an ItemsOrder. A SingleOrder here throws
                // ClassCastException.
                List lines = ((ItemsOrder)this.order).lines;
                // The singular title is used only for exactly one line. An empty list and two or
                // more lines both get the plural.
                boolean single = lines.size() == 1;
                String title = single ? "Удалить блюдо" : "Удалить блюда";

                PrintingUiKt.SheetHeader(title, this.onReason, null, null, null, false, false, $composer, 0, 124);
                $this$v$iv = $this$ActionSheet.a(false);
                W.q_2 modifier$iv$iv = h1.b_2.n($composer);
                W.q_2 $this$v$iv2 = h1.b_2.v($this$v$iv, modifier$iv$iv);
                W.q_2 modifier = androidx.compose.foundation.layout.b_2.h($this$v$iv2, Dimens2.large);
                r.b_2 horizontalAlignment = r.j_2.a;
                r.s_2 materializeModifier = r.q_2.a(r.j_2.g(Dimens2.small), verticalAlignment, $composer, 0);
                int i2$iv = $composer.P;
                K.l0_2 compositionLocalMap = $composer.m();
                W.q_2 materialized = W.a_2.c($composer, modifier);
                v0.j_2.c.getClass();
                v0.n_2 raw$iv = v0.i_2.b;
                $composer.U();
                if ($composer.O) $composer.l(raw$iv); else $composer.d0();
                v0.h_2 $this$set$iv$iv$iv$iv = v0.i_2.e;
                K.d_2.P($composer, $this$set$iv$iv$iv$iv, materializeModifier);
                K.d_2.P($composer, v0.i_2.d, compositionLocalMap);
                v0.h_2 update$iv$iv = v0.i_2.f;
                if ($composer.O || !L1.i_2.a($composer.G(), i2$iv)) A.e_2.p(i2$iv, $composer, i2$iv, update$iv$iv);
                K.d_2.P($composer, v0.i_2.c, materialized);
                PrintingUiKt.SectionTitle("Определите количество", null, $composer, 6, 2);
                PrintingUiKt.OptionList(lines, null, 0.0F, S.f_2.b(-463386602, new DishCountLambda(0, this.scope), $composer), $composer, 3072);
                $composer.p(true);
                // Here step is the local copy of stepState, not the step field.
                PrintingUiKt.SheetActions(S.f_2.b(-2070791247, new DishCountLambda(1, step), $composer), $composer, 6);
                $composer.p(false);
                break;
            }
            case 1:
            {
                $composer.Q(-165791287);
                String title = "Причина удаления";
                // The step field, not stepState, sets the header. If the sheet was opened at
                // Reason, the first action is onReason and there is no onConfirm. Otherwise only
                // onConfirm is passed.
                EditStep current = this.step;
                EditStep reason = EditStep.Reason;
                K1.a_2 action = current == reason ? this.onReason : null;
                PrintingUiKt.SheetHeader(title, action, current == reason ? null : this.onConfirm, null, null, false, false, $composer, 6, 120);
                W.n_2 modifierCompanion = W.n_2.a;
                W.q_2 modifier = androidx.compose.foundation.layout.b_2.k(modifierCompanion, Dimens2.large, Dimens2.small, Dimens2.large, Dimens2.extraLarge);
                r.b_2 verticalAlignment2 = r.j_2.a;
                r.s_2 materializeModifier = r.q_2.a(r.j_2.g(Dimens2.medium), verticalAlignment, $composer, 0);
                int i2$iv = $composer.P;
                K.l0_2 compositionLocalMap = $composer.m();
                W.q_2 materialized = W.a_2.c($composer, modifier);
                v0.j_2.c.getClass();
                v0.n_2 raw$iv = v0.i_2.b;
                $composer.U();
                if ($composer.O) $composer.l(raw$iv); else $composer.d0();
                v0.h_2 $this$set$iv$iv$iv$iv = v0.i_2.e;
                K.d_2.P($composer, $this$set$iv$iv$iv$iv, materializeModifier);
                K.d_2.P($composer, v0.i_2.d, compositionLocalMap);
                v0.h_2 update$iv$iv = v0.i_2.f;
                if ($composer.O || !L1.i_2.a($composer.G(), i2$iv)) A.e_2.p(i2$iv, $composer, i2$iv, update$iv$iv);
                K.d_2.P($composer, v0.i_2.c, materialized);
                $composer.Q(115155519);
                // The order number and total line appears only for SingleOrder. ItemsOrder shows
                // no summary here.
                if (this.order instanceof SingleOrder)
                {
                    OrderTarget target = ((SingleOrder)this.order).target;
                    // With number 12 and totalKop 45000, the label is "Заказ №12 · " followed by
                    // formatPrice(45000).
                    StringBuilder builder = new StringBuilder("Заказ №").append(target.number).append(" · ");
                    DecimalFormat formatter = TextFormatter.decimalFormat;
                    String label = (builder.append(TextFormatter.formatPrice(target.totalKop)).toString());
                    W.q_2 modifier1 = null;
                    i1_2.b(label, modifier1, this.theme.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.body, $composer, 0, 0, 65530);
                }
                $composer.p(false);
                // The reason options get both writeOffState and the local stepState, so a choice
                // can touch either.
                S.a_2 options = S.f_2.b(-1994638469, new ReasonOptions(this.writeOffState, step, this.theme, 0), $composer);
                PrintingUiKt.OptionList(Option.ENTRIES, null, 0.0F, options, $composer, 3072);

                $composer.p(true);
                $composer.p(false);
                break;
            }
            case 2:
            {
                $composer.Q(-164235831);
                // The header title comes from the chosen Option. A null writeOffState value at
                // this step throws on .label.
                String title = ((Option)this.writeOffState.getValue()).label;
                PrintingUiKt.SheetHeader(title, null, this.onConfirm, null, null, false, false, $composer, 384, 122);
                $this$v$iv = $this$ActionSheet.a(false);
                W.q_2 modifier$iv$iv = h1.b_2.n($composer);
                W.q_2 $this$v$iv2 = h1.b_2.v($this$v$iv, modifier$iv$iv);
                W.q_2 modifier = androidx.compose.foundation.layout.b_2.h($this$v$iv2, Dimens2.large);
                r.s_2 materializeModifier = r.q_2.a(r.j_2.g(Dimens2.large), verticalAlignment, $composer, 0);
                int i2$iv = $composer.P;
                K.l0_2 compositionLocalMap = $composer.m();
                W.q_2 materialized = W.a_2.c($composer, modifier);
                v0.j_2.c.getClass();
                v0.n_2 raw$iv = v0.i_2.b;
                $composer.U();
                if ($composer.O) $composer.l(raw$iv); else $composer.d0();
                v0.h_2 $this$set$iv$iv$iv$iv = v0.i_2.e;
                K.d_2.P($composer, $this$set$iv$iv$iv$iv, materializeModifier);
                K.d_2.P($composer, v0.i_2.d, compositionLocalMap);
                v0.h_2 update$iv$iv = v0.i_2.f;
                if ($composer.O || !L1.i_2.a($composer.G(), i2$iv)) A.e_2.p(i2$iv, $composer, i2$iv, update$iv$iv);
                K.d_2.P($composer, v0.i_2.c, materialized);
                // The hint tells the user the comment is required and is shown to the owner in the
                // shift report.
                String it = "Обязательно. Владелец увидит его в отчёте смены.";
                PrintingUiKt.LabeledField("Комментарий", it, null, S.f_2.b(-979657160, new HintLambda(this.commentHolder, this.commentState, 1), $composer), $composer, 3126, 4);
                $composer.Q(115222324);
                // The write-off type block is drawn only when the chosen reason is
                // Option.WriteOff.
                if ((Option)this.writeOffState.getValue() == Option.WriteOff)
                {
                    r.s_2 columnPolicy = r.q_2.a(r.j_2.g(Dimens2.small), verticalAlignment, $composer, 0);
                    int i2$iv2 = $composer.P;
                    K.l0_2 compositionLocalMap2 = $composer.m();
                    W.q_2 materialized2 = W.a_2.c($composer, W.n_2.a);
                    v0.n_2 set$iv$iv2 = v0.i_2.b;
                    $composer.U();
                    if ($composer.O) $composer.l(set$iv$iv2); else $composer.d0();
                    K.d_2.P($composer, $this$set$iv$iv$iv$iv, columnPolicy);
                    K.d_2.P($composer, v0.i_2.d, compositionLocalMap2);
                    v0.h_2 update$iv$iv2 = v0.i_2.f;
                    if ($composer.O || !L1.i_2.a($composer.G(), i2$iv2)) A.e_2.p(i2$iv2, $composer, i2$iv2, update$iv$iv2);
                    K.d_2.P($composer, v0.i_2.c, materialized2);
                    PrintingUiKt.SectionTitle("Списать", null, $composer, 6, 2);
                    S.a_2 action = S.f_2.b(294880544, new WriteOffTypeOptions(this.waiterState, this.theme, 0), $composer);

                    PrintingUiKt.OptionList(WriteOffType.ENTRIES, null, 0.0F, action, $composer, 3072);
                    $composer.Q(613497860);
                    // The waiter note appears only when the write-off type is Waiter.
                    if ((WriteOffType)this.waiterState.getValue() == WriteOffType.Waiter)
                    {
                        String waiterName = this.order.getTarget().waiterName;
                        // A null waiterName gives the generic sentence. Otherwise the name follows
                        // a dash and ends with a period.
                        String label2 = waiterName != null ? ("Стоимость продуктов запишется на официанта заказа — " + waiterName + '.') : null;

                        i1_2.b(label2 != null ? label2 : "Стоимость продуктов запишется на официанта заказа.", null,
                                this.theme.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.caption, $composer, 0, 0, 65530);
                    }
                    $composer.p(false);
                    $composer.p(true);
                }
                $composer.p(false);
                $composer.p(true);
                K.a0_2 waiters = this.waiterState;
                U.v_2 dishCounts = this.scope;
                ColorPalette palette = this.theme;
                Z1.c_2 coroutineScope = this.repository;
                AppContainer container = this.api;
                String commentText = this.comment;
                W0 host = this.navigator;
                K1.a_2 cancel = this.onCancel;
                K1.a_2 retry = this.onRetry;
                K.a0_2 quantity = this.quantityState;
                K.a0_2 commentValue = this.commentState;
                K.a0_2 writeOff = this.writeOffState;
                // The action row gets every state holder, so confirm and cancel read the current
                // comment, quantity, reason and type.
                OrderScreenInner content = new OrderScreenInner(palette, coroutineScope, this.order, container, commentText, host, cancel, retry, quantity, commentValue, writeOff, waiters, dishCounts);
                PrintingUiKt.SheetActions(S.f_2.b(-1093893207, content, $composer), $composer, 6);
                $composer.Q(-975022195);
                // CommentTask is built only when the slot holds K.l_2.a. It is then stored, so
                // later passes reuse the same instance.
                Object remembered = $composer.G();
                if (remembered == K.l_2.a)
                {
                    remembered = new CommentTask(this.commentHolder, (C1.d_2)null, 1);
                    $composer.a0(remembered);
                }
                K1.e_2 effect = (K1.e_2)remembered;

                $composer.p(false);
                K.d_2.e($composer, effect, unit);
                $composer.p(false);
                break;
            }
            default:
            {
                $composer.Q(-975231669);
                $composer.p(false);
                // Reached only for an ordinal beyond Details.
                throw new A0.e_2();
            }
        }
        return unit;
    }
}
