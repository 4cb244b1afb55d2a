package com.applovin.mediation;

import android.app.Activity;

/** Stand-in for the AppLovin mediation debugger's ad unit screen (the SDK is not served here). */
public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
