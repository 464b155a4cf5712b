/*
 * Dispatches RecyclerView's callbacks to registered delegates by index: getItemViewType returns
 * the index of the first matching delegate, and creating and binding look the delegate up again by
 * that index.
 */
package net.dorvitia.obfuscated;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds ViewerAdapter's delegates; a row's view type is the index of the first delegate that
 * recognises its item.
 */
public class DelegateManager {
    private final List<DelegateAdapter> delegates = new ArrayList<>();

    public DelegateManager addDelegate(DelegateAdapter delegate) {
        // Registration order fixes the view-type numbers and decides which delegate wins when two
        // match; returning this lets calls chain.
        delegates.add(delegate);
        return this;
    }

    public int getItemViewType(Object items, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(items, position)) {
                return i;
            }
        }
        // Reached when no delegate claims the item, so every item class needs a delegate.
        throw new IllegalArgumentException("No delegate for the item at position " + position);
    }

    public void onBindViewHolder(Object items, int position, RecyclerView.ViewHolder holder) {
        // Uses the holder's view type, so the delegate that created the holder also binds it; the
        // payload list is always empty.
        delegates.get(holder.getItemViewType()).bindViewHolder(items, position, holder, Collections.emptyList());
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType).createViewHolder(parent);
    }
}
