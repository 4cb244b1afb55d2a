package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

/**
 * What a tap on an upload button acts on (ClickDispatchListener kind 27): the screen holding the
 * button and the upload it asks for. Signed out, the tap asks the user to log in first.
 */
public final class UploadButtonClickHandler {
    public final FragmentActivity activity;
    public final UgcResourceUpload uploadRequest;

    public UploadButtonClickHandler(FragmentActivity activity, UgcResourceUpload uploadRequest) {
        this.activity = activity;
        this.uploadRequest = uploadRequest;
    }
}
