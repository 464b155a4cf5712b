/*
 * Callback that reports which view in a list row was tapped and the row's position; it is also
 * Serializable and Parcelable.
 */
package com.melvivex.adapters.listeners;

import android.os.Parcelable;
import android.view.View;

import java.io.Serializable;

public interface OnRecyclerItemClickListener extends Serializable, Parcelable {
    public void onRecyclerItemClick(View view, int position);
}
