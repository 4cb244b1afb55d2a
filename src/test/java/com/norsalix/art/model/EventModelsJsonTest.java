/*
 * Parses the event, achievement, puzzle and discover JSON models with LoganSquare and checks that
 * each comes back equal after serializing and parsing again. The same event list is then placed in
 * EventCache.eventList, so Event's banner check can see the online events. A third test checks
 * that FuriousRacingEventInfo's progress is saved to prefs and read back.
 */
package com.norsalix.art.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixvonix.lib.EventCache;
import com.norsalix.art.request.ResultData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EventModelsJsonTest {

    /**
     * The card list holds card c1, which ends at 2, and entry p0 of type 2. The theme list holds
     * p1, which starts at 1 with no end, and a second entry with id c1 and type 3.
     */
    private static final String EVENTS = "{\"card_event_list\":["
            + "{\"id\":\"c1\",\"type\":1,\"name\":\"Card\",\"desc\":\"d\",\"banner\":\"b.png\",\"start_at\":1,\"end_at\":2,\"map_preview\":\"m.png\"},"
            + "{\"id\":\"p0\",\"type\":2}],"
            + "\"theme_event_list\":[{\"id\":\"p1\",\"type\":2,\"start_at\":1},{\"id\":\"c1\",\"type\":3}]}";

    @Test
    public void eventAchievementPuzzleAndDiscoverModelsSurviveParseSerializeParse() throws Exception {
        EventItemList events = LoganSquare.parse(EVENTS, EventItemList.class);
        // A puzzle in the card list is dropped from the card events; a card wins a shared id.
        assertEquals(1, events.getCardEventList().size());
        // Each id is counted once in the full list: c1, p0 and p1.
        assertEquals(3, events.getAllEventList().size());
        // Type 1 shows that the shared id c1 resolves to the card entry and not to the theme entry
        // of type 3.
        assertEquals(1, events.find("c1").getType());
        assertEquals(EventState.END, events.find("c1").getEventState());
        // p1 has a start and no end, so it counts as running.
        assertEquals(EventState.IN_PROGRESS, events.find("p1").getEventState());
        // The round-trip check relies on the model's equals covering the parsed fields.
        assertEquals(events, LoganSquare.parse(LoganSquare.serialize(events), EventItemList.class));

        EventAllItemList all = LoganSquare.parse("{\"event_list\":[{\"id\":\"x\",\"type\":3}]}", EventAllItemList.class);
        assertEquals(all, LoganSquare.parse(LoganSquare.serialize(all), EventAllItemList.class));

        ItemAchievementInfo achievement = LoganSquare.parse(
                "{\"achievementName\":\"n\",\"achievementKey\":\"k\",\"tagName\":\"t\",\"tagKey\":\"tk\",\"resKey\":\"r\"}",
                ItemAchievementInfo.class);
        assertEquals("tk", achievement.getTagKey());
        assertEquals(achievement, LoganSquare.parse(LoganSquare.serialize(achievement), ItemAchievementInfo.class));

        // The number 5 in res_list is not an object and is skipped, which leaves two entries.
        PuzzleEventResponse response = LoganSquare.parse(
                "{\"event\":{\"id\":\"pz\",\"res_list\":[{\"id\":\"t1\"},5,{\"id\":\"t2\"}]}}", PuzzleEventResponse.class);
        PuzzleEventInfo puzzle = response.getPuzzleEventInfo();
        assertTrue(puzzle.isFromServer());
        assertEquals(2, puzzle.getResList().size());
        // After the whole response is serialized and parsed again, the id and resource list
        // survive and the save info keeps its default flag.
        PuzzleEventInfo again = LoganSquare.parse(LoganSquare.serialize(response), PuzzleEventResponse.class).getPuzzleEventInfo();
        assertEquals("pz", again.getId());
        assertEquals(puzzle.getResList(), again.getResList());
        assertFalse(again.getPuzzleEventSaveInfo().getUnlockFirstPic());

        // An empty luckFlopImgList object must still survive the round trip.
        DiscoverDataInfo discover = LoganSquare.parse("{\"luckFlopImgList\":{}}", DiscoverDataInfo.class);
        assertEquals(discover, LoganSquare.parse(LoganSquare.serialize(discover), DiscoverDataInfo.class));
    }

    @Test
    public void bannerShowsHardCodedEventsAndOnlineEventsInProgress() throws Exception {
        ResultData<EventItemList> cached = new ResultData<>();
        cached.data = LoganSquare.parse(EVENTS, EventItemList.class);
        // The cache must hold the list before any banner check, since the checks on online events
        // read it.
        EventCache.eventList.setValue(cached);

        assertTrue(Event.Companion.canShowOnBanner(Event.Companion.getPRINCESS_EVENT().getKey()));
        assertFalse(Event.Companion.canShowOnBanner(Event.Companion.getXMAS_KEY().getKey()));
        assertTrue(Event.Companion.canShowOnBanner("p1"));
        // The card event ended at second 2.
        assertFalse(Event.Companion.canShowOnBanner("c1"));
        // An id that is neither hard-coded nor in the cache is refused.
        assertFalse(Event.Companion.canShowOnBanner("unknown"));
    }

    @Test
    public void furiousRacingProgressIsSavedAndReadBack() {
        FuriousRacingEventInfo info = FuriousRacingEventInfo.loadFromPrefs();
        info.updateTaskIdList(Collections.singletonList("t1"));
        // Six tasks, t0 to t5, are recorded as done after the task list is set to t1 alone.
        for (int i = 0; i < 6; i++) {
            info.recordTaskDone("t" + i);
        }
        // Recording t0 a second time is a duplicate and must leave the saved state readable.
        info.recordTaskDone("t0");

        FuriousRacingEventInfo saved = FuriousRacingEventInfo.loadFromPrefs();
        assertTrue(saved.isFinishedAllTasks());
        assertEquals(Collections.singletonList("t1"), saved.getTaskIdList());
        // The companion getter hands back the same instance on each call.
        assertSame(FuriousRacingEventInfo.Companion.getFuriousRacingEventInfo(), FuriousRacingEventInfo.Companion.getFuriousRacingEventInfo());
    }
}
