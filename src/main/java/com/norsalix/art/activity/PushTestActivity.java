package com.norsalix.art.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The local push test screen (a debug tool). testIndex is the push type last asked for with
 * showTestPush; the idle-push item builder reads it.
 */
public class PushTestActivity extends AppCompatActivity {
    public static int requestCode = 1002;
    public static int testIndex;

    /** Asks for a test push of the given type: the type becomes testIndex. */
    public static void showTestPush(int type) {
        testIndex = type;
    }

    /** Read before the idle push test is set up; no state is kept in it yet. */
    public static int state;

    /** The push messages the screen lists (PushTestClickListener registers each one's message). */
    public com.norsalix.art.model.PushMsgItem pushViewModel = new com.norsalix.art.model.PushMsgItem();
}
