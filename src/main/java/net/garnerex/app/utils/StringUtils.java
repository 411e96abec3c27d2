/*
 * String helpers: an empty check that treats null as empty, and a rewrite of image addresses to
 * their 200x200 form.
 */
package net.garnerex.app.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 图片地址改为200*200规格：在文件扩展名前插入"_200x200"（a/b.jpg → a/b_200x200.jpg），
     * 没有扩展名的地址不变
     */
    public static String imageUrlConvert200ImageUrl(String url) {
        int dot = url.lastIndexOf('.');
        // A dot at or before the character after the last slash belongs to a directory or a bare
        // dot name, so a.b/c and a/.png stay unchanged. url must not be null.
        if (dot <= url.lastIndexOf('/') + 1) {
            return url;
        }
        return url.substring(0, dot) + "_200x200" + url.substring(dot);
    }
}
