package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A news row's like parts: the heart (selected once liked) and the like count. */
public class NewsItemHolder extends RecyclerView.ViewHolder {
    public final View heartView;
    public final TextView likeCountView;

    public NewsItemHolder(View itemView) {
        super(itemView);
        heartView = itemView.findViewById(R.id.iv_heart);
        likeCountView = itemView.findViewById(R.id.tv_like_count);
    }

    /** Likes as shown: up to 999 as is, then in thousands with one decimal ("1.2k"), then "k" alone from 100k. */
    public static String formatLikeCount(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 100_000) {
            long tenths = count / 100;
            return tenths % 10 == 0 ? (tenths / 10) + "k" : (tenths / 10) + "." + (tenths % 10) + "k";
        }
        return (count / 1000) + "k";
    }
}
