/*
 * Holds an isshowall string and a list of GridBean entries for a pager, each read and set through
 * plain accessors. The list stays null until setGridBeans is called.
 */
package net.garnerex.app.bean;

import java.util.List;

/**
 * 可以从第一页，拿到数据，然后写在这里面
 *
 */

public class PagerBean {
    private String isshowall;
    private List<GridBean> gridBeans;

    public String getIsshowall() {
        return isshowall;
    }

    public void setIsshowall(String isshowall) {
        this.isshowall = isshowall;
    }

    public List<GridBean> getGridBeans() {
        return gridBeans;
    }

    public void setGridBeans(List<GridBean> gridBeans) {
        this.gridBeans = gridBeans;
    }
}
