/*
 * Builds a MessageDialog that carries a fixed paid-call notice. The text, the listener and a true
 * flag all go through withArguments, where the dialog's handling lives.
 */
package net.dorvitia.obfuscated;

import com.melvivex.views.dialog.listeners.DialogButtonClickListener;

/**
 * Informs about the paid phone consultation; its button only closes it (reporting CONFIRM).
 */
public class AdvicePaymentDialog extends MessageDialog {

    public static AdvicePaymentDialog newInstance(PopupType type, DialogButtonClickListener listener) {
        return withArguments(new AdvicePaymentDialog(),
                "운세상담은 060-555-0100 유료 전화상담입니다.\n정보이용료는 통화요금과 함께 청구됩니다.", listener, true);
    }
}
