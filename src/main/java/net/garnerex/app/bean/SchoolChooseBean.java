/*
 * Holds the school-follow data: two string flags, isneedRefreshList and isshow, plus lists of
 * ChooseBean and SchoolBean. The flags are kept as strings, so callers compare the text
 * themselves. The two lists have package access, so code in this package can reach them without
 * the accessors.
 */
package net.garnerex.app.bean;

import java.util.List;

/**
 * 学校关注（第一页的数据 ）
 *
 */

public class SchoolChooseBean {

    private  String isneedRefreshList;
    private  String isshow;
    List<ChooseBean> chooseBeans;
    List<SchoolBean>schoolBeans;

    public String getIsneedRefreshList() {
        return isneedRefreshList;
    }

    public void setIsneedRefreshList(String isneedRefreshList) {
        this.isneedRefreshList = isneedRefreshList;
    }

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    public List<ChooseBean> getChooseBeans() {
        return chooseBeans;
    }

    public void setChooseBeans(List<ChooseBean> chooseBeans) {
        this.chooseBeans = chooseBeans;
    }

    public List<SchoolBean> getSchoolBeans() {
        return schoolBeans;
    }

    public void setSchoolBeans(List<SchoolBean> schoolBeans) {
        this.schoolBeans = schoolBeans;
    }
}
