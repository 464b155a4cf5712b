/*
 * Like its siblings it adds only a typed factory, so what it shows depends on the PopupType passed
 * in, such as REVIEW_02.
 */
package net.dorvitia.obfuscated;

import com.melvivex.views.dialog.listeners.OnDialogDismissListener;

/** A step of the review prompt: the review request shown again to one who chose "later" (see ReviewCounterDialog). */
public class Review02Dialog extends ReviewCounterDialog {
    public static Review02Dialog newInstance(PopupType type, OnDialogDismissListener listener) {
        return withArguments(new Review02Dialog(), type, listener);
    }
}
