/*
 * Reserves space and paints dividers for a grid filled left to right, row by row. getItemOffsets
 * leaves a right gap as wide as the vertical drawable and a bottom gap as tall as the horizontal
 * one, and onDraw paints the drawables into those gaps using the same column and row tests.
 */
package net.dorvitia.obfuscated;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws grid lines between the cells of a grid with the given number of columns: the horizontal
 * drawable under each row but the last, the vertical one right of each column but the last.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable horizontal, vertical;
    private final int spanCount;

    public DividerItemDecoration(Drawable horizontal, Drawable vertical, int spanCount) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Row count rounded up: 10 items in 3 columns give (10 + 2) / 3 = 4 rows, so only position
        // 9, alone in row 3, gets no bottom gap.
        int rows = (state.getItemCount() + spanCount - 1) / spanCount;
        // The column is position % spanCount and the row position / spanCount; e.g. position 5
        // with 3 columns is column 2, the last, so it has no right gap.
        outRect.set(0, 0, position % spanCount < spanCount - 1 ? vertical.getIntrinsicWidth() : 0,
                position / spanCount < rows - 1 ? horizontal.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int rows = (state.getItemCount() + spanCount - 1) / spanCount;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same tests as the offsets, so lines are painted only where space was reserved.
            if (position % spanCount < spanCount - 1) {
                vertical.setBounds(child.getRight(), child.getTop(), child.getRight() + vertical.getIntrinsicWidth(), child.getBottom());
                vertical.draw(canvas);
            }
            if (position / spanCount < rows - 1) {
                // The horizontal line runs past the cell's right edge by the vertical divider's
                // width, so the two lines meet at the corner.
                horizontal.setBounds(child.getLeft(), child.getBottom(), child.getRight() + vertical.getIntrinsicWidth(), child.getBottom() + horizontal.getIntrinsicHeight());
                horizontal.draw(canvas);
            }
        }
    }
}
