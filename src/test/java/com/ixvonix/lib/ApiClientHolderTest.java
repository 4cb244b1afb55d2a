package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.tasklist.LibraryTaskList;
import com.norsalix.stubs.content.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's content API client (ApiClientHolder's CommonApi, Retrofit with the LoganSquare
 * converter) against the stand-in content server, which art.api.host points every API host at.
 * Waits here until the API cycle (CommonApi, the theme models, AppUtils, MultiTaskCallback) is in
 * the build.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientHolderTest {

    private ContentServer server;
    private CommonApi api;

    @Before
    public void setUp() throws Exception {
        server = ContentServer.start();
        api = ApiClientHolder.instance.getApi();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void categoryListAndOnePageOfACategoryComeFromTheServer() throws Exception {
        ResultData<LibraryTaskList> categories = api.getLibraryTaskList(LibraryTaskData.DEFAULT_KEY, MatrixWriter.LIVE)
                .execute().body();
        List<String> keys = new ArrayList<>();
        for (LibraryTaskData category : categories.data.getTaskList()) {
            keys.add(category.getKey());
        }
        assertEquals(List.of("animals", "nature", "Themes"), keys);

        // Page 2 of size 1 is the category's second painting, with its preview on the same server.
        PaintingTaskBriefList page = MatrixWriter.requestList(api, "animals", 2, 1).execute().body().data;
        assertEquals(1, page.getFullList().size());
        PaintingTaskBrief brief = page.getFullList().get(0);
        assertEquals("fish_01", brief.getId());
        assertTrue(brief.getPreview(false, false).startsWith(server.host()));
    }

    @Test
    public void unknownKeysGiveEmptyAnswers() throws Exception {
        ResultData<PaintingTaskBriefList> page = api.getPaintingTaskList("no_such_category", 1, 20, MatrixWriter.LIVE, false)
                .execute().body();
        assertEquals(0, page.errorCode);
        assertTrue(page.data.getFullList().isEmpty());

        ThemeInfo theme = api.getThemeInfoByThemeKey("no_such_theme").execute().body().data;
        assertNull(theme.getTheme());
    }
}
