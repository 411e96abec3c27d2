/*
 * Plain holder for a single country name, with a getter and a setter.
 */
package net.garnerex.app.bean;

/**
 * 留学计划中的国家
 */
public class CountryBean {
    private String countryname;

    public String getCountryname() {
        return countryname;
    }

    public void setCountryname(String countryname) {
        this.countryname = countryname;
    }
}
