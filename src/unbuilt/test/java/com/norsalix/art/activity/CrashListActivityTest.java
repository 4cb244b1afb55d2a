package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixvonix.lib.CrashDetailDialog;
import com.ixvonix.lib.CrashListAdapter;
import com.norsalix.art.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * An uncaught exception goes through the app's crash handler into files/crash; the crash list
 * shows the new file, and the crash dialog (opened with the arguments a row click gives it) shows
 * the stack trace.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashListActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        File[] old = new File(context.getFilesDir(), "crash").listFiles();
        if (old != null) {
            for (File file : old) {
                file.delete();
            }
        }
    }

    @Test
    public void uncaughtExceptionIsListedAndItsTraceShown() {
        Thread thread = Thread.currentThread();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread, new IllegalStateException("boom at paint"));

        CrashListActivity activity = Robolectric.buildActivity(CrashListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CrashListAdapter adapter = (CrashListAdapter) ((RecyclerView) activity.binding.listView).getAdapter();
        assertEquals(1, adapter.items.size());
        String name = (String) adapter.items.get(0);
        assertTrue(name, name.startsWith("IllegalStateException-") && name.endsWith(".txt"));

        CrashDetailDialog dialog = new CrashDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putString("crashFileName", name);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "CrashDetailDialog");
        activity.getSupportFragmentManager().executePendingTransactions();
        String text = ((TextView) dialog.requireView().findViewById(R.id.tv_content)).getText().toString();
        assertTrue(text, text.startsWith("java.lang.IllegalStateException: boom at paint"));
        assertTrue(text.contains("CrashListActivityTest.uncaughtExceptionIsListedAndItsTraceShown"));
    }
}
