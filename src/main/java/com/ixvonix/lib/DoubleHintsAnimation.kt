package com.ixvonix.lib

import android.view.View

/**
 * The double-hints offer's views on the painting screen: its container, light and tip views, and
 * the listener the screen sets (kind and autoStart are kept for the callers' signature).
 */
class DoubleHintsAnimation(val kind: Int, val autoStart: Boolean) {
    var hintTipsView: Any? = null
    var container: Any? = null
    var lightView: View? = null
    var listener: Any? = null
}
