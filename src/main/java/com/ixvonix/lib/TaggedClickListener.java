/*
 * Routes clicks from many unrelated views through one listener class. Each instance carries an
 * integer action code plus two untyped slots, target and argument. onClick switches on the code,
 * casts the slots to the types that case expects, and then opens a screen, updates state or
 * preferences, or forwards the click, with most cases ending in an analytics event built from a
 * Bundle. Activity launches go through three static wrappers that log the call, drop a null
 * intent, and report the intent to BrandSafetyUtils before starting the activity. The slots must
 * match the code, since every case casts without checking and a mismatch throws ClassCastException
 * at click time.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.common.firebase.remoteconfig.validation.model.FirebaseConfig;
import com.common.firebase.remoteconfig.validation.model.FirebaseConfigItem;
import com.paintColor.calendarview.weiget.CalendarView;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.BadgeQuestActivity;
import com.norsalix.art.activity.CategoryDetailActivity;
import com.norsalix.art.activity.FaqFirstActivity;
import com.norsalix.art.activity.FaqSecondActivity;
import com.norsalix.art.activity.HintsStoreBaseActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SelectThemeActivity;
import com.norsalix.art.activity.SubmitFormActivity;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.VipCoupon;
import com.norsalix.art.view.SettingsAnimEffectItem;
import com.norsalix.art.view.SettingsHighlightAreaItem;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;

import java.lang.ref.Reference;
import java.util.HashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * Click listener shared by many views; {@code action} selects what a click does.
 */
public final class TaggedClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 28 have their own branch and any other value uses
     * the default branch, which forwards the click.
     */
    public final int action;
    /**
     * Main object the selected branch acts on; its runtime type must match what that branch casts
     * it to.
     */
    public final Object target;
    /**
     * Second value for the branch, such as an id string, a model item, a context or a wrapped
     * listener; it is cast per branch like target.
     */
    public final Object argument;
    
    /**
     * Stores the three values unchanged; no null or type checks are made here, so mistakes only
     * surface when the view is clicked.
     */
    public TaggedClickListener(int code, Object target, Object arg) {
        this.action = code;
        this.target = target;
        this.argument = arg;
    }

    /**
     * Parameter order differs from the other constructor: the string goes into argument and the
     * second object into target, so new TaggedClickListener("x", t, 17) gives target t and
     * argument "x".
     */
    public TaggedClickListener(String button, Object type, int code) {
        this.action = code;
        this.argument = button;
        this.target = type;
    }

    /**
     * Starts the activity from a fragment only when the intent is non-null, after logging the call
     * and passing the intent to BrandSafetyUtils.detectAdClick; a null intent is ignored without
     * error.
     */
    public static void safedk_Fragment_startActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }

    /**
     * Same guard and reporting as the plain fragment launch, but passes requestCode on so the
     * fragment's onActivityResult can match the result; the hints store branch uses 101.
     */
    public static void safedk_Fragment_startActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Context variant of the launch wrapper, used where the caller holds an activity rather than a
     * fragment; a null intent returns before the BrandSafetyUtils call.
     */
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /**
     * Dispatches on action, and each branch returns right after its work so no branch runs into
     * the next. Casts of target and argument are unchecked, so the listener must have been built
     * with the types the branch expects.
     */
    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The target is the dialog state; its handler holds the owner state in primary and
                // the store package string in secondary.
                DialogState dialogState = (DialogState) this.target;
                MultiModeHandler multiModeHandler = (MultiModeHandler) dialogState.handler;
                DialogState ownerState = (DialogState) multiModeHandler.primary;
                // The store is opened first, with the owner's activity as context, and only then
                // is the dialog dismissed.
                DeviceUtils.openStore((FragmentActivity) ownerState.activity, (String) multiModeHandler.secondary);
                Dialog dialog = (Dialog) ownerState.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                ConnectionHolder connectionHolder = (ConnectionHolder) ownerState.holder;
                // Clearing the callback on the shared connection stops it from calling back into
                // the closed dialog; a missing holder is skipped.
                if (connectionHolder != null) {
                    connectionHolder.connection.callback = null;
                }
                Analytics analytics = AnalyticsDefaults.analytics;
                // The dialog type comes from the clicked state, while the app value comes from
                // this listener's argument.
                Bundle bundle = new Bundle();
                bundle.putString("type", (String) dialogState.type);
                bundle.putString("app", (String) this.argument);
                Analytics.logBundle(bundle, "AppTransfer_Dialog_onClick");
                return;
            }
            case 1: {
                BadgeDialogState badgeDialogState = (BadgeDialogState) this.target;
                BadgeInfo badgeInfo = (BadgeInfo) this.argument;
                MultiModeHandler handler = badgeDialogState.handler;
                // Without a handler no dialog is shown, but the click is still logged below.
                if (handler != null) {
                    BadgeFragment newBadgeDialog = AppHelper.newBadgeDialog(badgeInfo, false);
                    BadgeListFragment badgeListFragment = (BadgeListFragment) handler.secondary;
                    // The completion listener is bound to the list fragment, with mode code 11
                    // passed to BadgeCompletion.
                    newBadgeDialog.completionListener = new BadgeCompletion(badgeListFragment, 11);
                    FragmentManager supportFragmentManager = ((FragmentActivity) handler.primary)
                            .getSupportFragmentManager();
                    // Shown through the host activity's support FragmentManager under the tag
                    // badge_quest_detail.
                    newBadgeDialog.show(supportFragmentManager, "badge_quest_detail");
                }
                Analytics analytics = AnalyticsDefaults.analytics;
                Bundle bundle = new Bundle();
                bundle.putString("badgeKey", badgeInfo.id);
                Analytics.logBundle(bundle, "BadgeListPage_Badge_onClick");
                return;
            }
            case 2: {
                int noValue = PaintingTaskListActivity.NO_VALUE;
                String tabKey = TaskListTabs.defaultTabKey;
                // The argument is the activity used as context for the task list intent, which is
                // built with the default tab key and the value 12.
                Intent createIntent = Analytics.createIntent((FragmentActivity) this.argument, tabKey, 12, null);
                BadgeListFragment badgeListFragment = (BadgeListFragment) this.target;
                safedk_Fragment_startActivity(badgeListFragment, createIntent);
                CompletionHolder completionHolder = badgeListFragment.holder;
                // After the task list starts, the quest activity reached through the completion
                // chain is finished, which removes it from the back stack; if any link is null
                // nothing is finished.
                if (completionHolder != null) {
                    BadgeCompletion badgeCompletion = completionHolder.owner.questCompletion;
                    if (badgeCompletion != null) {
                        ((BadgeQuestActivity) badgeCompletion.target).finish();
                    }
                }
                return;
            }
            case 3: {
                int noValue = PaintingTaskListActivity.NO_VALUE;
                String tabKey = TaskListTabs.defaultTabKey;
                Intent createIntent = Analytics.createIntent((FragmentActivity) this.argument, tabKey, 12, null);
                // Same flow as the previous branch, but the target is the collected-quests
                // fragment and the holder comes from its viewModelAdapter field.
                BadgeQuestCollectedFragment collectedFragment = (BadgeQuestCollectedFragment) this.target;
                safedk_Fragment_startActivity(collectedFragment, createIntent);
                CompletionHolder completionHolder = collectedFragment.viewModelAdapter;
                if (completionHolder != null) {
                    BadgeCompletion badgeCompletion = completionHolder.owner.questCompletion;
                    if (badgeCompletion != null) {
                        ((BadgeQuestActivity) badgeCompletion.target).finish();
                    }
                }
                return;
            }
            case 4: {
                Analytics analytics = AnalyticsDefaults.analytics;
                // The click is logged before the bounds check, so it is recorded even when the
                // page does not move.
                EventLog.logParam("button", "Page", "Daily_Calendar_GuideDialog_onClick");
                CalendarState calendarState = (CalendarState) this.target;
                // Only move forward while the shown month is not past the current one.
                if (calendarState.pageMonth + 1 <= calendarState.calendar.get(2)
                        || calendarState.pageYear < calendarState.calendar.get(1)) {
                    // Worked example: pageMonth 3 with a calendar value of 4 gives 4 <= 4, so the
                    // view advances one page with animation; pageMonth 4 in the same year gives 5
                    // > 4 and no earlier year, so nothing moves.
                    CalendarView calendarView = (CalendarView) this.argument;
                    calendarView.setCurrentItem(calendarView.getCurrentItem() + 1, true);
                }
                return;
            }
            case 5: {
                EventPageHolder eventPageHolder = ((EventPageAdapter) this.target).holder;
                // An adapter with no holder ignores the click, and nothing is logged.
                if (eventPageHolder != null) {
                    EventItem eventItem = (EventItem) this.argument;
                    EventPageController tracker = eventPageHolder.tracker;
                    // The event is opened with source event. The history log is sent only when the
                    // controller's loggingEnabled flag is set, while the card log below is sent
                    // every time.
                    tracker.openEvent(eventItem, "event");
                    if (tracker.loggingEnabled) {
                        Analytics analytics = AnalyticsDefaults.analytics;
                        Bundle bundle = new Bundle();
                        bundle.putString("eventName", eventItem.getId());
                        Analytics.logBundle(bundle, "EventPage_Historyevent_onClick");
                    }
                    Analytics analytics = AnalyticsDefaults.analytics;
                    Bundle bundle = new Bundle();
                    bundle.putString("eventKey", eventItem.getId());
                    bundle.putString("type", "card");
                    // The from value history tells this list apart from the latest-events branch,
                    // which logs the same event name with from latest.
                    bundle.putString("from", "history");
                    Analytics.logBundle(bundle, "EventPage_Event_onClick");
                }
                return;
            }
            case 6: {
                ModuleEditState moduleEditState = (ModuleEditState) this.target;
                MultiModeHandler handler = moduleEditState.handler;
                // The typed title decides the destination; only the exact, case-sensitive text
                // Themes opens the theme screen.
                String title = moduleEditState.titleInput.getText().toString();
                String key = (String) this.argument;
                boolean isThemes = title.equals("Themes");
                FragmentActivity fragmentActivity = (FragmentActivity) handler.primary;
                ModuleListFragment moduleListFragment = (ModuleListFragment) handler.secondary;
                if (isThemes) {
                    // A Module with type 1 and an empty item list is built only to fill the four
                    // extras below, so their values come from key, the fixed title and the
                    // module's image.
                    com.norsalix.art.model.Module module = new com.norsalix.art.model.Module(key, "Themes", 1, null,
                            java.util.Collections.emptyList());
                    int noValue = ModuleThemeActivity.NO_VALUE;
                    Intent intent = new Intent(fragmentActivity, ModuleThemeActivity.class);
                    intent.putExtra("extra_module_type", module.getModuleType());
                    intent.putExtra("extra_module_key", module.getId());
                    intent.putExtra("extra_module_title", module.getTitle());
                    intent.putExtra("extra_module_image", module.getModuleImage());
                    safedk_Fragment_startActivity(moduleListFragment, intent);
                } else {
                    int noValue = CategoryDetailActivity.NO_VALUE;
                    // Any other title opens the category screen with the typed title and the key
                    // from argument.
                    safedk_Fragment_startActivity(moduleListFragment,
                            CategoryIntents.create(fragmentActivity, key, title));
                }
                return;
            }
            case 7: {
                int bindingAdapterPosition = ((ConfigItemHolder) this.target).getBindingAdapterPosition();
                // -1 (RecyclerView.NO_POSITION) means the holder has no bound position, for
                // example during removal, and the click is then dropped.
                if (bindingAdapterPosition != -1) {
                    FirebaseConfigAdapter firebaseConfigAdapter = (FirebaseConfigAdapter) this.argument;
                    FirebaseConfigItem firebaseConfigItem = (FirebaseConfigItem) firebaseConfigAdapter.dataSource.items.get(
                            bindingAdapterPosition);
                    // Toggles expansion on the data item itself, then notifies with payload expand
                    // so the adapter can do a partial rebind of that row.
                    firebaseConfigItem.setExpand(!firebaseConfigItem.getExpand());
                    firebaseConfigAdapter.notifyItemChanged(bindingAdapterPosition, "expand");
                }
                return;
            }
            case 8: {
                // The argument is the holder whose value view shows the original text; the target
                // edit field is overwritten with a spannable built from that text.
                String originalValue = ((TextView) ((ConfigItemHolder) this.argument).binding.valueView).getText().toString();
                SpannableStringBuilder restoredText = SpanUtils.fromText(originalValue);
                ((EditText) this.target).setText(restoredText);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(view.getContext(), "restored to original value", 0).show();
                return;
            }
            case 9: {
                TaskItemListener taskItemListener = ((TaskAdapter) this.target).listener;
                // The click is forwarded only when an item listener is set; otherwise it does
                // nothing.
                if (taskItemListener != null) {
                    taskItemListener.onItemClicked((PaintingTaskBrief) this.argument);
                }
                return;
            }
            case 10: {
                EventPageController eventTracker = (EventPageController) this.target;
                EventItem eventItem = (EventItem) this.argument;
                // Unlike the history branch there is no holder check and no history log, because
                // the target is the controller itself.
                eventTracker.openEvent(eventItem, "event");
                Analytics analytics = AnalyticsDefaults.analytics;
                Bundle bundle = new Bundle();
                bundle.putString("eventKey", eventItem.getId());
                bundle.putString("type", "card");
                bundle.putString("from", "latest");
                Analytics.logBundle(bundle, "EventPage_Event_onClick");
                return;
            }
            case 11: {
                FeedbackViewHolder feedbackViewHolder = (FeedbackViewHolder) this.target;
                int position = feedbackViewHolder.getBindingAdapterPosition();
                // Rows without a bound position (-1) are ignored. A bound row is highlighted at
                // once, even when no listener is set.
                if (position != -1) {
                    feedbackViewHolder.binding.root.setBackgroundResource(DrawableIds.bg_feedback_item_checked);
                    EntryAdapter entryAdapter = (EntryAdapter) this.argument;
                    com.facebook.login.n listener = entryAdapter.listener;
                    if (listener != null) {
                        String titleText = ((FaqItem) entryAdapter.items.get(position)).title;
                        int noValue = FaqFirstActivity.NO_VALUE;
                        FaqFirstActivity faqFirstActivity = (FaqFirstActivity) listener.b;
                        Intent intent;
                        // The last entry opens the submit form instead of the second FAQ level.
                        if (position != faqFirstActivity.items.size() - 1) {
                            // Example: with 5 entries in the activity's list, positions 0 to 3
                            // open the second FAQ level and position 4 opens the submit form with
                            // its title. The last index comes from the activity's items, not from
                            // the adapter's.
                            intent = new Intent(faqFirstActivity, FaqSecondActivity.class);
                        } else {
                            intent = new Intent(faqFirstActivity, SubmitFormActivity.class);
                            intent.putExtra("title_text", titleText);
                        }
                        // Both destinations receive the clicked index.
                        intent.putExtra("first_title_index", position);
                        safedk_Context_startActivity(faqFirstActivity, intent);
                        ((EntryAdapter) listener.c).notifyItemChanged(position);
                    }
                }
                return;
            }
            case 12: {
                // Clicks from any other view type are ignored.
                SettingsAnimEffectItem item = view instanceof SettingsAnimEffectItem ? (SettingsAnimEffectItem) view : null;
                if (item != null) {
                    AnimEffectState animEffectState = (AnimEffectState) this.target;
                    // The item is marked selected before the preference is written. The state is
                    // then flagged changed so its owner can see that a setting was altered.
                    animEffectState.selector.select((SettingsAnimEffectItem) view);
                    boolean prefsEnabled = Prefs.enabled;
                    boolean animEffect = item.getAnimEffect();
                    // The stored boolean is the item's own effect value, and the log sends on or
                    // off for that same value.
                    Prefs.putBoolean((Context) this.argument, "prefAnimEffectThumbnail", animEffect);
                    animEffectState.changed = true;
                    Analytics analytics = AnalyticsDefaults.analytics;
                    Bundle bundle = new Bundle();
                    bundle.putString("type", item.getAnimEffect() ? "on" : "off");
                    Analytics.logBundle(bundle, "SettingsPaintAnimEffect_onClick");
                }
                return;
            }
            case 13: {
                ConfigItemHolder configHolder = (ConfigItemHolder) this.target;
                // -1 means the holder has no adapter position, and the click is dropped.
                if (configHolder.getAdapterPosition() != -1) {
                    ConfigAdapter configAdapter = (ConfigAdapter) this.argument;
                    // Only the config key of the clicked row is passed to the onKeySelected
                    // callback.
                    configAdapter.onKeySelected.invoke(((FirebaseConfig) configAdapter.getItem(configHolder.getAdapterPosition()))
                            .getKey());
                }
                return;
            }
            case 14: {
                SettingsHighlightAreaItem settingsHighlightAreaItem = (view instanceof SettingsHighlightAreaItem ? (SettingsHighlightAreaItem) view : null);
                HighlightState highlightState = (HighlightState) this.target;
                // Other view types skip the selection and the preference write, but still mark the
                // state changed below.
                if (settingsHighlightAreaItem != null) {
                    boolean prefsEnabled = Prefs.enabled;
                    Context context = (Context) this.argument;
                    // The log fires only when the pattern differs from the stored one, so
                    // reselecting the current pattern logs nothing.
                    if (Prefs.getInt(context, "prefHighlightAreaPattern") != settingsHighlightAreaItem.getHighlightPattern()) {
                        Analytics analytics = AnalyticsDefaults.analytics;
                        String colorName = "blue";
                        int highlightPattern = settingsHighlightAreaItem.getHighlightPattern();
                        // Pattern names: 1 is grey, 4 is pink and 5 is grey mosaic; every other
                        // value, including 2 and 3, keeps blue.
                        if (highlightPattern == 1) {
                            colorName = "grey";
                        } else if (!(highlightPattern != 4)) {
                            colorName = "pink";
                        } else if (!(highlightPattern != 5)) {
                            colorName = "grey mosaic";
                        }
                        Analytics.logBundle(BundleKt.bundleOf(new Pair("button", colorName)), "Highlight_Color_onClick");
                    }
                    highlightState.adapter.select((SettingsHighlightAreaItem) view);
                    // In this Prefs.putInt call the value comes before the preference key.
                    Prefs.putInt(context, settingsHighlightAreaItem.getHighlightPattern(), "prefHighlightAreaPattern");
                }
                // Set on every click, whether or not the view was a highlight item.
                highlightState.changed = true;
                return;
            }
            case 15: {
                // Passes the content view, the wrapped listener from argument and the clicked view
                // to the static handler on ImageAdContentView.
                ImageAdContentView.b((ImageAdContentView) this.target, (View.OnClickListener) this.argument, view);
                return;
            }
            case 16: {
                // Hands target, argument and the clicked view straight to the static method shown,
                // with no other work here.
                com.inmobi.media.L7.a((com.inmobi.media.L7) this.target, (com.inmobi.media.l7) this.argument, view);
                return;
            }
            case 17: {
                Analytics analytics = AnalyticsDefaults.analytics;
                Bundle bundle = new Bundle();
                // Logged under the onCreate event name with button cancel before the dialog
                // closes. dismissAllowingStateLoss does not throw when the state has already been
                // saved.
                bundle.putString("themeName", (String) this.argument);
                bundle.putString("button", "cancel");
                Analytics.logBundle(bundle, "Theme_GuideDialog_onCreate");
                ((ThemeGuideDialog) this.target).dismissAllowingStateLoss();
                return;
            }
            case 18: {
                LoadingController loadingController = LoadingIndicator.instance;
                FragmentActivity activity = (FragmentActivity) this.target;
                // The loading indicator is shown before the logout work starts.
                LoadingIndicator.show(activity, "LOGGING_OUT");
                LogoutDialog logoutDialog = (LogoutDialog) this.argument;
                // Runs against the dialog when logout completes; 26 is the mode code passed to
                // IndexedAction.
                IndexedAction onLoggedOut = new IndexedAction(logoutDialog, 26);
                // Two shared holders are filled by the background task and read by the result
                // action, which is how the results cross threads.
                Ref.ObjectRef firstResult = new Ref.ObjectRef();
                Ref.ObjectRef secondResult = new Ref.ObjectRef();
                IndexedCallable logoutTask = new IndexedCallable(activity, firstResult, secondResult, 14);
                // The callable runs on the io worker scheduler, and its result is delivered on the
                // main scheduler through SchedulingObserver.
                AsyncJob source = new CallableSource(logoutTask).runOn(WorkerSchedulers.io);
                TaskScheduler mainScheduler = MainScheduler.get();
                ResultAction resultAction = new ResultAction(activity, onLoggedOut, firstResult, secondResult, 17);
                try {
                    source.subscribe(new SchedulingObserver(resultAction, mainScheduler));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Fatal errors are rethrown first; other errors go to the global error handler
                    // before being rethrown.
                    ErrorUtils.throwIfFatal(e);
                    ErrorHandlers.onError(e);
                    // Any other failure is passed on wrapped in an unchecked exception.
                    NullPointerException wrapped = new NullPointerException(
                            "Actually not, but can't pass out an exception otherwise...");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                // The dialog is dismissed right after subscribing, without waiting for the logout
                // result.
                logoutDialog.dismissAllowingStateLoss();
                Analytics analytics = AnalyticsDefaults.analytics;
                Bundle bundle = BundleFactory.single("btn", "confirm");
                BaseBundle arguments = logoutDialog.getArguments();
                String from;
                // Missing arguments and a missing extra_from both log from as an empty string.
                if (arguments == null || (from = arguments.getString("extra_from")) == null) {
                    from = "";
                }
                bundle.putString("from", from);
                Analytics.logBundle(bundle, "Logout_Window_onClick");
                return;
            }
            case 19: {
                ModuleDetailActivity moduleDetailActivity = (ModuleDetailActivity) this.target;
                List<?> list = ModuleDetailActivity.cachedList;
                String url = (String) this.argument;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // A null url gives an intent with no data.
                    intent.setData(url != null ? Uri.parse(url) : null);
                    safedk_Context_startActivity(moduleDetailActivity, intent);
                } catch (ActivityNotFoundException e) {
                    int noValue = ResourceHolder.NO_VALUE;
                    ToastHelper.makeText(StringIds.toast_message_no_browser, moduleDetailActivity, 0).show();
                }
                return;
            }
            case 20: {
                EventDispatcher eventDispatcher = ((ThemeListHolder) this.target).dispatcher;
                if (eventDispatcher != null) {
                    PaintingTaskBrief brief = (PaintingTaskBrief) this.argument;
                    ModuleThemeActivity moduleThemeActivity = (ModuleThemeActivity) eventDispatcher.target;
                    String stringExtra = moduleThemeActivity.getIntent().getStringExtra("extra_module_key");
                    // A missing module key is passed on and logged as the literal Null.
                    if (stringExtra == null) {
                        stringExtra = "Null";
                    }
                    // With the flag on and the slot allowing a show, a should-show ad event is
                    // logged. A loaded ad is then shown with an AdCompletionListener built from
                    // the key and brief; otherwise the painting screen opens directly.
                    if (FeatureFlags.enabled) {
                        AdSlot adSlot = moduleThemeActivity.adSlot;
                        if (adSlot.canShow(true)) {
                            Analytics.logAdEvent(AnalyticsDefaults.analytics,
                                    AdEventCode.AD_EVENT_CODE_SHOULD_SHOW_AD, false, null, null, null, 28);
                            if (adSlot.isLoaded()) {
                                adSlot.show(moduleThemeActivity, new AdCompletionListener(moduleThemeActivity,
                                        stringExtra, brief, 4));
                            } else {
                                List<?> list2 = ModuleDetailActivity.cachedList;
                                // Same intent as in the two fallbacks below: the module type comes
                                // from the launching intent, with -1 as the default.
                                safedk_Context_startActivity(moduleThemeActivity,
                                        ToastHelper.createIntent(moduleThemeActivity,
                                                moduleThemeActivity.getIntent().getIntExtra("extra_module_type", -1),
                                                stringExtra, brief));
                            }
                        } else {
                            List<?> list3 = ModuleDetailActivity.cachedList;
                            safedk_Context_startActivity(moduleThemeActivity,
                                    ToastHelper.createIntent(moduleThemeActivity,
                                            moduleThemeActivity.getIntent().getIntExtra("extra_module_type", -1),
                                            stringExtra, brief));
                        }
                    } else {
                        List<?> list4 = ModuleDetailActivity.cachedList;
                        safedk_Context_startActivity(moduleThemeActivity,
                                ToastHelper.createIntent(moduleThemeActivity,
                                        moduleThemeActivity.getIntent().getIntExtra("extra_module_type", -1),
                                        stringExtra, brief));
                    }
                    // Logged for every click that has a dispatcher, whichever path was taken.
                    Analytics analytics = AnalyticsDefaults.analytics;
                    Bundle bundle = new Bundle();
                    bundle.putString("themeName", brief.getId());
                    Analytics.logBundle(bundle, "Explorer_Theme_onClick");
                }
                return;
            }
            case 21: {
                CalendarDayHolder calendarDayHolder = (CalendarDayHolder) this.target;
                CalendarView calendarView = (CalendarView) calendarDayHolder.getParent();
                DaySelectListener singleChooseListener = calendarView.getSingleChooseListener();
                CalendarDay calendarDay = (CalendarDay) this.argument;
                // Disabled days only log a click; selection and paging are left alone and lastView
                // is not updated.
                if (CalendarUtils.isDisabled(calendarDay)) {
                    Analytics analytics = AnalyticsDefaults.analytics;
                    EventLog.logParam("button", "Date", "Daily_Calendar_GuideDialog_onClick");
                } else {
                    // Index 2 of the date array is the day of the month passed to setLastClickDay.
                    int dayOfMonth = calendarDay.date[2];
                    int dayType = calendarDay.dayType;
                    // dayType 1 is a day of the shown month, 0 a day of the previous month and 2 a
                    // day of the next; any other value only updates lastView.
                    if (dayType == 1) {
                        // In select mode 1 a current-month click changes nothing, though lastView
                        // is still replaced below.
                        if (calendarDayHolder.config.selectMode != 1) {
                            calendarView.setLastClickDay(dayOfMonth);
                            View lastView = calendarDayHolder.lastView;
                            if (lastView != null) {
                                // Clears the previously clicked view with state 0 before marking
                                // this view with state 1.
                                calendarDayHolder.updateSelection(calendarDay, lastView, 0, true);
                            }
                            calendarDayHolder.updateSelection(calendarDay, view, 1, true);
                            if (singleChooseListener != null) {
                                singleChooseListener.onDaySelected(calendarDay);
                            }
                        }
                    } else if (dayType == 0) {
                        // A day of the previous month: switch to the previous page.
                        if (calendarDayHolder.config.clickable) {
                            calendarView.setLastClickDay(dayOfMonth);
                        }
                        int position = calendarView.currentPosition;
                        // Position 0 stays put, so paging never goes below the first page;
                        // currentPosition is updated before setCurrentItem moves without
                        // animation.
                        if (position > 0) {
                            int previous = position - 1;
                            calendarView.currentPosition = previous;
                            calendarView.setCurrentItem(previous, false);
                        }
                        if (singleChooseListener != null) {
                            singleChooseListener.onDaySelected(calendarDay);
                        }
                    } else if (dayType == 2) {
                        // A day of the next month: switch to the next page.
                        if (calendarDayHolder.config.clickable) {
                            calendarView.setLastClickDay(dayOfMonth);
                        }
                        int position = calendarView.currentPosition;
                        // Example: with pageCount 12, position 11 stays put and position 10 moves
                        // to 11.
                        if (position < calendarView.pageCount - 1) {
                            int next = position + 1;
                            calendarView.currentPosition = next;
                            calendarView.setCurrentItem(next, false);
                        }
                        if (singleChooseListener != null) {
                            singleChooseListener.onDaySelected(calendarDay);
                        }
                    }
                    // Remembered so the next current-month click can clear this view's selection.
                    calendarDayHolder.lastView = view;
                }
                return;
            }
            case 22: {
                PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) this.target;
                TabInfoType currentTab = paintingTaskListActivity.currentTab;
                TabInfoType tabInfoType = (TabInfoType) this.argument;
                // Tapping the tab already shown does not reselect it. Instead, the fragment in the
                // content container gets onInsetsApplied if it is an InsetsFragment.
                if (currentTab == tabInfoType) {
                    Fragment fragment = paintingTaskListActivity.getSupportFragmentManager().findFragmentById(ViewIds.content);
                    InsetsFragment insetsFragment = fragment instanceof InsetsFragment ? (InsetsFragment) fragment : null;
                    if (insetsFragment != null) {
                        insetsFragment.onInsetsApplied();
                    }
                } else {
                    PaintingTaskListActivity.selectTab(paintingTaskListActivity, tabInfoType, null, 14);
                    // The event name embeds the tab label; for example, label Home gives
                    // TabHome_onClick.
                    Analytics.logEvent(AnalyticsDefaults.analytics, "Tab" + tabInfoType.label + "_onClick");
                }
                return;
            }
            case 23: {
                boolean prefsEnabled = Prefs.enabled;
                Reference contextRef = ContextHolder.contextRef;
                Context context;
                // The context comes from the weak reference if it is still alive, then from
                // AppContext, then from the application's static context.
                if (contextRef == null || (context = (Context) contextRef.get()) == null) {
                    context = AppContext.get();
                    if (context == null) {
                        context = PaintingApplication.appContext;
                    }
                }
                HashSet cancelList = Prefs.getStringSet(context, "prefTransferCancelList");
                // The set holds the cancelled transfer ids; adding an id already present leaves
                // the HashSet unchanged.
                cancelList.add((String) this.argument);
                Reference contextRef2 = ContextHolder.contextRef;
                Context context2;
                if (contextRef2 == null || (context2 = (Context) contextRef2.get()) == null) {
                    context2 = AppContext.get();
                    if (context2 == null) {
                        context2 = PaintingApplication.appContext;
                    }
                }
                // The whole set is written back, after the same context fallback lookup.
                Prefs.putStringSet(context2, "prefTransferCancelList", cancelList);
                TaskItemListener taskItemListener = ((TransferHolder) this.target).listener;
                if (taskItemListener != null) {
                    // The holder's listener is asked to refresh after the cancel list is saved.
                    taskItemListener.onRefresh();
                }
                return;
            }
            case 24: {
                int noValue = TaskPreviewFragment.NO_VALUE;
                boolean storeEnabled = HintsStoreBaseActivity.enabled;
                Intent intent = DeviceUtils.createHintsStoreIntent((FragmentActivity) this.argument);
                // Request code 101 lets the preview fragment recognize the store result in
                // onActivityResult.
                safedk_Fragment_startActivityForResult((TaskPreviewFragment) this.target, intent, 101);
                Analytics.logEvent(AnalyticsDefaults.analytics, "library_store_onClick");
                return;
            }
            case 25: {
                Analytics analytics = AnalyticsDefaults.analytics;
                Bundle bundle = new Bundle();
                // Logged first, so the push click is recorded even when no handler is set.
                bundle.putString("push_id", (String) this.argument);
                Analytics.logBundle(bundle, "Push_Window_ColorButton_onClick");
                PushDialog pushDialog = (PushDialog) this.target;
                PushClickHandler clickHandler = pushDialog.clickHandler;
                if (clickHandler != null) {
                    TaskPreviewFragment fragment = (TaskPreviewFragment) clickHandler.fragment;
                    // Work starts only while the fragment is attached. The job runs in the
                    // fragment's lifecycle scope, which is cancelled when that lifecycle is
                    // destroyed.
                    if (fragment.isAdded()) {
                        String taskId = (String) clickHandler.taskId;
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment),
                                    DispatcherHolder.background, null,
                                    new PushTaskJob(taskId, fragment, activity, null), 2);
                        }
                        EventLog.logParam("from", "push", "Image_onClick");
                    }
                }
                // The dialog is dismissed on every path.
                pushDialog.dismissAllowingStateLoss();
                return;
            }
            case 26: {
                CouponClickHandler couponClickHandler = ((CouponAdapter) this.target).listener;
                VipCoupon coupon = (VipCoupon) this.argument;
                if (couponClickHandler != null) {
                    FragmentActivity activity = couponClickHandler.activity;
                    BillingViewModel billingViewModel = (BillingViewModel) new ViewModelProvider(activity)
                            .get(BillingViewModel.class);
                    // Subscribers get a toast, and no purchase starts.
                    if (billingViewModel.isSubscribed()) {
                        int noValue = ResourceHolder.NO_VALUE;
                        ToastHelper.makeText(StringIds.toast_message_already_subscribe, activity, 0).show();
                    } else {
                        Fragment fragment = couponClickHandler.fragment;
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        ActionDispatcher purchaseAction = new ActionDispatcher(5, coupon, fragment);
                        ObserverAdapter observer = new ObserverAdapter(3, purchaseAction);
                        // Purchase state is observed against the fragment's view lifecycle, so
                        // updates stop reaching the observer once that view is destroyed.
                        billingViewModel.purchaseState.observe(viewLifecycleOwner, observer);
                        int couponType = coupon.getCouponType();
                        String productId;
                        // Coupon types 0, 1 and 2 pick the year, month and week products; any
                        // other type leaves productId null, and no purchase is launched.
                        if (couponType != 0) {
                            if (couponType != 1) {
                                if (couponType != 2) {
                                    productId = null;
                                } else {
                                    productId = "1.99usd_week_discount";
                                }
                            } else {
                                productId = "3.99usd_month_discount";
                            }
                        } else {
                            productId = "8.99usd_year_discount";
                        }
                        if (productId != null) {
                            // Launched with product type subs, that is, as a subscription.
                            BillingViewModel.launchPurchase(billingViewModel, activity, productId, "subs", null, 56);
                        }
                    }
                }
                Analytics analytics = AnalyticsDefaults.analytics;
                Bundle bundle = new Bundle();
                // The log runs even with no handler, using the same type mapping; unknown types
                // log an empty string.
                int couponType = coupon.getCouponType();
                bundle.putString("type",
                        couponType != 0 ? couponType != 1 ? couponType != 2 ? "" : "week" : "month" : "year");
                Analytics.logBundle(bundle, "RemainingVIP_onClick");
                return;
            }
            case 27: {
                GroupSelectListener groupSelectListener = ((GroupAdapter) this.target).listener;
                if (groupSelectListener != null) {
                    ColorGroup colorGroup = (ColorGroup) this.argument;
                    int noValue = PaintingTaskActivity.DEFAULT_MODE;
                    PaintingTaskActivity paintingTaskActivity = groupSelectListener.activity;
                    // Clicks are ignored while the activity blocks interaction.
                    if (!paintingTaskActivity.isInteractionBlocked()) {
                        PaintingTask task = paintingTaskActivity.paintingTask;
                        int groupIndex = colorGroup.index;
                        // Reselecting the active group does nothing. With no task loaded, a group
                        // click still redraws the view and refreshes the selection.
                        if (task == null || groupIndex != task.getActivatedGroup()) {
                            PaintingTask currentTask = paintingTaskActivity.paintingTask;
                            if (currentTask != null) {
                                currentTask.setActivatedGroup(groupIndex);
                            }
                            View taskView = paintingTaskActivity.taskView;
                            taskView.invalidate();
                            paintingTaskActivity.updateGroupSelection();
                            boolean prefsEnabled = Prefs.enabled;
                            // Show the long press guide once.
                            if (!Prefs.getBoolean(paintingTaskActivity, "prefLongPressGuideShown", false)) {
                                // setCancelable(false) stops back presses and outside taps from
                                // closing the guide.
                                FragmentManager supportFragmentManager = paintingTaskActivity.getSupportFragmentManager();
                                LongPressGuideDialog guideDialog = new LongPressGuideDialog();
                                guideDialog.setCancelable(false);
                                guideDialog.show(supportFragmentManager, "long_press_guide_dialog");
                            }
                        }
                    }
                }
                return;
            }
            case 28: {
                SelectThemeActivity selectThemeActivity = (SelectThemeActivity) this.target;
                int noValue = SelectThemeActivity.NO_VALUE;
                Analytics analytics = AnalyticsDefaults.analytics;
                Pair[] params = new Pair[2];
                params[0] = new Pair("button", "Close");
                String type = (String) this.argument;
                params[1] = new Pair("type", type);
                // Logs a Close press with the type string from argument, then finishes the screen.
                Analytics.logBundle(BundleKt.bundleOf(params), "Theme_Module_UI_onClick");
                selectThemeActivity.finish();
                return;
            }
            default: {
                // Any action without its own branch first forwards the click to the listener in
                // argument, then records one click on the target.
                ClickRecorder clickRecorder = (CountedClickTarget) this.target;
                ((View.OnClickListener) this.argument).onClick(view);
                clickRecorder.recordClick(1);
                return;
            }
        }
    }
}
