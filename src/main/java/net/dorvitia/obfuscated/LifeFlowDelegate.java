/*
 * Row delegate for LifeFlow items: it claims positions that hold one, inflates item_grid, and
 * shows each point twice, as a number label and as a bar.
 */
package net.dorvitia.obfuscated;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.LifeFlow;

import java.util.List;

/**
 * Draws a LifeFlow: the points of each stage of life (0..100) as bars.
 */
public class LifeFlowDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        return ((List) items).get(position) instanceof LifeFlow;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflate(parent, R.layout.item_grid);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        LifeFlow item = (LifeFlow) ((List) items).get(position);
        View row = holder.itemView;
        int[] points = item.getPoints();
        String[] labels = new String[points.length];
        float[] values = new float[points.length];
        // Each point fills both arrays at the same index, so label i sits under bar i; e.g. points
        // {40, 75} give labels "40", "75" and bar values 40f, 75f.
        for (int i = 0; i < points.length; i++) {
            labels[i] = String.valueOf(points[i]);
            values[i] = points[i];
        }
        setText(row, R.id.item_title_tv, "인생의 흐름");
        // fillBars clears the grid, adds the label line, then puts the bars above it.
        fillBars(row, labels, values);
    }
}
