package com.ixvonix.lib

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * Saves a picture to the gallery as the body of an RxJava Single (Single.create): the emitter
 * gets the saved image's uri, or the error.
 */
interface ImageSaveSource : SingleOnSubscribe<String> {
    fun saveImageToGallery(emitter: SingleEmitter<String>)

    override fun subscribe(emitter: SingleEmitter<String>) {
        saveImageToGallery(emitter)
    }
}
