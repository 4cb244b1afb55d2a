/*
 * Callback that pushes observed values into a TaskPreviewFragment, with type choosing which value
 * it handles; every kind returns Unit. Kind 0 shows a count. Kind 1 replaces the fragment's badge
 * list and prunes the shared GIF list to match it. Kind 2 shows one random hot word, once. Kind 3
 * hides the overlay when the value is false. Any other kind informs the highlight callback and
 * toggles the not-highlight views.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import com.norsalix.art.model.GifInfo;
import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.model.HotWord;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class PaintingTaskUiUpdater implements Callback1 {

    public final int type;
    public final TaskPreviewFragment screen;

    public PaintingTaskUiUpdater(TaskPreviewFragment screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        TaskPreviewFragment screen = this.screen;
        switch (this.type) {
            case 0: {
                Integer it = (Integer) value;
                // A null countView drops the update; nothing replays it later.
                TextView textView = screen.countView;

                if (textView != null) {
                    // A null Integer would throw NullPointerException from toString.
                    textView.setText(it.toString());
                }

                return unit;
            }
            case 1: {
                List<BadgeInfo> it = (List<BadgeInfo>) value;
                // The items list is cleared and refilled in place, so anyone holding the same list
                // reference sees the new badges.
                screen.items.clear();
                screen.items.addAll(it);
                // Pruning runs only when the GifManager instance exists; otherwise only the badge
                // list changes.
                GifHolder gifHolder = GifManager.instance;

                if (gifHolder != null) {
                    Checks.requireNotNullValue(it);
                    GifInfoList gifInfoList = gifHolder.gifInfoList;
                    Iterable gifList = gifInfoList.getGifList();
                    ArrayList destination = new ArrayList();
                    for (Object element : gifList) {
                        GifInfo gifInfo = (GifInfo) element;

                        // GIFs of any type other than 17 pass through unchanged; only type 17
                        // entries depend on the badges.
                        if (gifInfo.getGifType() != 17) {
                            destination.add(element);
                            continue;
                        }

                        Iterable list = it;
                        Object item = null;

                        // Linear search for a badge whose id equals the GIF's reference key.
                        // Example: with badges x and y, a type 17 GIF keyed y is kept and one
                        // keyed z is dropped.
                        for (Object element2 : list) {
                            if (Checks.areEqual(((BadgeInfo) element2).id, gifInfo.getReferenceKey())) {
                                item = element2;
                                break;
                            }
                        }

                        if ((BadgeInfo) item != null) {
                            destination.add(element);
                        }
                    }

                    // The filtered list replaces the holder's own list, so a GIF dropped now is
                    // missing from the list that later badge updates filter.
                    gifInfoList.setGifList((List) destination);
                    // gifLiveData.n then receives a SUCCESS Resource that wraps the same
                    // GifInfoList, with null as its third argument.
                    gifHolder.gifLiveData.n(new Resource(LoadState.SUCCESS, gifHolder.gifInfoList, null));
                }

                return unit;
            }
            case 2: {
                List<HotWord> it = (List<HotWord>) value;

                // hotWordShown makes this branch run once: later hot-word lists are ignored after
                // the flag is set, even if the view was null at that time.
                if (!screen.hotWordShown) {
                    TextView textView = screen.hotWordView;

                    if (textView != null) {
                        String str = null;

                        if (it != null) {
                            // A null list or a null pick leaves str null, so setText clears the
                            // view.
                            HotWord hotWord = (HotWord) CollectionUtils.randomOrNull(it, RandomSampler.INSTANCE);
                            if (hotWord != null) str = hotWord.getName();
                        }
                        textView.setText(str);
                    }
                    screen.hotWordShown = true;
                }
                return unit;
            }
            case 3: {
                Boolean valid = (Boolean) value;
                int ordinal = TaskPreviewFragment.defaultCount;

                // areEqual against false means that both a null value and true leave the overlay
                // untouched.
                if (Checks.areEqual(valid, false)) {
                    screen.hideOverlay();
                }

                return unit;
            }
            default: {
                // Unboxing throws for a null value before the callback or the views are touched.
                boolean highlight = (Boolean) value;
                PaintingListCallback callback = screen.highlightCallback;
                // The callback, if one is set, gets the raw Boolean before any view changes.
                if (callback != null) callback.invoke((Boolean) value);
                View view = screen.notHighlightArea;

                if (view != null) {
                    // true shows both areas; false removes them from layout with GONE.
                    view.setVisibility(highlight ? View.VISIBLE : View.GONE);

                    View notHighlightAreaBody = screen.notHighlightAreaBody;

                    if (notHighlightAreaBody != null) {
                        notHighlightAreaBody.setVisibility(highlight ? View.VISIBLE : View.GONE);
                    } else {
                        // A missing view ends in an exception; throw null raises
                        // NullPointerException if fail returns. When only the body is missing, the
                        // outer view's visibility has already been changed.
                        Checks.fail("notHighlightAreaBody");
                        throw null;
                    }
                } else {
                    Checks.fail("notHighlightArea");
                    throw null;
                }

                return unit;
            }
        }
    }
}
