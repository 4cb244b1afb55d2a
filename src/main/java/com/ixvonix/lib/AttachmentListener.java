package com.ixvonix.lib;

/** Clicks on the attachment menu of a chat screen. */
public interface AttachmentListener {
    void onSelectDocumentClicked();

    void onSelectMediaClicked();

    void onTakePhotoClicked();
}
