package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A request for the tasks recommended after a given task (id is the resource key sent to the
 * server). With an enabled experiment, placeholder items go into the list every
 * placeholderInterval items after placeholderOffset. result receives the Resource of the load.
 */
public final class RecommendRequest {
    public final String id;
    public final ExperimentConfig experiment;
    public final int placeholderOffset;
    public final int placeholderInterval;
    public final MutableLiveData<Resource> result = new MutableLiveData<>();

    public RecommendRequest(String id, ExperimentConfig experiment, int placeholderOffset, int placeholderInterval) {
        this.id = id;
        this.experiment = experiment;
        this.placeholderOffset = placeholderOffset;
        this.placeholderInterval = placeholderInterval;
    }
}
