package com.ixvonix.lib

/** Constants read before the painting screen's resource lookups. */
object ResourceHolder {
    const val DEFAULT_VALUE = 0

    @JvmField
    var count = 0

    const val INIT_MARKER = 0

    /** Read before a string lookup of the login screen; it selects nothing. */
    const val value = 0
    /** The toast mode read before the dispatchers' toasts are made (short toasts, default place). */
    const val mode = 0

    /** A short toast of text at the system's place. */
    @JvmStatic
    fun makeText(context: android.content.Context, text: CharSequence): android.widget.Toast =
        ToastHelper.makeText(context, text, android.widget.Toast.LENGTH_SHORT, 0)
}
