/*
 * Claims list items that are OhangGraph and inflates the grid layout. On bind it turns the five
 * counts into percentages of their sum and hands the labels and shares to fillBars.
 */
package net.dorvitia.obfuscated;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.OhangGraph;

import java.util.List;

/**
 * Draws an OhangGraph: the five element counts as bars, each as its share of all.
 */
public class OhangGraphDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        return ((List) items).get(position) instanceof OhangGraph;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflate(parent, R.layout.item_grid);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        OhangGraph item = (OhangGraph) ((List) items).get(position);
        View row = holder.itemView;
        int[] counts = item.getCounts();
        // The total is a float so that the division below is not integer division.
        float total = 0;
        for (int count : counts) {
            total += count;
        }
        float[] shares = new float[counts.length];
        for (int i = 0; i < counts.length; i++) {
            // Each count becomes a percentage of the sum; for example, counts 2,2,2,1,1 give
            // 25,25,25,12.5,12.5. An all-zero sum gives zeros instead of NaN.
            shares[i] = total == 0 ? 0 : counts[i] * 100 / total;
        }
        setText(row, R.id.item_title_tv, "오행");
        // Indexes 0 to 4 are read directly, so counts must have at least five entries.
        fillBars(row, new String[]{"목 " + counts[0], "화 " + counts[1], "토 " + counts[2], "금 " + counts[3], "수 " + counts[4]}, shares);
    }
}
