/*
 * Binds a list of AdviceModel entries to list rows. BaseAdapter asks for the count and then calls
 * getView for each visible position, and getView fills the image, the texts and two click handlers
 * from the entry at that position. The adapter keeps a reference to the caller's list rather than
 * its own copy, so changing that list needs a notify call on the adapter before the rows reflect
 * it.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvivex.R;
import com.melvivex.advice.Activitys.AdviceViewActivity;
import com.melvivex.advice.Models.AdviceModel;

import java.util.ArrayList;

/**
 * Counsellor rows: photo, name with extension, summary and a call button. The call button goes to
 * the listener; a tap elsewhere on the row opens the counsellor's page.
 */
public class AdviceListAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<AdviceModel> items;
    private final OnAdviceItemClickListener listener;

    public AdviceListAdapter(Context context, ArrayList<AdviceModel> items, OnAdviceItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AdviceModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the model's own id, not from the position.
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        // A recycled row arrives non-null and still shows the previous entry, so every view and
        // both listeners below are set again on each call.
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.item_advice, parent, false);
        }
        // The drawable is looked up by name at run time, and getIdentifier yields 0 when no
        // drawable has that name. The name line reads as the name followed by the call number in
        // brackets.
        AdviceModel advice = items.get(position);
        ((ImageView) row.findViewById(R.id.item_teacher_img)).setImageResource(
                context.getResources().getIdentifier(advice.getImageName(), "drawable", context.getPackageName()));
        ((TextView) row.findViewById(R.id.item_teacher_name_tv)).setText(advice.getName() + "(" + advice.getCallNo() + ")");
        ((TextView) row.findViewById(R.id.item_teacher_summary_tv)).setText(advice.getSummary());
        row.findViewById(R.id.item_teacher_btn_call).setOnClickListener(v -> listener.onItemClick(v, position));
        // The whole AdviceModel is sent as the extra, so putExtra only compiles if the model is
        // Serializable or Parcelable.
        row.setOnClickListener(v -> context.startActivity(
                new Intent(context, AdviceViewActivity.class).putExtra("getCallno", advice)));
        return row;
    }
}
