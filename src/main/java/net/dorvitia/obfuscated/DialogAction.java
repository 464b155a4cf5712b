/*
 * Values a dialog reports on closing; ConfirmDialog's cancel button sends CANCEL.
 */
package net.dorvitia.obfuscated;

import java.io.Serializable;

/**
 * The button a dialog was closed with; handed to the dialog listeners.
 */
public enum DialogAction implements Serializable {
    CONFIRM,
    CANCEL,
    UNKNOWN
}
