package com.common.firebase.remoteconfig.validation.activity;

/**
 * Stand-in for a remote-config validation library's screen, which the registry here does not
 * serve. Only classFlags (read for the class's initialisation) is used.
 */
public class FirebaseConfigActivity {
    public static int classFlags;
}
