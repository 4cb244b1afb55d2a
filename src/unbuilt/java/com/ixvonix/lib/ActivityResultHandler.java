/*
 * Activity-result callback whose kind decides how the result is read. Kind 0 treats it as a
 * Boolean photo-capture outcome and reports the stored URI only on success. Any other kind treats
 * it as a List of selected media and passes it on. Both go to the host's callback as a
 * MediaCallback, and a null host or null result is rejected before use.
 */
package com.ixvonix.lib;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.util.List;

public final class ActivityResultHandler implements ActivityResultCallback {
   public final int kind;
   public final PhotoHost owner;

   public ActivityResultHandler(PhotoHost owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onActivityResult(Object result) {
      switch (this.kind) {
      case 0: {
         Boolean taken = (Boolean) result;
         PhotoHost host = this.owner;
         Checks.checkParameter(host, "this$0");
         // A URI is fetched from photoUriFactory and stored on the host before the outcome is
         // checked, so it is replaced even when no photo was taken.
         host.inputUriPhotoTaken = (Uri) host.photoUriFactory.invoke();
         Checks.checkNotNull(taken);
         if (taken) {
            Uri photoUri = host.inputUriPhotoTaken;
            if (photoUri == null) {
               Checks.throwUninitialized("inputUriPhotoTaken");
               throw null;
            }

            ((MediaCallback) host.callback).onPhotoTaken(photoUri);
         }
         return;
      }
      // Kind 1 and the default case handle the result in the same way.
      case 1: {
         List selected = (List) result;
         PhotoHost host = this.owner;
         Checks.checkParameter(host, "this$0");
         Checks.checkNotNull(selected);
         ((MediaCallback) host.callback).onMediaSelected(selected);
         return;
      }
      default: {
         List selected = (List) result;
         PhotoHost host = this.owner;
         Checks.checkParameter(host, "this$0");
         Checks.checkNotNull(selected);
         ((MediaCallback) host.callback).onMediaSelected(selected);
         return;
      }
      }
   }
}
