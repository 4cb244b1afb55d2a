/*
 * Runs one deferred call on a y5 host with the given ad metadata, and the constructor's kind picks
 * which static y5 method receives both. Kind 0 calls B and every other value calls y.
 */
package com.ixvonix.lib;

import com.inmobi.ads.AdMetaInfo;

public final class AdMetaInfoTask implements Runnable {
    public final int kind;
    public final com.inmobi.media.y5 host;
    public final AdMetaInfo metaInfo;

    public AdMetaInfoTask(com.inmobi.media.y5 host, AdMetaInfo metaInfo, int kind) {
        this.kind = kind;
        this.host = host;
        this.metaInfo = metaInfo;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.inmobi.media.y5.B(this.host, this.metaInfo);
            } break;
            default: {
                com.inmobi.media.y5.y(this.host, this.metaInfo);
            }
        }
    }
}
