package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Publishes the kept Bible quote in viewModel (launched on its scope). */
class QuoteLoader(val viewModel: BibleQuoteViewModel, val continuation: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        viewModel.quoteData.postValue(BibleQuoteViewModel.getBibleQuote())
        return Unit
    }
}
