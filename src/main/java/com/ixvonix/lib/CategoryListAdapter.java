/*
 * Binds library categories to rows and turns a tap on a row into a screen launch. onBindViewHolder
 * fills in the name and preview, then hands the item and the title it showed to open. open picks
 * the destination from the item's resolved key. The items list starts empty, is public and is read
 * directly. The adapter itself never calls any notify method, so code that changes the list must
 * notify it.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.model.Module;
import com.norsalix.art.tasklist.LibraryTaskData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The library's category list: each category's preview and name in the device's language. A tap
 * opens the category's screen (CategoryDetailActivity), or the theme module screen for "Themes".
 */
public final class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.CategoryHolder> {
    public final Activity activity;
    public List<LibraryTaskData> items = new ArrayList<>();

    public CategoryListAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_library_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        LibraryTaskData item = items.get(position);
        // The title uses the default locale's language code at bind time. The same string goes on
        // to the category screen, so that screen shows the title the row showed.
        String title = item.getLocalizedName(Locale.getDefault().getLanguage());
        holder.name.setText(title);
        // Glide is started with the activity, so loads follow the activity's lifecycle.
        Glide.with(activity).load(item.getImgPreview()).into(holder.preview);
        // The listener captures this bind's item and title. A recycled holder gets a new listener
        // on its next bind, so a tap never reaches a stale item.
        holder.itemView.setOnClickListener(v -> open(item, title));
    }

    public void open(LibraryTaskData item, String title) {
        String categoryKey = item.resolveKey();
        // The "Themes" key is checked first and opens the theme module screen with a Module built
        // from the key and an empty list. Any other non-null key opens the category screen, and a
        // null key opens nothing.
        if ("Themes".equals(categoryKey)) {
            activity.startActivity(ModuleThemeActivity.createIntent(activity,
                    new Module(categoryKey, "Themes", 1, null, EmptyLists.EMPTY)));
        } else if (categoryKey != null) {
            activity.startActivity(CategoryIntents.create(activity, categoryKey, title));
        }
    }

    /**
     * Looks up the two views once per inflated row, so later binds don't search the view tree
     * again.
     */
    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public final ImageView preview;
        public final TextView name;

        public CategoryHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.iv_category_preview);
            name = itemView.findViewById(R.id.tv_category_name);
        }
    }
}
