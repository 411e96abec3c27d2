/*
 * Holds one school-list reply: a code string and the SchoolBean entries in result, which stays
 * null until it is set.
 */
package net.garnerex.app.bean;

import java.util.List;

/**
 * get_sch_list与sch_select接口的返回
 */
public class SchoolListBean {
    private String code;
    private List<SchoolBean> result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<SchoolBean> getResult() {
        return result;
    }

    public void setResult(List<SchoolBean> result) {
        this.result = result;
    }
}
