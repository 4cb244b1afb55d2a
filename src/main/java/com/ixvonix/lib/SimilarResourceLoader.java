package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** The similar-pictures list of the finish screen, as a loading/success/error Resource. */
public final class SimilarResourceLoader {
    public final MutableLiveData<Resource> liveData = new MutableLiveData<>();
}
