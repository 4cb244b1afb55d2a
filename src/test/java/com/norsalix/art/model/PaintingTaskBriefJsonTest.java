/*
 * Round-trips PaintingTaskBrief through LoganSquare, both alone and inside the generic ResultData
 * envelope. On the way it checks the getters derived from the parsed fields. The envelope needs a
 * ParameterizedType so that the mapper knows ResultData's type argument at runtime.
 */
package com.norsalix.art.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.ParameterizedType;
import com.norsalix.art.request.ResultData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaintingTaskBriefJsonTest {

    /**
     * The unknown field holds nested arrays that the mapper must skip without losing the fields
     * before it.
     */
    private static final String BRIEF = "{\"id\":\"t1\",\"date\":\"2023-06-15\",\"type\":1,"
            + "\"preview\":\"p.png\",\"preview_finish\":\"f.png\",\"theme_key\":\"k\","
            + "\"theme_name\":\"Halloween 2023\",\"module_key\":\"m\",\"living\":true,"
            + "\"sub_script\":6,\"is_collect\":1,\"blind\":1,\"diamond_price\":30,"
            + "\"daily_time\":1686787200,\"unknown\":{\"nested\":[1,2]}}";

    @Test
    public void briefSurvivesParseSerializeParse() throws Exception {
        PaintingTaskBrief first = LoganSquare.parse(BRIEF, PaintingTaskBrief.class);
        assertEquals("t1", first.getId());
        // The month is taken from the date field as two digits.
        assertEquals("06", first.getDateMonth());
        assertTrue(first.isWallPaper());
        assertTrue(first.isLivingPicture());
        assertTrue(first.isBlind());
        assertTrue(first.isCertainTask("Halloween"));
        // With these arguments getPreview returns the finished preview, not the plain one.
        assertEquals("f.png", first.getPreview(true, false));
        assertEquals(1686787200L, first.getDailyTime());

        PaintingTaskBrief second = LoganSquare.parse(LoganSquare.serialize(first), PaintingTaskBrief.class);
        // Equality after the trip shows that every mapped field was written out and read back.
        assertEquals(first, second);
    }

    @Test
    public void resultEnvelopeCarriesTheListThroughItsTypeArgument() throws Exception {
        String json = "{\"data\":{\"list\":[" + BRIEF + ",7,{\"id\":\"t2\"}]},\"errorCode\":0,\"errorMsg\":\"ok\"}";
        // The anonymous subclass is what keeps the generic type argument available at runtime.
        ParameterizedType<ResultData<PaintingTaskBriefList>> type =
                new ParameterizedType<ResultData<PaintingTaskBriefList>>() { };

        ResultData<PaintingTaskBriefList> result = LoganSquare.parse(json, type);

        // The number in the list is not an object and is dropped.
        assertEquals(2, result.data.getFullList().size());
        assertEquals("t2", result.data.getFullList().get(1).getId());
        assertEquals("ok", result.errorMsg);
        // Serializing needs the same type object, so the list is written with its element mapper.
        ResultData<PaintingTaskBriefList> again = LoganSquare.parse(LoganSquare.serialize(result, type), type);
        assertEquals(result.data, again.data);
        // t2 had no living field, so it reads false after the round trip.
        assertFalse(again.data.getFullList().get(1).isLivingPicture());
    }
}
