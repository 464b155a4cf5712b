/*
 * Callback taking a popup type and the action that closed it; Serializable and Parcelable so it
 * can be carried in a Bundle.
 */
package com.melvivex.views.dialog.listeners;

import android.os.Parcelable;

import java.io.Serializable;

import net.dorvitia.obfuscated.DialogAction;
import net.dorvitia.obfuscated.PopupType;

public interface OnDialogDismissListener extends Serializable, Parcelable {

    void onDialogDismiss(PopupType popupType, DialogAction actions);
}
