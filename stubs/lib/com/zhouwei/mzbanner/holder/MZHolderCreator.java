/*
 * Stand-in for the MZBannerView library, which no registry serves: gives the banner a holder for
 * each page.
 */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator {

    MZViewHolder createViewHolder();
}
