package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The Bible quote the painting screen shows while a picture is painted: quoteData publishes it
 * once QuoteLoader read it from the preferences (prefBibleQuote).
 */
class BibleQuoteViewModel : ViewModel() {
    @JvmField
    val quoteData = MutableLiveData<String?>()

    companion object {
        /** The quote kept in the preferences, empty when none was received. */
        @JvmStatic
        fun getBibleQuote(): String = Prefs.getString("prefBibleQuote", "") ?: ""
    }
}
