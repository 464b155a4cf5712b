/*
 * Claims TaroResult items, inflates item_image and binds the title, the card image and the reading
 * text from the item.
 */
package net.dorvitia.obfuscated;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.TaroResult;

import java.util.List;

/**
 * Draws a TaroResult: the heading, the card's picture and the reading.
 */
public class TaroResultDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        // Only the entry at position in the raw list the adapter passes is tested.
        return ((List) items).get(position) instanceof TaroResult;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflate(parent, R.layout.item_image);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        TaroResult item = (TaroResult) ((List) items).get(position);
        View row = holder.itemView;
        setText(row, R.id.item_title_tv, item.getTitle());
        ((ImageView) row.findViewById(R.id.item_iv)).setImageResource(item.getResourceId());
        setText(row, R.id.item_text_tv, item.getText());
    }
}
