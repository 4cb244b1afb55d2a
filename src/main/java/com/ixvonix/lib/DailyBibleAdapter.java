/*
 * Binds PaintingTaskBrief items to daily-tip list rows. Each row's tip text is rendered from HTML
 * with bold spans restyled, the day number is shown when it can be parsed, and a preview image,
 * plus a video when one is found, is loaded. getItemTypeAt splits items into wallpaper (type 1)
 * and other (type 0) rows, and createHolder inflates a matching layout for each type. bindItem
 * uses toSpannedText for the title.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefKt;
import com.norsalix.art.ui.fragment.CustomTypefaceSpan;

import java.util.ArrayList;
import java.util.List;

public final class DailyBibleAdapter extends TaskListState {
    public DailyBibleAdapter(int i, List list) {
        super(i, list);
    }

    /**
     * Converts HTML to styled text. Curly apostrophes become plain ones before parsing, bold and
     * bold-italic spans get an extra span in the semi-bold font, doubled newlines collapse and one
     * trailing newline is dropped. If an exception is thrown before the collapse loop finishes,
     * the plain fromHtml result is returned without the font spans.
     */
    public final Spanned toSpannedText(String str) {
        Spanned spanned = HtmlCompat.fromHtml(StringUtils.replace(str, "’", "'"), HtmlCompat.FROM_HTML_MODE_LEGACY);
        Checks.requireValue(spanned, "fromHtml(...)");
        try {
            Typeface typeface = ResourcesCompat.getFont(getContext(), FontIds.minion_pro_semi_bold);
            Object[] spans = spanned.getSpans(0, spanned.length(), StyleSpan.class);
            Checks.requireValue(spans, "getSpans(...)");
            ArrayList<StyleSpan> arrayList = new ArrayList<>();
            for (Object obj : spans) {
                StyleSpan styleSpan = (StyleSpan) obj;
                // Style 1 is Typeface.BOLD and 3 is BOLD_ITALIC; italic-only and normal spans are
                // left as they are.
                if (styleSpan.getStyle() == 1 || styleSpan.getStyle() == 3) {
                    arrayList.add(styleSpan);
                }
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
            // When getFont yields null, bold spans keep their default look and only the newline
            // cleanup runs.
            if (typeface != null) {
                for (StyleSpan styleSpan2 : arrayList) {
                    int spanStart = spanned.getSpanStart(styleSpan2);
                    // Positions are read from the original spanned, which still matches the
                    // builder because no text has been replaced yet.
                    spannableStringBuilder.setSpan(new CustomTypefaceSpan(typeface), spanStart, spanned.getSpanEnd(styleSpan2), 0);
                }
            }
            // Collapse blank lines and drop a trailing line break.
            while (StringChecks.contains(spannableStringBuilder, "\n\n", false)) {
                // Each pass replaces the first pair of newlines with one, so three newlines in a
                // row take two passes to become one; the loop stops when no pair is left.
                int index = StringChecks.indexOf(spannableStringBuilder, "\n\n", 0, false, 6);
                spannableStringBuilder.replace(index, index + 2, "\n");
            }
            boolean endsWithNewline = StringChecks.endsWith("\n", spannableStringBuilder);
            spanned = spannableStringBuilder;
            if (endsWithNewline) {
                spannableStringBuilder.replace(spannableStringBuilder.length() - 1, spannableStringBuilder.length(), "");
                return spannableStringBuilder;
            }
        } catch (Exception unused) {
        }
        return spanned;
    }

    @Override
    public final void bindItem(BaseViewHolder baseViewHolder, Object obj) {
        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj;
        Checks.requireParam(baseViewHolder, "holder");
        Checks.requireParam(paintingTaskBrief, "item");
        TextView textView = (TextView) baseViewHolder.getView(ViewIds.tv_title);
        String todayTipsText = paintingTaskBrief.getTodayTipsText();
        String str = "";
        textView.setText(toSpannedText(todayTipsText == null ? str : todayTipsText));
        String dateDay = paintingTaskBrief.getDateDay();
        Integer day;
        String dateText;
        // The day string is turned into an Integer and back, so the text shown is the integer's
        // own form. A null at any step leaves an empty date, which the next lines hide.
        if (dateDay == null || (day = StringParsing.toIntOrNull(dateDay)) == null || (dateText = day.toString()) == null) {
            dateText = "";
        }
        baseViewHolder.setText(ViewIds.tv_date, dateText);
        baseViewHolder.setGone(ViewIds.tv_date, StringChecks.isBlank(dateText));
        EditText editText = (EditText) baseViewHolder.getView(ViewIds.et_title);
        // The edit field is VISIBLE (0) only while DeveloperActivity.debugMode is set, and GONE
        // (8) otherwise.
        boolean gone = DeveloperActivity.debugMode;
        boolean z = false;
        editText.setVisibility(gone ? 0 : 8);
        editText.addTextChangedListener(new TitleTextWatcher(textView, this));
        baseViewHolder.setGone(ViewIds.tv_tag_living, !paintingTaskBrief.isLivingPicture());
        ImageView imageView = (ImageView) baseViewHolder.getView(ViewIds.iv_image);
        View view = baseViewHolder.getView(ViewIds.loading);
        // Finished tasks load the remote finished preview, or an empty string when none is set.
        // Each branch passes a different kind number to LoadingViewListener.
        if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
            RequestManager with = Glide.with(imageView);
            String previewFinish = paintingTaskBrief.getPreviewFinish();
            if (previewFinish != null) {
                str = previewFinish;
            }
            with.load(str).addListener(new LoadingViewListener(view, 0)).into(imageView);
        } else {
            // Unfinished tasks prefer a local preview path, loaded with memory and disk caching
            // both turned off so each bind reads the file again. A null or blank path falls back
            // to getPreview(false, false).
            String previewPath = PaintingTaskBriefKt.getPreviewPath(paintingTaskBrief, getContext());
            if (previewPath == null || StringChecks.isBlank(previewPath)) {
                Glide.with(imageView).load(paintingTaskBrief.getPreview(false, false)).addListener(new LoadingViewListener(view, 2)).into(imageView);
            } else {
                ((RequestBuilder) ((RequestBuilder) Glide.with(imageView).load(previewPath).skipMemoryCache(true)).diskCacheStrategy(DiskCacheStrategy.NONE)).addListener(new LoadingViewListener(view, 1)).into(imageView);
            }
        }
        // Video binding happens only when findVideoView returns a view for this row.
        VideoView videoView = CoroutineUtils.findVideoView(baseViewHolder.getView(ViewIds.iv_image), paintingTaskBrief.isLivingPicture(), paintingTaskBrief.getExecuteStatus());
        if (videoView != null) {
            String id = paintingTaskBrief.getId();
            PaintingTask.Companion companion = PaintingTask.Companion;
            Context applicationContext = getContext().getApplicationContext();
            Checks.requireValue(applicationContext, "getApplicationContext(...)");
            String finishPreviewVideoPath = companion.getFinishPreviewVideoPath(applicationContext, paintingTaskBrief.getId());
            String finishVideoUrl = paintingTaskBrief.getFinishVideoUrl();
            // z marks a missing or blank finish video URL, and bindVideo receives its negation, so
            // true means a usable URL exists.
            if (finishVideoUrl == null || StringChecks.isBlank(finishVideoUrl)) {
                z = true;
            }
            CoroutineUtils.bindVideo(videoView, id, finishPreviewVideoPath, !z, true);
        }
    }

    @Override
    public final int getItemTypeAt(int i) {
        // getOrNull covers positions outside items, and those count as type 0.
        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) ActivityCollections.getOrNull(i, items);
        return (paintingTaskBrief == null || !paintingTaskBrief.isWallPaper()) ? 0 : 1;
    }

    @Override
    public final BaseViewHolder createHolder(ViewGroup viewGroup, int i) {
        Checks.requireParam(viewGroup, "parent");
        // Type 1 inflates the wallpaper layout and every other type the plain daily layout.
        // attachToRoot is false because the list attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(i == 1 ? LayoutIds.item_bible_daily_wallpaper_layout : LayoutIds.item_bible_daily_layout, viewGroup, false);
        Checks.requireValue(inflate, "from(this.context).infla\u2026layoutResId, this, false)");
        return createBaseViewHolder(inflate);
    }
}
