package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** A theme's detail (ThemeInfo) as a loading/success/error Resource. */
public final class ThemeLoader {
    public final MutableLiveData<Resource> liveData = new MutableLiveData<>();

    /** The same live data under the name that result handlers post to. */
    public final ResultLiveData resultData = new ResultLiveData(liveData);

    /** Posts results to the loader's live data from any thread. */
    public static final class ResultLiveData {
        private final MutableLiveData<Resource> target;

        ResultLiveData(MutableLiveData<Resource> target) {
            this.target = target;
        }

        public void postResult(Resource resource) {
            target.postValue(resource);
        }
    }
}
