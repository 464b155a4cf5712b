/*
 * Describes the request's source: a final-decision code, a transaction id, a payment chain string
 * and string extensions. All fields start null, are filled by setters, and none are checked.
 */
package io.pellafen.sdk.android.cores.http.pellafen.request;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Source {
    /**
     * Boxed Integer so it can be left unset; setFinalDecision stores any value without limiting
     * it.
     */
    @SerializedName("fd")
    private Integer finalDecision;
    @SerializedName("tid")
    private String transactionId;
    @SerializedName("pchain")
    private String paymentChain;
    @SerializedName("ext")
    private Map<String, String> extension;

    public Source() {
    }

    /**
     * Null or empty keys are skipped, and the HashMap is created on first use, e.g.
     * addExtension("k","v") on a fresh Source yields {k=v}.
     */
    public void addExtension(String key, String str) {
        if (key != null && !key.equals("")) {
            if (this.extension == null) this.extension = new HashMap<>();
            this.extension.put(key, str);
        }
    }

    /**
     * Sets the map to null instead of clearing it, so getExtension returns null afterward.
     */
    public void clearExtension() {
        this.extension = null;
    }

    public void deleteExtension(String key) {
        if (key != null && !key.equals("")) {
            if (this.extension != null) {
                if (this.extension.containsKey(key)) {
                    this.extension.remove(key);
                }
            }
        }
    }

    public Map<String, String> getExtension() {
        return this.extension;
    }

    public Integer getFinalDecision() {
        return this.finalDecision;
    }

    public String getPaymentChain() {
        return this.paymentChain;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public void setExtension(Map<String, String> extension) {
        this.extension = extension;
    }

    public void setFinalDecision(Integer finalDecision) {
        this.finalDecision = finalDecision;
    }

    public void setPaymentChain(String paymentChain) {
        this.paymentChain = paymentChain;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }


    /**
     * Builds the text from the getters, printing null for any field not yet set.
     */
    @Override
    public String toString() {
        return "Source(finalDecision=" + this.getFinalDecision() + ", transactionId=" + this.getTransactionId() + ", paymentChain=" + this.getPaymentChain() + ", extension=" + this.getExtension() + ")";
    }
}
