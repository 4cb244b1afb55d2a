package com.ixvonix.lib;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

/** Launches the pickers of a chat screen: documents, media and the camera. */
public class PhotoHost {
    public ActivityResultLauncher<String[]> documentPicker;
    public ActivityResultLauncher<String> mediaPicker;
    public ActivityResultLauncher<Uri> photoTaker;

    public void pickMedia() {
        if (mediaPicker != null) {
            mediaPicker.launch("image/*");
        }
    }

    public void takePhoto(Uri uri) {
        if (photoTaker != null) {
            photoTaker.launch(uri);
        }
    }
}
