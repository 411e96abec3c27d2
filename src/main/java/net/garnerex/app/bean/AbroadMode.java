package net.garnerex.app.bean;

/**
 * 留学模式
 *
 */

public class AbroadMode {
}
