/*
 * Builds composable content bodies, with kind choosing which body h emits and arg cast to the type
 * that body needs. A wrong arg type for a kind fails with ClassCastException. Kind 0 runs
 * WaiterApp for an AppContainer. Kind 1 draws the "Столы" title in a ColorPalette's ink. Kind 2
 * shows a two-option filter bound to a TablesViewModel. Any other kind draws a label chosen from a
 * String.
 */
package app.ui;

import kotlin.Unit;
import G.i1_2;

import K.l_2;
import K.p;

import kotlin.jvm.internal.Intrinsics;

import W.n_2;

import app.printing.PrintingUiKt;

import app.tables.TableFilter;
import app.tables.TablesViewModel;

import theme.ColorPalette;
import theme.Dimens2;
import theme.TextStyles;

import waiter.draft.DraftAction;


import java.util.List;

/**
 * Kinds 0 to 2 are matched explicitly, so any kind value from 3 upward reaches the default label
 * branch.
 */
public final class ContentLambda implements K1.e_2 {

    public final int kind;

    public final Object arg;

    public ContentLambda(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                p composer = (p) composerArg;
                int flags = ((Number) flagsArg).intValue();

                // Every case shares this guard: when (flags & 3) == 2 and composer.x() is true,
                // only composer.L() runs and the case emits nothing.
                if ((flags & 3) == 2 && composer.x()) composer.L();
                else {
                    ru.bravevio.waiter.ui.WaiterAppKt.WaiterApp((AppContainer) this.arg, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p composer = (p) composerArg;
                int flags = ((Number) flagsArg).intValue();

                if ((flags & 3) == 2 && composer.x()) composer.L();
                else {
                    // The text colour comes from arg, so kind 1 must be constructed with a
                    // ColorPalette.
                    i1_2.b("Столы", androidx.compose.foundation.layout.b_2.l(n_2.a, 0.0f, Dimens2.spacing, 0.0f, 13), ((ColorPalette) this.arg).ink, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.titleStyle, composer, 6, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                p composer = (p) composerArg;
                int flags = ((Number) flagsArg).intValue();
                TablesViewModel viewModel = (TablesViewModel) this.arg;

                if ((flags & 3) == 2 && composer.x()) composer.L();
                else {
                    // Each TableFilter is paired with its label, All before Mine, and the list is
                    // rebuilt on every pass through this branch.
                    List filters = z1.m_2.k0(new y1.i_2[]{new y1.i_2(TableFilter.All, "Все"), new y1.i_2(TableFilter.Mine, "Мои")});
                    TableFilter filter = (TableFilter) viewModel.filter.getValue();
                    composer.Q(1184686878);
                    boolean changed = composer.h(viewModel);
                    Object rememberedValue = composer.G();
                    // The DraftAction is reused from the composer slot until composer.h reports a
                    // different viewModel, or until the slot still holds the l_2.a sentinel on
                    // first run.
                    if (changed || rememberedValue == l_2.a) {
                        rememberedValue = new DraftAction(5, viewModel);
                        composer.a0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) rememberedValue;
                    composer.p(false);

                    // The current filter read from viewModel.filter is what RadioGroup shows as
                    // selected, and onSelect is the remembered DraftAction.
                    PrintingUiKt.RadioGroup(filters, filter, onSelect, null, composer, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                p composer = (p) composerArg;
                int flags = ((Number) flagsArg).intValue();

                if ((flags & 3) == 2 && composer.x()) composer.L();
                else {
                    // Intrinsics.areEqual is null-tolerant, so only exactly "takeaway" gives
                    // "Навынос"; null or any other string gives "Зал".
                    String label = Intrinsics.areEqual((String) this.arg, "takeaway") ? "Навынос" : "Зал";
                    PrintingUiKt.UppercaseText(label, androidx.compose.foundation.layout.b_2.l(n_2.a, 0.0f, Dimens2.spacing, 0.0f, 13), composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
