package net.garnerex.app.bean;

/**
 * 热门国际学校
 *
 */

public class InternationBean {
}
