/*
 * Adds only a typed factory. With a type that is neither the counter type nor a review type, it
 * falls into the default branch and shows a single confirm button.
 */
package net.dorvitia.obfuscated;

import com.melvivex.views.dialog.listeners.OnDialogDismissListener;

/** A step of the review prompt: the thanks that closes the review prompt (see ReviewCounterDialog). */
public class ReviewEndDialog extends ReviewCounterDialog {
    public static ReviewEndDialog newInstance(PopupType type, OnDialogDismissListener listener) {
        return withArguments(new ReviewEndDialog(), type, listener);
    }
}
