/*
 * Base for the viewer's row delegates: a subclass answers isForViewType, creates a holder and
 * binds its item, while the static helpers here do the shared row work. Each delegate here
 * inflates item_grid, sets its title with setText, then fills the grid with fillGrid or fillBars.
 */
package net.dorvitia.obfuscated;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.views.custom.VerticalBar;

import java.util.List;

/**
 * One kind of row of ViewerAdapter: it recognises its item, makes the row's holder and binds the
 * item to it. DelegateManager picks the delegate for each position.
 */
public abstract class DelegateAdapter {
    /**
     * A delegate reads the element at position in the items list and answers by its class.
     */
    protected abstract boolean isForViewType(Object items, int position);

    protected abstract void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);

    protected abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent);

    /** A holder over a row inflated from one of the viewer's item layouts. */
    protected static RecyclerView.ViewHolder inflate(ViewGroup parent, int layoutId) {
        // Inflates with attachToRoot false so RecyclerView, not the inflater, adds the row to its
        // parent; the anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
        };
    }

    /** Sets a row's text in the size the reader chose: S, M and L give 14, 15 and 16 sp. */
    protected static void setText(View row, int id, CharSequence text) {
        TextView view = row.findViewById(id);
        view.setText(text);
        // The size is read from preferences on every bind, so a changed setting shows as rows
        // rebind; any value other than S or L, including the default M, gives 15 sp.
        String size = FortuneDatabase.getInstance(row.getContext()).getTextSize();
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, "S".equals(size) ? 14 : "L".equals(size) ? 16 : 15);
    }

    /** Fills the row's item_grid with one line of equal cells per array. */
    protected static void fillGrid(View row, String[]... lines) {
        LinearLayout grid = row.findViewById(R.id.item_grid);
        // Old cells are cleared first, because a recycled row still holds the cells of the item it
        // showed last.
        grid.removeAllViews();
        for (String[] line : lines) {
            LinearLayout cells = new LinearLayout(row.getContext());
            for (String cell : line) {
                TextView view = new TextView(row.getContext());
                view.setText(cell);
                view.setGravity(Gravity.CENTER);
                // Width 0 with weight 1 splits a line evenly in the horizontal LinearLayout; a
                // line of eight cells gives each an eighth of the width.
                cells.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            grid.addView(cells);
        }
    }

    /** Fills the row's item_grid with a line of VerticalBars (0..100) over their labels. */
    protected static void fillBars(View row, String[] labels, float[] values) {
        // The labels go in first as one line; the bar line is then inserted at index 0, so the
        // bars sit above their labels.
        fillGrid(row, labels);
        LinearLayout bars = new LinearLayout(row.getContext());
        // 120 dp turned into pixels; e.g. at density 3 the bars are 360 px tall.
        int height = (int) (120 * row.getResources().getDisplayMetrics().density);
        for (float value : values) {
            VerticalBar bar = new VerticalBar(row.getContext(), null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, height, 1);
            // These margins are in pixels, not dp.
            params.setMargins(24, 8, 24, 8);
            bars.addView(bar, params);
            bar.setProgressWithAnimation(value);
        }
        ((LinearLayout) row.findViewById(R.id.item_grid)).addView(bars, 0);
    }
}
