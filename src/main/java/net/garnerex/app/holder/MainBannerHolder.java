/*
 * Binds a BannerBean to a RecyclerView row that holds an auto-scrolling image banner.
 * onCreateViewHolder inflates the row, and the ViewHolder sets the banner's delay and its
 * page-click handler once per holder. onBindViewHolder turns each entry of the bean's banner list
 * into an ItemArticle that carries only its picture URL, then hands that list to the banner, whose
 * BannerViewHolder pages load each picture through Glide. With no entries the banner is hidden.
 * Clicking a page opens WebViewActivity on a page chosen by position alone, not by the bound data.
 */
package net.garnerex.app.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import net.garnerex.app.R;
import net.garnerex.app.base.WebViewActivity;
import net.garnerex.app.bean.BannerBean;
import net.garnerex.app.bean.ItemArticle;
import net.garnerex.app.utils.ImageLoaderHelper;

public class MainBannerHolder extends ItemViewBinder<BannerBean, MainBannerHolder.ViewHolder> {
    /**
     * Context of the most recently inflated row, cast to Activity; each onCreateViewHolder call
     * overwrites it, so all rows this binder creates share it.
     */
    Activity activity;
    ArrayList<String> images = new ArrayList<>();
    /**
     * Pages given to the banner; one list per binder instance, shared across every row it binds
     * and rebuilt on each bind.
     */
    List<ItemArticle> headerArticles = new ArrayList<ItemArticle>();
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_activity_banner,parent,false);
        activity= (Activity) root.getContext();
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BannerBean item) {
        // Clearing first stops pages from an earlier bind, of this row or another, from piling up:
        // binding 3 banners and then 2 gives 2 pages, not 5.
        images.clear();
        headerArticles.clear();
        // A null or empty list takes the else branch, which hides the banner with GONE so it takes
        // no space in the list.
        if (item.getActivityBannerList() != null && item.getActivityBannerList().size() > 0) {
            holder.bannerView.setVisibility(View.VISIBLE);
            for (int i = 0; i < item.getActivityBannerList().size(); i++) {
                ItemArticle itemAritcle = new ItemArticle();
                itemAritcle.setPicUrl(item.getActivityBannerList().get(i).getPic());
                headerArticles.add(itemAritcle);
                images.add(item.getActivityBannerList().get(i).getPic());
            }
            if (headerArticles != null && headerArticles.size() > 0) {
                // The creator builds a fresh BannerViewHolder for each page the banner needs.
                holder.bannerView.setPages(headerArticles, new MZHolderCreator() {
                    @Override
                    public MZViewHolder createViewHolder() {
                        return new BannerViewHolder();
                    }
                });
                holder.bannerView.start();
            }
        }else {
            holder.bannerView.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        MZBannerView bannerView;
        public ViewHolder(View itemView) {
            super(itemView);
            bannerView= (MZBannerView) itemView.findViewById(R.id.activity_banner);
            // Sets the auto-scroll delay to 3000 once per holder, before any pages are set.
            bannerView.setDelayedTime(3000);
            bannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                @Override
                public void onPageClick(View view, int position) {
                    Intent intent = new Intent(view.getContext(), WebViewActivity.class);
                    // Positions 0 to 3 each map to a fixed page; any other position starts
                    // WebViewActivity with no url extra.
                    if (position == 0) {
                        intent.putExtra("url", "http://m.school.example/topic/4245");
                    } else if (position == 1) {
                        intent.putExtra("url", "http://m.school.example/topic/4256");
                    } else if (position == 2) {
                        intent.putExtra("url", "http://m.school.example/topic/4249");
                    } else if (position == 3) {
                        intent.putExtra("url", "http://m.school.example/col/12");
                    }
                    view.getContext().startActivity(intent);
                }
            });
        }
    }

    public static class BannerViewHolder implements MZViewHolder<ItemArticle> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        /**
         * The cast requires the banner's context to be an Activity; any other Context throws
         * ClassCastException.
         */
        @Override
        public void onBind(Context context, int position, ItemArticle data) {
            // 数据绑定
            ImageLoaderHelper.displayImagebyGlide(mImageView, data.getPicUrl(),(Activity) context);

        }
    }

}
