package net.garnerex.app.bean;

/**
 * 3. 风采展示
 */

public class StyleShowBean {
}
