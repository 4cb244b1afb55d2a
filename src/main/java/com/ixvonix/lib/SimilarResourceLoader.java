package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** The similar-pictures list of the finish screen, as a loading/success/error Resource. */
public final class SimilarResourceLoader {
    public final MutableLiveData<Resource> liveData = new MutableLiveData<>();

    /**
     * Which tasks the similar list leaves out: 0 and 1 started tasks, 2 started and excluded
     * tasks, any other value none.
     */
    public int mode;

    /** The same live data under the name that result handlers post to. */
    public final ThemeLoader.ResultLiveData resultData = new ThemeLoader.ResultLiveData(liveData);
}
