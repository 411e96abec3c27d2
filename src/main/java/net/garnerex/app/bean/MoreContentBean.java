package net.garnerex.app.bean;

/**
 * 更多内容
 *
 */

public class MoreContentBean {
}
