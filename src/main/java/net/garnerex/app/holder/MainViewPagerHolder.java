/*
 * Binds a PagerBean to a row with a paged banner of grids and a toggle that switches the banner
 * between two heights. Each GridBean becomes one banner page, whose BannerViewHolder fills a
 * MyGridView through GridCountryAdapter and passes along the bean's isshowall flag. The flag is a
 * string: "1" pairs with the dp_160 height and one label and icon, "0" with dp_220 and the other.
 * Tapping the toggle flips the flag on the bean itself, updates the label, icon and height, and
 * reports the new value to the BtnClick callback given to the constructor.
 */
package net.garnerex.app.holder;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import me.drakeet.multitype.ItemViewBinder;

import net.garnerex.app.R;
import net.garnerex.app.bean.GridBean;
import net.garnerex.app.bean.PagerBean;
import net.garnerex.app.utils.ImageLoaderHelper;
import net.garnerex.app.view.MyGridView;

public class MainViewPagerHolder extends ItemViewBinder<PagerBean, MainViewPagerHolder.ViewHolder> {
    /**
     * Context of the most recently inflated row; read for dimension resources both in bind and
     * inside the toggle listener.
     */
    Activity activity;
    /**
     * Receives the new isshowall value after every toggle tap; if it is null, the tap throws
     * NullPointerException.
     */
    private BtnClick btnClick;

    public MainViewPagerHolder(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    private void setClickListener(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_viewpager, parent, false);
        activity = (Activity) root.getContext();
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull PagerBean item) {

        // The creator reads item.getIsshowall() each time it builds a page holder, so each grid
        // gets whatever value the bean holds at that moment.
        holder.bannerView.setPages(item.getGridBeans(), new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return new BannerViewHolder(item.getIsshowall());
            }
        });
        holder.bannerView.start();

        // equals throws on a null flag; any value other than "1" or "0" leaves the label, icon and
        // height as the recycled view last had them.
        if (item.getIsshowall().equals("1")) {
            holder.tv_isshow.setText("展开");
            ImageLoaderHelper.displayImage(holder.img_isshow, "http://m.school.example/images/new_index/new_lx_31.png");
            // A new LayoutParams replaces the banner's existing params, so any margins set in the
            // layout file are dropped.
            holder.bannerView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    activity.getResources().getDimensionPixelOffset(R.dimen.dp_160)));
        } else if (item.getIsshowall().equals("0")) {
            holder.tv_isshow.setText("收起");
            ImageLoaderHelper.displayImage(holder.img_isshow, "http://m.school.example/images/new_index/new_lx2_31.png");
            holder.bannerView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    activity.getResources().getDimensionPixelOffset(R.dimen.dp_220)));
        }

        // A new listener replaces the old one on every bind and captures this holder and item, so
        // a recycled row toggles the bean it was last bound to.
        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: flag "1" becomes "0", the label and icon switch, btnClick gets "0", and
                // the banner grows to dp_220. Tapping again reverses each step. The grid pages are
                // not rebuilt here.
                if (item.getIsshowall().equals("1")) {
                    holder.tv_isshow.setText("收起");
                    ImageLoaderHelper.displayImage(holder.img_isshow, "http://m.school.example/images/new_index/new_lx2_31.png");
                    item.setIsshowall("0");
                    btnClick.btn_click("0");
                    holder.bannerView.setLayoutParams(new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            activity.getResources().getDimensionPixelOffset(R.dimen.dp_220)));
                } else if (item.getIsshowall().equals("0")) {
                    holder.tv_isshow.setText("展开");
                    ImageLoaderHelper.displayImage(holder.img_isshow, "http://m.school.example/images/new_index/new_lx_31.png");
                    item.setIsshowall("1");
                    btnClick.btn_click("1");
                    holder.bannerView.setLayoutParams(new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            activity.getResources().getDimensionPixelOffset(R.dimen.dp_160)));
                }
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        MZBannerView bannerView;
        TextView tv_isshow;
        ImageView img_isshow;
        RelativeLayout rl_click;

        public ViewHolder(View itemView) {
            super(itemView);
            bannerView = (MZBannerView) itemView.findViewById(R.id.banner_fragment);
            tv_isshow = (TextView) itemView.findViewById(R.id.tv_isshow);
            img_isshow = (ImageView) itemView.findViewById(R.id.img_isshow);
            rl_click = (RelativeLayout) itemView.findViewById(R.id.rl_click);
        }
    }


    public static class BannerViewHolder implements MZViewHolder<GridBean> {
        private MyGridView grid_countrys;
        private String isshowall;

        /**
         * The flag is fixed when the holder is created; later toggles on the bean do not reach an
         * existing holder.
         */
        public BannerViewHolder(String isshowall) {
            this.isshowall = isshowall;
        }

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_grid, null);
            grid_countrys = (MyGridView) view.findViewById(R.id.grid_countrys);
            return view;
        }

        @Override
        public void onBind(Context context, int position, GridBean data) {

            // Builds a new adapter on every page bind, using this holder's flag; the cast requires
            // the context to be an Activity.
            GridCountryAdapter adapter = new GridCountryAdapter((Activity) context, data.getGridListBeans(), isshowall);
            grid_countrys.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Fired by the toggle with "0" or "1", after the bean's flag has already been updated.
     */
    public interface BtnClick {
        void btn_click(String state);
    }
}
