/*
 * Row delegate for Daeun items: it claims positions that hold a Daeun, inflates the shared
 * item_grid layout, and binds a titled grid of three lines, ages over stems over branches.
 */
package net.dorvitia.obfuscated;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.Daeun;

import java.util.List;

/**
 * Draws a Daeun: the eight great-luck periods, their start ages and pillars.
 */
public class DaeunDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        // items is the adapter's whole List and position an index into it; only the element's
        // class is tested.
        return ((List) items).get(position) instanceof Daeun;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflate(parent, R.layout.item_grid);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        Daeun item = (Daeun) ((List) items).get(position);
        View row = holder.itemView;
        // Ages arrive as ints, so they are turned into strings to pass through fillGrid beside the
        // stem and branch arrays, which are already strings; e.g. ages {3, 13} become "3", "13".
        String[] ages = new String[item.getAges().length];
        for (int i = 0; i < ages.length; i++) {
            ages[i] = String.valueOf(item.getAges()[i]);
        }
        setText(row, R.id.item_title_tv, "대운");
        fillGrid(row, ages, item.getStems(), item.getBranches());
    }
}
