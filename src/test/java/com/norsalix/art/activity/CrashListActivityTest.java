package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.CrashDetailDialog;
import com.ixvonix.lib.CrashListAdapter;
import com.norsalix.art.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Uncaught exceptions go through the app's crash handler (CrashLogHandler, installed by
 * PaintingApplication) into files/crash with their stack traces; the crash list shows the files
 * newest first, and a tap on a row (CardClickListener, handler kind 17) opens the crash dialog on
 * that file's text.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashListActivityTest {

    @Test
    public void uncaughtExceptionsAreListedNewestFirstAndOpenWithTheirTrace() throws Exception {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        handler.uncaughtException(Thread.currentThread(), new NullPointerException("boom at paint"));
        // A second later, so that the files' times (and names) differ.
        Thread.sleep(1100);
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("late"));

        CrashListActivity activity = Robolectric.buildActivity(CrashListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<?> names = ((CrashListAdapter) ((RecyclerView) activity.binding.listView).getAdapter()).items;
        assertEquals(2, names.size());
        assertTrue(names.toString(), ((String) names.get(0)).startsWith("IllegalStateException-"));
        assertTrue(names.toString(), ((String) names.get(1)).startsWith("NullPointerException-"));

        RecyclerView list = (RecyclerView) activity.binding.listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        CrashDetailDialog dialog = (CrashDetailDialog) activity.getSupportFragmentManager().findFragmentByTag("CrashDetailDialog");
        String text = ((TextView) dialog.requireView().findViewById(R.id.tv_content)).getText().toString();
        assertTrue(text, text.startsWith("java.lang.NullPointerException: boom at paint"));
        assertTrue(text.contains("CrashListActivityTest.uncaughtExceptionsAreListedNewestFirstAndOpenWithTheirTrace"));
    }
}
