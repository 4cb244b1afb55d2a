/*
 * Holds an error code, a message and a PushList payload, all empty by default.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class PushMsgItem(
    var errorCode: Int = 0,
    var errorMsg: String = "",
    var data: PushList = PushList()
)
