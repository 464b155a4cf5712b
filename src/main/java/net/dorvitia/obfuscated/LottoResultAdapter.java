/*
 * Delegate adapter for LottoResult items. It inflates layout_lotto_web, stores each item's URL as
 * the tag of a button, and on a tap opens that URL with an ACTION_VIEW intent. createViewHolder
 * also fetches the FortuneDatabase that binding reads, so this adapter must create a holder before
 * it binds one. Each bind maps the stored text size letter to an sp value.
 */
package net.dorvitia.obfuscated;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.LottoResult;

import java.util.ArrayList;
import java.util.List;

public class LottoResultAdapter extends DelegateAdapter {
    /**
     * Assigned in createViewHolder and read in every bind; it stays null until a holder has been
     * created.
     */
    private FortuneDatabase sizeProvider;
    /**
     * Holds 14, 15 or 16 after applySize sees "S", "M" or "L", and stays 0 before any of them.
     */
    private int textSizeSp;

    /**
     * 스펙: delegate adapter 를 결정합니다.
     */
    @Override
    protected boolean isForViewType(Object items, int position) {
        return isLottoResult((ArrayList) items, position);
    }

    /**
     * 스펙: delegate adapter 에 데이터를 바인드 합니다.
     */
    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List partialChangePayloads) {
        bindLottoResult((ArrayList) items, position, holder, partialChangePayloads);
    }

    /**
     * 스펙: delegate adapter 에 맞는 뷰홀더를 생성합니다.
     */
    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        sizeProvider = FortuneDatabase.getInstance(parent.getContext());

        return new LottoViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_lotto_web, parent, false));
    }

    protected boolean isLottoResult(ArrayList items, int position) {
        return items.get(position) instanceof LottoResult;
    }

    protected void bindLottoResult(ArrayList items, int position, RecyclerView.ViewHolder vh, List payloads) {
        LottoViewHolder holder = (LottoViewHolder) vh;
        LottoResult item = (LottoResult) items.get(position);

        // The stored size is read again on every bind, so a change in the database applies to
        // later binds.
        applySize(sizeProvider.getTextSize());

        // The tag lets the click listener, made once per holder, find the URL of whichever item
        // the recycled holder now shows.
        holder.naverButton.setTag(item.getNaverUrl());
    }

    public void applySize(String size) {
        // Switching on a null string throws NullPointerException. Any letter other than S, M or L
        // leaves textSizeSp unchanged, and "M" gives 15.
        switch (size) {
            case "S":
                textSizeSp = 14;
                break;
            case "M":
                textSizeSp = 15;
                break;
            case "L":
                textSizeSp = 16;
                break;
        }
    }

    private static class LottoViewHolder extends RecyclerView.ViewHolder {
        private FortuneDatabase sizeProvider;

        View naverButton;

        public LottoViewHolder(View itemView) {
            super(itemView);

            sizeProvider = FortuneDatabase.getInstance(itemView.getContext());

            naverButton = itemView.findViewById(R.id.lotto_web_naver_btn);
            naverButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = v.getContext();
                    // A missing tag becomes the text "null", which is then parsed as the URI.
                    String url = String.valueOf(v.getTag());
                    startViewIntent(context, url);
                }
            });
        }

        private void startViewIntent(Context ctx, String uri) {
            // startActivity throws ActivityNotFoundException when no app can view the URI, and
            // this method does not catch it.
            Intent viewIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(uri));
            ctx.startActivity(viewIntent);
        }
    }
}
