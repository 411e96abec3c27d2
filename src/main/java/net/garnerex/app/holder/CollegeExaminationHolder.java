/*
 * Fills one fixed promotional row in a MultiType list: a topic image and seven tap targets, each
 * of which opens a fixed page in WebViewActivity. Nothing is read from the bound item, so every
 * such item looks and behaves the same. onCreateViewHolder inflates item_collegeexamination and
 * keeps the row's context in the activity field, which onBindViewHolder and the listeners then
 * rely on, so a row must be created by this binder before it is bound. The layout and the third
 * text open topic pages, the first text opens a school page, the fourth opens a content page, and
 * the second, fifth and sixth open the same chat page.
 */
package net.garnerex.app.holder;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import net.garnerex.app.bean.CollegeExaminationBean;
import net.garnerex.app.utils.ImageLoaderHelper;

/**
 * 升学考试
 */

public class CollegeExaminationHolder extends ItemViewBinder<CollegeExaminationBean, CollegeExaminationHolder.ViewHolder> {

    /**
     * The whole binder has one such field: each onCreateViewHolder overwrites it, so every row
     * uses the context of the row created last.
     */
    Activity activity;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_collegeexamination, parent, false);
        // The cast requires the list's context to be an Activity; any other Context type throws
        // ClassCastException here.
        activity = (Activity) root.getContext();
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CollegeExaminationBean item) {
        // The address is fixed, so the same picture is loaded on every bind.
        ImageLoaderHelper.displayImagebyGlide(holder.img_topic, "http://m.school-guide.example/images/new_index/new_lx_80.jpg", activity);
        // Listeners are set again on each bind, and each call replaces the one left from the row's
        // earlier use.
        holder.rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.school-guide.example/topic/4261");
                activity.startActivity(intent);
            }
        });
        // The first text opens a school page by a fixed id, not by one taken from the item.
        holder.tv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.school-guide.example/school/4507");
                activity.startActivity(intent);
            }
        });
        // The second, fifth and sixth texts all open the same chat page.
        holder.tv_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=8083&chatUrl=http%3A%2F%2Fm.abroad-portal.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.abroad-portal.example%2F&vc=1&g=7980&_pop=1");
                activity.startActivity(intent);
            }
        });
        holder.tv_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.school-guide.example/topic/4254");
                activity.startActivity(intent);
            }
        });
        holder.tv_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.school-guide.example/cont/92");
                activity.startActivity(intent);
            }
        });
        holder.tv_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=8083&chatUrl=http%3A%2F%2Fm.abroad-portal.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.abroad-portal.example%2F&vc=1&g=7980&_pop=1");
                activity.startActivity(intent);
            }
        });
        holder.tv_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=8083&chatUrl=http%3A%2F%2Fm.abroad-portal.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.abroad-portal.example%2F&vc=1&g=7980&_pop=1");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the image, the outer layout and the six texts once per inflated row, so binding
     * does no view searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_layout;
        ImageView img_topic;
        TextView tv_one;
        TextView tv_two;
        TextView tv_three;
        TextView tv_four;
        TextView tv_five;
        TextView tv_six;

        public ViewHolder(View itemView) {
            super(itemView);
            img_topic = (ImageView) itemView.findViewById(R.id.img_topic);
            rl_layout = (RelativeLayout) itemView.findViewById(R.id.rl_layout);
            tv_one = (TextView) itemView.findViewById(R.id.tv_one);
            tv_two = (TextView) itemView.findViewById(R.id.tv_two);
            tv_three = (TextView) itemView.findViewById(R.id.tv_three);
            tv_four = (TextView) itemView.findViewById(R.id.tv_four);
            tv_five = (TextView) itemView.findViewById(R.id.tv_five);
            tv_six = (TextView) itemView.findViewById(R.id.tv_six);
        }
    }

}
