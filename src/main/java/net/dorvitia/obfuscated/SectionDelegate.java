/*
 * Claims Section items, inflates item_section and binds the item's title and text into its two
 * text views through the base class's setText.
 */
package net.dorvitia.obfuscated;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.Section;

import java.util.List;

/**
 * Draws a Section: a heading and its text.
 */
public class SectionDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        // The items argument is the adapter's whole list, cast raw; only the entry at position is
        // tested.
        return ((List) items).get(position) instanceof Section;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Uses its own section layout, not the grid layout.
        return inflate(parent, R.layout.item_section);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        Section item = (Section) ((List) items).get(position);
        View row = holder.itemView;
        setText(row, R.id.item_title_tv, item.getTitle());
        setText(row, R.id.item_text_tv, item.getText());
    }
}
