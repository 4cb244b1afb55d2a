package com.ixvonix.lib;

import android.content.Context;
import android.widget.Toast;

/**
 * Builds toasts; callers call show() on the result. duration is Toast.LENGTH_SHORT (0) or
 * Toast.LENGTH_LONG (1). makeToast and make are other names for makeText.
 */
public final class ToastHelper {
    /** kotlinx.coroutines' key of a context's Job, under the name some callers read. */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> key = kotlinx.coroutines.Job.Key;

    public ToastHelper() {
    }

    /**
     * A toast of text. A gravity other than 0 (Gravity.NO_GRAVITY) places the toast there; 0 keeps
     * the system's place.
     */
    public static Toast makeText(Context context, CharSequence text, int duration, int gravity) {
        Toast toast = Toast.makeText(context, text, duration);
        if (gravity != 0) {
            toast.setGravity(gravity, 0, 0);
        }
        return toast;
    }

    /** A toast of the string resource resId. */
    public static Toast makeText(int resId, Context context, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    public static Toast makeToast(Context context, CharSequence text, int duration, int gravity) {
        return makeText(context, text, duration, gravity);
    }

    public static Toast makeToast(int resId, Context context, int duration) {
        return makeText(resId, context, duration);
    }

    public static Toast make(Context context, CharSequence text, int duration, int gravity) {
        return makeText(context, text, duration, gravity);
    }

    /**
     * The painting screen for brief, opened from a module page: the task id with the module's key
     * and type ("from" is "module"). The screen is named by class name, as it is built later.
     */
    public static android.content.Intent createIntent(Context context, int moduleType, String moduleKey,
            com.norsalix.art.model.PaintingTaskBrief brief) {
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(context, "com.norsalix.art.activity.PaintingTaskActivity");
        intent.putExtra("extra_id", brief.getId());
        intent.putExtra("from", "module");
        intent.putExtra("extra_module_key", moduleKey);
        intent.putExtra("extra_module_type", moduleType);
        return intent;
    }
}
