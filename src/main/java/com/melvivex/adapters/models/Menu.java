/*
 * Mutable pair of an icon resource id and a title, with getters, setters and a toString that
 * prints both.
 */
package com.melvivex.adapters.models;

public class Menu {

    /**
     * A plain int with no resource annotation, unlike the drawable id in MainContents.
     */
    private int iconResourceId;
    private String title;

    public Menu(int iconResourceId, String title) {
        this.iconResourceId = iconResourceId;
        this.title = title;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public String getTitle() {
        return title;
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "Menu{" +
                "iconResourceId=" + iconResourceId +
                ", title='" + title + '\'' +
                '}';
    }
}
