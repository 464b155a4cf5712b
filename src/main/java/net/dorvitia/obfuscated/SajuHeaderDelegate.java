/*
 * Claims SajuHeader items, inflates the shared grid layout and binds a fixed title with four
 * column labels, the same for every header.
 */
package net.dorvitia.obfuscated;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.SajuHeader;

import java.util.List;

/**
 * Draws the SajuHeader: the column heads of the saju chart.
 */
public class SajuHeaderDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        // The adapter passes its whole list as items; only the entry at position is tested.
        return ((List) items).get(position) instanceof SajuHeader;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflate(parent, R.layout.item_grid);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        SajuHeader item = (SajuHeader) ((List) items).get(position);
        View row = holder.itemView;
        setText(row, R.id.item_title_tv, "사주명식");
        // The columns run in the same order as SinsalDelegate's hours, days, months and years.
        fillGrid(row, new String[]{"시주", "일주", "월주", "년주"});
    }
}
