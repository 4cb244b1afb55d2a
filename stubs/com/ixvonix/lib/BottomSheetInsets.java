package com.ixvonix.lib;

/**
 * Stand-in for the private inset state of Material's BottomSheetBehavior (not reachable in the
 * served material library): the top and bottom insets taken, which paddings and margins follow
 * the system bars, the gesture inset, and updatePeekHeight as x().
 */
public final class BottomSheetInsets {
    /** insetTop */
    public int w;
    /** insetBottom */
    public int v;
    /** gestureInsetBottom */
    public int m;
    /** paddingBottomSystemWindowInsets, paddingLeft..., paddingRight... */
    public boolean o;
    public boolean p;
    public boolean q;
    /** marginLeftSystemWindowInsets, marginRight..., marginTop... */
    public boolean s;
    public boolean t;
    public boolean u;
    /** Peek height recomputations requested. */
    public int peekUpdates;

    /** updatePeekHeight: the stand-in counts the requests. */
    public void x() {
        peekUpdates++;
    }
}
