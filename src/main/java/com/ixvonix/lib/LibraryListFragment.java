package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The library tab's list: it keeps the task the user opened last, so that coming back the video
 * autoplay resumes at that row (videoAutoPlayManager, set up with the list).
 */
public class LibraryListFragment extends Fragment {
    /** The category names of the library's flow page (see ModelConstants.categoryNames). */
    public static final List<?> CATEGORIES = (List<?>) ModelConstants.categoryNames.getValue();

    public ScrollHelper videoAutoPlayManager;
    private String currentTaskId;

    public String getCurrentTaskId() {
        return currentTaskId;
    }

    public void setCurrentTaskId(String taskId) {
        this.currentTaskId = taskId;
    }
}
