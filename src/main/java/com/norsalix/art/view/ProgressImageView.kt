package com.norsalix.art.view

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixvonix.lib.LambdaDispatcher

/**
 * An image with a progress ring; the ring is drawn in the largest square centred in the view
 * (squareBounds, LambdaDispatcher kind 24).
 */
class ProgressImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    val squareBounds: RectF
        get() = LambdaDispatcher(this, 24).invoke() as RectF
}
