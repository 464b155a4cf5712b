/*
 * Claims TotalFortune items and inflates item_score. It binds the title, the first point as
 * rounded text and as an animated circle, a labeled grid of all four points rounded, and the text.
 */
package net.dorvitia.obfuscated;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.TotalFortune;
import com.melvivex.views.custom.CircleProgressView;

import java.util.List;

/**
 * Draws a TotalFortune: the total score in the circle, the four scores under it and the text.
 */
public class TotalFortuneDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        return ((List) items).get(position) instanceof TotalFortune;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflate(parent, R.layout.item_score);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        TotalFortune item = (TotalFortune) ((List) items).get(position);
        View row = holder.itemView;
        // Needs at least four entries; index 0 is the overall score, shown both in the circle and
        // in the first grid cell.
        float[] points = item.getPoints();
        setText(row, R.id.item_title_tv, item.getTitle());
        // Math.round on a float gives an int and rounds halves up; for example, 72.5 shows as 73.
        setText(row, R.id.item_score_tv, String.valueOf(Math.round(points[0])));
        ((CircleProgressView) row.findViewById(R.id.item_score_cpv)).setProgressWithAnimation(points[0]);
        fillGrid(row, new String[]{"총운", "재물운", "애정운", "소망운"},
                new String[]{String.valueOf(Math.round(points[0])), String.valueOf(Math.round(points[1])), String.valueOf(Math.round(points[2])), String.valueOf(Math.round(points[3]))});
        setText(row, R.id.item_text_tv, item.getText());
    }
}
