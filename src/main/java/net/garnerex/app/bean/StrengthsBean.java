package net.garnerex.app.bean;

/**
 * 4. 项目优势
 *
 */

public class StrengthsBean {
}
