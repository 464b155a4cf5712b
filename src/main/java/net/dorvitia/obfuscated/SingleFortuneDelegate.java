/*
 * Claims SingleFortune items, inflates item_score and binds the title, the point (shown both as
 * text and as an animated circle) and the body text.
 */
package net.dorvitia.obfuscated;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.SingleFortune;
import com.melvivex.views.custom.CircleProgressView;

import java.util.List;

/**
 * Draws a SingleFortune: a heading, its score in the circle and the text.
 */
public class SingleFortuneDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        return ((List) items).get(position) instanceof SingleFortune;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Uses the same item_score layout as TotalFortuneDelegate.
        return inflate(parent, R.layout.item_score);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        SingleFortune item = (SingleFortune) ((List) items).get(position);
        View row = holder.itemView;
        setText(row, R.id.item_title_tv, item.getTitle());
        // The same point feeds both the number and the circle, so within a bind they agree.
        setText(row, R.id.item_score_tv, String.valueOf(item.getPoint()));
        ((CircleProgressView) row.findViewById(R.id.item_score_cpv)).setProgressWithAnimation(item.getPoint());
        setText(row, R.id.item_text_tv, item.getText());
    }
}
