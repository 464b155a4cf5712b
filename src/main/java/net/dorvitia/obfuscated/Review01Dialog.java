/*
 * Adds only a typed factory; the text and buttons it shows come from the PopupType passed in, not
 * from the class.
 */
package net.dorvitia.obfuscated;

import com.melvivex.views.dialog.listeners.OnDialogDismissListener;

/** A step of the review prompt: the review request (see ReviewCounterDialog). */
public class Review01Dialog extends ReviewCounterDialog {
    public static Review01Dialog newInstance(PopupType type, OnDialogDismissListener listener) {
        return withArguments(new Review01Dialog(), type, listener);
    }
}
