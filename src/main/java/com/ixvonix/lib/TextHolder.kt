package com.ixvonix.lib

/** A mutable text a callback reads after the caller set it. */
class TextHolder {
    var value: String = ""
}
