/*
 * Reads and writes string settings in the private "config" SharedPreferences file, reached through
 * the Application instance that LiuXQApp holds. Writes use apply, which stores them
 * asynchronously.
 */
package net.garnerex.app.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存在SharedPreferences中的配置
 */
public class Config {
    /**
     * LiuXQApp.onCreate must have run first, because getInstance returns null before it.
     */
    private static SharedPreferences preferences() {
        return LiuXQApp.getInstance().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // A key that was never stored gives null.
        return preferences().getString(key, null);
    }
}
