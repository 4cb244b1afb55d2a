package com.norsalix.art.model

/** The paint bucket's state on a painting: autoPainting while it fills a group, alreadyUseBucket once used. */
class PaintBuckInfo {
    var autoPainting = false
    var alreadyUseBucket = false
}
