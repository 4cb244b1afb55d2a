package com.ixvonix.lib;

/**
 * A picture the user asks to upload to the shared gallery. source names what started the upload
 * (for example "click_upload_button"); it goes with the request through the log-in.
 */
public final class UgcResourceUpload {
    public String source;
}
