package net.dorvitia.obfuscated;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.Unsung;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView delegate for list items of type Unsung. It claims a position when the item there is
 * an Unsung and inflates layout_unsung for it. Binding copies the first four result strings into
 * four TextViews. The view holder finds those TextViews by resource names built at runtime,
 * unsung_tv1 through unsung_tv4.
 */
public class UnsungAdapter
        extends DelegateAdapter {

    @Override
    protected boolean isForViewType(Object item, int position) {
        // The item is the adapter's whole list, cast to ArrayList, and the position indexes into
        // it.
        return isUnsung((ArrayList<?>) item, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new UnsungViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_unsung, parent, false));
    }

    @Override
    protected void bindViewHolder(Object item, int position, RecyclerView.ViewHolder holder, List payloads) {
        bindUnsung((ArrayList<?>) item, position, holder, payloads);
    }

    protected boolean isUnsung(ArrayList<?> items, int position) {
        return items.get(position) instanceof Unsung;
    }

    protected void bindUnsung(ArrayList<?> items, int position, RecyclerView.ViewHolder holder, List payloads) {
        UnsungViewHolder viewHolder = (UnsungViewHolder) holder;
        // Safe only after isForViewType has matched this position, since the cast assumes an
        // Unsung.
        Unsung unsung = (Unsung)items.get(position);
        String[] resultArr = unsung.getResults();

        // Exactly four results are shown: getResults must return at least four elements or
        // indexing throws ArrayIndexOutOfBoundsException, and any extra elements are ignored.
        for(int i = 0; i < 4; i++) {
            String res = resultArr[i];
            viewHolder.resultViews[i].setText(res);
        }
    }

    private static class UnsungViewHolder extends RecyclerView.ViewHolder {

        TextView[] resultViews;

        public UnsungViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            String packageName = context.getPackageName();
            Resources resources = context.getResources();

            resultViews = new TextView[4];
            for(int i = 0; i < 4; i++) {
                // Index i maps to the name "unsung_tv" + (i + 1), so slot 0 uses unsung_tv1 and
                // slot 3 uses unsung_tv4; the lookup is by name because the ids are not referenced
                // directly.
                int id = resources.getIdentifier("unsung_tv" + (i+1), "id", packageName);
                resultViews[i] = itemView.findViewById(id);
            }
        }
    }

}
