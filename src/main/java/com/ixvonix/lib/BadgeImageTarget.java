/*
 * Glide target whose behaviour is chosen by mode when a bitmap arrives. Mode 0 hands the bitmap to
 * FileUtils.saveImageToGallery and shows a completion toast; if saving throws, it records the
 * exception and shows a failure toast instead. Any other mode crops the bitmap into a 720 by 360
 * banner with a rounded cut along its bottom and sets it on the activity's ivBanner. onLoadFailed
 * shows the failure toast only in mode 0. The activity must be an AppCompatActivity for mode 0 and
 * a ThemeDetailActivity otherwise, or the casts throw.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.activity.ThemeDetailActivity;

public final class BadgeImageTarget extends CustomTarget {
    
    /**
     * 0 selects the save path; every other value selects the banner path.
     */
    public final int mode;
    public final Activity activity;
    
    public BadgeImageTarget(Activity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    private final void clearDownloadPlaceholder(Drawable drawable) {}

    private final void clearBannerPlaceholder(Drawable drawable) {}
    
    @Override
    public final void onLoadCleared(Drawable drawable) {
        int currentMode = this.mode;
        
    }
    
    @Override
    public void onLoadFailed(Drawable drawable) {
        int mode = this.mode;
        switch (mode) {
            case 0 -> {
                super.onLoadFailed(drawable);
                int resourceValue = ResourceHolder.value;
                ToastHelper.makeText(StringIds.toast_message_download_fail, this.activity, 0).show();
            }
            default -> super.onLoadFailed(drawable);
        }
    }
    
    @Override
    public final void onResourceReady(Object res, Transition transition) {
        int mode = this.mode;
        Activity activity = this.activity;
        switch (mode) {
            case 0 -> {
                // The resource is cast to Bitmap, so the request must load a bitmap.
                Bitmap bitmap = (Bitmap)res;
                try {
                    FileUtils.INSTANCE.saveImageToGallery(((AppCompatActivity)activity).getContentResolver(), bitmap, "Badge Quest", activity.getString(StringIds.app_name));
                    activity.runOnUiThread(new ActivityRunnable(activity, 1));
                    int resourceValue = ResourceHolder.value;
                    ToastHelper.makeText(StringIds.toast_message_download_complete, activity, 0).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A draw from 0 up to but not including 100 is always below 100, so every
                    // caught exception is recorded.
                    if (100 > RandomSampler.random.nextInt(0, 100)) {
                        FirebaseCrashlytics.getInstance().recordException((Throwable)e);
                    }
                    
                    int resourceValue = ResourceHolder.value;
                    ToastHelper.makeText(StringIds.toast_message_download_fail, activity, 0).show();
                }
                
            }
            default -> {
                Bitmap bitmap = (Bitmap)res;
                Bitmap bannerBitmap = Bitmap.createBitmap(720, 360, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bannerBitmap);
                // Crop a centered 2:1 band from the source image.
                int top = (bitmap.getHeight() / 2 - bitmap.getWidth() / 4);
                // Example: a 1000 by 1600 bitmap gives top 800 minus 250, so rows 550 to 1050 are
                // scaled into the 720 by 360 banner.
                canvas.drawBitmap(bitmap, new Rect(0, top, bitmap.getWidth(), top + bitmap.getWidth() / 2), new Rect(0, 0, bannerBitmap.getWidth(), bannerBitmap.getHeight()), new Paint());
                float radius = ActivityIntents.dpToPx(10.0F);
                // The rectangle reaches radius past the bottom so its lower corners fall outside
                // the bitmap; clearing it erases a strip radius high whose top corners are
                // rounded.
                RectF bottomRect = new RectF(0.0F, (float)bannerBitmap.getHeight() - radius, (float)bannerBitmap.getWidth(), (float)bannerBitmap.getHeight() + radius);
                Paint clearPaint = new Paint();
                clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                canvas.drawRoundRect(bottomRect, radius, radius, clearPaint);
                AppCompatImageView ivBanner = ((ThemeDetailActivity)activity).ivBanner;
                ivBanner.setImageBitmap(bannerBitmap);
            }
        }
        
    }
}
