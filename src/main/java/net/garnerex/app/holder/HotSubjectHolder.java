/*
 * Binds the special-topics card of a HotSubjectBean. The top is a horizontal ScrollRecyclerView of
 * topic tabs, served by a new HotSubjectsAdapter that highlights the item's current position and
 * passes tab taps to the BtnClick given to the constructor. Below are six image-and-label slots in
 * three left/right rows, filled from subject list indices 0 to 5. Tapping an image opens
 * WebViewActivity with that entry's link, and both "see more" views open one fixed column page.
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
import android.widget.TextView;

import me.drakeet.multitype.ItemViewBinder;

import net.garnerex.app.R;
import net.garnerex.app.base.WebViewActivity;
import net.garnerex.app.bean.HotSubjectBean;
import net.garnerex.app.utils.ImageLoaderHelper;
import net.garnerex.app.view.ScrollRecyclerView;

/**
 * 专题首页
 */
public class HotSubjectHolder extends ItemViewBinder<HotSubjectBean, HotSubjectHolder.ViewHolder> {

    /**
     * Set from the inflated root's context in onCreateViewHolder; the layout manager, image loads
     * and activity launches use it.
     */
    Activity activity;
    /**
     * Receives tab taps from the inner adapter; it must be non-null before a tab is tapped.
     */
    private BtnClick btnClick;

    /**
     * Replaces the tab callback; being private, only this class can call it.
     */
    private void setClickListener(
            BtnClick itemClickListener) {
        this.btnClick = itemClickListener;
    }

    /**
     * The callback is required at construction because the tab adapter's listener forwards
     * straight to it.
     */
    public HotSubjectHolder(
            BtnClick itemClickListener) {
        this.btnClick = itemClickListener;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_hotsubject, parent, false);
        activity = (Activity) root.getContext();
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HotSubjectBean item) {
        /*设置横向滚动*/
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.list_subjects.setLayoutManager(linearLayoutManager);
        // Tapping tab p calls btnClick.btn_click(p); nothing here moves the highlight, which
        // changes only when the card is bound again with a different current position.
        HotSubjectsAdapter hotSubjectsAdapter = new HotSubjectsAdapter(activity, item.getBeans(), item.getCurrent_position(), new HotSubjectsAdapter.ItemClick() {
            @Override
            public void btn_click(int position) {
                btnClick.btn_click(position);
            }
        });
        holder.list_subjects.setAdapter(hotSubjectsAdapter);
        hotSubjectsAdapter.notifyDataSetChanged();

        /*设置数据*/
        if (item.getSubjectBeanList() != null && item.getSubjectBeanList().size() > 0) {
            ImageLoaderHelper.displayImagebyGlide(holder.img_one_left, item.getSubjectBeanList().get(0).getSubject_url(), activity);
            holder.tv_one_left.setText(item.getSubjectBeanList().get(0).getSubject_name());
            ImageLoaderHelper.displayImagebyGlide(holder.img_one_right, item.getSubjectBeanList().get(1).getSubject_url(), activity);
            holder.tv_one_right.setText(item.getSubjectBeanList().get(1).getSubject_name());
            ImageLoaderHelper.displayImagebyGlide(holder.img_two_left, item.getSubjectBeanList().get(2).getSubject_url(), activity);
            holder.tv_two_left.setText(item.getSubjectBeanList().get(2).getSubject_name());
            ImageLoaderHelper.displayImagebyGlide(holder.img_two_right, item.getSubjectBeanList().get(3).getSubject_url(), activity);
            holder.tv_two_right.setText(item.getSubjectBeanList().get(3).getSubject_name());
            ImageLoaderHelper.displayImagebyGlide(holder.img_three_left, item.getSubjectBeanList().get(4).getSubject_url(), activity);
            holder.tv_three_left.setText(item.getSubjectBeanList().get(4).getSubject_name());
            ImageLoaderHelper.displayImagebyGlide(holder.img_three_right, item.getSubjectBeanList().get(5).getSubject_url(), activity);
            holder.tv_three_right.setText(item.getSubjectBeanList().get(5).getSubject_name());
        }

        // Each slot listener looks up the entry when tapped, not at bind time. The index matches
        // the slot filled above: 0 and 1 for row one, 2 and 3 for row two, 4 and 5 for row three.
        holder.img_one_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", item.getSubjectBeanList().get(0).getIntenturl());
                activity.startActivity(intent);
            }
        });

        holder.img_one_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", item.getSubjectBeanList().get(1).getIntenturl());
                activity.startActivity(intent);
            }
        });
        holder.img_two_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", item.getSubjectBeanList().get(2).getIntenturl());
                activity.startActivity(intent);
            }
        });
        holder.img_two_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", item.getSubjectBeanList().get(3).getIntenturl());
                activity.startActivity(intent);
            }
        });
        holder.img_three_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", item.getSubjectBeanList().get(4).getIntenturl());
                activity.startActivity(intent);
            }
        });
        holder.img_three_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", item.getSubjectBeanList().get(5).getIntenturl());
                activity.startActivity(intent);
            }
        });
        // Both "see more" views open the same fixed column URL regardless of the bound item.
        holder.tv_seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.studyportal.example/col/42");
                activity.startActivity(intent);
            }
        });
        holder.seemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.studyportal.example/col/42");
                activity.startActivity(intent);
            }
        });


    }

    /**
     * Receives the zero-based index of the tapped tab in the item's tab list.
     */
    public interface BtnClick {
        void btn_click(int position);
    }

    /**
     * Caches the card's views once per holder. The six slot pairs map to subject list indices 0 to
     * 5 in row order, left before right.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView seemore;
        TextView tv_seemore;
        ScrollRecyclerView list_subjects;
        ImageView img_one_left;
        TextView tv_one_left;
        ImageView img_one_right;
        TextView tv_one_right;

        ImageView img_two_left;
        TextView tv_two_left;
        ImageView img_two_right;
        TextView tv_two_right;

        ImageView img_three_left;
        TextView tv_three_left;
        ImageView img_three_right;
        TextView tv_three_right;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both get the same click target.
            seemore = (TextView) itemView.findViewById(R.id.see_more);
            tv_seemore = (TextView) itemView.findViewById(R.id.tv_seemore);
            // The layout element must be a ScrollRecyclerView, or this cast throws when the holder
            // is created.
            list_subjects = (ScrollRecyclerView) itemView.findViewById(R.id.list_subjects);
            img_one_left = (ImageView) itemView.findViewById(R.id.img_one_left);
            tv_one_left = (TextView) itemView.findViewById(R.id.tv_one_left);
            img_one_right = (ImageView) itemView.findViewById(R.id.img_one_right);
            tv_one_right = (TextView) itemView.findViewById(R.id.tv_one_right);

            img_two_left = (ImageView) itemView.findViewById(R.id.img_two_left);
            tv_two_left = (TextView) itemView.findViewById(R.id.tv_two_left);
            img_two_right = (ImageView) itemView.findViewById(R.id.img_two_right);
            tv_two_right = (TextView) itemView.findViewById(R.id.tv_two_right);

            img_three_left = (ImageView) itemView.findViewById(R.id.img_three_left);
            tv_three_left = (TextView) itemView.findViewById(R.id.tv_three_left);
            img_three_right = (ImageView) itemView.findViewById(R.id.img_three_right);
            tv_three_right = (TextView) itemView.findViewById(R.id.tv_three_right);
        }
    }
}
