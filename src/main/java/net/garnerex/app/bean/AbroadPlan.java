/*
 * Carries a study-abroad plan block: a current_position int, a list of CountryBean entries and a
 * list of ImgAndUrlBean entries, each set and read through plain accessors. The lists stay null
 * until set, and the getters return the stored reference.
 */
package net.garnerex.app.bean;

import java.util.List;

/**
 * 留学计划
 */

public class AbroadPlan {
    private int current_position;
    private List<CountryBean> beans;
    private List<ImgAndUrlBean> imgUrls;

    public int getCurrent_position() {
        return current_position;
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    public List<CountryBean> getBeans() {
        return beans;
    }

    public void setBeans(List<CountryBean> beans) {
        this.beans = beans;
    }

    public List<ImgAndUrlBean> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<ImgAndUrlBean> imgUrls) {
        this.imgUrls = imgUrls;
    }
}
