package com.ixvonix.lib;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Stand-in for Material's bottom-sheet dialog internals (private parts of the library): its sheet, behavior and edge-to-edge callback. */
public class EdgeToEdgeSheetDialog extends BottomSheetDialog {
    public FrameLayout bottomSheet;
    public BottomSheetBehavior behavior;
    public EdgeToEdgeCallback edgeToEdgeCallback;

    public EdgeToEdgeSheetDialog(Context context) {
        super(context);
    }
}
