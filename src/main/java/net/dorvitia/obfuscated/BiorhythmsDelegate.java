/*
 * Handles list items that are Biorhythms. isForViewType claims them, createViewHolder inflates the
 * row, and bindViewHolder writes the title, three bars and message. The row's view lookups follow
 * the shared DelegateAdapter pattern of inflate and setText.
 */
package net.dorvitia.obfuscated;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.Biorhythms;
import com.melvivex.views.custom.HorizontalProgressBar;

import java.util.List;

/**
 * Draws Biorhythms: the physical, emotional and intellectual values (-100..100) as bars, and the message.
 */
public class BiorhythmsDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        // The items must be a List, and the item type alone decides which delegate handles the
        // position.
        return ((List) items).get(position) instanceof Biorhythms;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflate(parent, R.layout.item_biorhythms);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        Biorhythms item = (Biorhythms) ((List) items).get(position);
        View row = holder.itemView;
        // Each bar animates on every bind, so a recycled row animates again from whatever value it
        // showed before.
        setText(row, R.id.item_title_tv, item.getTitle());
        ((HorizontalProgressBar) row.findViewById(R.id.item_physical_bar)).setProgressWithAnimation(item.getPhysical());
        ((HorizontalProgressBar) row.findViewById(R.id.item_emotional_bar)).setProgressWithAnimation(item.getEmotional());
        ((HorizontalProgressBar) row.findViewById(R.id.item_intellectual_bar)).setProgressWithAnimation(item.getIntellectual());
        setText(row, R.id.item_text_tv, item.getMessage());
    }
}
