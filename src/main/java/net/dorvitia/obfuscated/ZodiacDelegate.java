/*
 * Handles RecyclerView rows whose item is a Zodiac. It claims a position by checking the element's
 * type, inflates item_image for the holder, and on bind fills a title, an image from a resource id
 * and a body text. The same List object is passed to both the type check and the bind.
 */
package net.dorvitia.obfuscated;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.Zodiac;

import java.util.List;

/**
 * Draws a Zodiac: the heading, the sign's picture and the text.
 */
public class ZodiacDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        // Treats items as a List and returns false for any entry at this position that is not a
        // Zodiac.
        return ((List) items).get(position) instanceof Zodiac;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflate(parent, R.layout.item_image);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        // This cast depends on isForViewType having already matched this position to a Zodiac.
        Zodiac item = (Zodiac) ((List) items).get(position);
        View row = holder.itemView;
        setText(row, R.id.item_title_tv, item.getTitle());
        ((ImageView) row.findViewById(R.id.item_iv)).setImageResource(item.getResourceId());
        setText(row, R.id.item_text_tv, item.getText());
    }
}
