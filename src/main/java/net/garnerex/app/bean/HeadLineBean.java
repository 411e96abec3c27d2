package net.garnerex.app.bean;

/**
 * 热点头条
 *
 */

public class HeadLineBean {
}
