/*
 * Builds several composable screen pieces, with kind choosing the branch of h and the state and
 * context fields cast differently per branch. Kind 0 is the root: it resolves dark or light from
 * the settings ThemeMode, remembers a ToggleLambda for the activity and hands it to K.d_2.c. It
 * then renders ContentLambda(0) inside Theme.ThemeContent. Kind 2 wires an email field to an
 * AuthViewModel through two remembered AuthInputLambda callbacks. The other kinds draw a label, a
 * pressable "Меню" row, a ThemeMode title, an offline banner, or delegate to W_2.a.
 */
package app.ui;

import kotlin.Unit;
import G.D;
import G.T_2;
import G.W_2;
import G.i1_2;

import app.auth.AuthInputLambda;
import app.auth.AuthViewModel;

import K.U_2;
import K.l0_2;
import K.l_2;
import K.p;

import W.n_2;
import W.q_2;

import r.L_2;

import ru.bravevio.waiter.MainActivity;

import v0.i_2;

import x.J_2;
import x.K_2;


import theme.ColorPalette;
import theme.TextStyles;
import theme.Theme;

import app.printing.PrintingUiKt;

import app.format.TextFormatter;

import waiter.draft.ThemeMode;

import java.text.DecimalFormat;
import java.time.Instant;
import java.time.ZoneId;

/**
 * Kinds 0 to 5 are matched explicitly; any other kind value falls to the default branch, which
 * casts state to D.
 */
public final class ScreenLambda implements K1.e_2 {

    public final int kind;

    public final Object state;
    public final Object context;

    /**
     * The argument order is state, kind, context, unlike ContentLambda, which takes kind first.
     */
    public ScreenLambda(Object state, int kind, Object context) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        boolean darkTheme;
        switch (this.kind) {
            case 0: {
                p composer = (p) composerArg;
                int flags = ((Number) flagsArg).intValue();
                MainActivity activity = (MainActivity) this.context;
                AppContainer container = (AppContainer) this.state;

                if ((flags & 3) == 2 && composer.x()) composer.L();
                else {
                    // The ThemeMode is read through g0.e_2.l with the composer, so the value comes
                    // from container.settings.themeMode on each pass.
                    ThemeMode mode = (ThemeMode) g0.e_2.l(container.settings.themeMode, composer).getValue();
                    composer.Q(1136838109);
                    // System defers to g2.a_2.Z(composer), Light forces false and Dark forces
                    // true. Any other ThemeMode value throws A0.e_2, so a new enum constant must
                    // be added here.
                    if (mode == ThemeMode.System) darkTheme = g2.a_2.Z(composer);
                    else if (mode == ThemeMode.Light) darkTheme = false;
                    else if (mode == ThemeMode.Dark) darkTheme = true;
                    else throw new A0.e_2();
                    composer.p(false);
                    composer.Q(1136849665);
                    // A single | rather than || means g(darkTheme) is always called, even when h
                    // already reports a change.
                    boolean changed = composer.h(activity) | composer.g(darkTheme);
                    Object rememberedValue = composer.G();
                    U_2 empty = l_2.a;
                    // A new ToggleLambda is stored when the activity or darkTheme changed, or when
                    // the slot is empty. For example, switching from Light to Dark produces
                    // ToggleLambda(activity, true), whose kind-0 branch sets activity.darkTheme to
                    // true and calls applySystemBars(true).
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ToggleLambda(activity, darkTheme);
                        composer.a0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 applyDarkSystemBars = (kotlin.jvm.functions.Function1) rememberedValue;
                    composer.p(false);
                    // The ToggleLambda's kind-0 branch casts its argument to
                    // DisposableEffectScope, so K.d_2.c must invoke it with one.
                    K.d_2.c(darkTheme, applyDarkSystemBars, composer);
                    // The whole app content is ContentLambda(0, container), which renders
                    // WaiterApp inside the theme chosen by darkTheme.
                    Theme.ThemeContent(darkTheme, S.f_2.b(-2010305792, new ContentLambda(0, container), composer), composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                p composer = (p) composerArg;

                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) composer.L();
                else {
                    // Here context holds the text and state holds the ColorPalette, the reverse of
                    // kinds 3 to 5, where context is the palette.
                    i1_2.b((String) this.context, null, ((ColorPalette) this.state).ink, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.labelStyle, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                p composer = (p) composerArg;
                int flags = ((Number) flagsArg).intValue();
                AuthViewModel viewModel = (AuthViewModel) this.state;

                if ((flags & 3) == 2 && composer.x()) composer.L();
                else {
                    String email = (String) viewModel.email.getValue();
                    K_2 keyboardOptions = new K_2(6, 2, 113);
                    composer.Q(665669772);
                    boolean changed = composer.h(viewModel);
                    Object rememberedValue = composer.G();
                    U_2 empty = l_2.a;
                    // Two separate slots are used: AuthInputLambda index 0 becomes the keyboard
                    // action passed inside J_2, and index 1 becomes onValueChange. Both are
                    // rebuilt only when composer.h(viewModel) reports a change or the slot still
                    // holds l_2.a.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new AuthInputLambda(viewModel, 0);
                        composer.a0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function1 onGo = (kotlin.jvm.functions.Function1) rememberedValue;
                    composer.p(false);
                    J_2 keyboardActions = new J_2(null, onGo, 61);
                    composer.Q(665660009);
                    boolean changed2 = composer.h(viewModel);
                    Object rememberedValue2 = composer.G();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new AuthInputLambda(viewModel, 1);
                        composer.a0(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) rememberedValue2;

                    composer.p(false);
                    PrintingUiKt.SearchField(email, onValueChange, "you@example.com", null, null, keyboardOptions, keyboardActions, false, 0, (b0.o_2) this.context, 0, composer, 805306752, 1432);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                p composer = (p) composerArg;
                int flags = ((Number) flagsArg).intValue();

                if ((flags & 3) == 2 && composer.x()) composer.L();
                else {
                    // state must be a Function0; it is the press action handed to
                    // pressableModifier, and the resulting modifier is later resolved through
                    // W.a_2.c.
                    q_2 pressed = PrintingUiKt.pressableModifier(n_2.a, false, null, (kotlin.jvm.functions.Function0) this.state, composer, 7);

                    W.h_2 alignment = W.b_2.n;
                    ColorPalette colors = (ColorPalette) this.context;

                    L_2 measurePolicy = r.K_2.a(r.j_2.a, alignment, composer, 48);

                    // The key hash is read from composer.P before the node calls below, so it
                    // reflects this position rather than anything emitted afterwards.
                    int compositeKeyHash = composer.P;

                    l0_2 locals = composer.m();
                    q_2 materialized = W.a_2.c(composer, pressed);

                    v0.j_2.c.getClass();
                    v0.n_2 constructor = i_2.b;
                    composer.U();
                    // composer.O selects between composer.l(constructor) and composer.d0(), and
                    // the same flag again forces the key-hash block below.
                    if (composer.O) composer.l(constructor);
                    else composer.d0();
                    K.d_2.P(composer, i_2.e, measurePolicy);
                    K.d_2.P(composer, i_2.d, locals);
                    v0.h_2 setBlock = i_2.f;
                    // The hash is written through A.e_2.p when composer.O is true, or when the
                    // stored slot value differs from compositeKeyHash; otherwise that step is
                    // skipped.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                        A.e_2.p(compositeKeyHash, composer, compositeKeyHash, setBlock);
                    }
                    K.d_2.P(composer, i_2.c, materialized);
                    // The icon and the "Меню" text both use colors.orange, so they change colour
                    // together.
                    T_2.a(432, 0, colors.orange, composer, androidx.compose.foundation.layout.b_2.n(n_2.a, 28), t2.l_2.C(), null);
                    i1_2.b("Меню", null, colors.orange, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.bodySmallStyle, composer, 6, 0, 65530);
                    // composer.p(true) follows the composer.U() call above, and everything emitted
                    // between those two calls sits inside that node.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                String title;
                p composer = (p) composerArg;
                int flags = ((Number) flagsArg).intValue();

                if ((flags & 3) == 2 && composer.x()) composer.L();
                else {
                    // state must be a ThemeMode, and its title field is shown as the label.
                    title = ((ThemeMode) this.state).title;
                    i1_2.b(title, null, ((ColorPalette) this.context).ink, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.labelStyle, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                p composer = (p) composerArg;

                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) composer.L();
                else {
                    DecimalFormat rubleFormat = TextFormatter.RUBLE_FORMAT;
                    // The Instant in state is placed in the device's default time zone before
                    // TIME_FORMAT renders it, so the same Instant can show different times on
                    // differently configured devices.
                    String time = TextFormatter.TIME_FORMAT.format(((Instant) this.state).atZone(ZoneId.systemDefault()));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(time, "format(...)");
                    // The formatted time is passed to A.e_2.h between the two fixed message
                    // fragments.
                    String message = A.e_2.h("Нет связи с сервером. Столы на ", time, ".");
                    PrintingUiKt.Banner(0, 2, ((ColorPalette) this.context).inkSoft, composer, null, PrintingUiKt.offlineIcon(), message);
                }
                return Unit.INSTANCE;
            }
            default: {
                p composer = (p) composerArg;

                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) composer.L();
                else {
                    // The default branch passes state as D and context as S.a_2 straight to W_2.a,
                    // with no handling of its own.
                    W_2.a((D) this.state, null, null, (S.a_2) this.context, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
