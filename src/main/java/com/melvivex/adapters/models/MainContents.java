/*
 * Mutable holder for one content entry: a title, a drawable resource id and a ContentsType. The
 * constructor sets all three, and there are getters and setters for each plus a toString for
 * logging.
 */
package com.melvivex.adapters.models;

import androidx.annotation.DrawableRes;

import net.dorvitia.obfuscated.ContentsType;

public class MainContents {

    private String title;

    @DrawableRes
    private int resourceId;
    private ContentsType contentsType;

    public MainContents(String title, int resourceId, ContentsType contentsType) {
        this.title = title;
        this.resourceId = resourceId;
        this.contentsType = contentsType;
    }

    public ContentsType getContentsType() {
        return contentsType;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setContentsType(ContentsType contentsType) {
        this.contentsType = contentsType;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints all three fields, with the title in single quotes.
     */
    @Override
    public String toString() {
        return "MainContents{" +
                "title='" + title + '\'' +
                ", resourceId=" + resourceId +
                ", contentsType=" + contentsType +
                '}';
    }
}
