/*
 * Handles list items that are Cheongan and renders them on the shared grid layout. bindViewHolder
 * sets a fixed title and passes three parallel arrays to fillGrid.
 */
package net.dorvitia.obfuscated;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.Cheongan;

import java.util.List;

/**
 * Draws a Cheongan: the heavenly stems, their five elements and ten gods, hour to year.
 */
public class CheonganDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        // The item type alone decides whether this delegate handles the position.
        return ((List) items).get(position) instanceof Cheongan;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflate(parent, R.layout.item_grid);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        Cheongan item = (Cheongan) ((List) items).get(position);
        View row = holder.itemView;
        // The title is fixed for every Cheongan row.
        setText(row, R.id.item_title_tv, "천간");
        // fillGrid receives the arrays in this order: ten-god labels, hanja, then elements.
        fillGrid(row, item.getSipsungs(), item.getHanzas(), item.getOhangs());
    }
}
