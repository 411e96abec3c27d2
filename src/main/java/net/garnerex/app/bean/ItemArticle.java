/*
 * Plain holder for one banner page's picture address.
 */
package net.garnerex.app.bean;

/**
 * banner中的一页
 */
public class ItemArticle {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
