package com.norsalix.art.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that adds the app's home-screen widget. Its view models come from its own store and
 * default factory (AddWidgetViewModelLambda, ActivityViewModelFactory).
 */
public class AddWidgetActivity extends AppCompatActivity {
}
