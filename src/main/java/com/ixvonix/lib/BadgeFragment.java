package com.ixvonix.lib;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

/**
 * The badge dialog that AppHelper.newBadgeDialog makes, with the badge in its arguments
 * ("badge_id", "is_from_collection"): the badge's picture, name, description and finished/total
 * paintings from its badge_info row. A collected badge seen outside the collection also shows the
 * popup (popupView) that leads to the collected badges (ViewClickListener: a tap on the popup hides
 * it, "view my badge" opens them). "Collect more" (ActionClickListener2 kind 0) opens the painting
 * list for more badges.
 */
public class BadgeFragment extends DialogFragment {
    /** The badge shown, once its row is read. */
    public BadgeInfo badgeInfo;
    /** Told after the dialog closed itself to open another screen. */
    public BadgeDismissListener dismissListener;
    public View popupView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return inflater.inflate(R.layout.dialog_badge_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        boolean fromCollection = args.getBoolean("is_from_collection", false);
        popupView = view.findViewById(R.id.cl_popup);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.tv_collect_more).setOnClickListener(
                new ActionClickListener2(requireActivity(), this, args.getString("badge_id", ""), 0));
        popupView.setOnClickListener(new ViewClickListener(this, 0));
        view.findViewById(R.id.tv_view_my_badge).setOnClickListener(new ViewClickListener(this, 1));
        ApplicationHolder.getBadgeInfo(args.getString("badge_id", "")).observe(getViewLifecycleOwner(), info -> {
            if (info == null) {
                return;
            }
            badgeInfo = info;
            BadgeItem item = new BadgeItem();
            item.taskIdList = info.taskIdList;
            item.finishedTaskIdList = info.finishedTaskIdList;
            ((TextView) view.findViewById(R.id.tv_badge_name)).setText(info.name);
            ((TextView) view.findViewById(R.id.tv_desc)).setText(info.description);
            ((TextView) view.findViewById(R.id.tv_progress)).setText(
                    getString(R.string.badge_progress, item.finishedCount(), item.totalCount()));
            ImageView image = view.findViewById(R.id.iv_badge);
            if (info.img != null && !info.img.isEmpty()) {
                Glide.with(image).load(info.img).into(image);
            }
            popupView.setVisibility(info.collectedTime != null && !fromCollection ? View.VISIBLE : View.GONE);
        });
    }

    /** Told when the dialog closes to let the badge quest screen finish (see QuestFinisher). */
    public QuestFinisher completionListener;

    /**
     * The badge's own page (ActionDispatcher kinds 3 and 4): the loading view shown while the
     * badge loads and the list of its paintings. Null while the dialog layout, which has neither,
     * is shown.
     */
    public View loadingView;
    public BadgeTaskAdapter adapter;
}
