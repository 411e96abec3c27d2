/*
 * Holds the single isshow string for the first interest block, read and set through plain
 * accessors.
 */
package net.garnerex.app.bean;

/**
 * 留学模式中 可能感兴趣的内容1
 *
 */

public class InterestedBean {
    private String isshow;

    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }
}
