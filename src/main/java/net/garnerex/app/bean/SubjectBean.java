/*
 * Holds one subject name string, read and set through a plain getter and setter.
 */
package net.garnerex.app.bean;

public class SubjectBean {
    private String subjectname;

    public String getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(String subjectname) {
        this.subjectname = subjectname;
    }
}
