/*
 * Mutable pair of a FortuneType and a text, with getters and setters for both. It is Serializable,
 * so instances can be passed in an Intent extra or a Bundle.
 */
package com.melvivex.adapters.models;

import java.io.Serializable;

import net.dorvitia.obfuscated.FortuneType;

/**
 * Serialization succeeds only if the viewerType value is itself serializable or null.
 */
public class Viewer implements Serializable {

    private FortuneType viewerType;
    private String text;

    public Viewer(FortuneType viewerType, String text) {
        this.viewerType = viewerType;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public FortuneType getViewerType() {
        return viewerType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setViewerType(FortuneType viewerType) {
        this.viewerType = viewerType;
    }

    @Override
    public String toString() {
        return "Viewer{" +
                "viewerType=" + viewerType +
                ", text='" + text + '\'' +
                '}';
    }
}
