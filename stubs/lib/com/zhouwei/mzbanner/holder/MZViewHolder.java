/*
 * Stand-in for the MZBannerView library, which no registry serves: makes and fills one page of the
 * banner.
 */
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
