package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixvonix.lib.CrashListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * An uncaught exception goes through the app's crash handler (CrashLogHandler, installed by
 * PaintingApplication) into files/crash with its stack trace, and the crash list shows the new
 * file.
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
    public void uncaughtExceptionIsListedWithItsTrace() throws IOException {
        Thread thread = Thread.currentThread();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(thread, new IllegalStateException("boom at paint"));

        CrashListActivity activity = Robolectric.buildActivity(CrashListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CrashListAdapter adapter = (CrashListAdapter) ((RecyclerView) activity.binding.listView).getAdapter();
        assertEquals(1, adapter.items.size());
        String name = (String) adapter.items.get(0);
        assertTrue(name, name.startsWith("IllegalStateException-") && name.endsWith(".txt"));

        String text = new String(Files.readAllBytes(
                new File(new File(context.getFilesDir(), "crash"), name).toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.startsWith("java.lang.IllegalStateException: boom at paint"));
        assertTrue(text.contains("CrashListActivityTest.uncaughtExceptionIsListedWithItsTrace"));
    }
}
