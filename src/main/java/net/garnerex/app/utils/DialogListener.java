/*
 * Declares one callback, handleMessage, which takes no arguments and returns nothing.
 */
package net.garnerex.app.utils;

public interface DialogListener {

    void handleMessage();

}
