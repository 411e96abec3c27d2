/*
 * Holds a list of banner entries, each carrying only a picture address. Both classes are plain
 * holders with getter and setter pairs and no checks.
 */
package net.garnerex.app.bean;

import java.util.List;

/**
 * 顶部banner
 */
public class BannerBean {
    private List<ActivityBannerListBean> activityBannerList;

    public List<ActivityBannerListBean> getActivityBannerList() {
        return activityBannerList;
    }

    public void setActivityBannerList(List<ActivityBannerListBean> activityBannerList) {
        this.activityBannerList = activityBannerList;
    }

    /**
     * Static nested class, so entries can be created without an enclosing BannerBean.
     */
    public static class ActivityBannerListBean {
        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
