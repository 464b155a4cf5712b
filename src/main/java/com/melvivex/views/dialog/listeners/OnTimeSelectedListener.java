/*
 * Receives the pressed action with a 24-hour hour and a minute from the time dialog; it is
 * Serializable so it can go into fragment arguments.
 */
package com.melvivex.views.dialog.listeners;

import android.os.Parcelable;

import java.io.Serializable;

import net.dorvitia.obfuscated.DialogAction;

public interface OnTimeSelectedListener extends Serializable, Parcelable {

    void onTimeSelected(DialogAction action, int hour, int minute);
}
