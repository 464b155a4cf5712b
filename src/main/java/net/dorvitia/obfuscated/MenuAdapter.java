/*
 * Feeds an AdapterView a fixed array of four menu entries, drawing each entry as one TextView that
 * shows the title as text and the icon at its start side.
 */
package net.dorvitia.obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melvivex.R;
import com.melvivex.adapters.models.Menu;

/** The drawer's rows, in MainActivity.onItemClick's order: people, notification, report, settings. */
public class MenuAdapter extends BaseAdapter {
    /**
     * Positions index straight into this array, so reordering the entries changes what each
     * position shows and reports.
     */
    private final Menu[] menus = {
            new Menu(R.drawable.ic_menu_people, "사용자 관리"),
            new Menu(R.drawable.ic_menu_notification, "알림 설정"),
            new Menu(R.drawable.ic_menu_report, "문의하기"),
            new Menu(R.drawable.ic_menu_settings, "설정")
    };

    @Override
    public int getCount() {
        return menus.length;
    }

    @Override
    public Menu getItem(int position) {
        return menus[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, because the array is never changed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; otherwise item_menu is inflated, and its root must be
        // a TextView or the cast fails.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false));
        row.setText(menus[position].getTitle());
        // The icon goes on the start side, which is the right side in right-to-left layouts; the
        // zeros leave the other sides empty.
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(menus[position].getIconResourceId(), 0, 0, 0);
        return row;
    }
}
