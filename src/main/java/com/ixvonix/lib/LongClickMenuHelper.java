package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A painting list's long-click mode: the long-pressed painting's menu and the highlight that
 * dims the rest of the screen while the menu is open.
 */
public final class LongClickMenuHelper {
    private LongClickMenuHelper() {
    }

    /**
     * Opens the long-pressed painting's menu: its detail dialog (preview, continue, restart,
     * delete, share, save) on fragmentManager. onDismiss runs once the dialog is gone.
     * location, index, showImage, bitmap, needTransfer and from describe the painting's place in the
     * list for the menu's entry animation, which this menu does not play.
     */
    public static void showTaskMenu(int[] location, PaintingTaskBrief task, int index, boolean showImage, Bitmap bitmap,
                                    boolean needTransfer, String from, Runnable onDismiss,
                                    FragmentManager fragmentManager, boolean cancelable) {
        TaskDetailDialogFragment dialog = AppUtils.createTaskFragment(task, task.getId());
        dialog.setCancelable(cancelable);
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment fragment) {
                if (fragment == dialog) {
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    onDismiss.run();
                }
            }
        }, false);
        dialog.show(fragmentManager, "task_detail_dialog");
    }

    /**
     * Turns the highlight on or off: the not-highlighted area shows (dimming the screen) and the
     * list stops scrolling while it is on; the long-clicked item and its header are lifted above
     * the dimmed area into view.
     */
    public static void applyHighlight(boolean highlight, View longClickView, View headerView, RecyclerView list,
                                      View notHighlightArea, ViewGroup longClickContainer) {
        notHighlightArea.setVisibility(highlight ? View.VISIBLE : View.GONE);
        list.suppressLayout(highlight);
        float lift = highlight ? longClickContainer.getResources().getDisplayMetrics().density * 8 : 0f;
        if (longClickView != null) {
            longClickView.setTranslationZ(lift);
        }
        if (headerView != null) {
            headerView.setTranslationZ(lift);
        }
    }
}
