/*
 * Plain holder for one school in a list: thumbnail address, title, description and content id, all
 * kept as strings with getter and setter pairs.
 */
package net.garnerex.app.bean;

/**
 * 学校列表中的一个学校
 */
public class SchoolBean {
    private String thumb;
    private String title;
    private String description;
    /**
     * Kept as a string, so no number parsing happens here.
     */
    private String contentid;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }
}
