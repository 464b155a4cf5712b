/*
 * Backs an ExpandableListView of dream results from two parallel lists: groups gives each header's
 * text and children, at the same index, the single line shown when that group expands. Both kinds
 * of row are TextViews inflated from their own layouts and reused when the list passes back a
 * recycled view.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.melvivex.R;

import java.util.ArrayList;

/**
 * Dream search results: each group is a keyword, its one child the keyword's interpretation (the
 * two lists are index-aligned).
 */
public class DreamResultAdapter extends BaseExpandableListAdapter {
    private final ArrayList<String> groups;
    private final ArrayList<String> children;
    private final Context context;

    public DreamResultAdapter(ArrayList<String> groups, ArrayList<String> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has exactly one child, so children must be at least as long as groups or
        // getChild fails.
        return 1;
    }

    @Override
    public String getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        // childPosition is not used because each group's only child sits at position 0; the child
        // is found by the group's index.
        return children.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0 here, since the only child of each group is at position 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        return row(R.layout.item_dream_group, view, parent, getGroup(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        return row(R.layout.item_dream_child, view, parent, getChild(groupPosition, childPosition));
    }

    private View row(int layout, View view, ViewGroup parent, String text) {
        // A recycled view is reused as it is; a new one is inflated only when none is passed in.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        ((TextView) view).setText(text);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // false makes the interpretation rows non-selectable.
        return false;
    }
}
