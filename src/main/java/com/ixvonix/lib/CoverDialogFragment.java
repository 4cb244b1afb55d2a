/*
 * newInstance stores the cover in the arguments, onCreateView inflates CoverBinding, and
 * onViewCreated starts a Glide load into the finished-cover view. Both the tap and a successful
 * load hand their work to CoverRevealRunnable by posting it to the view. That work therefore runs
 * after the current callback has returned.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A painting's cover in a dialog: the placeholder shows until the cover (argument cover, a file
 * path or URL) has loaded, then CoverRevealRunnable (mode 0) puts the loaded cover and its border
 * in its place. A tap closes the dialog (mode 1).
 */
public final class CoverDialogFragment extends BaseDialogFragment {
    /**
     * The argument key under which newInstance stores the cover and onViewCreated reads it back.
     */
    public static final String ARG_COVER = "cover";
    /**
     * Set in onCreateView and null before it.
     */
    public CoverBinding binding;

    public static CoverDialogFragment newInstance(String cover) {
        CoverDialogFragment fragment = new CoverDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_COVER, cover);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CoverBinding.inflate(inflater, container, false);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnClickListener(v -> v.post(new CoverRevealRunnable(this, 1)));
        String cover = getArguments() != null ? getArguments().getString(ARG_COVER) : null;
        // With no cover argument no load starts; the placeholder stays and only the tap to close
        // works.
        if (cover == null) {
            return;
        }
        // Glide.with(this) ties the request to the fragment's lifecycle, so the load stops when
        // the fragment is destroyed.
        Glide.with(this).load(cover).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves the failure to Glide's own handling. No reveal is posted,
                // so the placeholder stays in view.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                if (binding != null) {
                    view.post(new CoverRevealRunnable(CoverDialogFragment.this, 0));
                }
                // Returning false lets Glide set the drawable into ivCoverLoadFinish itself; the
                // posted runnable only changes what is shown.
                return false;
            }
        }).into(binding.ivCoverLoadFinish);
    }
}
