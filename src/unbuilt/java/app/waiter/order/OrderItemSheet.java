package app.waiter.order;

import G.W0;
import G.i1_2;

import K.U_2;
import K.a0_2;
import K.l0_2;

import androidx.compose.foundation.layout.FillElement;

import app.format.TextFormatter;
import app.network.json.ResultMapper;
import app.printing.PrintingUiKt;
import app.ui.AppContainer;

import java.text.DecimalFormat;
import java.util.List;

import r.K_2;
import r.L_2;
import r.M_2;

import theme.ColorPalette;
import theme.DimenTokens;
import theme.Dimens2;
import theme.TextStyles;

import waiter.draft.DraftLine;

// Content of the dish-position bottom sheet: header row, dish details,
// quantity stepper, kitchen comment and remove button.
public final class OrderItemSheet implements K1.f_2 {
    public final ColorPalette colors; public final K1.a_2 onDone; public final AppContainer presenter; public final DraftLine dish; public final String comment; public final Z1.c_2 orderRepo; public final W0 navigator; public final K1.a_2 onRemove; public final a0_2 expanded;

    public OrderItemSheet(ColorPalette colors, K1.a_2 onDone, AppContainer presenter, DraftLine dish, String comment, Z1.c_2 orderRepo, W0 navigator, K1.a_2 onRemove, a0_2 expanded) {
        this.colors = colors; this.onDone = onDone; this.presenter = presenter; this.dish = dish; this.comment = comment; this.orderRepo = orderRepo; this.navigator = navigator; this.onRemove = onRemove; this.expanded = expanded;
    }
    /**
     * Draws the dish-position sheet inside the ModalBottomSheet scope. p1 is that scope, p2 the
     * composer and p3 the changed flags.
     */
    @Override public final Object d(Object p1, Object p2, Object p3) {
        r.t_2 $this$ModalBottomSheet = (r.t_2) p1; K.p $composer = (K.p) p2; int $changed = ((Number) p3).intValue();
        L1.i_2.f($this$ModalBottomSheet, "$this$ModalBottomSheet");
        // When the changed flags report no changed input and the composer allows skipping, the
        // whole sheet body is skipped and nothing below runs.
        if ((($changed & 17) == 16) && $composer.x()) { $composer.L(); } else {
            // One full-width modifier is shared by the sheet column, the header, the quantity row
            // and the remove button.
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            W.q_2 sheetModifier = r.c_2.d(r.c_2.f(fillMaxWidth));
            r.d_2 top$iv = r.j_2.c;
            W.g_2 start$iv = W.b_2.p;
            r.s_2 columnMeasurePolicy$iv = r.q_2.a(top$iv, start$iv, $composer, 0);
            int compoundKeyHash$iv = $composer.P;
            l0_2 localMap$iv = $composer.m();
            W.q_2 resolvedSheetModifier = W.a_2.c($composer, sheetModifier);
            v0.j_2.c.getClass();
            v0.n_2 constructor = v0.i_2.b;
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            v0.h_2 set$iv = v0.i_2.e;
            // Every layout node below applies its measure policy, local map, key hash and resolved
            // modifier in this same order. A new node must keep that sequence.
            K.d_2.P($composer, set$iv, columnMeasurePolicy$iv);
            v0.h_2 localMap$iv2 = v0.i_2.d;
            K.d_2.P($composer, localMap$iv2, localMap$iv);
            v0.h_2 set$iv2 = v0.i_2.f;
            if ($composer.O || !L1.i_2.a($composer.G(), compoundKeyHash$iv)) {
                A.e_2.p(compoundKeyHash$iv, $composer, compoundKeyHash$iv, set$iv2);
            }
            v0.h_2 set$iv3 = v0.i_2.c;
            K.d_2.P($composer, set$iv3, resolvedSheetModifier);
            // The header row is a fixed 44 high and is padded only horizontally, so the title and
            // the done action share one line.
            W.q_2 $this$height$iv = androidx.compose.foundation.layout.b_2.e(fillMaxWidth, 44);
            float padding = Dimens2.padding;
            W.q_2 $this$padding$iv = androidx.compose.foundation.layout.b_2.j($this$height$iv, padding, 0.0F, 2);
            t0.F_2 boxMeasurePolicy$iv = r.n_2.e(W.b_2.d, false);
            int compoundKeyHash$iv2 = $composer.P;
            l0_2 localMap$iv4 = $composer.m();
            W.q_2 resolvedHeaderModifier = W.a_2.c($composer, $this$padding$iv);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            K.d_2.P($composer, set$iv, boxMeasurePolicy$iv);
            K.d_2.P($composer, localMap$iv2, localMap$iv4);
            if ($composer.O || !L1.i_2.a($composer.G(), compoundKeyHash$iv2)) {
                A.e_2.p(compoundKeyHash$iv2, $composer, compoundKeyHash$iv2, set$iv2);
            }
            K.d_2.P($composer, set$iv3, resolvedHeaderModifier);
            E0.I_2 bodyStyle = TextStyles.bodyStyle;
            ColorPalette colors2 = colors;
            long ink = colors2.ink;
            W.i_2 center = W.b_2.h;
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            W.n_2 modifierCompanion = W.n_2.a;
            // The title is centred, while the orange done label sits at the other alignment and
            // calls onDone through pressFade.
            i1_2.b("Позиция", boxScope.a(modifierCompanion, center), ink, 0L, 0L, new P0.g_2(3), 0L, 0, false, 0, 0, bodyStyle, $composer, 6, 0, 65016);
            long orange = colors2.orange;
            i1_2.b("Готово", PrintingUiKt.pressFade(boxScope.a(modifierCompanion, W.b_2.i), false, null, onDone, $composer, 7), orange, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 6, 0, 65528);
            $composer.p(true);
            W.q_2 $this$padding$iv2 = androidx.compose.foundation.layout.b_2.h(modifierCompanion, padding);
            // Sections of the main column are spaced by the padding token, while the text block
            // inside uses the smaller spacing token.
            r.s_2 columnMeasurePolicy$iv3 = r.q_2.a(r.j_2.g(padding), start$iv, $composer, 0);
            int compoundKeyHash$iv4 = $composer.P;
            l0_2 localMap$iv32 = $composer.m();
            W.q_2 resolvedMainModifier = W.a_2.c($composer, $this$padding$iv2);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            K.d_2.P($composer, set$iv, columnMeasurePolicy$iv3);
            K.d_2.P($composer, localMap$iv2, localMap$iv32);
            if ($composer.O || !L1.i_2.a($composer.G(), compoundKeyHash$iv4)) {
                A.e_2.p(compoundKeyHash$iv4, $composer, compoundKeyHash$iv4, set$iv2);
            }
            K.d_2.P($composer, set$iv3, resolvedMainModifier);
            r.s_2 columnMeasurePolicy$iv4 = r.q_2.a(r.j_2.g(Dimens2.spacing), start$iv, $composer, 0);
            int compoundKeyHash$iv5 = $composer.P;
            l0_2 localMap$iv5 = $composer.m();
            W.q_2 resolvedTextModifier = W.a_2.c($composer, modifierCompanion);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            K.d_2.P($composer, set$iv, columnMeasurePolicy$iv4);
            K.d_2.P($composer, localMap$iv2, localMap$iv5);
            if ($composer.O || !L1.i_2.a($composer.G(), compoundKeyHash$iv5)) {
                A.e_2.p(compoundKeyHash$iv5, $composer, compoundKeyHash$iv5, set$iv2);
            }
            K.d_2.P($composer, set$iv3, resolvedTextModifier);
            DraftLine dish = this.dish;
            String dishName = dish.dishName;
            E0.I_2 captionStyle = TextStyles.captionStyle;
            i1_2.b(dishName, null, colors2.ink, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, $composer, 0, 0, 65530);
            $composer.Q(-1587797472);
            // The modifier line is drawn only when the dish has modifiers. An empty list adds no
            // row, so there is no blank gap.
            boolean noModifiers = dish.modifiers.isEmpty();
            U_2 emptyMarker = K.l_2.a;
            if (!noModifiers) {
                List modifiers = dish.modifiers;
                $composer.Q(-1587794502);
                Object dish_remembered_value = $composer.G();
                // The label mapper is built once, on first composition, while the slot still holds
                // the empty marker. Later recompositions reuse it.
                if (dish_remembered_value == emptyMarker) {
                    dish_remembered_value = new ResultMapper(5);
                    $composer.a0(dish_remembered_value);
                }
                K1.c_2 modifierLabel = (K1.c_2) dish_remembered_value;
                $composer.p(false);
                // The modifier text comes from the list with ", " between entries, each entry
                // passed through the remembered label mapper.
                String modifierText = z1.l_2.B0(modifiers, ", ", null, null, modifierLabel, 30);
                E0.I_2 labelStyle = TextStyles.labelStyle;
                i1_2.b(modifierText, null, colors2.inkSoft, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 0, 0, 65530);
            }
            $composer.p(false);
            DecimalFormat decimalFormat = TextFormatter.decimalFormat;
            // The line total is unit price times quantity. A price of 350 and a quantity of 3 give
            // 1050, which is then formatted as rubles.
            String total = TextFormatter.formatRubles(dish.unitPrice * dish.quantity);
            E0.I_2 totalStyle = TextStyles.withWeight(20, J0.k_2.h);
            i1_2.b(total, null, colors2.ink, 0L, 0L, null, 0L, 0, false, 0, 0, totalStyle, $composer, 0, 0, 65530);
            $composer.p(true);
            // The quantity row sits on the surface colour with rounded corners and is padded only
            // horizontally, like the header.
            W.q_2 $this$padding$iv3 = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.f(fillMaxWidth,
                    52, Float.NaN), colors2.surface, DimenTokens.mediumDp), padding, 0.0F, 2);
            W.h_2 centerVertically = W.b_2.n;
            L_2 rowMeasurePolicy$iv = K_2.a(r.j_2.a, centerVertically, $composer, 48);
            int compoundKeyHash$iv6 = $composer.P;
            l0_2 localMap$iv52 = $composer.m();
            W.q_2 resolvedQuantityModifier = W.a_2.c($composer, $this$padding$iv3);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            K.d_2.P($composer, set$iv, rowMeasurePolicy$iv);
            K.d_2.P($composer, localMap$iv2, localMap$iv52);
            if ($composer.O || !L1.i_2.a($composer.G(), compoundKeyHash$iv6)) {
                A.e_2.p(compoundKeyHash$iv6, $composer, compoundKeyHash$iv6, set$iv2);
            }
            K.d_2.P($composer, set$iv3, resolvedQuantityModifier);
            E0.I_2 labelStyle = TextStyles.labelStyle;
            long inkSoft = colors2.inkSoft;
            i1_2.b("Количество", M_2.a(M_2.a, modifierCompanion), inkSoft, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 6, 0, 65528);
            // The stepper shows the quantity read at composition time. A change reaches the screen
            // only through the callback below.
            int dish_quantity = dish.quantity;
            $composer.Q(-1587771259);
            AppContainer presenter2 = this.presenter;
            boolean presenter_changed = $composer.h(presenter2) | $composer.h(dish);
            String comment = this.comment;
            boolean comment_changed = presenter_changed | $composer.f(comment);
            Object quantity_remembered_value = $composer.G();
            // The quantity callback is rebuilt whenever the presenter, the dish or the comment
            // changes. Without this it would keep writing the old comment or the old dish.
            if (comment_changed || quantity_remembered_value == emptyMarker) {
                quantity_remembered_value = new DishCallbacks(presenter2, dish, comment, 0);
                $composer.a0(quantity_remembered_value);
            }
            K1.c_2 onQuantityChange = (K1.c_2) quantity_remembered_value;
            $composer.p(false);
            PrintingUiKt.quantityStepper(dish_quantity, onQuantityChange, null, null, $composer, 0, 12);
            $composer.p(true);
            // The kitchen-comment section renders its content from the expanded state passed into
            // this sheet.
            PrintingUiKt.labeledSection("Комментарий для кухни", null, null, S.f_2.b(678380874, new OrderDialogContent(expanded, 0), $composer), $composer, 3078, 6);
            j0.f_2 deleteIcon = R1.j_2.v();
            long dangerControl = colors2.dangerControl;
            $composer.Q(-45555161);
            boolean dish_event = $composer.h(presenter2) | $composer.h(dish) | $composer.f(comment);
            Z1.c_2 orderRepo = this.orderRepo;
            // The remove action captures six inputs: presenter, dish, comment, repository,
            // navigator and onRemove.
            boolean repo_event = dish_event | $composer.h(orderRepo);
            W0 navigator = this.navigator;
            boolean navigator_event = repo_event | $composer.f(navigator);
            K1.a_2 onRemove = this.onRemove;
            boolean remove_event = navigator_event | $composer.f(onRemove);
            Object it$iv2 = $composer.G();
            // It is recreated when any of those inputs changes. Otherwise it would act on a stale
            // dish, comment or navigator.
            if (remove_event || it$iv2 == emptyMarker) {
                QuantitySaveAction quantitySaveAction = new QuantitySaveAction(presenter2, dish, comment, orderRepo, navigator, onRemove);
                $composer.a0(quantitySaveAction);
                it$iv2 = quantitySaveAction;
            }
            K1.a_2 event$iv3 = (K1.a_2) it$iv2;
            $composer.p(false);
            // The remove button fills the width and uses the danger colour and the delete icon.
            PrintingUiKt.actionButton("Убрать из заказа", event$iv3, fillMaxWidth, dangerControl, deleteIcon, false, $composer, 390, 32);
            $composer.p(true);
            $composer.p(true);
        }
        return y1.y_2.a;
    }
}
