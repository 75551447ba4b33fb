/*
 * Holds four shared ComposableBlock instances, one for each ComposeLambda variant from 0 to 3, so
 * TableGridContent adds the same blocks instead of building new ones.
 */
package app.tables;

import composables.ComposableBlock;

public abstract class ComposeConstants {
    public static final ComposableBlock emptyState = new ComposableBlock(934691410, ComposeLambda.EMPTY_STATE_INSTANCE, false);
    public static final ComposableBlock emptyHint = new ComposableBlock(1410341973, ComposeLambda.ADD_STATE_INSTANCE, false);
    public static final ComposableBlock errorRetry = new ComposableBlock(840576525, ComposeLambda.RETRY_STATE_INSTANCE, false);
    public static final ComposableBlock addTableHint = new ComposableBlock(686803470, ComposeLambda.ADD_TABLE_HINT_INSTANCE, false);
}
