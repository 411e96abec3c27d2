/*
 * Holds one page of grid entries as a list of GridListBean. Each entry pairs a picture address
 * with a title and the address it links to.
 */
package net.garnerex.app.bean;

import java.util.List;

/**
 * 国家和留学项目的一页表格
 */
public class GridBean {
    private List<GridListBean> gridListBeans;

    public List<GridListBean> getGridListBeans() {
        return gridListBeans;
    }

    public void setGridListBeans(List<GridListBean> gridListBeans) {
        this.gridListBeans = gridListBeans;
    }

    /**
     * One grid cell. Its fields are plain strings with no checks and stay null until set.
     */
    public static class GridListBean {
        private String pic;
        private String title;
        private String url;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
