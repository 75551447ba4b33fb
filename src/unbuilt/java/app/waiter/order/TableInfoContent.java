/*
 * A two-argument composable lambda that renders either the table order dialog or the table screen
 * for one table, chosen by the code given at construction. Both branches receive the same
 * container, table info and action callback.
 */
package app.waiter.order;

import app.ui.AppContainer;
import app.ui2.WaiterComposables;
import app.ui2.WaiterUiHelpers;
import ru.bravevio.waiter.core.network.TableInfo;

public final class TableInfoContent implements K1.e_2 {
    public final kotlin.jvm.functions.Function0 $onAction;
    public final AppContainer $container;
    public final TableInfo $tableInfo;
    // Selects which composable is rendered.
    public final int switching;

    public TableInfoContent(AppContainer appContainer, TableInfo tableInfo, kotlin.jvm.functions.Function0 onAction, int $changed, int switching) {
        this.switching = switching;
        this.$container = appContainer;
        this.$tableInfo = tableInfo;
        this.$onAction = onAction;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int switching = this.switching;
        K.p composer = (K.p) composerArg;
        ((Number) changedArg).intValue();
        // Code 0 selects the dialog, and any other code, negative included, selects the table
        // screen.
        switch (switching) {
            case 0:
                // Each branch passes fixed flags through K.d_2.T instead of the caller's flags:
                // 385 for the dialog and 1 for the screen.
                int $changed = K.d_2.T(385);
                WaiterComposables.TableOrderDialog(this.$container, this.$tableInfo, this.$onAction, composer, $changed);
                break;
            default:
                int $changed2 = K.d_2.T(1);
                WaiterUiHelpers.renderTableScreen(this.$container, this.$tableInfo, this.$onAction, composer, $changed2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
