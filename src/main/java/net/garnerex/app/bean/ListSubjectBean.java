/*
 * Describes one subject entry with three strings: intenturl, subject_url and subject_name. Each is
 * read and written through a plain getter and setter. Every field starts null, and nothing here
 * checks or parses the values.
 */
package net.garnerex.app.bean;

public class ListSubjectBean {
    private String intenturl;
    private String subject_url;

    private String subject_name;

    public String getIntenturl() {
        return intenturl;
    }

    public void setIntenturl(String intenturl) {
        this.intenturl = intenturl;
    }

    public String getSubject_url() {
        return subject_url;
    }

    public void setSubject_url(String subject_url) {
        this.subject_url = subject_url;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }
}
