package com.ixvonix.lib

import io.reactivex.rxjava3.disposables.Disposable

/** An app Cancelable seen as an RxJava Disposable, for the Disposable fields of the screens. */
class CancelHandle(private val cancelable: Cancelable) : Disposable {
    override fun dispose() {
        cancelable.dispose()
    }

    override fun isDisposed(): Boolean = cancelable.isDisposed
}
