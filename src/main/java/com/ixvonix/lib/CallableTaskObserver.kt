package com.ixvonix.lib

/**
 * Subscribes a single-result observer to a CallableTask: it hears onSuccess with the value, or
 * onError, on the task's observeOn executor.
 */
fun CallableTask.subscribe(observer: ItemClickListener<Any?>) {
    subscribe(ValueConsumer { result ->
        resultExecutor.execute {
            if (result is Throwable) observer.onError(result) else observer.onSuccess(result)
        }
    })
}
