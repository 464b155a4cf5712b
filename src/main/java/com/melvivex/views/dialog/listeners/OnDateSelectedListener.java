/*
 * Receives the pressed action plus year, a 1-12 month and day from the date dialog; it is
 * Serializable so it can go into fragment arguments.
 */
package com.melvivex.views.dialog.listeners;

import android.os.Parcelable;

import java.io.Serializable;

import net.dorvitia.obfuscated.DialogAction;

public interface OnDateSelectedListener extends Serializable, Parcelable {

    void onDateSelected(DialogAction action, int year, int month, int day);

}
