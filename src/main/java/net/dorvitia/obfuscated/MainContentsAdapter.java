/*
 * Adapter over a list of MainContents: each tile shows the item's drawable and title, and a tap
 * hands the tapped view and its current position to the listener. The list is held by reference,
 * so a caller that changes it has to notify the adapter.
 */
package net.dorvitia.obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.listeners.OnRecyclerItemClickListener;
import com.melvivex.adapters.models.MainContents;

import java.util.ArrayList;

/** The main screen's grid of tiles; a tap reports the tile's position to the listener. */
public class MainContentsAdapter extends RecyclerView.Adapter<MainContentsAdapter.TileHolder> {
    private final ArrayList<MainContents> contents;
    private final OnRecyclerItemClickListener listener;

    public MainContentsAdapter(ArrayList<MainContents> contents, OnRecyclerItemClickListener listener) {
        this.contents = contents;
        this.listener = listener;
    }

    public MainContents getItem(int position) {
        return contents.get(position);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView, not the inflater, attaches the tile.
        return new TileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_contents, parent, false));
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        MainContents item = contents.get(position);
        holder.icon.setImageResource(item.getResourceId());
        holder.title.setText(item.getTitle());
        // The position is read at tap time with getAdapterPosition, so a tile moved since binding
        // reports where it is now; it can be NO_POSITION (-1) while a layout change is pending.
        holder.itemView.setOnClickListener(v -> listener.onRecyclerItemClick(v, holder.getAdapterPosition()));
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        TileHolder(View itemView) {
            super(itemView);
            // The two views are looked up once per holder here rather than on every bind.
            icon = itemView.findViewById(R.id.item_main_iv);
            title = itemView.findViewById(R.id.item_main_tv);
        }
    }
}
