/*
 * Delegate adapter for list positions holding Jiji items. It inflates layout_jiji and fills four
 * columns of three text views each from the item's hanza, ohang and result arrays. The view holder
 * looks up its twelve views once, by building ids such as jiji_hanza_tv1 to jiji_hanza_tv4 and
 * resolving them at runtime, so binding only copies strings.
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
import com.melvivex.adapters.models.delegate.viewer.Jiji;

import java.util.ArrayList;
import java.util.List;

public class JijiAdapter extends DelegateAdapter {
    /**
     * 스펙: delegate adapter 를 결정합니다.
     */
    @Override
    protected boolean isForViewType(Object items, int position) {
        // The items object must be an ArrayList; any other type throws ClassCastException here.
        return isJijiItem((ArrayList) items, position);
    }

    /**
     * 스펙: delegate adapter 에 데이터를 바인드 합니다.
     */
    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List partialChangePayloads) {
        bindJijiItem((ArrayList) items, position, holder, partialChangePayloads);
    }

    /**
     * 스펙: delegate adapter 에 맞는 뷰홀더를 생성합니다.
     */
    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new JijiViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_jiji, parent, false));
    }

    protected boolean isJijiItem(ArrayList items, int position) {
        // The position must be within the list, or get throws IndexOutOfBoundsException.
        return items.get(position) instanceof Jiji;
    }

    protected void bindJijiItem(ArrayList items, int position, RecyclerView.ViewHolder vh, List payloads) {
        JijiViewHolder holder = (JijiViewHolder) vh;
        Jiji item = (Jiji) items.get(position);

        String[] hanzas = item.getHanzas();
        String[] ohangs = item.getOhangs();
        String[] results = item.getResults();

        // Each of the three arrays needs at least four entries; a shorter one throws
        // ArrayIndexOutOfBoundsException and extra entries are ignored. Payloads are not used, so
        // a partial change rebinds all twelve views.
        for (int i = 0; i < 4; i++) {
            String hanza = hanzas[i];
            String ohang = ohangs[i];
            String result = results[i];

            holder.hanzaViews[i].setText(hanza);
            holder.ohangViews[i].setText(ohang);
            holder.resultViews[i].setText(result);
        }
    }

    /**
     * Holds three parallel arrays, each indexed 0 to 3, one slot per column of the layout.
     */
    private static class JijiViewHolder extends RecyclerView.ViewHolder {
        TextView[] hanzaViews;
        TextView[] ohangViews;
        TextView[] resultViews;

        public JijiViewHolder(View itemView) {
            super(itemView);

            Context ctx = itemView.getContext();
            String pkgName = ctx.getPackageName();
            Resources res = ctx.getResources();

            hanzaViews = new TextView[4];
            ohangViews = new TextView[4];
            resultViews = new TextView[4];

            for (int i = 0; i < 4; i++) {
                // The id names are numbered from 1, so i = 0 resolves jiji_hanza_tv1.
                // getIdentifier returns 0 when no id with that name exists in the package.
                int hanzaViewResId = res.getIdentifier("jiji_hanza_tv" + (i + 1), "id", pkgName);
                int ohangViewResId = res.getIdentifier("jiji_ohang_tv" + (i + 1), "id", pkgName);
                int resultViewResId = res.getIdentifier("jiji_result_tv" + (i + 1), "id", pkgName);

                hanzaViews[i] = itemView.findViewById(hanzaViewResId);
                ohangViews[i] = itemView.findViewById(ohangViewResId);
                resultViews[i] = itemView.findViewById(resultViewResId);
            }
        }
    }
}
