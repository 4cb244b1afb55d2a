package com.ixvonix.lib;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;

/**
 * The lucky flop's cards: a turned card (flipped) shows its painting's preview, the others their
 * back. v_shadow is the card's shade that pulses while it turns.
 */
public final class FlopAdapter extends TaskListState {

    public FlopAdapter() {
        super(R.layout.item_discover_card, new ArrayList<>());
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item) {
        PaintingTaskBrief brief = (PaintingTaskBrief) item;
        ImageView preview = holder.getView(R.id.iv_discover_card);
        if (brief.getFlipped()) {
            Glide.with(preview).load(brief.getPreview(false, false)).into(preview);
        } else {
            Glide.with(preview).clear(preview);
            preview.setImageDrawable(null);
        }
        holder.getView(R.id.v_shadow).setVisibility(android.view.View.GONE);
    }
}
