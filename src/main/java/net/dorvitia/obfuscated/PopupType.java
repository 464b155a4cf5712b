/*
 * Enumerates eleven popup kinds. Java enums are already serializable, so values can be stored or
 * passed as serialized data.
 */
package net.dorvitia.obfuscated;

import java.io.Serializable;

public enum PopupType implements Serializable {
    NOTICE,
    NORMAL_UPDATE,
    SYSTEM_UPDATE,
    TEXT_SIZE_SELECTION,
    NETWORK_CHECK,
    ADVICE_PAYMENT,
    ADVICE_VIEW_PAYMENT,
    REVIEW_COUNTER,
    REVIEW_END,
    REVIEW_01,
    REVIEW_02
}
