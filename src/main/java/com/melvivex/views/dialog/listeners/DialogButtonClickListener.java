/*
 * Button callback that both picker dialogs implement; extending Serializable and Parcelable lets
 * an implementation be stored in a Bundle.
 */
package com.melvivex.views.dialog.listeners;

import android.os.Parcelable;

import java.io.Serializable;

import net.dorvitia.obfuscated.DialogAction;

public interface DialogButtonClickListener extends Serializable, Parcelable {

    void onButtonClick(DialogAction actions);
}
