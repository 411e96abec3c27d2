/*
 * Carries a hot-subject block: a current_position int, a list of SubjectBean entries and a list of
 * ListSubjectBean entries, each reached through plain getters and setters. The lists stay null
 * until set, and each getter returns the stored reference itself.
 */
package net.garnerex.app.bean;

import java.util.List;

/**
 * 5. 寻找热门专题
 *
 */

public class HotSubjectBean {
    private int current_position;
    private List<SubjectBean> beans;
    private List<ListSubjectBean> subjectBeanList;

    public int getCurrent_position() {
        return current_position;
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    public List<SubjectBean> getBeans() {
        return beans;
    }

    public void setBeans(List<SubjectBean> beans) {
        this.beans = beans;
    }

    public List<ListSubjectBean> getSubjectBeanList() {
        return subjectBeanList;
    }

    public void setSubjectBeanList(List<ListSubjectBean> subjectBeanList) {
        this.subjectBeanList = subjectBeanList;
    }
}
