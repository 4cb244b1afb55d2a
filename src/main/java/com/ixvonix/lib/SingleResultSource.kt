package com.ixvonix.lib

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/** RxJava's single source body (Single.create) and its emitter, under the names the callbacks use. */
typealias SingleResultSource<T> = SingleOnSubscribe<T>

typealias ResultEmitter<T> = SingleEmitter<T>
