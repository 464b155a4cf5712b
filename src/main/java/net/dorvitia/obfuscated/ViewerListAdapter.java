/*
 * Feeds a list widget from a list of Viewer items and shows each item as one TextView row holding
 * that item's text.
 */
package net.dorvitia.obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvivex.R;
import com.melvivex.adapters.models.Viewer;

import java.util.ArrayList;

/** The rows of a FortuneListActivity: one reading each, shown by its label. */
public class ViewerListAdapter extends BaseAdapter {
    private final ArrayList<Viewer> viewers;

    public ViewerListAdapter(ArrayList<Viewer> viewers) {
        // Keeps a reference to the caller's list, not a copy, so every call reads whatever the
        // list holds at that moment.
        this.viewers = viewers;
    }

    @Override
    public int getCount() {
        return viewers.size();
    }

    @Override
    public Object getItem(int position) {
        return viewers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is also the id, so ids are not stable when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given, and otherwise inflates item_viewer_list. The
        // cast requires that layout's root to be a TextView.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viewer_list, parent, false));
        row.setText(viewers.get(position).getText());
        return row;
    }
}
