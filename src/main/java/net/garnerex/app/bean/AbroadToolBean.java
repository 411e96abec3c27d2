package net.garnerex.app.bean;

/**
 * 留学工具
 */

public class AbroadToolBean {

}
