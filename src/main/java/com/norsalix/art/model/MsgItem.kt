package com.norsalix.art.model

/**
 * The message part of a push-test item; the push-test screen sends msgContent when it registers a
 * message. PushItem's mapper does not read or write it.
 */
data class MsgItem(
    var msgContent: String = ""
)
