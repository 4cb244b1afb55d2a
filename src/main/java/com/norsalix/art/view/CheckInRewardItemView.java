/*
 * Builds one day cell of a check-in reward strip. The constructor inflates the item layout, binds
 * its twelve child views and root into a LayoutCheckInItemBinding, and applies the custom XML
 * attributes for icons, reward texts, day number and the two day backgrounds. Afterwards callers
 * switch the cell's look with setRewardState, setGiftRewardDayState, setCheckInItemUI and
 * setCurrentDayBg, and the last one starts a reward animation one second later. The three
 * animations sit in lazy wrappers and are reached only through the private getters.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixvonix.lib.AnimationProvider;
import com.ixvonix.lib.CalendarUtil;
import com.ixvonix.lib.DrawableIds;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.LazyValue3;
import com.ixvonix.lib.RewardType;
import com.ixvonix.lib.StyleableIds;
import com.ixvonix.lib.ViewIds;
import com.norsalix.art.databinding.LayoutCheckInItemBinding;

import kotlin.NoWhenBranchMatchedException;

public final class CheckInRewardItemView extends ConstraintLayout {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Read only through the private getters, which cast the held values to RotateAnimation,
     * ScaleAnimation and AlphaAnimation, so each provider must yield that type.
     */
    public final LazyValue3 rotateAnimation;
    public final LazyValue3 scaleAnimation;
    public final LazyValue3 alphaAnimation;
    public final LayoutCheckInItemBinding binding;
    /**
     * Drawable ids read from XML in the constructor, with built-in defaults; setCheckInItemUI and
     * setCurrentDayBg apply them to bgView later.
     */
    public int futureDayBg;
    public int currentDayBg;

    public CheckInRewardItemView(
            Context context,
            AttributeSet androidClockwise) {
        super(context, androidClockwise, DEFAULT_STYLE);

        // Inflating with attachToRoot false returns the layout's own root, which addView then
        // makes a child of this view; that root is later cast to ConstraintLayout for the binding,
        // so the layout's root must be one.
        View itemView = LayoutInflater.from(context).inflate(LayoutIds.layout_check_in_item, this, false);
        this.addView(itemView);
        // missingId always holds the id being looked up, so when a lookup returns null the nested
        // chain falls through to the final throw, which names that first missing view.
        int missingId = ViewIds.bg_view;
        // findChildViewById searches itemView's descendants; each cast below assumes the layout
        // declares that view with the matching widget type.
        View bgView = ViewBindings.findChildViewById(itemView, missingId);
        if(bgView != null) {
            missingId = ViewIds.iv_checked;
            AppCompatImageView ivChecked = (AppCompatImageView)ViewBindings.findChildViewById(itemView, missingId);
            if(ivChecked != null) {
                missingId = ViewIds.iv_gift;
                AppCompatImageView ivGift = (AppCompatImageView)ViewBindings.findChildViewById(itemView, missingId);
                if(ivGift != null) {
                    missingId = ViewIds.iv_reward_icon_1;
                    AppCompatImageView ivRewardIcon1 = (AppCompatImageView)ViewBindings.findChildViewById(itemView, missingId);
                    if(ivRewardIcon1 != null) {
                        missingId = ViewIds.iv_reward_icon_2;
                        AppCompatImageView ivRewardIcon2 = (AppCompatImageView)ViewBindings.findChildViewById(itemView, missingId);
                        if(ivRewardIcon2 != null) {
                            missingId = ViewIds.iv_reward_number;
                            AppCompatImageView ivRewardNumber = (AppCompatImageView)ViewBindings.findChildViewById(itemView, missingId);
                            if(ivRewardNumber != null) {
                                missingId = ViewIds.iv_reward_number2;
                                AppCompatImageView ivRewardNumber2 = (AppCompatImageView)ViewBindings.findChildViewById(itemView, missingId);
                                if(ivRewardNumber2 != null) {
                                    missingId = ViewIds.iv_star;
                                    AppCompatImageView ivStar = (AppCompatImageView)ViewBindings.findChildViewById(itemView, missingId);
                                    if(ivStar != null) {
                                        missingId = ViewIds.tv_day_number;
                                        AppCompatTextView tvDayNumber = (AppCompatTextView)ViewBindings.findChildViewById(itemView, missingId);
                                        if(tvDayNumber != null) {
                                            missingId = ViewIds.tv_reward_number;
                                            AppCompatTextView tvRewardNumber = (AppCompatTextView)ViewBindings.findChildViewById(itemView, missingId);
                                            if(tvRewardNumber != null) {
                                                missingId = ViewIds.tv_reward_number2;
                                                AppCompatTextView tvRewardNumber2 = (AppCompatTextView)ViewBindings.findChildViewById(itemView, missingId);
                                                if(tvRewardNumber2 != null) {
                                                    missingId = ViewIds.view_mask;
                                                    AppCompatImageView viewMask = (AppCompatImageView)ViewBindings.findChildViewById(itemView, missingId);
                                                    if(viewMask != null) {
                                                        // Reached only when all twelve lookups succeeded, so
                                                        // the binding never holds a null view.
                                                        this.binding = new LayoutCheckInItemBinding((ConstraintLayout)itemView, bgView, ivChecked, ivGift, ivRewardIcon1, ivRewardIcon2, ivRewardNumber, ivRewardNumber2, ivStar, tvDayNumber, tvRewardNumber, tvRewardNumber2, viewMask);
                                                        this.rotateAnimation = CalendarUtil.lazy(new AnimationProvider(7));
                                                        this.scaleAnimation = CalendarUtil.lazy(new AnimationProvider(8));
                                                        this.alphaAnimation = CalendarUtil.lazy(new AnimationProvider(9));

                                                        int[] itemTemplate = StyleableIds.CheckInRewardItemView;

                                                        // With both default-style arguments 0, no default
                                                        // style is looked up.
                                                        TypedArray attributes = context.obtainStyledAttributes(androidClockwise, itemTemplate, 0, 0);

                                                        // An exception while reading or applying attributes
                                                        // is printed and swallowed, leaving the cell as the
                                                        // layout declared it; the TypedArray is still
                                                        // recycled after the catch.
                                                        try {
                                                            int icon1Res = attributes.getResourceId(
                                                                    StyleableIds.CheckInRewardItemView_reward_item_icon1,
                                                                    0);
                                                            int icon2Res = attributes.getResourceId(
                                                                    StyleableIds.CheckInRewardItemView_reward_item_icon2,
                                                                    0);
                                                            int numberBgRes = attributes.getResourceId(
                                                                    StyleableIds.CheckInRewardItemView_reward_type_number,
                                                                    0);
                                                            int giftIconRes = attributes.getResourceId(StyleableIds.CheckInRewardItemView_reward_gift_icon, 0);
                                                            String rewardText = attributes.getString(StyleableIds.CheckInRewardItemView_reward_type_number_text);
                                                            // Missing reward texts become empty and are skipped
                                                            // below, so the layout's own text stays; a missing
                                                            // day number becomes "1", shown as "Day 1".
                                                            String empty = "";
                                                            if(rewardText == null) {
                                                                rewardText = empty;
                                                            }

                                                            String rewardText2 = attributes.getString(StyleableIds.CheckInRewardItemView_reward_type_number_text2);
                                                            if(rewardText2 == null) {
                                                                rewardText2 = empty;
                                                            }

                                                            String dayNumber = attributes.getString(StyleableIds.CheckInRewardItemView_reward_day_number);
                                                            if(dayNumber == null) {
                                                                dayNumber = "1";
                                                            }

                                                            attributes.getBoolean(StyleableIds.CheckInRewardItemView_reward_gift_day, false);
                                                            // Both backgrounds fall back to the built-in
                                                            // drawables when the attribute is absent, and are
                                                            // kept in fields for the state methods.
                                                            this.currentDayBg = attributes.getResourceId(StyleableIds.CheckInRewardItemView_current_day_bg, DrawableIds.bg_check_in_current_day);
                                                            this.futureDayBg = attributes.getResourceId(StyleableIds.CheckInRewardItemView_future_day_bg, DrawableIds.bg_check_in_future_day);
                                                            if(icon1Res != 0) {
                                                                ivRewardIcon1.setImageResource(icon1Res);
                                                            }

                                                            // Visibility 0 is View.VISIBLE; the second icon and
                                                            // its number badge are shown here only when a second
                                                            // icon is given, otherwise they keep the layout's
                                                            // visibility.
                                                            if(icon2Res != 0) {
                                                                ivRewardIcon2.setVisibility(0);
                                                                ivRewardNumber2.setVisibility(0);
                                                                ivRewardIcon2.setImageResource(icon2Res);
                                                            }

                                                            if(rewardText.length() > 0) {
                                                                tvRewardNumber.setText(rewardText);
                                                            }

                                                            if(rewardText2.length() > 0) {
                                                                tvRewardNumber2.setText(rewardText2);
                                                            }

                                                            if(giftIconRes != 0) {
                                                                ivGift.setImageResource(giftIconRes);
                                                            }

                                                            tvDayNumber.setText(new StringBuilder("Day ").append(dayNumber));
                                                            // A missing number background gives resource 0,
                                                            // which clears the badge's background.
                                                            ivRewardNumber.setBackgroundResource(numberBgRes);
                                                            // Every cell starts with the future-day background;
                                                            // setCurrentDayBg swaps it later.
                                                            bgView.setBackgroundResource(this.futureDayBg);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                        attributes.recycle();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing id into its resource name for the exception message.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private final RotateAnimation getRotateAnimation() {
        return (RotateAnimation)this.rotateAnimation.getValue();
    }

    private final ScaleAnimation getScaleAnimation() {
        return (ScaleAnimation)this.scaleAnimation.getValue();
    }

    private final AlphaAnimation getAlphaAnimation() {
        return (AlphaAnimation)this.alphaAnimation.getValue();
    }

    public final void setRewardState(boolean visible) {
        View mask = binding.viewMask;
        // Visibility 0 is VISIBLE and 8 is GONE, so true shows the mask and false removes it from
        // layout.
        mask.setVisibility(visible ? 0 : 8);

    }

    public final void setCurrentDayBg(RewardType rewardType) {
        // The current-day background shows at once; the reward animation runs 1000 ms later
        // through bgView's message queue, with rewardType captured for that later call.
        binding.bgView.setBackgroundResource(this.currentDayBg);
        binding.bgView.postDelayed(() -> playRewardAnimation(rewardType, this), 1000L);
    }

    public static void playRewardAnimation(RewardType rewardType, CheckInRewardItemView view) {
        // Dispatch uses the enum's declaration order: ordinal 0 rotates the first reward icon, 1
        // scales the gift and fades the star, 2 scales the first reward icon, and any further
        // constant throws NoWhenBranchMatchedException, so reordering or adding RewardType
        // constants changes or breaks this mapping.
        switch(rewardType.ordinal()) {
            case 0:
                view.binding.ivRewardIcon1.startAnimation(view.getRotateAnimation());
                break;
            case 1:
                view.binding.ivGift.startAnimation(view.getScaleAnimation());
                view.binding.ivStar.startAnimation(view.getAlphaAnimation());
                break;
            case 2:
                view.binding.ivRewardIcon1.startAnimation(view.getScaleAnimation());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void setGiftRewardDayState(boolean giftReward) {
        // true shows both reward icons, both number badges and both reward texts and hides the
        // gift and star; false does the reverse, leaving only the gift and star visible among
        // these eight views.
        int gone = 8;
        View view = binding.ivRewardIcon1;
        view.setVisibility(giftReward ? 0 : gone);
        view = binding.ivRewardIcon2;
        view.setVisibility(giftReward ? 0 : gone);
        view = binding.ivRewardNumber;
        view.setVisibility(giftReward ? 0 : gone);
        view = binding.ivRewardNumber2;
        view.setVisibility(giftReward ? 0 : gone);

        view = binding.ivGift;
        view.setVisibility(!giftReward ? 0 : gone);
        view = binding.tvRewardNumber;
        view.setVisibility(giftReward ? 0 : gone);
        view = binding.tvRewardNumber2;
        view.setVisibility(giftReward ? 0 : gone);
        view = binding.ivStar;

        view.setVisibility(!giftReward ? 0 : gone);
    }

   public final void setCheckInItemUI(int dayState) {
        int gone = 8;
        int futureDayBg = this.futureDayBg;

        // Case 13 shows only the first reward icon, its badge and text and hides the gift and
        // star, leaving the second icon and text as they were; any dayState other than 6, 9 or 13
        // only cancels the rotate animation.
        switch(dayState) {
            case 6:
                this.setGiftRewardDayState(true);
                this.getScaleAnimation().cancel();
                this.getAlphaAnimation().cancel();
                break;
            case 9:
                binding.bgView.setBackgroundResource(futureDayBg);
                this.getScaleAnimation().cancel();
                break;
            case 13:
                View rewardIcon = binding.ivRewardIcon1;
                rewardIcon.setVisibility(0);
                View reward = binding.ivRewardNumber;
                reward.setVisibility(0);
                View gift = binding.ivGift;
                gift.setVisibility(gone);
                View star = binding.ivStar;
                star.setVisibility(gone);
                View rewardNumber = binding.tvRewardNumber;
                rewardNumber.setVisibility(0);
                this.getScaleAnimation().cancel();
                this.getAlphaAnimation().cancel();
                break;
            default:
                this.getRotateAnimation().cancel();
        }

       // Runs after every case, so each call ends on the future-day background and replaces any
       // current-day background set by setCurrentDayBg.
       binding.bgView.setBackgroundResource(futureDayBg);
    }
}
