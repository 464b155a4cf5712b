/*
 * Binds a list of ManseUser rows for a RecyclerView and remembers one selected position. The
 * constructor finds the current user's position through FortuneDatabase, and select moves the mark
 * and redraws every row. Each Holder sends taps on the row and on both buttons to the shared
 * listener, which tells them apart by the view. The list reference is kept as given, so whoever
 * changes that list must notify the adapter.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.listeners.OnRecyclerItemClickListener;
import com.melvivex.fortune.models.ManseUser;

import java.util.List;

/**
 * The registered people: name and birth date, with edit and delete buttons. Each tap goes to the
 * listener with the tapped view (the row itself or a button) and the position; the current person's
 * row is shown selected. Item ids are the people's ids.
 */
public class UserAdapter extends RecyclerView.Adapter<UserAdapter.Holder> {
    private final Context context;
    private final List<ManseUser> users;
    private final OnRecyclerItemClickListener listener;
    /**
     * -1 means no row is selected, and it stays -1 when no user matches the current id.
     */
    private int selectedPosition = -1;

    public UserAdapter(Context context, List<ManseUser> users, OnRecyclerItemClickListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
        int currentId = FortuneDatabase.getInstance(context).getCurrentUserId();
        // Scans every user; if ids repeat, the last match wins.
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getId() == currentId) {
                selectedPosition = i;
            }
        }
    }

    public ManseUser getItem(int position) {
        return users.get(position);
    }

    /** The person at this position, or null when there is none. */
    public ManseUser getUser(int position) {
        // Unlike getItem, which throws for an out-of-range position, this checks bounds; for
        // example, -1 gives null.
        return position >= 0 && position < users.size() ? users.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Returns the person's id rather than the position, so each id stays with its person when
        // the list is reordered.
        return users.get(position).getId();
    }

    public void select(int position) {
        selectedPosition = position;
        // Redraws every row, because both the old and the new selected rows need to be bound
        // again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ManseUser user = users.get(position);
        holder.name.setText(user.getF_name());
        holder.birth.setText(user.getF_birthdate() + " " + user.getF_birthtime());
        // Set on every bind so that a recycled row drops any stale selected state.
        holder.itemView.setSelected(position == selectedPosition);
    }

    class Holder extends RecyclerView.ViewHolder {
        final TextView name, birth;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_user_name_tv);
            birth = itemView.findViewById(R.id.item_user_birth_tv);
            // One listener serves all three views. The position is read at tap time, so it
            // reflects moves, and it is NO_POSITION (-1) while a layout update is pending.
            View.OnClickListener click = v -> listener.onRecyclerItemClick(v, getBindingAdapterPosition());
            itemView.setOnClickListener(click);
            itemView.findViewById(R.id.item_user_modify_tv).setOnClickListener(click);
            itemView.findViewById(R.id.item_user_delete_tv).setOnClickListener(click);
        }
    }
}
