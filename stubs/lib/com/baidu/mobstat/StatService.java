/*
 * Stand-in for Baidu's mobile analytics (StatService), which no registry serves. An analytics
 * service is not rebuilt here: these calls record nothing and only let the app's code run.
 */
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void start(Context context) {
    }

    public static void onPause(Context context) {
    }
}
