/*
 * Feeds LoganSquare mappers hand-built JSON in which bad values come before a good field. An
 * assert on that last field passing shows the parser recovered after each skipped value. An absent
 * field keeps the model's default value.
 */
package com.norsalix.art.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.tasklist.LibraryTaskList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mappers' error paths: a missing field keeps the model's default, a null or a value of the
 * wrong token type is skipped (the default stays) and parsing goes on with the next field.
 */
@RunWith(RobolectricTestRunner.class)
public class MapperErrorPathsTest {

    @Test
    public void moduleKeepsItsDefaultsAndGoesOnPastBadValues() throws Exception {
        // The title is null, the id is an array, extra is a nested unknown, and items is an object
        // where a list belongs. Only banner_img is valid.
        Module module = LoganSquare.parse("{\"title\":null,\"id\":[\"x\",{\"y\":1}],"
                + "\"extra\":{\"a\":[1,{\"b\":2}]},\"items\":{\"id\":\"t1\"},\"banner_img\":\"b.png\"}", Module.class);
        assertEquals("", module.getTitle());
        assertEquals("", module.getId());
        // No type field is given, so the module type keeps its invalid default.
        assertEquals(Module.MODULE_TYPE_INVALID, module.getModuleType());
        assertTrue(module.getItems().isEmpty());
        assertEquals("b.png", module.getModuleImage());
    }

    @Test
    public void deepLinkSkipsAnObjectWhereAKeyBelongs() throws Exception {
        // The object in targetPage is skipped entirely, so catKey after it is still read.
        DeepLinkInfo info = LoganSquare.parse("{\"targetPage\":{\"page\":\"x\"},\"cardKey\":null,\"catKey\":\"animals\"}",
                DeepLinkInfo.class);
        assertEquals("", info.getTargetPage());
        assertEquals("", info.getCardKey());
        assertEquals("animals", info.getCatKey());
        // postKey is absent from the JSON and keeps its empty default.
        assertEquals("", info.getPostKey());
    }

    @Test
    public void aNullListIsEmptyAndTheRestOfTheResponseStays() throws Exception {
        // A null list gives an empty list, and the empty badge_guide object still yields a model.
        LibraryTaskList library = LoganSquare.parse("{\"cate_List\":null,\"badge_guide\":{}}", LibraryTaskList.class);
        assertTrue(library.getTaskList().isEmpty());
        assertNotNull(library.getBadgeGuide());
        assertTrue(LoganSquare.parse("{\"badge_list\":null}", DailyBadgeList.class).getDailyBadgeList().isEmpty());
    }
}
