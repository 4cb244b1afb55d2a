/*
 * Developer settings screen: it closes unless the app's version code reaches a remotely configured
 * minimum, and otherwise binds its views and wires each button and switch to shared listener
 * classes given kind numbers. Its static flags are process-wide and read by other screens, as
 * BaseActivity.onStart reads ignoreVip; debugMode is seeded once at class load from a stored
 * preference or the dev-API setting. Switches are seeded from those flags and from stored
 * preferences. Whether a listener fires during onCreate depends on whether the switch is seeded
 * before or after the listener is attached.
 */
package com.norsalix.art.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.ActivityIntents;
import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.ArrayIds;
import com.ixvonix.lib.ChannelSelectedListener;
import com.ixvonix.lib.DebugSettings;
import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.RemoteConfig;
import com.ixvonix.lib.StringIds;
import com.ixvonix.lib.TextWatcherImpl;
import com.ixvonix.lib.ViewIds;
import com.ixvonix.lib.TestPageButtonListener;
import com.ixvonix.lib.DeveloperButtonListener;
import com.ixvonix.lib.DeveloperSwitchListener;
import com.ixvonix.lib.FastFinishSwitchListener;

public final class DeveloperActivity extends BaseActivity  {
    /**
     * Views found in onCreate; all are null before it runs and are found again on each creation.
     */
    public AppCompatTextView tvShowAdId;
    public AppCompatTextView tvShowApplovinMediationDebugger;
    public AppCompatTextView tvShowAdmobAdInspector;
    public AppCompatTextView tvShowFirebase;
    public AppCompatTextView tvTestGetHint;
    public AppCompatTextView tvTestGetAdTicket;
    public AppCompatTextView tvTestGetCardEventCoupon;
    public AppCompatTextView tvTestGetCoin;
    public SwitchCompat switchDebugMode;
    public SwitchCompat switchFastFinish;
    public SwitchCompat switchIgnoreVip;
    public SwitchCompat switchUseDevApi;
    public AppCompatTextView tvEnterPassword;
    public Spinner spinnerTestChannel;
    public SwitchCompat switchLowDevice;
    public SwitchCompat switchSkipMaxAd;
    public SwitchCompat switchCheckServerData;
    public AppCompatTextView tvSetNextDay;
    public SwitchCompat switchTestLeaderboards;
    public SwitchCompat switchPaintGroup;
    public AppCompatTextView tvCopyFcmId;
    public SwitchCompat switchReportEvent;
    public AppCompatTextView tvShowVuid;
    public AppCompatEditText etListKey;
    public AppCompatTextView tvEnableAutoAccomplishWithDelay;

    public AppCompatEditText etPassword;
    public ConstraintLayout clPassword;
    /**
     * Static, so a value set here outlives this screen and is seen by any reader until the process
     * ends.
     */
    public static boolean debugMode;
    public static boolean fastFinish;
    public static boolean ignoreVip;
    /**
     * Gets the same class-load value as debugMode; nothing in this class changes it afterwards.
     */
    public static boolean debugModeCopy;
    public static boolean testFlag;
    public static boolean developerFlag;

    static {
        boolean bool;
        // Runs once per process, on first use of this class, which may be another screen reading a
        // flag. For example, prefDebugMode false with useDevApi true still turns debugMode on, and
        // later pref changes are not picked up here.
        if (Prefs.getBoolean("prefDebugMode", false) || ApiClientHolder.useDevApi) {
            bool = true;
        } else {
            bool = false;
        }
        debugModeCopy = bool;
        debugMode = bool;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: a minimum of 120 with version code 118 finishes the screen, while 118 against
        // 118 continues; the return keeps the layout from being set after finish.
        if (RemoteConfig.getInstance(this).getDeveloperMinVersion() > DeviceUtils.getVersionCode(this)) {
            finish();
            return;
        }
        setContentView(LayoutIds.activity_developer);

        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // rethrow always throws; the throw keyword only tells the compiler that the code after
            // the catch is reached with versionName assigned.
            throw rethrow(e);
        }
        StringBuilder sb = new StringBuilder();
        // version_string is formatted with the version name and version code as its two arguments.
        sb.append(getString(StringIds.version_string,
                versionName,
                DeviceUtils.getVersionCode(this)));
        ((AppCompatTextView) findViewById(ViewIds.tv_version)).setText(sb.toString());

        View clPass = findViewById(ViewIds.cl_password);
        clPassword = ((ConstraintLayout) clPass);
        // The password panel is made visible on every creation.
        clPassword.setVisibility(View.VISIBLE);
        etPassword = ((AppCompatEditText) findViewById(ViewIds.et_password));
        switchDebugMode = ((SwitchCompat) findViewById(ViewIds.switch_debug_mode));
        switchFastFinish = ((SwitchCompat) findViewById(ViewIds.switch_fast_finish));
        switchIgnoreVip = ((SwitchCompat) findViewById(ViewIds.switch_ignore_vip));
        switchUseDevApi = ((SwitchCompat) findViewById(ViewIds.switch_dev_api));
        tvEnterPassword = ((AppCompatTextView) findViewById(ViewIds.tv_enter_password));
        spinnerTestChannel = ((Spinner) findViewById(ViewIds.spinner_test_channel));
        etListKey = ((AppCompatEditText) findViewById(ViewIds.et_list_key));

        tvShowAdId = ((AppCompatTextView) findViewById(ViewIds.tv_show_ad_id));
        tvShowApplovinMediationDebugger = ((AppCompatTextView) findViewById(ViewIds.tv_show_applovin_mediation_debugger));
        tvShowAdmobAdInspector = ((AppCompatTextView) findViewById(ViewIds.tv_admob_ad_inspector));
        tvShowFirebase = ((AppCompatTextView) findViewById(ViewIds.tv_show_firebase));
        tvTestGetHint = ((AppCompatTextView) findViewById(ViewIds.tv_test_get_hint));
        tvTestGetAdTicket = ((AppCompatTextView) findViewById(ViewIds.tv_test_get_ad_ticket));
        tvTestGetCardEventCoupon = ((AppCompatTextView) findViewById(ViewIds.tv_test_get_card_event_coupon));
        tvTestGetCoin = ((AppCompatTextView) findViewById(ViewIds.tv_test_get_coin));

        switchLowDevice = ((SwitchCompat) findViewById(ViewIds.switch_low_device));
        switchSkipMaxAd = ((SwitchCompat) findViewById(ViewIds.switch_skip_max_ad));
        switchCheckServerData = ((SwitchCompat) findViewById(ViewIds.switch_check_server_data));
        tvSetNextDay = ((AppCompatTextView) findViewById(ViewIds.tv_set_next_day));
        switchTestLeaderboards = ((SwitchCompat) findViewById(ViewIds.switch_test_leaderboards));
        switchPaintGroup = ((SwitchCompat) findViewById(ViewIds.switch_paint_group));
        tvCopyFcmId = ((AppCompatTextView) findViewById(ViewIds.tv_copy_fcm_id));
        switchReportEvent = ((SwitchCompat) findViewById(ViewIds.switch_report_event));
        tvShowVuid = ((AppCompatTextView) findViewById(ViewIds.tv_show_vuid));
        tvEnableAutoAccomplishWithDelay = ((AppCompatTextView) findViewById(ViewIds.tv_enable_auto_accomplish_with_delay));
        {
            View view = findViewById(ViewIds.tv_push_test);
            int i = 0;
            // The push-test and UI-test rows share TestPageButtonListener with kinds 0 and 1,
            // through the same 200 ms single-click helper the crash list uses.
            ActivityIntents.setOnSingleClickListener(200L, view, new TestPageButtonListener(this, i));
        }
        {
            View view = findViewById(ViewIds.tv_ui_test);
            int i = 1;
            ActivityIntents.setOnSingleClickListener(200L, view, new TestPageButtonListener(this, i));
        }
        {
            int i = 5;
            // Each DeveloperButtonListener in onCreate gets a distinct kind, 0 through 14, each
            // used once; the DeveloperSwitchListeners likewise get 0 through 8.
            findViewById(ViewIds.tv_crash_list).setOnClickListener(new DeveloperButtonListener(this, i));
        }
        // A null click listener still makes a view clickable, so these views take taps without
        // acting on them.
        findViewById(ViewIds.tv_enable_auto_fill_bucket).setOnClickListener(null);
        clPassword.setOnClickListener(null);
        tvEnterPassword.setOnClickListener(new DeveloperButtonListener(this, 6));

        // setChecked runs before the listener is attached, so seeding from debugMode does not call
        // DeveloperSwitchListener.
        switchDebugMode.setChecked(debugMode);
        switchDebugMode.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 6));

        // Here the listener is attached first, and CompoundButton reports only real changes, so it
        // fires during onCreate only when fastFinish differs from the layout's initial state. The
        // ignoreVip, low-device, skip-max-ad, server-data, leaderboard and paint-group switches
        // use the same order.
        switchFastFinish.setOnCheckedChangeListener(new FastFinishSwitchListener());
        switchFastFinish.setChecked(fastFinish);

        // Seeded before its listener, like debugMode and the report-event switch, so no callback
        // fires here.
        switchUseDevApi.setChecked(ApiClientHolder.useDevApi);
        switchUseDevApi.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 7));

        switchIgnoreVip.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 8));
        switchIgnoreVip.setChecked(ignoreVip);
        findViewById(ViewIds.tv_halloween_pumpkin_props).setOnClickListener(new DeveloperButtonListener(this, 4));

        // A Spinner reports its initial selection to its listener after layout, so
        // ChannelSelectedListener also runs once without a tap.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                ArrayIds.channel_array, android.R.layout.simple_spinner_item);
        spinnerTestChannel.setAdapter(adapter);
        spinnerTestChannel.setOnItemSelectedListener(new ChannelSelectedListener(this));

        TextView textView = etListKey;
        // The watcher is added before setText, so loading the stored key below also passes through
        // TextWatcherImpl.
        textView.addTextChangedListener(new TextWatcherImpl(this, 2));
        // pref_install_campaign is used first; if it is null, fb_list_key is used, and if both are
        // null the field starts empty.
        String listKey = Prefs.getString("pref_install_campaign");
        if (listKey == null) {
            listKey = Prefs.getString(this, "fb_list_key");
            if (listKey == null) listKey = "";
        }
        String str = listKey;
        textView.setText(str);

        tvEnableAutoAccomplishWithDelay.setOnClickListener(new DeveloperButtonListener(this, 7));
        tvShowAdId.setOnClickListener(new DeveloperButtonListener(this, 8));
        tvShowApplovinMediationDebugger.setOnClickListener(new DeveloperButtonListener(this, 9));
        tvShowAdmobAdInspector.setOnClickListener(new DeveloperButtonListener(this, 10));
        tvShowFirebase.setOnClickListener(new DeveloperButtonListener(this, 11));
        tvTestGetHint.setOnClickListener(new DeveloperButtonListener(this, 12));
        tvTestGetAdTicket.setOnClickListener(new DeveloperButtonListener(this, 13));
        tvTestGetCardEventCoupon.setOnClickListener(new DeveloperButtonListener(this, 14));
        tvTestGetCoin.setOnClickListener(new DeveloperButtonListener(this, 0));
        switchLowDevice.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 0));
        switchLowDevice.setChecked(DebugSettings.lowDevice);
        switchSkipMaxAd.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 1));
        switchSkipMaxAd.setChecked(DebugSettings.skipMaxAd);
        switchCheckServerData.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 2));
        tvSetNextDay.setOnClickListener(new DeveloperButtonListener(this, 1));
        // prefCheckServerData defaults to true, while the leaderboard, paint-group and
        // report-event prefs default to false.
        boolean b = Prefs.getBoolean(this, "prefCheckServerData", true);
        switchCheckServerData.setChecked(b);
        switchTestLeaderboards.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 3));
        boolean b2 = Prefs.getBoolean(this, "prefTestLeaderboards", false);
        switchTestLeaderboards.setChecked(b2);
        switchPaintGroup.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 4));
        boolean b3 = Prefs.getBoolean(this, "prefPaintGroup", false);
        switchPaintGroup.setChecked(b3);
        tvCopyFcmId.setOnClickListener(new DeveloperButtonListener(this, 2));
        tvShowVuid.setOnClickListener(new DeveloperButtonListener(this, 3));
        boolean b4 = Prefs.getBoolean(this, "prefEventReportToServer",
                false);
        switchReportEvent.setChecked(b4);
        switchReportEvent.setOnCheckedChangeListener(new DeveloperSwitchListener(this, 5));
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so onCreate needs no throws clause;
        // the cast is erased at runtime, so the NameNotFoundException propagates as its own type.
        throw (T) thrown;
    }

    /** Developer switch: list rows show their 1-based position (NewsAdapter). */
    public static boolean showItemIndex;

    /** Shows the painting screen's debug tools (the developer switch). */
    public static boolean showDebugTools;

    /** Developer switch: the painting screen keeps painting random sections on its own (TaskAction kind 7). */
    public static boolean autoPaintEnabled;
    /** A developer flag that ValueFactory kind 13 hands out; nothing in the menu sets it yet. */
    public static boolean flagQ;
}
