package com.ixvonix.lib;

import android.widget.ProgressBar;

/**
 * Binding of a progress bar to its value: model.progress is the value shown; setProgress changes
 * it and the bar.
 */
public final class ProgressBinding {
    /** The bound value. */
    public static final class Model {
        public float progress;
    }

    public final Model model = new Model();
    public final ProgressBar progressBar;

    public ProgressBinding(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void setProgress(float progress) {
        model.progress = progress;
        progressBar.setProgress((int) progress);
    }
}
