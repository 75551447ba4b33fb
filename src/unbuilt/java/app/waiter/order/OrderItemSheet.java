/*
 * Renders the sheet for one draft order line and wires its actions back to shared state. invoke
 * lays out an outer column holding a header box, then a padded column with the dish name, its
 * modifiers, the line total, a quantity row, the kitchen comment section and a remove button.
 * Every layout node is emitted through the same composer sequence. The quantity and remove
 * callbacks are cached in the composer and rebuilt only when their captured inputs change. All
 * inputs arrive through the constructor, and the comment state is handed to the comment section
 * unchanged.
 */
package app.waiter.order;

import G.W0;
import G.i1_2;

import K.U_2;
import androidx.compose.runtime.MutableState;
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
public final class OrderItemSheet implements kotlin.jvm.functions.Function3 {
    /**
     * Captured inputs: container and tableId say where the line is written, dish is the line
     * shown, scope, sheetState and onDismiss feed the remove action, and comment backs the
     * kitchen-comment field.
     */
    public final ColorPalette colors; public final kotlin.jvm.functions.Function0 onDone; public final AppContainer container; public final DraftLine dish; public final String tableId; public final kotlinx.coroutines.CoroutineScope scope; public final W0 sheetState; public final kotlin.jvm.functions.Function0 onDismiss; public final MutableState comment;

    public OrderItemSheet(ColorPalette colors, kotlin.jvm.functions.Function0 onDone, AppContainer container, DraftLine dish, String tableId, kotlinx.coroutines.CoroutineScope scope, W0 sheetState, kotlin.jvm.functions.Function0 onDismiss, MutableState comment) {
        this.colors = colors; this.onDone = onDone; this.container = container; this.dish = dish; this.tableId = tableId; this.scope = scope; this.sheetState = sheetState; this.onDismiss = onDismiss; this.comment = comment;
    }
    /**
     * Draws the dish-position sheet inside the ModalBottomSheet scope. scopeArg is that scope, composerArg the
     * composer and changedArg the changed flags.
     */
    @Override public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        r.t_2 sheetScope = (r.t_2) scopeArg; K.p $composer = (K.p) composerArg; int $changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // The body is skipped only when the masked flags equal 16 and the composer reports it may
        // skip. In that case L is called and nothing new is emitted, and in every other case the
        // full layout runs.
        if ((($changed & 17) == 16) && $composer.x()) { $composer.L(); } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            W.q_2 sheetModifier = r.c_2.d(r.c_2.f(fillMaxWidth));
            r.d_2 top = r.j_2.c;
            W.g_2 start = W.b_2.p;
            r.s_2 columnPolicy = r.q_2.a(top, start, $composer, 0);
            // Each node follows one fixed order: read the key hash and locals, resolve the
            // modifier, then start the node with U. Next, create it with l if the composer is
            // inserting, or reuse it with d0 otherwise. Finally, set the measure policy, locals,
            // key hash and modifier. The set calls must come after the node is started.
            int compoundKeyHash$iv = $composer.P;
            l0_2 localMap = $composer.m();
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
            K.d_2.P($composer, set$iv, columnPolicy);
            v0.h_2 localMap$iv2 = v0.i_2.d;
            K.d_2.P($composer, localMap$iv2, localMap);
            v0.h_2 set$iv2 = v0.i_2.f;
            // The key hash is written only while inserting or when the stored value differs, so an
            // unchanged node skips that update.
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.G(), compoundKeyHash$iv)) {
                A.e_2.p(compoundKeyHash$iv, $composer, compoundKeyHash$iv, set$iv2);
            }
            v0.h_2 set$iv3 = v0.i_2.c;
            K.d_2.P($composer, set$iv3, resolvedSheetModifier);
            // The header is a full-width row of height 44 with horizontal padding only. Its title
            // is centred, and the Done text sits at a second alignment, fades on press and calls
            // onDone.
            W.q_2 headerHeightModifier = androidx.compose.foundation.layout.b_2.e(fillMaxWidth, 44);
            float padding = Dimens2.padding;
            W.q_2 headerModifier = androidx.compose.foundation.layout.b_2.j(headerHeightModifier, padding, 0.0F, 2);
            t0.F_2 headerPolicy = r.n_2.e(W.b_2.d, false);
            int compoundKeyHash$iv2 = $composer.P;
            l0_2 headerLocalMap = $composer.m();
            W.q_2 resolvedHeaderModifier = W.a_2.c($composer, headerModifier);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            K.d_2.P($composer, set$iv, headerPolicy);
            K.d_2.P($composer, localMap$iv2, headerLocalMap);
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.G(), compoundKeyHash$iv2)) {
                A.e_2.p(compoundKeyHash$iv2, $composer, compoundKeyHash$iv2, set$iv2);
            }
            K.d_2.P($composer, set$iv3, resolvedHeaderModifier);
            E0.I_2 bodyStyle = TextStyles.bodyStyle;
            ColorPalette palette = colors;
            long ink = palette.ink;
            W.i_2 center = W.b_2.h;
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            W.n_2 modifierCompanion = W.n_2.a;
            i1_2.b("Позиция", boxScope.a(modifierCompanion, center), ink, 0L, 0L, new P0.g_2(3), 0L, 0, false, 0, 0, bodyStyle, $composer, 6, 0, 65016);
            long orange = palette.orange;
            i1_2.b("Готово", PrintingUiKt.pressFade(boxScope.a(modifierCompanion, W.b_2.i), false, null, onDone, $composer, 7), orange, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 6, 0, 65528);
            // This p(true) closes the header box. Each later p(true) closes the most recently
            // opened node: the text column, then the quantity row, and the final two close the
            // main column and the outer sheet column.
            $composer.p(true);
            W.q_2 mainModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, padding);
            r.s_2 mainPolicy = r.q_2.a(r.j_2.g(padding), start, $composer, 0);
            int compoundKeyHash$iv4 = $composer.P;
            l0_2 mainLocalMap = $composer.m();
            W.q_2 resolvedMainModifier = W.a_2.c($composer, mainModifier);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            K.d_2.P($composer, set$iv, mainPolicy);
            K.d_2.P($composer, localMap$iv2, mainLocalMap);
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.G(), compoundKeyHash$iv4)) {
                A.e_2.p(compoundKeyHash$iv4, $composer, compoundKeyHash$iv4, set$iv2);
            }
            K.d_2.P($composer, set$iv3, resolvedMainModifier);
            // The inner column groups the name, modifiers and total, spaced by Dimens2.spacing
            // rather than the main column's padding.
            r.s_2 textPolicy = r.q_2.a(r.j_2.g(Dimens2.spacing), start, $composer, 0);
            int compoundKeyHash$iv5 = $composer.P;
            l0_2 textLocalMap = $composer.m();
            W.q_2 resolvedTextModifier = W.a_2.c($composer, modifierCompanion);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            K.d_2.P($composer, set$iv, textPolicy);
            K.d_2.P($composer, localMap$iv2, textLocalMap);
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.G(), compoundKeyHash$iv5)) {
                A.e_2.p(compoundKeyHash$iv5, $composer, compoundKeyHash$iv5, set$iv2);
            }
            K.d_2.P($composer, set$iv3, resolvedTextModifier);
            DraftLine dish = this.dish;
            String dishName = dish.dishName;
            E0.I_2 captionStyle = TextStyles.captionStyle;
            i1_2.b(dishName, null, palette.ink, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, $composer, 0, 0, 65530);
            // Each Q call opens a group with a fixed key and the matching p(false) closes it. This
            // keeps the slots of the optional modifier text and the cached callbacks in a stable
            // place whether or not that content appears.
            $composer.Q(-1587797472);
            boolean noModifiers = dish.modifiers.isEmpty();
            U_2 emptyMarker = K.l_2.a;
            if (!noModifiers) {
                List modifiers = dish.modifiers;
                $composer.Q(-1587794502);
                Object rememberedLabel = $composer.G();
                // The label function is created only on the first composition, when the slot still
                // holds the empty marker. After that it is reused, because its only input is the
                // constant passed to ResultMapper.
                if (rememberedLabel == emptyMarker) {
                    rememberedLabel = new ResultMapper(5);
                    $composer.a0(rememberedLabel);
                }
                kotlin.jvm.functions.Function1 modifierLabel = (kotlin.jvm.functions.Function1) rememberedLabel;
                $composer.p(false);
                // Each modifier is mapped through the cached label function and the results are
                // joined with a comma and space, so labels x and y give "x, y". A line with no
                // modifiers shows no text here at all.
                String modifierText = z1.l_2.B0(modifiers, ", ", null, null, modifierLabel, 30);
                E0.I_2 labelStyle = TextStyles.labelStyle;
                i1_2.b(modifierText, null, palette.inkSoft, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 0, 0, 65530);
            }
            $composer.p(false);
            DecimalFormat decimalFormat = TextFormatter.decimalFormat;
            // The total is unit price times quantity. For example, a unit price of 250 and
            // quantity 3 give 750, which formatRubles turns into the displayed text.
            String total = TextFormatter.formatRubles(dish.unitPrice * dish.quantity);
            E0.I_2 totalStyle = TextStyles.withWeight(20, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());
            i1_2.b(total, null, palette.ink, 0L, 0L, null, 0L, 0, false, 0, 0, totalStyle, $composer, 0, 0, 65530);
            $composer.p(true);
            // The quantity row is full width and 52 high, with Float.NaN leaving the other height
            // bound unspecified. It has the surface colour clipped to the medium shape, then
            // horizontal padding, and its children are centred vertically.
            W.q_2 quantityModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.f(fillMaxWidth,
                    52, Float.NaN), palette.surface, DimenTokens.mediumShape), padding, 0.0F, 2);
            W.h_2 centerVertically = W.b_2.n;
            L_2 quantityPolicy = K_2.a(r.j_2.a, centerVertically, $composer, 48);
            int compoundKeyHash$iv6 = $composer.P;
            l0_2 quantityLocalMap = $composer.m();
            W.q_2 resolvedQuantityModifier = W.a_2.c($composer, quantityModifier);
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            K.d_2.P($composer, set$iv, quantityPolicy);
            K.d_2.P($composer, localMap$iv2, quantityLocalMap);
            if ($composer.O || !kotlin.jvm.internal.Intrinsics.areEqual($composer.G(), compoundKeyHash$iv6)) {
                A.e_2.p(compoundKeyHash$iv6, $composer, compoundKeyHash$iv6, set$iv2);
            }
            K.d_2.P($composer, set$iv3, resolvedQuantityModifier);
            E0.I_2 labelStyle = TextStyles.labelStyle;
            long inkSoft = palette.inkSoft;
            i1_2.b("Количество", M_2.a(M_2.a, modifierCompanion), inkSoft, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, 6, 0, 65528);
            int quantity = dish.quantity;
            $composer.Q(-1587771259);
            AppContainer container = this.container;
            // The checks on container, dish and tableId are combined with bitwise or, not
            // short-circuit or, so every check runs on each composition. A change in any one of
            // them makes the callback rebuild.
            boolean containerChanged = $composer.h(container) | $composer.h(dish);
            String tableId = this.tableId;
            boolean tableIdChanged = containerChanged | $composer.f(tableId);
            Object rememberedQuantity = $composer.G();
            // The quantity callback is rebuilt whenever the container, the dish or the tableId
            // changes. Without this it would keep writing the old tableId or the old dish.
            if (tableIdChanged || rememberedQuantity == emptyMarker) {
                // The new DishCallbacks is stored with a0, so the G call at this position returns
                // it on the next composition.
                rememberedQuantity = new DishCallbacks(container, dish, tableId, 0);
                $composer.a0(rememberedQuantity);
            }
            kotlin.jvm.functions.Function1 onQuantityChange = (kotlin.jvm.functions.Function1) rememberedQuantity;
            $composer.p(false);
            // The stepper shows the quantity read from dish and reports new values only through
            // the callback. The displayed number therefore changes only when a new dish reaches
            // this sheet in a later composition.
            PrintingUiKt.quantityStepper(quantity, onQuantityChange, null, null, $composer, 0, 12);
            $composer.p(true);
            // The kitchen-comment section renders its content from the comment state passed into
            // this sheet.
            PrintingUiKt.labeledSection("Комментарий для кухни", null, null, S.f_2.b(678380874, new OrderDialogContent(comment, 0), $composer), $composer, 3078, 6);
            // The remove button uses the delete icon and the palette's danger colour, and its
            // callback is cached in its own keyed group below.
            j0.f_2 deleteIcon = R1.j_2.v();
            long dangerControl = palette.dangerControl;
            $composer.Q(-45555161);
            boolean lineChanged = $composer.h(container) | $composer.h(dish) | $composer.f(tableId);
            kotlinx.coroutines.CoroutineScope scope = this.scope;
            // The remove action captures six inputs: container, dish, tableId, scope,
            // sheetState and onDismiss.
            boolean scopeChanged = lineChanged | $composer.h(scope);
            W0 sheetState = this.sheetState;
            boolean sheetStateChanged = scopeChanged | $composer.f(sheetState);
            kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
            boolean onDismissChanged = sheetStateChanged | $composer.f(onDismiss);
            Object rememberedRemove = $composer.G();
            // It is recreated when any of those inputs changes. Otherwise it would act on a stale
            // dish, tableId or sheetState.
            if (onDismissChanged || rememberedRemove == emptyMarker) {
                QuantitySaveAction quantitySaveAction = new QuantitySaveAction(container, dish, tableId, scope, sheetState, onDismiss);
                $composer.a0(quantitySaveAction);
                rememberedRemove = quantitySaveAction;
            }
            kotlin.jvm.functions.Function0 onRemoveLine = (kotlin.jvm.functions.Function0) rememberedRemove;
            $composer.p(false);
            // The full-width button runs the cached remove callback. The last two p(true) calls
            // then close the main and outer columns opened above.
            PrintingUiKt.actionButton("Убрать из заказа", onRemoveLine, fillMaxWidth, dangerControl, deleteIcon, false, $composer, 390, 32);
            $composer.p(true);
            $composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
