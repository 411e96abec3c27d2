/*
 * Renders one AbroadPlan as a row holding a horizontal list of country names and four images that
 * link to web pages. onCreateViewHolder inflates the row and stores its context in the shared
 * activity field. onBindViewHolder then uses that field for the country list's layout manager and
 * adapter, for image loading and for starting WebViewActivity. A tapped country name travels from
 * Abroad_countrysAdapter through an anonymous callback to the BtnClick given to the constructor,
 * with its position unchanged. A tapped image, or the rl_fangan layout, starts WebViewActivity
 * with the matching entry's URL under the "url" extra.
 */
package net.garnerex.app.holder;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.drakeet.multitype.ItemViewBinder;

import net.garnerex.app.R;
import net.garnerex.app.base.WebViewActivity;
import net.garnerex.app.bean.AbroadPlan;
import net.garnerex.app.utils.ImageLoaderHelper;
import net.garnerex.app.view.ScrollRecyclerView;

public class AbroadPlanHolder extends ItemViewBinder<AbroadPlan, AbroadPlanHolder.ViewHolder> {
    /**
     * Shared by every holder this binder creates. Each onCreateViewHolder overwrites it with the
     * latest inflated row's context, so a row must be created before any bind can use it.
     */
    Activity activity;
    /**
     * Receives the index of a tapped country name; the constructor sets it.
     */
    private BtnClick btnClick;

    public AbroadPlanHolder(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    private void setClickListener(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    /**
     * The owner of this binder implements this to learn which country position was tapped, for
     * example 2 when the third name is tapped.
     */
    public interface BtnClick {
        void btn_click(int position);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_abroad_plan, parent, false);
        // The cast requires the inflating context to be an Activity and throws ClassCastException
        // otherwise.
        activity = (Activity) root.getContext();
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final AbroadPlan item) {
        // A new layout manager and adapter are built on every bind, so a recycled row never keeps
        // the previous item's countries or selection.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.list_countrys.setLayoutManager(linearLayoutManager);
        // The item's current position decides which name is highlighted. The callback passes the
        // adapter's position straight to btnClick without translating it.
        Abroad_countrysAdapter abroad_countrysAdapter = new Abroad_countrysAdapter(activity, item.getBeans(), item.getCurrent_position(), new Abroad_countrysAdapter.ItemClick() {
            @Override
            public void btn_click(int position) {
                btnClick.btn_click(position);
            }
        });
        holder.list_countrys.setAdapter(abroad_countrysAdapter);
        abroad_countrysAdapter.notifyDataSetChanged();

        // A non-empty list must hold at least four entries. Slot 0 is the large
        // image, 1 the school introduction, 2 the major and 3 the fee.
        if (item.getImgUrls().size() > 0) {
            ImageLoaderHelper.displayImagebyGlide(holder.img_big, item.getImgUrls().get(0).getImg(), activity);
            ImageLoaderHelper.displayImagebyGlide(holder.img_school_introduce, item.getImgUrls().get(1).getImg(), activity);
            ImageLoaderHelper.displayImagebyGlide(holder.img_major, item.getImgUrls().get(2).getImg(), activity);
            ImageLoaderHelper.displayImagebyGlide(holder.img_fee, item.getImgUrls().get(3).getImg(), activity);
        }
        // Both rl_fangan and img_big open the URL of entry 0, the same entry whose image fills
        // img_big.
        holder.rl_fangan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is looked up only when the view is tapped, from the item captured by
                // this bind, not from whichever item the row shows later.
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", item.getImgUrls().get(0).getUrl());
                activity.startActivity(intent);
            }
        });
        holder.img_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", item.getImgUrls().get(0).getUrl());
                activity.startActivity(intent);
            }
        });
        // The other three images each open the URL of the entry whose image they show: entries 1,
        // 2 and 3 in turn.
        holder.img_school_introduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", item.getImgUrls().get(1).getUrl());
                activity.startActivity(intent);
            }
        });
        holder.img_major.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", item.getImgUrls().get(2).getUrl());
                activity.startActivity(intent);
            }
        });
        holder.img_fee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", item.getImgUrls().get(3).getUrl());
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Caches the row's child views so binding skips repeated lookups. Each cast must match the
     * view type that item_abroad_plan gives that id, or construction throws ClassCastException.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ScrollRecyclerView list_countrys;
        ImageView img_big;
        ImageView img_school_introduce;
        ImageView img_major;
        ImageView img_fee;
        TextView tv_school_introduce;

        TextView tv_major;
        TextView tv_fee;
        RelativeLayout rl_fangan;

        public ViewHolder(View itemView) {
            super(itemView);
            list_countrys = (ScrollRecyclerView) itemView.findViewById(R.id.list_countrys);
            img_big = (ImageView) itemView.findViewById(R.id.img_big);
            img_school_introduce = (ImageView) itemView.findViewById(R.id.img_school_introduce);
            img_major = (ImageView) itemView.findViewById(R.id.img_major);
            img_fee = (ImageView) itemView.findViewById(R.id.img_fee);
            tv_school_introduce = (TextView) itemView.findViewById(R.id.tv_school_introduce);
            tv_major = (TextView) itemView.findViewById(R.id.tv_major);
            tv_fee = (TextView) itemView.findViewById(R.id.tv_fee);
            rl_fangan = (RelativeLayout) itemView.findViewById(R.id.rl_fangan);
        }
    }
}
