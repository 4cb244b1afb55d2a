/*
 * Tests FileUtils.unzip on a zip written here with a directory entry followed by a file entry
 * inside that directory. It then checks that FileUtils.exists and FileUtils.readText find the file
 * under the target folder with the same bytes.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A task's animation zip is unpacked into its folder and its config read back as text. */
    @Test
    public void unzippedAnimConfigReadsBack() throws Exception {
        File zip = tmp.newFile("anim.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The directory entry comes first, so unzip meets "frames/" as its own entry before
            // the file inside it.
            out.putNextEntry(new ZipEntry("frames/"));
            out.putNextEntry(new ZipEntry("frames/config.json"));
            out.write("{\"fps\":24}".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        File folder = tmp.newFolder("anim");

        FileUtils.unzip(zip.getPath(), folder.getPath());

        // The file's path is the target folder plus its entry name.
        String config = new File(folder, "frames/config.json").getPath();
        assertTrue(FileUtils.exists(config));
        assertEquals("{\"fps\":24}", FileUtils.readText(config));
    }
}
