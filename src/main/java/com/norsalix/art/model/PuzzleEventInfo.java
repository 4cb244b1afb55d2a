package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.Gson;
import com.ixvonix.lib.Prefs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A puzzle event (coloring/getEvent): its key and its pictures, and the player's progress in it,
 * kept as Gson JSON under "prefPuzzleEventSaveInfo_" + id.
 */
@JsonObject
public final class PuzzleEventInfo {
    /**
     * The loaded puzzle events, keyed by event id, shared for the life of the process.
     */
    public static final Map<String, PuzzleEventInfo> puzzleInfoMap = new LinkedHashMap<>();

    @JsonField(name = "id")
    private String id;
    @JsonField(name = "res_list")
    private List<PaintingTaskBrief> resList = new ArrayList<>();
    /** Set when the event came from the server's answer, not built in the app. */
    private boolean fromServer;
    private PuzzleEventSaveInfo puzzleEventSaveInfo;

    public static Map<String, PuzzleEventInfo> getPuzzleInfoMap() {
        return puzzleInfoMap;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        this.puzzleEventSaveInfo = null;
    }

    public List<PaintingTaskBrief> getResList() {
        return resList;
    }

    public void setResList(List<PaintingTaskBrief> resList) {
        this.resList = resList;
    }

    public boolean isFromServer() {
        return fromServer;
    }

    public void setFromServer(boolean fromServer) {
        this.fromServer = fromServer;
    }

    /**
     * Read once from preferences; a missing or unreadable value gives a fresh default.
     */
    public PuzzleEventSaveInfo getPuzzleEventSaveInfo() {
        if (puzzleEventSaveInfo == null) {
            PuzzleEventSaveInfo saved = null;
            try {
                saved = new Gson().fromJson(Prefs.getString("prefPuzzleEventSaveInfo_" + id, "{}"), PuzzleEventSaveInfo.class);
            } catch (Exception ignored) {
            }
            puzzleEventSaveInfo = saved != null ? saved : new PuzzleEventSaveInfo();
        }
        return puzzleEventSaveInfo;
    }
}
