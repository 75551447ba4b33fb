/*
 * Renders the bottom bar of a table's order screen as a three-argument content lambda, switching
 * on the selectionMode state. In selection mode it shows one delete action whose label and enabled
 * flag follow the selectedIds set. Otherwise it shows an optional row with the draft's item count
 * and sum. Below that comes either a single add button for an empty draft, or an add icon plus a
 * send button. Callbacks are PaymentCallback or StateResetAction objects, reused through
 * composer.G() unless their inputs change. viewModel.sending and viewModel.canSend gate the send
 * controls.
 */
package app.waiter.order;

import G.i1_2;

import K.Q0_2;
import K.U_2;
import androidx.compose.runtime.MutableState;
import K.h0_2;
import K.l0_2;
import K.m0_2;

import d0.O_2;

import waiter.draft.Draft;
import waiter.draft.DraftLine;

import app.format.TextFormatter;

import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import r.K_2;
import r.L_2;
import r.M_2;

import ru.bravevio.waiter.core.network.TableInfo;
import ru.bravevio.waiter.core.network.WaiterOrder;

import semantics.SemanticsSetter;

import theme.AppTypography;
import theme.ColorPalette;
import theme.Dimens;

import app.order.ui.PaymentCallback;
import app.order.ui.StateResetAction;

/**
 * Content of the order screen's bottom bar: a delete button while positions are being selected,
 * otherwise the unsent summary with the add, clear and send controls.
 */
public final class OrderBottomBarContent implements kotlin.jvm.functions.Function3 {
    public final ColorPalette colors;
    public final WaiterOrder order;
    public final TableInfo table;
    public final Draft draft;
    /**
     * A Boolean state; when true, invoke takes the delete layout.
     */
    public final MutableState selectionMode;
    /**
     * A set state of selected position ids. Only its size and emptiness are read here, and it is
     * handed to the delete callback.
     */
    public final MutableState selectedIds;
    /**
     * Only passed into the delete callback.
     */
    public final MutableState deleteRequest;
    /**
     * When true, add and send are disabled; the delete action ignores it.
     */
    public final boolean readOnly;
    public final TableOrderViewModel viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final l0.a_2 haptics;
    /**
     * Passed into both StateResetAction add callbacks.
     */
    public final MutableState showMenuSheet;

    public OrderBottomBarContent(ColorPalette colors, WaiterOrder order, TableInfo table, Draft draft, MutableState selectionMode, MutableState selectedIds, MutableState deleteRequest, boolean readOnly, TableOrderViewModel viewModel, kotlinx.coroutines.CoroutineScope scope, l0.a_2 haptics, MutableState showMenuSheet) {
        this.colors = colors;
        this.order = order;
        this.table = table;
        this.draft = draft;
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.deleteRequest = deleteRequest;
        this.readOnly = readOnly;
        this.viewModel = viewModel;
        this.scope = scope;
        this.haptics = haptics;
        this.showMenuSheet = showMenuSheet;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        r.t_2 bottomBar = (r.t_2) receiver;
        K.p composer = (K.p) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomBar, "$this$BottomBar");
        // The short path runs only when bit 0x10 of changed is set, bit 0x01 is clear and
        // composer.x() is true. For example, changed 16 gives 16 & 0x11 = 16, while changed 17
        // gives 17 and takes the full path.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            // The Boolean cast unboxes, so a null value in selectionMode throws here.
            boolean selecting = (Boolean) selectionMode.getValue();
            ColorPalette colors = this.colors;
            U_2 emptyMarker = K.l_2.a;
            if (selecting) {
                composer.Q(363800008);
                Q0_2 selected = selectedIds;
                String label;
                // With no selection the label is fixed and deleteEnabled below is false, so the
                // action is shown but disabled.
                if (((Set) selected.getValue()).isEmpty()) {
                    label = "Выберите позиции";
                } else {
                    int size = ((Set) selected.getValue()).size();
                    DecimalFormat decimalFormat = TextFormatter.decimalFormat;
                    // The count is printed as digits, followed by one of the three given word
                    // forms as chosen by TextFormatter.pluralize.
                    label = "Удалить: " + size + " " + TextFormatter.pluralize(((Set) selected.getValue()).size(), "позиция", "позиции", "позиций");
                }
                j0.f_2 deleteIcon = R1.j_2.v();
                long deleteColor = colors.danger;
                boolean deleteEnabled = !((Collection) (Set) selected.getValue()).isEmpty();
                composer.Q(2089954778);
                WaiterOrder order = this.order;
                boolean orderChanged = composer.h(order);
                TableInfo table = this.table;
                // The non-short-circuit OR makes both composer checks run on every pass.
                boolean invalid = orderChanged | composer.f(table);
                Object remembered = composer.G();
                // A new delete callback is built only when a check above reports true or
                // composer.G() returns the emptyMarker. Otherwise the object from composer.G() is
                // cast and used as onDelete.
                if (invalid || remembered == emptyMarker) {
                    // Captures order, the selectedIds state, table and deleteRequest; only order
                    // and table take part in the check above.
                    PaymentCallback deleteCallback = new PaymentCallback(order, selected, table, deleteRequest, 5);
                    composer.a0(deleteCallback);
                    remembered = deleteCallback;
                }
                kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                // Called on every pass of this branch, even with an empty selection; only the
                // label and deleteEnabled change.
                a.a_2.D(label, onDelete, androidx.compose.foundation.layout.b_2.a, deleteColor, deleteIcon, deleteEnabled, composer, 384, 0);
                composer.p(false);
            } else {
                composer.Q(364369974);
                composer.Q(2089962871);
                Draft draft = this.draft;
                // The same lines list drives the summary row, the sum and the choice between the
                // two button layouts below.
                List lines = draft.lines;
                boolean noLines = lines.isEmpty();
                W.n_2 modifier = W.n_2.a;
                M_2 rowScope = M_2.a;
                // The summary row is emitted only when the draft has lines, so an empty draft
                // shows no count or sum.
                if (!noLines) {
                    // Row with the unsent count and the total sum.
                    W.h_2 verticalAlignment = W.b_2.n;
                    L_2 rowPolicy = K_2.a(r.j_2.a, verticalAlignment, composer, 48);
                    int rowKeyHash = composer.P;
                    l0_2 rowLocals = composer.m();
                    W.q_2 rowModifier = W.a_2.c(composer, modifier);
                    v0.j_2.c.getClass();
                    v0.n_2 rowFactory = v0.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(rowFactory);
                    } else {
                        composer.d0();
                    }
                    K.d_2.P(composer, v0.i_2.e, rowPolicy);
                    K.d_2.P(composer, v0.i_2.d, rowLocals);
                    v0.h_2 setRowKeyHash = v0.i_2.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                        A.e_2.p(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                    }
                    K.d_2.P(composer, v0.i_2.c, rowModifier);
                    // The count comes from draft.itemCount(), not from the number of lines. It is
                    // read twice: once for the digits and once for the word form.
                    int count = draft.itemCount();
                    DecimalFormat decimalFormat = TextFormatter.decimalFormat;
                    String summary = "К отправке: " + count + " " + TextFormatter.pluralize(draft.itemCount(), "позиция", "позиции", "позиций");
                    E0.I_2 summaryStyle = AppTypography.labelStyle;
                    long summaryColor = colors.textSecondary;
                    i1_2.b(summary, M_2.a(rowScope, modifier), summaryColor, 0L, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65528);
                    Iterator iterator = lines.iterator();
                    // The sum is a long accumulated over every line as unitPrice times quantity.
                    // For example, lines of 250 × 2 and 100 × 1 give 600, which formatRubles turns
                    // into the shown text.
                    long total = 0L;
                    while (iterator.hasNext()) {
                        DraftLine draftLine = (DraftLine) iterator.next();
                        total += draftLine.unitPrice * draftLine.quantity;
                    }
                    String totalText = TextFormatter.formatRubles(total);
                    E0.I_2 baseStyle = AppTypography.baseStyle;
                    E0.I_2 totalStyle = AppTypography.sized(15, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());
                    i1_2.b(totalText, null, colors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, totalStyle, composer, 0, 0, 65530);
                    composer.p(true);
                }
                composer.p(false);
                r.b_2 defaultArrangement = r.j_2.a;
                r.g_2 spacing = r.j_2.g(Dimens.spacing);
                TableOrderViewModel viewModel = this.viewModel;
                // Read twice below: it disables the add icon, and it is passed to the send button
                // as sendingNow.
                h0_2 sending = viewModel.sending;
                L_2 columnPolicy = K_2.a(spacing, W.b_2.m, composer, 0);
                int columnKeyHash = composer.P;
                l0_2 columnLocals = composer.m();
                W.q_2 columnModifier = W.a_2.c(composer, modifier);
                v0.j_2.c.getClass();
                v0.n_2 columnFactory = v0.i_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(columnFactory);
                } else {
                    composer.d0();
                }
                K.d_2.P(composer, v0.i_2.e, columnPolicy);
                K.d_2.P(composer, v0.i_2.d, columnLocals);
                v0.h_2 setColumnKeyHash = v0.i_2.f;
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), columnKeyHash)) {
                    A.e_2.p(columnKeyHash, composer, columnKeyHash, setColumnKeyHash);
                }
                K.d_2.P(composer, v0.i_2.c, columnModifier);
                // This is the same test as noLines above, so an empty draft shows only the add
                // button and no send button.
                boolean nothingToSend = lines.isEmpty();
                boolean readOnly = this.readOnly;
                MutableState showMenuSheet = this.showMenuSheet;
                if (nothingToSend) {
                    composer.Q(-1032100316);
                    j0.f_2 addIcon = a.a_2.V();
                    // On an empty draft only readOnly disables adding; the sending state is not
                    // read here.
                    boolean addEnabled = !readOnly;
                    composer.Q(659448584);
                    Object remembered = composer.G();
                    // The action is stored once and has no keys, so it keeps the showMenuSheet state it
                    // was first built with.
                    if (remembered == emptyMarker) {
                        remembered = new StateResetAction(showMenuSheet, 14);
                        composer.a0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onAdd = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    a.a_2.q("Добавить блюда", onAdd, androidx.compose.foundation.layout.b_2.a, addIcon, null, addEnabled, false, composer, 438, 80);
                    composer.p(false);
                } else {
                    composer.Q(-1031713002);
                    j0.f_2 addIcon = a.a_2.V();
                    // Adding is blocked on a read-only order and while sending is true.
                    boolean addEnabled = !readOnly && !(Boolean) sending.getValue();
                    composer.Q(659464401);
                    Object rememberedSemantics = composer.G();
                    if (rememberedSemantics == emptyMarker) {
                        // Built only when composer.G() returns the emptyMarker, then reused as the
                        // semantics block of the add icon's modifier.
                        rememberedSemantics = new SemanticsSetter(9);
                        composer.a0(rememberedSemantics);
                    }
                    kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) rememberedSemantics;
                    composer.p(false);
                    W.q_2 addModifier = C0.j_2.a(modifier, false, semanticsBlock);
                    composer.Q(659460072);
                    Object remembered = composer.G();
                    if (remembered == emptyMarker) {
                        // This uses 15, where the empty-draft branch uses 14; both wrap the same
                        // showMenuSheet state.
                        remembered = new StateResetAction(showMenuSheet, 15);
                        composer.a0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onAdd = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    // The empty label string leaves only the add icon, and the modifier carries
                    // the semantics block built above.
                    a.a_2.D("", onAdd, addModifier, 0L, addIcon, addEnabled, composer, 54, 8);
                    // The send icon is built once and cached.
                    j0.f_2 sendIcon = a.a_2.a;
                    // The cache is the static field a.a_2.a, shared by every instance, and the
                    // path below runs only while it is null.
                    if (sendIcon == null) {
                        j0.e_2 iconBuilder = new j0.e_2("AutoMirrored.Rounded.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int defaultFillType = j0.G_2.a;
                        O_2 fill = new O_2(d0.u_2.b);
                        m0_2 path = new m0_2(2);
                        path.k(3.4F, 20.4F);
                        path.j(17.45F, -7.48F);
                        path.f(0.81F, -0.35F, 0.81F, -1.49F, 0.0F, -1.84F);
                        path.i(3.4F, 3.6F);
                        path.f(-0.66F, -0.29F, -1.39F, 0.2F, -1.39F, 0.91F);
                        path.i(2.0F, 9.12F);
                        path.f(0.0F, 0.5F, 0.37F, 0.93F, 0.87F, 0.99F);
                        path.i(17.0F, 12.0F);
                        path.i(2.87F, 13.88F);
                        path.f(-0.5F, 0.07F, -0.87F, 0.5F, -0.87F, 1.0F);
                        path.j(0.01F, 4.61F);
                        path.f(0.0F, 0.71F, 0.73F, 1.2F, 1.39F, 0.91F);
                        path.d();
                        j0.e_2.a(iconBuilder, path.a, fill);
                        sendIcon = iconBuilder.b();
                        a.a_2.a = sendIcon;
                    }
                    // Enabling needs canSend true and readOnly false; sending does not disable the
                    // button but is passed on separately. For example, canSend true, readOnly
                    // false and sending true give sendEnabled true and sendingNow true.
                    boolean sendEnabled = (Boolean) viewModel.canSend.getValue() && !readOnly;
                    boolean sendingNow = (Boolean) sending.getValue();
                    W.q_2 sendModifier = M_2.a(rowScope, modifier);
                    composer.Q(659472918);
                    kotlinx.coroutines.CoroutineScope coroutineScope = scope;
                    // The send callback is rebuilt when the scope, viewModel, draft or haptics
                    // changes, so it captures the draft of the latest rebuild.
                    boolean sendInvalid = composer.h(coroutineScope) | composer.h(viewModel) | composer.h(draft);
                    l0.a_2 haptics = this.haptics;
                    boolean sendInvalidAll = sendInvalid | composer.h(haptics);
                    Object rememberedSend = composer.G();
                    if (sendInvalidAll || rememberedSend == emptyMarker) {
                        // Captures scope, viewModel, draft and haptics as they are when this
                        // object is built.
                        PaymentCallback sendCallback = new PaymentCallback(coroutineScope, viewModel, draft, haptics, 6);
                        composer.a0(sendCallback);
                        rememberedSend = sendCallback;
                    }
                    kotlin.jvm.functions.Function0 onSend = (kotlin.jvm.functions.Function0) rememberedSend;
                    composer.p(false);
                    a.a_2.s("Отправить на кассу", onSend, sendModifier, sendIcon, sendEnabled, sendingNow, composer, 6, 0);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
