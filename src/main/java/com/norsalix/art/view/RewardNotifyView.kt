package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Announces a reward: an icon and label by default, or the card image of a card event with its
 * count (setCardCountText).
 */
class RewardNotifyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    @JvmField
    val defaultIconView = ImageView(context)

    @JvmField
    val defaultLabelView = TextView(context)

    @JvmField
    val cardImageView = ImageView(context)

    @JvmField
    val cardCountView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(defaultIconView)
        addView(defaultLabelView)
        addView(cardImageView)
        addView(cardCountView)
    }

    fun setCardCountText(count: Int) {
        cardCountView.text = "x$count"
    }
}
