/*
 * Holds one wallpaper's id, three image strings and an end-of-list flag, with a getter and setter
 * for each field and no other logic.
 */
package com.nornetec.nature.wallpapers.model;

/**
 * A wallpaper: the API's list item and a row of the "Wallpaper" table (favorites).
 */
public class Wallp {

    /**
     * Boxed Long, so the id can be null, unlike the primitive flag below.
     */
    private Long id;
    private String image;
    private String image_m;
    private String thumb;
    private boolean isLast;

    /**
     * The no-argument form leaves every string and the id null and isLast false, so a caller must
     * fill the fields through the setters.
     */
    public Wallp() {
    }

    public Wallp(Long id, String image, String image_m, String thumb, boolean isLast) {
        this.id = id;
        this.image = image;
        this.image_m = image_m;
        this.thumb = thumb;
        this.isLast = isLast;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage_m() {
        return image_m;
    }

    public void setImage_m(String image_m) {
        this.image_m = image_m;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Named getIsLast rather than isLast, matching setIsLast below.
     */
    public boolean getIsLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }
}
