package net.garnerex.app.bean;

/**
 * 3. 成功案例
 *
 */

public class SuccessBean {
}
