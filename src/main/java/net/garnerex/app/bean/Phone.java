/*
 * Holds the get_phone reply as two plain strings, code and result, with getters and setters.
 * Neither value is checked or converted.
 */
package net.garnerex.app.bean;

/**
 * get_phone接口的返回：留学顾问电话
 */
public class Phone {
    private String code;
    private String result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
