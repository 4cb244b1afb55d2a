/*
 * Applies window insets to a view as padding, with the behaviour chosen by kind. Kinds 0, 2 and
 * the default pass the view and insets to a static helper on the target's class and return
 * whatever it returns. Kind 1 reads an array of edges from target and pads one side of the view
 * per edge from the insets, leaving the other sides as they were.
 */
package com.ixvonix.lib;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import com.smaato.sdk.interstitial.view.InterstitialAdActivity;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public WindowInsetsApplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.kind) {
            case 0:
                return InterstitialAdActivity.i((InterstitialAdActivity) this.target, view, windowInsets);
            case 1:
                InsetEdge[] edges = (InsetEdge[]) this.target;
                Checks.checkParameter(view, "view");
                Checks.checkParameter(windowInsets, "windowInsets");
                // IME visibility is read once and decides, for edge ordinal 1, whether the bottom
                // padding follows the keyboard or the system bars.
                boolean isVisible = windowInsets.isVisible(WindowInsets.Type.ime());
                int length = edges.length;
                int i = 0;
                while (i < length) {
                    // Edges are matched by ordinal, so reordering the edge enum changes which side
                    // each entry pads; ordinals other than 0, 1 and 2 are skipped.
                    int ordinal = edges[i].ordinal();
                    if (ordinal == 0) {
                        // Ordinal 0: top padding becomes the status bar's top inset, and the other
                        // three sides keep their current padding.
                        view.setPadding(view.getPaddingLeft(), windowInsets.getInsets(WindowInsets.Type.statusBars()).top, view.getPaddingRight(), view.getPaddingBottom());
                    } else if (ordinal != 1) {
                        if (ordinal == 2) {
                            Insets insets = windowInsets.getInsets(WindowInsets.Type.systemBars());
                            Checks.checkExpression(insets, "getInsets(...)");
                            Insets insets2 = windowInsets.getInsets(WindowInsets.Type.displayCutout());
                            Checks.checkExpression(insets2, "getInsets(...)");
                            int right = insets.right;
                            int[] others = new int[3];
                            others[0] = insets2.right;
                            others[1] = insets.left;
                            others[2] = insets2.left;
                            // Same horizontal padding on both sides: the largest of all side insets
                            int padding = AdTracker.maxOf(right, others);
                            view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
                        }
                    } else if (isVisible) {
                        Insets insets3 = windowInsets.getInsets(WindowInsets.Type.ime());
                        Checks.checkNotNull(insets3);
                        int bottom = insets3.bottom;
                        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
                    } else {
                        Insets insets4 = windowInsets.getInsets(WindowInsets.Type.systemBars());
                        Checks.checkNotNull(insets4);
                        int bottom = insets4.bottom;
                        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
                    }
                    i++;
                }
                // The insets are returned as received, unconsumed, so child views still get them.
                return windowInsets;
            case 2:
                return com.applovin.impl.r7.b((com.applovin.impl.sdk.k) this.target, view, windowInsets);
            default:
                return com.inmobi.media.wd.a((com.inmobi.media.wd) this.target, view, windowInsets);
        }
    }
}
