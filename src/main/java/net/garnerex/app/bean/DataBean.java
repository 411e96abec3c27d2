/*
 * Holds one headline's title, text and link address. All three are fixed by the constructor and
 * have no setters.
 */
package net.garnerex.app.bean;

/**
 * 热点头条中的一条
 */
public class DataBean {
    private String title;
    private String text;
    private String url;

    public DataBean(String title, String text, String url) {
        this.title = title;
        this.text = text;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
