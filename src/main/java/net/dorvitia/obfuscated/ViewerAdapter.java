/*
 * RecyclerView adapter that keeps the caller's item list by reference. It hands view-type lookup,
 * holder creation and binding to a DelegateManager that the constructor fills with 22 delegates.
 * RecyclerView asks getItemViewType for a position, calls onCreateViewHolder with that type when
 * it needs a new holder, then calls onBindViewHolder. Each call passes straight to the manager,
 * with the list and position supplied for type lookup and binding.
 */
package net.dorvitia.obfuscated;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ViewerAdapter extends RecyclerView.Adapter {
    private ArrayList<?> items;
    private DelegateManager delegates;

    public ViewerAdapter(ArrayList<?> items) {
        this.items = items;
        this.delegates = new DelegateManager();
        this.delegates
                .addDelegate(new TotalFortuneDelegate())
                .addDelegate(new SectionDelegate())
                .addDelegate(new SingleFortuneDelegate())
                .addDelegate(new TojeongOriginalDelegate())
                .addDelegate(new ZodiacDelegate())
                .addDelegate(new BiorhythmsDelegate())
                .addDelegate(new TaroResultDelegate())
                .addDelegate(new LottoNumberDelegate())
                .addDelegate(new SajuHeaderDelegate())
                .addDelegate(new CheonganDelegate())
                .addDelegate(new JijiAdapter())
                .addDelegate(new OhangGraphDelegate())
                .addDelegate(new DaeunDelegate())
                .addDelegate(new JijangganDelegate())
                .addDelegate(new UnsungAdapter())
                .addDelegate(new SinsalDelegate())
                .addDelegate(new GongMangDelegate())
                .addDelegate(new SajuAnalysisAdapter())
                .addDelegate(new LifeFlowDelegate())
                .addDelegate(new SamjaeDelegate())
                .addDelegate(new LottoResultAdapter())
                .addDelegate(new TaroDelegate());
    }

    /**
     * The list is not copied, so after the caller changes it this must run to make RecyclerView
     * recount the items and rebind every visible row.
     */
    public void refresh() {
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the count reflects the caller's changes even before
        // refresh runs.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.delegates.getItemViewType(this.items, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.delegates.onBindViewHolder(this.items, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return this.delegates.onCreateViewHolder(viewGroup, viewType);
    }
}
