/*
 * Resolves a path from the Context's internal files directory, which belongs to this app alone.
 */
package net.garnerex.app.utils;

import android.content.Context;

public class FileUtils {

    /**
     * 应用自己的存储目录
     */
    public static String getRootDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
