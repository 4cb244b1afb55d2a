package com.norsalix.art.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The feedback form screen. Its root view takes the system bar insets as padding (MultiCallback's
 * window-insets role); requestCode is the code it is started with for a result.
 */
public class SubmitFormActivity extends AppCompatActivity {
    public static int requestCode = 1001;
}
