package com.tonyodev.fetch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.norsalix.stubs.content.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** A painting's content download from the content server to storage, as the app runs it through Fetch. */
@RunWith(RobolectricTestRunner.class)
public class FetchDownloadTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ContentServer server;
    private Fetch fetch;
    private Download completed;
    private Error error;

    @Before
    public void setUp() throws Exception {
        File catalogue = tmp.newFolder("catalogue");
        Files.copy(new File("stubs/catalogue/catalogue.json").toPath(), new File(catalogue, "catalogue.json").toPath());
        File content = new File(catalogue, "content/cat_01");
        content.mkdirs();
        Files.write(new File(content, "config").toPath(), "{\"id\":\"cat_01\"}".getBytes(StandardCharsets.UTF_8));
        server = ContentServer.start(catalogue);
        Context context = ApplicationProvider.getApplicationContext();
        fetch = Fetch.Impl.getInstance(new FetchConfiguration.Builder(context).setNamespace("test").build());
        fetch.addListener(new AbstractFetchListener() {
            @Override
            public void onCompleted(Download download) {
                completed = download;
            }

            @Override
            public void onError(Download download, Error e, Throwable throwable) {
                error = e;
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        fetch.close();
        server.stop();
    }

    @Test
    public void downloadsThePaintingContentZipAndReportsCompletion() throws Exception {
        File target = new File(ApplicationProvider.<Context>getApplicationContext().getFilesDir(), "tasks/cat_01/content.zip");
        fetch.enqueue(new Request(server.host() + "/content/cat_01/content.zip", target.getPath()), null, null);
        waitForResult();

        assertNotNull(completed);
        assertEquals(Status.COMPLETED, completed.getStatus());
        assertEquals(target.length(), completed.getDownloaded());
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(target))) {
            ZipEntry entry = zip.getNextEntry();
            assertEquals("config", entry.getName());
            assertEquals("{\"id\":\"cat_01\"}", new String(zip.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void anUnknownPaintingReportsAnError() throws Exception {
        File target = new File(tmp.getRoot(), "nothing.zip");
        fetch.enqueue(new Request(server.host() + "/content/no_such_painting/content.zip", target.getPath()), null, null);
        waitForResult();

        assertEquals(Error.REQUEST_NOT_SUCCESSFUL, error);
        assertFalse(target.exists());
        assertTrue(completed == null);
    }

    /** The listeners run on the main looper, as in the app. */
    private void waitForResult() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (completed == null && error == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
