package com.wellevex.mymattel;

public final class LineSelectedHandler extends y91 implements oh0 {
    public final LoyaltyPointsFragment presenter;

    /**
     * Reads the selected line from the fragment's view model and dispatches it as a LineInput
     * event. Always returns UnitValue.INSTANCE.
     */
    @Override
    public Object OooOOO0() {
        LoyaltyPointsFragment presenter = this.presenter;
        int i = LoyaltyPointsFragment.defaultIndex;
        String obj = presenter.getViewModel().getSelectedLine();
        presenter.dispatch(new UiEvent.LineInput(obj));
        return UnitValue.INSTANCE;
    }

    public LineSelectedHandler(LoyaltyPointsFragment loyaltyPointsFragment) {
        super(0);
        this.presenter = loyaltyPointsFragment;
    }
}
