/*
 * Claims TojeongOriginal items, inflates the grid layout, binds the title, then wraps each line in
 * its own one-cell row for fillGrid.
 */
package net.dorvitia.obfuscated;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.TojeongOriginal;

import java.util.List;

/**
 * Draws a TojeongOriginal: the heading and the original lines, one a line.
 */
public class TojeongOriginalDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        // Only the entry at position is tested.
        return ((List) items).get(position) instanceof TojeongOriginal;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflate(parent, R.layout.item_grid);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        TojeongOriginal item = (TojeongOriginal) ((List) items).get(position);
        View row = holder.itemView;
        setText(row, R.id.item_title_tv, item.getTitle());
        // Each line becomes a one-element row, so fillGrid gets one cell per row; for example,
        // lines {x, y} become {{x}, {y}}.
        String[][] lines = new String[item.getLines().length][];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = new String[]{item.getLines()[i]};
        }
        fillGrid(row, lines);
    }
}
