package com.ixvonix.lib;

/**
 * A bottom sheet's inset handling: the behavior's inset state and whether the sheet also takes the
 * gesture inset (fitsWindow).
 */
public final class SheetBinding {
    public final BottomSheetInsets sheetBehavior;
    public final boolean fitsWindow;

    public SheetBinding(BottomSheetInsets sheetBehavior, boolean fitsWindow) {
        this.sheetBehavior = sheetBehavior;
        this.fitsWindow = fitsWindow;
    }
}
