package net.garnerex.app.bean;

/**
 * 高考工具
 *
 */

public class CollegeExaminationBean {
}
