package com.ixvonix.lib

/** One entry of the painting screen's colour-group list: the group's id and colour. */
data class TaskGroupItem(
    @JvmField val id: Int,
    @JvmField val color: Int
)
