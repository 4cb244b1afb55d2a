package com.norsalix.art.activity

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Lays out the painting screen's colour-group chips in one row (or, in landscape, one column, as
 * PaintingTaskActivity sets the orientation).
 */
class GroupIdLayoutManager(context: Context) : LinearLayoutManager(context)
