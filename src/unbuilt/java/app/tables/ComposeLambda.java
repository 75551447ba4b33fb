/*
 * Renders the fixed status rows of the tables grid, picking the content by the variant given at
 * construction. Variant 0 shows a notice banner saying the till shift is closed and orders cannot
 * be sent. Variant 1 shows a loading indicator, and variant 2 shows an empty state saying no
 * tables exist yet. Any other value shows an empty state saying the user has no tables of their
 * own. Every branch first checks whether composition can be skipped, and the last branch builds
 * its icon on first use and keeps it in a shared static field.
 */
package app.tables;

import runtime.UiComposer;
import runtime.VectorPathBuilder;

import graphics.Colors;
import graphics.SolidBrush;

import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

import base.Unit;

import functions.TwoArgFunction;

import widgets.Widgets;

import gridui.GridIcons;

import util.UiStatics;

public final class ComposeLambda implements TwoArgFunction {
    public static final ComposeLambda EMPTY_STATE_INSTANCE = new ComposeLambda(0);
    public static final ComposeLambda ADD_STATE_INSTANCE = new ComposeLambda(1);
    public static final ComposeLambda RETRY_STATE_INSTANCE = new ComposeLambda(2);
    public static final ComposeLambda ADD_TABLE_HINT_INSTANCE = new ComposeLambda(3);

    /**
     * Selects the branch in invoke. The static instances use 0 to 3, and any value other than 0, 1
     * or 2 takes the default branch.
     */
    public final int variant;

    public ComposeLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) arg1;
                int flags = ((Number) arg2).intValue();
                // When the low two flag bits equal 2 and the composer allows skipping, the group
                // is skipped and nothing is emitted. For example, flags 6 (binary 110) give 2 and
                // may skip, while flags 0 give 0 and always draw.
                if ((flags & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                String message =
                        "Смена на кассе закрыта — заказы отправить нельзя. "
                                + "Попросите кассира открыть смену.";
                Widgets.noticeBanner(6, 14, 0L, composer, null, null, message);
                return Unit.INSTANCE;
            }

            case 1: {
                UiComposer composer = (UiComposer) arg1;
                int flags = ((Number) arg2).intValue();
                if ((flags & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                Widgets.loadingIndicator(null, 0.0f, composer, 0);
                return Unit.INSTANCE;
            }

            case 2: {
                UiComposer composer = (UiComposer) arg1;
                int flags = ((Number) arg2).intValue();
                if ((flags & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The tables icon comes from GridIcons, and the text tells the user that the
                    // cashier adds tables in the till app and that they will appear here.
                    Widgets.emptyState(
                            GridIcons.tablesIcon(),
                            "Столов пока нет",
                            "Кассир добавляет столы в приложении кассы — они появятся здесь.",
                            null,
                            composer,
                            432);
                }
                return Unit.INSTANCE;
            }

            default: {
                UiComposer composer = (UiComposer) arg1;
                int flags = ((Number) arg2).intValue();
                if ((flags & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The icon is built once and cached.
                VectorIcon icon = UiStatics.cachedHowToRegIcon;
                // A null cache means first use. The built icon is stored in
                // UiStatics.cachedHowToRegIcon, so later compositions of this branch skip all the
                // path building.
                if (icon == null) {
                    VectorIconBuilder builder =
                            new VectorIconBuilder(
                                    "Outlined.HowToReg",
                                    24.0f,
                                    24.0f,
                                    24.0f,
                                    24.0f,
                                    0L,
                                    0,
                                    false,
                                    96);

                    int fillType = VectorDefaults.defaultFillType;
                    SolidBrush fill = new SolidBrush(Colors.defaultColor);
                    // Four subpaths are drawn, each opened by moveTo and ended by close.
                    VectorPathBuilder path = new VectorPathBuilder(2);
                    path.moveTo(11.0f, 12.0f);
                    path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                    path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
                    path.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
                    path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
                    path.close();

                    path.moveTo(11.0f, 6.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                    path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                    path.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f);
                    path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                    path.close();

                    path.moveTo(5.0f, 18.0f);
                    path.curveToRelative(0.2f, -0.63f, 2.57f, -1.68f, 4.96f, -1.94f);
                    path.lineToRelative(2.04f, -2.0f);
                    path.curveToRelative(-0.39f, -0.04f, -0.68f, -0.06f, -1.0f, -0.06f);
                    path.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(9.0f);
                    path.lineToRelative(-2.0f, -2.0f);
                    path.lineTo(5.0f, 18.0f);
                    path.close();

                    path.moveTo(20.6f, 12.5f);
                    path.lineToRelative(-5.13f, 5.17f);
                    path.lineToRelative(-2.07f, -2.08f);
                    path.lineTo(12.0f, 17.0f);
                    path.lineToRelative(3.47f, 3.5f);
                    path.lineTo(22.0f, 13.91f);
                    path.close();

                    // All four subpaths go into one node list, so they share the single fill
                    // brush.
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    UiStatics.cachedHowToRegIcon = icon;
                }

                // This line is reached both right after building the icon and with a cached one,
                // so the empty state always shows the same icon.
                Widgets.emptyState(
                        icon,
                        "Нет ваших столов",
                        "Здесь появятся столы, на которые вы отправили заказ.",
                        null,
                        composer,
                        432);

                return Unit.INSTANCE;
            }
        }
    }
}
