package com.ixvonix.lib

/**
 * What the remove-watermark dialog tells the screen: shown, hidden, the user asked to remove the
 * watermark (rewarded ad), closed, cancelled, dismissed.
 */
interface WatermarkListener {
    fun onShown()

    fun onHidden()

    fun onRemoveWatermark()

    fun onClose()

    fun onCancel()

    fun onDismiss()
}
