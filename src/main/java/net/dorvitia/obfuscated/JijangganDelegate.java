/*
 * Row delegate for Jijanggan items: it claims positions that hold one, inflates the shared
 * item_grid layout, and binds the 지장간 title plus three grid lines.
 */
package net.dorvitia.obfuscated;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.Jijanggan;

import java.util.List;

/**
 * Draws a Jijanggan: the hidden stems of each branch, hour to year.
 */
public class JijangganDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        return ((List) items).get(position) instanceof Jijanggan;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflate(parent, R.layout.item_grid);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        Jijanggan item = (Jijanggan) ((List) items).get(position);
        View row = holder.itemView;
        setText(row, R.id.item_title_tv, "지장간");
        // The lines go top to bottom as tops, middles, bottoms; each is a String array whose cells
        // share the row's width equally.
        fillGrid(row, item.getTops(), item.getMiddles(), item.getBottoms());
    }
}
