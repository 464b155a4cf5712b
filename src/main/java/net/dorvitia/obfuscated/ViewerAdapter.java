package net.dorvitia.obfuscated;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Item view types, holder creation and binding are all handled by DelegateManager.
 */
public class ViewerAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied. Changes to this list reach the screen only after refresh().
     */
    private ArrayList<?> items;
    private DelegateManager delegates;

    public ViewerAdapter(ArrayList<?> items) {
        this.items = items;
        this.delegates = new DelegateManager();
        this.delegates
                .addDelegate(new FirstItemDelegate())
                .addDelegate(new SecondItemDelegate())
                .addDelegate(new ThirdItemDelegate())
                .addDelegate(new FourthItemDelegate())
                .addDelegate(new FifthItemDelegate())
                .addDelegate(new SixthItemDelegate())
                .addDelegate(new SeventhItemDelegate())
                .addDelegate(new EighthItemDelegate())
                .addDelegate(new NinthItemDelegate())
                .addDelegate(new TenthItemDelegate())
                .addDelegate(new JijiAdapter())
                .addDelegate(new TwelfthItemDelegate())
                .addDelegate(new ThirteenthItemDelegate())
                .addDelegate(new FourteenthItemDelegate())
                .addDelegate(new UnsungAdapter())
                .addDelegate(new SixteenthItemDelegate())
                .addDelegate(new GongMangDelegate())
                .addDelegate(new SajuAnalysisAdapter())
                .addDelegate(new NineteenthItemDelegate())
                .addDelegate(new SamjaeDelegate())
                .addDelegate(new LottoResultAdapter())
                .addDelegate(new TaroDelegate());
    }

    public void refresh() {
        // Rebinds every visible row without item animations, so it works for any kind of change to
        // items.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView passes this value back as viewType to onCreateViewHolder, so both must
        // resolve to the same delegate.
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
