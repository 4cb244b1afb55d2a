package com.ixvonix.lib;

import java.util.concurrent.ExecutorService;

import zendesk.core.MediaFileResolver;

/**
 * Pairs a media file resolver with an executor; there is no logic here.
 */
public final class MediaResolverHolder {
	public final MediaFileResolver mediaFileResolver;
    public final ExecutorService executor;

    public MediaResolverHolder(MediaFileResolver mediaFileResolver, ExecutorService executor) {
        this.mediaFileResolver = mediaFileResolver;
        this.executor = executor;
    }
}
