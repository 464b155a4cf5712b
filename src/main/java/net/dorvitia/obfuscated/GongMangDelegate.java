/*
 * Renders GongMang list items in a RecyclerView. The delegate claims positions that hold a
 * GongMang, inflates layout_gongmang for them, and fills two of the four text views from the
 * item's results. View lookups run once per holder, when it is created, so binding only sets text.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.GongMang;

import java.util.ArrayList;
import java.util.List;

public class GongMangDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        // The items object must be an ArrayList; any other list type fails this cast.
        return isGongMang((ArrayList) items, position);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder viewHolder,
            List payloads) {
        bindGongMang((ArrayList) items, position, viewHolder, payloads);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Passing false applies the parent's layout params but leaves attaching the view to the
        // RecyclerView.
        return new GongMangViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_gongmang, parent, false));
    }

    protected boolean isGongMang(ArrayList items, int position) {
        return items.get(position) instanceof GongMang;
    }

    protected void bindGongMang(ArrayList items, int position,
            RecyclerView.ViewHolder viewHolder, List payloads) {
        GongMangViewHolder holder = (GongMangViewHolder) viewHolder;
        // getResults must return at least two strings. The first goes to the second view and the
        // second to the fourth, and payloads are ignored.
        String[] texts = ((GongMang)items.get(position)). getResults();
        holder.textViews[1].setText(texts[0]);
        holder.textViews[3].setText(texts[1]);
    }

    private static class GongMangViewHolder extends RecyclerView.ViewHolder {
        TextView[] textViews;

        public GongMangViewHolder(View itemView) {
            super(itemView);

            Context context = itemView.getContext();
            String packageName = context.getPackageName();
            Resources resources = context.getResources();

            // views are named unsung_tv1 .. unsung_tv4
            textViews = new TextView[4];
            for (int i = 0; i < 4; i++) {
                // getIdentifier resolves each id by name at runtime; for example, i = 2 looks up
                // unsung_tv3.
                int idResource = resources.getIdentifier("unsung_tv" + (i + 1), "id", packageName);
                textViews[i] = itemView.findViewById(idResource);
            }
        }
    }
}
