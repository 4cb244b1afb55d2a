package com.ixvonix.lib;

import com.norsalix.art.model.GifInfoList;

/**
 * The app's list of animated pictures (gifInfoList) and its published state (gifLiveData: a
 * Resource whose data is the list).
 */
public final class GifHolder {
    public final GifInfoList gifInfoList;
    public final LiveValue<Resource> gifLiveData = new LiveValue<>();

    public GifHolder(GifInfoList gifInfoList) {
        this.gifInfoList = gifInfoList;
    }
}
