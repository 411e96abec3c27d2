/*
 * Plain holder for one filter option: ChooseSchoolAdapter shows item_value and passes it back on a
 * click together with type.
 */
package net.garnerex.app.bean;

/**
 * 筛选项：显示的文字和它的类型
 */
public class ChooseBean {
    private String item_value;
    private String type;

    public String getItem_value() {
        return item_value;
    }

    public void setItem_value(String item_value) {
        this.item_value = item_value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
