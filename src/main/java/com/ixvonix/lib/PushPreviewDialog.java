package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import kotlin.jvm.functions.Function0;

/**
 * The preview of a pushed task ("extra_task_id", its picture at "extra_task_preview"): the paint
 * button runs callback (opens the task) and closes the dialog; the close button only closes it.
 */
public final class PushPreviewDialog extends DialogFragment {
    public Function0<?> callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_push_preview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String preview = requireArguments().getString("extra_task_preview");
        ImageView image = view.findViewById(R.id.iv_push_preview);
        if (preview != null) {
            Glide.with(this).load(preview).into(image);
        }
        view.findViewById(R.id.tv_push_preview_paint).setOnClickListener(v -> {
            Function0<?> action = callback;
            if (action != null) {
                action.invoke();
            }
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.iv_push_preview_close).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
