package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.norsalix.art.R;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Shows the text of one crash file (files/crash/&lt;crashFileName&gt;, written by the crash
 * handler) in a scrollable, selectable view. Opened from the crash list.
 */
public final class CrashDetailDialog extends AppCompatDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_crash_detail, container, false);
        TextView content = view.findViewById(R.id.tv_content);
        content.setText(readCrash());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /** The file's text, or why it could not be read. */
    private String readCrash() {
        String name = getArguments() != null ? getArguments().getString("crashFileName") : null;
        if (name == null) {
            return "";
        }
        File file = new File(new File(requireContext().getFilesDir(), "crash"), name);
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "Cannot read " + name + ": " + e.getMessage();
        }
    }
}
