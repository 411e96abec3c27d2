/*
 * Plain holder pairing an image address with the address it opens, each with its own getter and
 * setter.
 */
package net.garnerex.app.bean;

/**
 * 一张图片和它打开的地址
 */
public class ImgAndUrlBean {
    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
