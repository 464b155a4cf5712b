/*
 * Handles list items of type Samjae in a RecyclerView built from delegates. The delegate claims a
 * position when the item there is a Samjae, inflates layout_samjae for it and fills three text
 * views from the item's first, remaining and end values. Each entry point casts the item container
 * to ArrayList and the holder to this delegate's own holder type.
 */
package net.dorvitia.obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.Samjae;

import java.util.ArrayList;
import java.util.List;

public class SamjaeDelegate extends DelegateAdapter {
    @Override // net.dorvitia.obfuscated.DelegateAdapter
    protected boolean isForViewType(Object items, int position) {
        // The items object must be an ArrayList; any other container throws a ClassCastException
        // here.
        return isSamjaeItem((ArrayList) items, position);
    }

    @Override // net.dorvitia.obfuscated.DelegateAdapter
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        // The view is inflated without being attached to the parent, as a RecyclerView requires of
        // row views.
        return new SamjaeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_samjae, viewGroup, false));
    }

    @Override // net.dorvitia.obfuscated.DelegateAdapter
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder viewHolder, List list) {
        bindSamjaeHolder((ArrayList) items, position, viewHolder, list);
    }

    protected boolean isSamjaeItem(ArrayList arrayList, int position) {
        // An out-of-range position throws from get rather than returning false.
        return arrayList.get(position) instanceof Samjae;
    }

    /**
     * The payload list is ignored, so every bind rewrites all three texts.
     */
    protected void bindSamjaeHolder(ArrayList arrayList, int position, RecyclerView.ViewHolder viewHolder, List list) {
        // The cast holds only for holders made by createViewHolder, which the delegate pairing
        // with isForViewType ensures.
        SamjaeViewHolder samjaeViewHolder = (SamjaeViewHolder) viewHolder;
        Samjae samjae = (Samjae) arrayList.get(position);
        samjaeViewHolder.startText.setText(samjae.getFirstSamjae());
        samjaeViewHolder.remainText.setText(samjae.getRemainSamjae());
        samjaeViewHolder.endText.setText(samjae.getEndSamjae());
    }

    private static class SamjaeViewHolder extends RecyclerView.ViewHolder {
        TextView endText;
        TextView remainText;
        TextView startText;

        public SamjaeViewHolder(View view) {
            super(view);
            // The three text views are found once per holder and reused on every bind.
            this.startText = view.findViewById(R.id.samjae_start_tv);
            this.remainText = view.findViewById(R.id.samjae_remain_tv);
            this.endText = view.findViewById(R.id.samjae_end_tv);
        }
    }
}
