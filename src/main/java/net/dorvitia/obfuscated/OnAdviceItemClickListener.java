/*
 * Receives the tapped view and the position of its row.
 */
package net.dorvitia.obfuscated;

import android.view.View;

/** A tap on a button inside a counsellor row. */
public interface OnAdviceItemClickListener {
    void onItemClick(View v, int position);
}
