/*
 * Client side of a media browser connection. It builds a platform MediaBrowser for the given
 * service, with root hints that carry a client version, and registers itself on the callback
 * holder whose framework callback the browser uses. The messenger, connection wrapper and session
 * token start null.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.collection.ArrayMap;

public class MediaBrowserHolder {
    public final Context context;
    public final BrowserCallbackHandler handler;
    public Messenger serviceMessenger;
    public ServiceBinderWrapper connection;
    public final Bundle rootHints;
    public final MediaBrowser mediaBrowser;
    public MediaSessionCompat$Token sessionToken;
    /**
     * Subscriptions start in an empty ArrayMap with no preallocated capacity.
     */
    public final ArrayMap subscriptions = new ArrayMap(0);

    public MediaBrowserHolder(Context context, ComponentName service, AnimatedDrawable callbackHolder) {
        this.handler = new BrowserCallbackHandler(this);
        this.context = context;
        rootHints = new Bundle();
        // The root hints passed to the browser carry 1 under extra_client_version.
        rootHints.putInt("extra_client_version", 1);

        // Links the callback holder to this object before its frameworkCallback is handed to the
        // MediaBrowser, which casts it to BrowserConnectionCallback.
        callbackHolder.browserImpl = this;
        mediaBrowser = new MediaBrowser(context, service, (BrowserConnectionCallback) callbackHolder.frameworkCallback, rootHints);
    }
}
