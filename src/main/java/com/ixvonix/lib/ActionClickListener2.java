/*
 * Routes one click to one of several screen actions chosen by kind, with first, second and third
 * holding that action's objects, which onClick casts back to their expected types, so a mismatched
 * constructor call only fails with a ClassCastException when the view is clicked. The actions are
 * a badge dialog that opens a task list, deferred work on a task row, an event recommendation, an
 * FAQ title that opens a feedback form, an expandable config row, a news like and a recommended
 * task. Any kind above 6 is handed to u1.X. Activity launches go through the two static helpers,
 * which log the call and skip a null intent.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.common.firebase.remoteconfig.validation.model.FirebaseConfig;
import com.norsalix.art.activity.FaqSecondActivity;
import com.norsalix.art.activity.SubmitFormActivity;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Set;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 6 have their own case and every other value falls
     * to the default case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes last in the argument list; the three objects are stored without checks, so their
     * types are only verified by the casts in onClick.
     */
    public ActionClickListener2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // The meaning of first, second and third depends on kind.
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // first is the hosting FragmentActivity, second the badge dialog and third the badge
            // key, which is used only for the analytics event.
            case 0:
                BadgeFragment fragment = (BadgeFragment) this.second;
                String badgeKey = (String) this.third;
                FragmentActivity fragmentActivity = (FragmentActivity) this.first;
                String seedKey = AbstractSerialEncoder.seedKey;
                // The task list intent is built from the shared seed key, then tagged with the
                // origin "badge_quest" and the dialog's badgeInfo.
                Intent intent = Analytics.createTaskListIntent(fragmentActivity, seedKey, 12, null);
                intent.putExtra("key_from", "badge_quest");
                intent.putExtra("badge_info", fragment.badgeInfo);
                startActivityFromFragment(fragment, intent);
                // The launch is issued before the dialog goes away; dismissAllowingStateLoss lets
                // the dismissal proceed even after the host has saved its state, and the optional
                // dismissListener is told afterwards.
                fragment.dismissAllowingStateLoss();
                BadgeDismissListener dismissListener = fragment.dismissListener;
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                Bundle buttonBundle = BundleBuilder.of("button", "collect_more");
                buttonBundle.putString("badgeKey", badgeKey);
                Analytics.logEvent(buttonBundle, "BadgeDetailPage_Button_onClick");
                return;
            case 1:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.first;
                TaskAdapter taskAdapter = (TaskAdapter) this.second;
                PaintingTaskBrief data = (PaintingTaskBrief) this.third;
                ((TaskHolder) holder).itemContainer.post(new com.facebook.bolts.k(holder, taskAdapter, data, 15));
                return;
            case 2:
                String source = EventPageController.eventSource;
                // A missing event source falls back to "event", so openEvent always receives a
                // non-null source.
                if (source == null) {
                    source = "event";
                }
                EventPageController eventController = (EventPageController) this.first;
                EventItem eventItem = (EventItem) this.second;
                String type = (String) this.third;
                eventController.openEvent(eventItem, source);
                // Two events are logged per click: the recommend click with the event id, then a
                // general event click tagged with the type from third and from "recommend".
                Bundle bundle = new Bundle();
                bundle.putString("eventKey", eventItem.getId());
                Analytics.logEvent(bundle, "EventPage_Recommend_onClick");
                Bundle bundle2 = new Bundle();
                bundle2.putString("eventKey", eventItem.getId());
                bundle2.putString("type", type);
                bundle2.putString("from", "recommend");
                Analytics.logEvent(bundle2, "EventPage_Event_onClick");
                return;
            case 3:
                FaqTitleHolder titleHolder = (FaqTitleHolder) this.first;
                int titlePosition = titleHolder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, returned while the row is detached or its
                // position is pending, and the click is then ignored.
                if (titlePosition != -1) {
                    ((AppCompatTextView) titleHolder.binding.titleView).setBackgroundResource(DrawableIds.bg_feedback_item_checked);
                    FaqTitleClickHandler clickHandler = ((FaqTitleAdapter) this.second).clickHandler;
                    if (clickHandler != null) {
                        String titleText = (String) this.third;
                        // The form receives both levels of the chosen title: the handler's
                        // first-level index and this row's position, so tapping the third row
                        // under first title 1 sends 1 and 2.
                        FaqSecondActivity faqActivity = (FaqSecondActivity) clickHandler.activity;
                        Intent formIntent = new Intent(faqActivity, SubmitFormActivity.class);
                        formIntent.putExtra("first_title_index", clickHandler.firstTitleIndex);
                        formIntent.putExtra("second_title_index", titlePosition);
                        formIntent.putExtra("title_text", titleText);
                        // After the launch the handler's adapter is notified that this row
                        // changed, which makes the RecyclerView rebind it.
                        startActivityFromActivity(faqActivity, formIntent);
                        ((FaqTitleAdapter) clickHandler.adapter).notifyItemChanged(titlePosition);
                    }
                    return;
                }
                return;
            case 4:
                ConfigItemHolder configHolder = (ConfigItemHolder) this.first;
                // Rows without a valid adapter position are ignored before itemAt is called.
                if (configHolder.getAdapterPosition() != -1) {
                    int adapterPosition = configHolder.getAdapterPosition();
                    ConfigListAdapter configAdapter = (ConfigListAdapter) this.second;
                    String configKey = ((FirebaseConfig) configAdapter.itemAt(adapterPosition)).getKey();
                    Set<String> set = configAdapter.expandedKeys;
                    // expandedKeys records which config keys are open; a click toggles membership,
                    // so expanding is true when the key was absent and is then added, and false
                    // when it was present and is then removed.
                    boolean expanding = !set.contains(configKey);
                    if (expanding) {
                        set.add(configKey);
                    } else {
                        set.remove(configKey);
                    }
                    // The transition is applied to the parent of the view in third only when that
                    // parent is a ViewGroup; otherwise the row still toggles, just without the
                    // animated layout change.
                    ViewParent parent = ((View) this.third).getParent();
                    boolean isViewGroup = parent instanceof ViewGroup;
                    if (!isViewGroup) {
                        parent = null;
                    }
                    ViewGroup viewGroup = (ViewGroup) parent;
                    if (viewGroup != null) {
                        AutoTransition transitionType = new AutoTransition();
                        // Ordering 0 runs the fades and bounds changes together, and the 200 ms
                        // duration matches the arrow rotation below so both finish at once.
                        transitionType.setOrdering(0);
                        transitionType.setDuration(200L);
                        transitionType.setInterpolator(new FastOutSlowInInterpolator());
                        TransitionManager.beginDelayedTransition(viewGroup, transitionType);
                    }
                    // The arrow rests at 0 degrees while expanded and at 90 degrees while
                    // collapsed, and animates to the new angle.
                    float rotation = 90.0f;
                    if (expanding) {
                        rotation = 0.0f;
                    }
                    configHolder.arrowView.animate().rotation(rotation).setDuration(200L).start();
                    // 0 is View.VISIBLE and 8 is View.GONE, so a collapsed detail takes no space
                    // in the layout.
                    configHolder.detailView.setVisibility(expanding ? 0 : 8);
                    return;
                }
                return;
            case 5:
                NewsItemHolder newsHolder = (NewsItemHolder) this.first;
                NewsInfo info = (NewsInfo) this.second;
                NewsAdapter newsAdapter = (NewsAdapter) this.third;
                // Items whose heart is already selected, and the "invalid_id" placeholder, are
                // ignored without sending anything.
                if (newsHolder.heartView.isSelected() || Checks.areEqual(info.getId(), "invalid_id")) {
                    return;
                }
                NewsLikeListener likeListener = newsAdapter.getListener();
                String id = info.getId();
                // The adapter's listener must be a NewsLikeHandler, otherwise the cast throws
                // before anything is sent.
                NewsLikeHandler likeHandler = (NewsLikeHandler) likeListener;
                likeHandler.likeTracker.onNewsLiked();
                CacheRegistry.screenState.getValue();
                // The like upload is only enqueued; the item, heart and count below change right
                // away without waiting for its result.
                ApiClientHolder.instance.getApi().uploadNewsLikeCount(id).enqueue(new ConfigHelper2(15));
                info.setHeart(true);
                newsHolder.heartView.setSelected(true);
                // The id is also added to the adapter's pending heart ids.
                newsAdapter.getPendingHeartIds().add(info.getId());
                // The count goes up by one and is reformatted, so a count of 41 becomes 42 before
                // formatLikeCount renders it.
                info.setLike(info.getLike() + 1L);
                String likeText = NewsItemHolder.formatLikeCount(info.getLike());
                newsHolder.likeCountView.setText(likeText);
                return;
            case 6:
                RecommendHolder recommendHolder = (RecommendHolder) ((RecyclerView.ViewHolder) this.first);
                RecommendAdapter recommendAdapter = (RecommendAdapter) this.second;
                PaintingTaskBrief brief = (PaintingTaskBrief) this.third;
                int viewType = recommendHolder.viewType;
                // View types 7 and 8 report the click with source "search"; every other view type
                // reports "recommend".
                if (viewType != 7 && viewType != 8) {
                    recommendAdapter.clickListener.onTaskClick(brief, "recommend");
                } else {
                    recommendAdapter.clickListener.onTaskClick(brief, "search");
                }
                return;
            default:
                // Every kind outside 0 to 6 passes the stored objects and the clicked view to
                // u1.X, with first as owner, second as activity and third as listener.
                com.applovin.impl.sdk.k appLovinListener = (com.applovin.impl.sdk.k) this.third;
                com.applovin.impl.u1 owner = (com.applovin.impl.u1) this.first;
                Activity appLovinActivity = (Activity) this.second;
                com.applovin.impl.u1.X(owner, appLovinActivity, appLovinListener, view);
                return;
        }
    }

    /**
     * Logs the call and returns without effect on a null intent; otherwise it hands the intent
     * with a fixed tag string to BrandSafetyUtils.detectAdClick before starting it from the
     * activity.
     */
    public static void startActivityFromActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        activity.startActivity(intent);
    }

    /**
     * Same sequence as startActivityFromActivity, but the launch goes through the fragment, which
     * must be attached to a host when this is called.
     */
    public static void startActivityFromFragment(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }
}
