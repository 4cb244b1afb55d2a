/*
 * Dialog that prompts the user about push notifications, styled with the BottomSheetDialog theme.
 * onCreateView inflates the layout, checks that every required child exists and builds a
 * PushGuideBinding. onViewCreated makes the dialog non-cancelable, wires the enable area, deny
 * text and close icon to PushGuideClickListener kinds 0 to 2, prepares an endless up-and-down
 * animator for the notification icon, schedules PushGuidePulseTask after 800 ms and logs a show
 * event. onDestroyView cancels the animator.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class PushAnimationGuideDialogFragment extends BaseDialogFragment {

    public GuideViewModel viewModel;
    public PushGuideCallback callback;
    /**
     * Set in onCreateView; onViewCreated reads it and fails if it is still null.
     */
    public PushGuideBinding binding;
    /**
     * Created in onViewCreated but not started there; onDestroyView cancels it when it exists.
     */
    public ObjectAnimator pulseAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, combined here with the BottomSheetDialog
        // theme.
        setStyle(1, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.requireNotNullParam(inflater, "inflater");
        // attachToRoot is false, so the dialog attaches the view itself and the inflated root is
        // returned below.
        View view = inflater.inflate(R.layout.dialog_push_animation_guide, container, false);
        // i always holds the id currently being looked up, so the failure path can name the first
        // view that is missing.
        int i = R.id.iv_close;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (ivClose != null) {
            i = R.id.iv_content;
            AppCompatImageView ivContent = (AppCompatImageView) ViewBindings.findChildViewById(view, i);

            // Every lookup must succeed, including views the binding does not keep, such as
            // iv_content and tv_title; any null falls through to the error path.
            if (ivContent != null) {
                i = R.id.iv_notification;
                AppCompatImageView ivNotification = (AppCompatImageView) ViewBindings.findChildViewById(view, i);

                if (ivNotification != null) {
                    i = R.id.tv_deny;
                    AppCompatTextView tvDeny = (AppCompatTextView) ViewBindings.findChildViewById(view, i);

                    if (tvDeny != null) {
                        i = R.id.tv_desc;
                        AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(view, i);

                        if (tvDesc != null) {
                            i = R.id.tv_enable_now;
                            AppCompatTextView tvEnableNow = (AppCompatTextView) ViewBindings.findChildViewById(view, i);

                            if (tvEnableNow != null) {
                                i = R.id.tv_title;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);

                                if (tvTitle != null) {
                                    i = R.id.view_enable;
                                    ConstraintLayout viewEnable = (ConstraintLayout) ViewBindings.findChildViewById(view, i);

                                    if (viewEnable != null) {
                                        // Constructor order is root, close icon, notification
                                        // icon, deny text and enable layout, followed by 3.
                                        this.binding = new PushGuideBinding((ConstraintLayout) view, ivClose, ivNotification, tvDeny, viewEnable, 3);
                                        Checks.requireNotNullResult((ConstraintLayout) view, "getRoot(...)");
                                        return (ConstraintLayout) view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The message names the resource in i in its
        // package:id/name form, so a missing tv_deny names that id.
        String resourceName = view.getResources().getResourceName(i);
        NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw e;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The animator repeats without end, so it is cancelled here; a null field means
        // onViewCreated never created it.
        Animator animator = this.pulseAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.requireNotNullParam(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Blocks dismissal by back press and by touching outside the dialog.
        setCancelable(false);
        // Each step re-reads this.binding and fails if it is null; nothing here changes the field
        // between reads, so the first check decides.
        PushGuideBinding binding = this.binding;

        if (binding != null) {
            PushGuideClickListener l = new PushGuideClickListener(this, 0);
            ((ConstraintLayout) binding.enableLayout).setOnClickListener(l);
            binding = this.binding;

            if (binding != null) {
                l = new PushGuideClickListener(this, 1);
                ((AppCompatTextView) binding.denyView).setOnClickListener(l);
                binding = this.binding;

                if (binding != null) {
                    l = new PushGuideClickListener(this, 2);
                    ((AppCompatImageView) binding.closeView).setOnClickListener(l);
                    binding = this.binding;

                    if (binding != null) {
                        View ivNotification = (AppCompatImageView) binding.notificationView;
                        float translationY = ivNotification.getTranslationY();
                        // Runs from the icon's current translationY to 50 px; for example,
                        // starting at 0 the icon moves 50 px down.
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ivNotification, "translationY", new float[]{translationY, 50.0f});
                        objectAnimator.setDuration(1500L);
                        // -1 is ValueAnimator.INFINITE and 2 is REVERSE, so the icon moves down
                        // and back up forever, each leg taking 1500 ms.
                        objectAnimator.setRepeatCount(-1);
                        objectAnimator.setRepeatMode(2);
                        // Stored so onDestroyView can cancel it; it is not started in this method.
                        this.pulseAnimator = objectAnimator;
                        binding = this.binding;

                        if (binding != null) {
                            // PushGuidePulseTask kind 26 is posted to the icon's message queue to
                            // run after 800 ms.
                            Runnable l2 = new PushGuidePulseTask(this, 26);
                            ((AppCompatImageView) binding.notificationView).postDelayed(l2, 800L);

                            // The push_prompt_show event is logged only after every binding check
                            // has passed.
                            Analytics.logEvent(AnalyticsDefaults.INSTANCE, "push_prompt_show");
                            return;
                        }
                        // throw null raises NullPointerException if fail returns, so no path
                        // continues with a null binding.
                        Checks.fail("binding");
                        throw null;
                    }
                    Checks.fail("binding");
                    throw null;
                }
                Checks.fail("binding");
                throw null;
            }
            Checks.fail("binding");
            throw null;
        }
        Checks.fail("binding");
        throw null;
    }

    /** The icon's bounce, started 800 ms after the view is created (TaskRunnable kind 26). */
    public ObjectAnimator getAnimator() {
        // Returns null until onViewCreated has created the animator.
        return pulseAnimator;
    }
}
