package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixvonix.lib.CrashDetailDialog;
import com.ixvonix.lib.CrashListAdapter;
import com.norsalix.art.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

/**
 * The crash list shows the files under files/crash, newest first, and a click on a row
 * (CardClickListener, handler kind 17) opens the crash dialog on that file's text.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashListScreenTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private void writeCrash(String name, String text, long time) throws IOException {
        File file = new File(new File(context.getFilesDir(), "crash"), name);
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        file.setLastModified(time);
    }

    @Test
    public void listsCrashFilesNewestFirstAndOpensTheirText() throws IOException {
        writeCrash("NullPointerException-2026-01-01-10-00-00.txt", "java.lang.NullPointerException\n\tat A.b(A.java:1)", 1000L);
        writeCrash("IllegalStateException-2026-01-02-10-00-00.txt", "java.lang.IllegalStateException: late", 5000L);

        CrashListActivity activity = Robolectric.buildActivity(CrashListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CrashListAdapter adapter = (CrashListAdapter) ((RecyclerView) activity.binding.listView).getAdapter();
        assertEquals(Arrays.asList("IllegalStateException-2026-01-02-10-00-00.txt",
                "NullPointerException-2026-01-01-10-00-00.txt"), adapter.items);

        RecyclerView list = (RecyclerView) activity.binding.listView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        CrashDetailDialog dialog = (CrashDetailDialog) activity.getSupportFragmentManager().findFragmentByTag("CrashDetailDialog");
        TextView content = dialog.requireView().findViewById(R.id.tv_content);
        assertEquals("java.lang.NullPointerException\n\tat A.b(A.java:1)", content.getText().toString());
    }
}
