package com.norsalix.art.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The settings screen; INIT_MARKER is read where the class must be loaded first. */
public class SettingsActivity extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
}
