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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The badge dialog that AppHelper.newBadgeDialog makes, with the badge in its arguments
 * ("badge_id", "is_from_collection"): the badge's picture, name, description and finished/total
 * paintings from its badge_info row. A collected badge seen outside the collection also shows the
 * popup (popupView) that leads to the collected badges (ViewClickListener: a tap on the popup hides
 * it, "view my badge" opens them). "Collect more" (ActionClickListener2 kind 0) opens the painting
 * list for more badges. With show_tasks it is the badge's page instead (showTasks).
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
        return inflater.inflate(requireArguments().getBoolean(ARG_SHOW_TASKS)
                ? R.layout.dialog_badge_tasks : R.layout.dialog_badge_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        if (args.getBoolean(ARG_SHOW_TASKS)) {
            bindTasks(view, args.getString("badge_id", ""));
            return;
        }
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

    /** The argument that makes this dialog the badge's page: its paintings, not its detail. */
    public static final String ARG_SHOW_TASKS = "show_tasks";

    /**
     * Shows the badge's page over activity (the main screen after "Collect more"): its name and its
     * paintings, as the server lists them (ActionDispatcher kind 3) and as its badge_info row
     * allows them (kind 4).
     */
    public static void showTasks(FragmentActivity activity, BadgeInfo badge) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_TASKS, true);
        args.putString("badge_id", badge.id);
        args.putString("badge_name", badge.name);
        BadgeFragment page = new BadgeFragment();
        page.setArguments(args);
        page.show(activity.getSupportFragmentManager(), "badge_tasks");
    }

    /** The page's views; a tap on a painting that can be painted opens it (from "badge_quest"). */
    private void bindTasks(View view, String badgeId) {
        ((TextView) view.findViewById(R.id.tv_badge_name)).setText(requireArguments().getString("badge_name"));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissAllowingStateLoss());
        loadingView = view.findViewById(R.id.loading_view);
        adapter = new BadgeTaskAdapter();
        adapter.setOnItemClickListener((list, row, position) -> {
            PaintingTaskBrief brief = (PaintingTaskBrief) adapter.getItem(position);
            if (brief.getEnable()) {
                startActivity(PaintingTaskActivity.createIntent(requireContext(), brief, "badge_quest"));
            }
        });
        RecyclerView list = view.findViewById(R.id.rv_item_list);
        list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        list.setAdapter(adapter);
        BadgeLoader loader = new BadgeLoader();
        loader.badgeLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(3, new ActionDispatcher(3, this, badgeId)));
        loader.load(badgeId);
    }
}
