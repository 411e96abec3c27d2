/*
 * Application that keeps itself in a static field, for code without a Context such as Config, and
 * sets up the image loader once at startup.
 */
package net.garnerex.app.base;

import android.app.Application;

import net.garnerex.app.utils.ImageLoaderHelper;

public class LiuXQApp extends Application {
    private static LiuXQApp instance;

    public static LiuXQApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoaderHelper.initImageLoader(this);
    }
}
