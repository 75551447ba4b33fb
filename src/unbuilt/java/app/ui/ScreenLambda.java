package app.ui;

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

import y1.y_2;

import theme.ColorPalette;
import theme.TextStyles;
import theme.Theme;

import app.printing.PrintingUiKt;

import app.format.TextFormatter;

import waiter.draft.ThemeMode;

import java.text.DecimalFormat;
import java.time.Instant;
import java.time.ZoneId;

public final class ScreenLambda implements K1.e_2 {

    public final int kind;

    public final Object state;
    public final Object context;

    public ScreenLambda(Object state, int kind, Object context) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        boolean bool;
        // kind fixes how state and context are cast, so every constructor call must pass the types
        // its kind expects.
        switch (this.kind) {
            case 0: {
                p composer = (p) obj;
                int num = ((Number) obj2).intValue();
                MainActivity applyDarkSystemBars = (MainActivity) this.context;
                AppContainer container = (AppContainer) this.state;

                if ((num & 3) == 2 && composer.x()) composer.L();
                else {
                    ThemeMode mode = (ThemeMode) g0.e_2.l(container.settings.themeMode, composer).getValue();
                    composer.Q(1136838109);
                    // System reads g2.a_2.Z, while Light and Dark are fixed; any other mode throws
                    // A0.e_2, so a new ThemeMode value needs its own branch here.
                    if (mode == ThemeMode.System) bool = g2.a_2.Z(composer);
                    else if (mode == ThemeMode.Light) bool = false;
                    else if (mode == ThemeMode.Dark) bool = true;
                    else throw new A0.e_2();
                    composer.p(false);
                    composer.Q(1136849665);
                    // A single | rather than || means g(bool) is always called, even when h
                    // already reports a change.
                    boolean changed = composer.h(applyDarkSystemBars) | composer.g(bool);
                    Object rememberedValue = composer.G();
                    U_2 empty = l_2.a;
                    if (changed || rememberedValue == empty) {
                        // A new ToggleLambda is created only when the activity or the dark flag
                        // changed, or when G() returned l_2.a.
                        rememberedValue = new ToggleLambda(applyDarkSystemBars, bool);
                        composer.a0(rememberedValue);
                    }
                    K1.c_2 applyDarkSystemBars2 = (K1.c_2) rememberedValue;
                    composer.p(false);
                    K.d_2.c(bool, applyDarkSystemBars2, composer);
                    Theme.ThemeContent(bool, S.f_2.b(-2010305792, new ContentLambda(0, container), composer), composer, 48);
                }
                return y_2.a;
            }
            case 1: {
                p Text = (p) obj;

                if ((((Number) obj2).intValue() & 3) == 2 && Text.x()) Text.L();
                else {
                    i1_2.b((String) this.context, null, ((ColorPalette) this.state).ink, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.labelStyle, Text, 0, 0, 65530);
                }
                return y_2.a;
            }
            case 2: {
                p OutlinedTextInput = (p) obj;
                int num = ((Number) obj2).intValue();
                AuthViewModel AuthScreen = (AuthViewModel) this.state;

                if ((num & 3) == 2 && OutlinedTextInput.x()) OutlinedTextInput.L();
                else {
                    String str = (String) AuthScreen.email.getValue();
                    K_2 keyboardOptions = new K_2(6, 2, 113);
                    OutlinedTextInput.Q(665669772);
                    boolean changed = OutlinedTextInput.h(AuthScreen);
                    Object rememberedValue = OutlinedTextInput.G();
                    U_2 empty = l_2.a;
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new AuthInputLambda(AuthScreen, 0);
                        OutlinedTextInput.a0(rememberedValue);
                    }
                    K1.c_2 function1 = (K1.c_2) rememberedValue;
                    OutlinedTextInput.p(false);
                    // The kind 0 AuthInputLambda is wrapped in J_2, while kind 1 below goes
                    // straight to SearchField.
                    J_2 keyboardActions = new J_2(null, function1, 61);
                    OutlinedTextInput.Q(665660009);
                    boolean changed2 = OutlinedTextInput.h(AuthScreen);
                    Object rememberedValue2 = OutlinedTextInput.G();
                    // Both cached callbacks compare against the one l_2.a read above, and each
                    // slot is fetched with its own G() call in this order.
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new AuthInputLambda(AuthScreen, 1);
                        OutlinedTextInput.a0(rememberedValue2);
                    }
                    K1.c_2 onDone = (K1.c_2) rememberedValue2;

                    OutlinedTextInput.p(false);
                    // In kind 2, context is cast to b0.o_2, so callers using this kind must pass
                    // that type.
                    PrintingUiKt.SearchField(str, onDone, "you@example.com", null, null, keyboardOptions, keyboardActions, false, 0, (b0.o_2) this.context, 0, OutlinedTextInput, 805306752, 1432);
                }
                return y_2.a;
            }
            case 3: {
                p Row = (p) obj;
                int num = ((Number) obj2).intValue();

                if ((num & 3) == 2 && Row.x()) Row.L();
                else {
                    q_2 pressed = PrintingUiKt.pressableModifier(n_2.a, false, null, (K1.a_2) this.state, Row, 7);

                    W.h_2 alignment = W.b_2.n;
                    ColorPalette colors = (ColorPalette) this.context;

                    L_2 measurePolicy = r.K_2.a(r.j_2.a, alignment, Row, 48);

                    // The hash is read before the node is built and compared with G() below;
                    // A.e_2.p writes it only when O is true or the values differ.
                    int compositeKeyHash = Row.P;

                    l0_2 locals = Row.m();
                    q_2 materialized = W.a_2.c(Row, pressed);

                    v0.j_2.c.getClass();
                    v0.n_2 constructor = i_2.b;
                    Row.U();
                    // When O is true the constructor is passed to l; otherwise d0() is called.
                    if (Row.O) Row.l(constructor);
                    else Row.d0();
                    // The measure policy and locals are set first, then the hash step, then the
                    // modifier; keep this order.
                    K.d_2.P(Row, i_2.e, measurePolicy);
                    K.d_2.P(Row, i_2.d, locals);
                    v0.h_2 setBlock = i_2.f;
                    if (Row.O || !L1.i_2.a(Row.G(), compositeKeyHash)) {
                        A.e_2.p(compositeKeyHash, Row, compositeKeyHash, setBlock);
                    }
                    K.d_2.P(Row, i_2.c, materialized);
                    T_2.a(432, 0, colors.orange, Row, androidx.compose.foundation.layout.b_2.n(n_2.a, 28), t2.l_2.C(), null);
                    i1_2.b("Меню", null, colors.orange, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.bodySmallStyle, Row, 6, 0, 65530);
                    // p(true) closes the node started by U(), and every path through this else
                    // reaches it.
                    Row.p(true);
                }
                return y_2.a;
            }
            case 4: {
                String title;
                p Row = (p) obj;
                int num = ((Number) obj2).intValue();

                if ((num & 3) == 2 && Row.x()) Row.L();
                else {
                    title = ((ThemeMode) this.state).title;
                    i1_2.b(title, null, ((ColorPalette) this.context).ink, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.labelStyle, Row, 0, 0, 65530);
                }
                return y_2.a;
            }
            case 5: {
                p Row = (p) obj;

                if ((((Number) obj2).intValue() & 3) == 2 && Row.x()) Row.L();
                else {
                    DecimalFormat rubleFormat = TextFormatter.RUBLE_FORMAT;
                    // The time is formatted in the device's default zone, so the same Instant can
                    // print differently on devices in other zones.
                    String it = TextFormatter.TIME_FORMAT.format(((Instant) this.state).atZone(ZoneId.systemDefault()));
                    L1.i_2.e(it, "format(...)");
                    // The message is the fixed prefix, then the formatted time, then a closing
                    // period.
                    String str = A.e_2.h("Нет связи с сервером. Столы на ", it, ".");
                    PrintingUiKt.Banner(0, 2, ((ColorPalette) this.context).inkSoft, Row, null, PrintingUiKt.offlineIcon(), str);
                }
                return y_2.a;
            }
            default: {
                p Box = (p) obj;

                if ((((Number) obj2).intValue() & 3) == 2 && Box.x()) Box.L();
                else {
                    W_2.a((D) this.state, null, null, (S.a_2) this.context, Box, 0);
                }
                return y_2.a;
            }
        }
    }
}
