package com.norsalix.art.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The painting screen's music switch: shows whether the painting's music plays. */
class PlayMusicButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var playing = false
        set(value) {
            field = value
            isSelected = value
        }
}
