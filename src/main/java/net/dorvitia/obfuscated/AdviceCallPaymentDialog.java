/*
 * Creates the dialog through MessageDialog's withArguments helper, with a fixed multi-line
 * instruction text and the caller's listener. Only the listener differs between uses.
 */
package net.dorvitia.obfuscated;

import com.melvivex.views.dialog.listeners.DialogButtonClickListener;

/**
 * Tells how to reach a counsellor on the paid line; its button only closes it (reporting CONFIRM).
 */
public class AdviceCallPaymentDialog extends MessageDialog {

    public static AdviceCallPaymentDialog newInstance(PopupType type, DialogButtonClickListener listener) {
        return withArguments(new AdviceCallPaymentDialog(),
                "060-555-0100 으로 전화연결 후\n0번 선택 + 선생님 번호를 선택하세요.\n정보이용료가 부과되는 유료 상담입니다.", listener, true);
    }
}
