/*
 * Row delegate for LottoNumber items: it claims their positions, inflates item_grid, and binds the
 * title and one grid line with each number in its own cell.
 */
package net.dorvitia.obfuscated;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvivex.R;
import com.melvivex.adapters.models.delegate.viewer.LottoNumber;

import java.util.List;

/**
 * Draws a LottoNumber: the recommended numbers in one line.
 */
public class LottoNumberDelegate extends DelegateAdapter {
    @Override
    protected boolean isForViewType(Object items, int position) {
        return ((List) items).get(position) instanceof LottoNumber;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflate(parent, R.layout.item_grid);
    }

    @Override
    protected void bindViewHolder(Object items, int position, RecyclerView.ViewHolder holder, List payloads) {
        LottoNumber item = (LottoNumber) ((List) items).get(position);
        View row = holder.itemView;
        int[] numbers = item.getNumbers();
        String[] cells = new String[numbers.length];
        for (int i = 0; i < numbers.length; i++) {
            // Numbers become strings in the order given; e.g. {3, 11, 24} become three equal-width
            // cells "3", "11", "24".
            cells[i] = String.valueOf(numbers[i]);
        }
        setText(row, R.id.item_title_tv, "행운의 추천번호");
        fillGrid(row, cells);
    }
}
