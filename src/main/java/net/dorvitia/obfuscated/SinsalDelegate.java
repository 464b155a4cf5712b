/*
 * Claims Sinsal items, inflates the grid layout and, under a fixed title, fills four columns, each
 * the matching string array joined with newlines.
 */
package net.dorvitia.obfuscated;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.Sinsal;

import java.util.List;

/**
 * Draws a Sinsal: the spirit stars of each pillar, hour to year, one column each.
 */
public class SinsalDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        return ((List) items).get(position) instanceof Sinsal;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflate(parent, R.layout.item_grid);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        Sinsal item = (Sinsal) ((List) items).get(position);
        View row = holder.itemView;
        setText(row, R.id.item_title_tv, "신살");
        // The column order (hour, day, month, year) matches SajuHeaderDelegate. For example, hours
        // {a, b} gives a cell reading a and b on two lines, and an empty array gives an empty
        // cell.
        fillGrid(row, new String[]{String.join("\n", item.getHours()), String.join("\n", item.getDays()),
                String.join("\n", item.getMonths()), String.join("\n", item.getYears())});
    }
}
