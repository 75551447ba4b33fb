/*
 * Renders one of four order sheets during composition. h casts its first argument to K.p and
 * passes it, along with the stored view model, order and both callbacks, to the sheet caseId
 * selects. It then returns kotlin.Unit.INSTANCE.
 */
package app.order;

/**
 * caseId picks the sheet: 0 order, 1 menu, 2 edit, anything else delete. changed is not
 * stored.
 */
public final class ActionSheetRenderer implements K1.e_2 {
    public final int caseId;
    public final app.session.SessionRepository viewModel;
    public final OrderInfo order;
    /**
     * onSave and onCancel go in the same argument positions to every sheet.
     */
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onCancel;

    public ActionSheetRenderer(app.session.SessionRepository viewModel, OrderInfo order, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onCancel, int changed, int caseId) {
        super();
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.order = order;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        // Every sheet gets the same changed value, K.d_2.U(0x181), which is K.d_2.U(385), whatever
        // the second argument holds.
        switch (this.caseId) {
            case 0: {
                int changed = K.d_2.U(0x181);
                // composer must be a K.p, or the cast throws ClassCastException before any sheet
                // is drawn.
                OrderComposables.OrderSheet(this.viewModel, this.order, this.onSave, this.onCancel, ((K.p) composer), changed);
                break;
            }
            case 1: {
                int changed = K.d_2.U(0x181);
                OrderComposables.OrderMenuSheet(this.viewModel, this.order, this.onSave, this.onCancel, ((K.p) composer), changed);
                break;
            }
            case 2: {
                int changed = K.d_2.U(0x181);
                OrderComposables.OrderEditSheet(this.viewModel, this.order, this.onSave, this.onCancel, ((K.p) composer), changed);
                break;
            }
            // Any id other than 0, 1 or 2, negatives included, reaches this branch. It calls
            // OrderSheets, not OrderComposables as the other three branches do.
            default: {
                int changed = K.d_2.U(0x181);
                OrderSheets.OrderDeleteSheet(this.viewModel, this.order, this.onSave, this.onCancel, ((K.p) composer), changed);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
