package com.nornetec.nature.wallpapers.model;

/**
 * A wallpaper category: the API's list item and a row of the "Category" table (search).
 */
public class Category {

    Long id;
    String title;
    String thumb;
    boolean isLast;

    public Category() {
    }

    public Category(Long id, String title, String thumb, boolean isLast) {
        this.id = id;
        this.title = title;
        this.thumb = thumb;
        this.isLast = isLast;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean getIsLast() {
        return isLast;
    }
}
