/*
 * Binds an InterestedBean row in a MultiType list to a layout with a toggle image, three school
 * images and three expandable panels, each with detail, jump and talk controls. onCreateViewHolder
 * inflates the layout and keeps the hosting Activity, which onBindViewHolder then uses to load
 * images and to start WebViewActivity with a "url" extra. The item's isshow string is the only
 * per-row state. Binding reads it to show or hide the three panels, and the toggle click flips it
 * together with the views, so a recycled row comes back in the same state. Every image and link is
 * a fixed address; none is read from the item.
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
import net.garnerex.app.bean.InterestedBean;
import net.garnerex.app.utils.ImageLoaderHelper;

public class InterestedSchoolHolder extends ItemViewBinder<InterestedBean, InterestedSchoolHolder.ViewHolder> {
    /**
     * Hosting Activity, taken from the context of the most recently inflated row. It is one field
     * for the whole binder, so every bound row shares it, and it stays null until
     * onCreateViewHolder has run at least once.
     */
    Activity activity;
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_interestedschool, parent, false);
        // The cast requires that rows are inflated under an Activity context; any other Context
        // type fails here with a ClassCastException.
        activity= (Activity) view.getContext();
        return new ViewHolder(view);
    }

    /**
     * Restores the expanded or collapsed state from the item, loads the fixed images and attaches
     * every click listener again. Each bind replaces the listeners, so a recycled holder acts on
     * the item it was last bound to; the parameters are final because the anonymous listeners
     * capture them.
     */
    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder,@NonNull final InterestedBean item) {

        // Only the exact string "1" binds expanded; "0" or any other value binds collapsed.
        // getIsshow must not return null, since equals is called on its result.
        if (item.getIsshow().equals("1")) {
            holder.rl_one.setVisibility(View.VISIBLE);
            holder.rl_two.setVisibility(View.VISIBLE);
            holder.rl_three.setVisibility(View.VISIBLE);
            // Expanded state uses this picture and collapsed state uses the one in the else
            // branch; the click handler below swaps between the same two addresses.
            ImageLoaderHelper.displayImagebyGlide(holder.img_show,"http://m.school-site.example/images/new_index/a2_03.jpg", activity);
        }else{
            holder.rl_one.setVisibility(View.GONE);
            holder.rl_two.setVisibility(View.GONE);
            holder.rl_three.setVisibility(View.GONE);
            ImageLoaderHelper.displayImagebyGlide(holder.img_show,"http://m.school-site.example/images/new_index/a1_03.jpg", activity);
        }
        // The three school pictures are the same for every row and do not depend on the item.
        ImageLoaderHelper.displayImagebyGlide(holder.img_school,"http://m.school-site.example/images/uploads/e07aaacce2e8cc1bb5c633a321067f33.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_school2,"http://m.school-site.example/images/uploads/7646766507bfe373dad92f574d254c26.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_school3,"http://m.school-site.example/images/uploads/da1da0fb707d605705eaab3b1aaa2cba.jpg", activity);
        // Flips the stored state and the views together. Example: a row bound with "0" is
        // collapsed; one tap stores "1", shows the expanded picture and makes all three panels
        // visible; a second tap stores "0" and hides them again. A value that is neither "0" nor
        // "1" matches neither branch, so the tap changes nothing.
        holder.img_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIsshow().equals("0")) {
                    // Writing the new state into the item, not only into the views, is what lets
                    // onBindViewHolder restore it after the row is recycled.
                    item.setIsshow("1");
                    ImageLoaderHelper.displayImagebyGlide(holder.img_show,"http://m.school-site.example/images/new_index/a2_03.jpg", activity);
                    holder.rl_one.setVisibility(View.VISIBLE);
                    holder.rl_two.setVisibility(View.VISIBLE);
                    holder.rl_three.setVisibility(View.VISIBLE);
                } else if (item.getIsshow().equals("1")) {
                    item.setIsshow("0");
                    ImageLoaderHelper.displayImagebyGlide(holder.img_show,"http://m.school-site.example/images/new_index/a1_03.jpg", activity);
                    holder.rl_one.setVisibility(View.GONE);
                    holder.rl_two.setVisibility(View.GONE);
                    holder.rl_three.setVisibility(View.GONE);
                }
            }
        });

        // Each slot's detail text and jump panel open the same school page: slot one and
        // rl_jump_one share one address, slot two and rl_jump_two another, slot three and
        // rl_jump_three a third.
        holder.tv_detail_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/school/5347");
                activity.startActivity(intent);
            }
        });

        holder.tv_detail_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/school/5425");
                activity.startActivity(intent);
            }
        });

        holder.tv_detail_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/school/4524");
                activity.startActivity(intent);
            }
        });

        // The jump panel repeats its slot's detail link, so tapping the panel opens the same page
        // as tapping the detail text.
        holder.rl_jump_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/school/5347");
                activity.startActivity(intent);
            }
        });

        holder.rl_jump_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/school/5425");
                activity.startActivity(intent);
            }
        });

        holder.rl_jump_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/school/4524");
                activity.startActivity(intent);
            }
        });

        // All three talk controls pass one identical chat address, so the tapped slot does not
        // change where the web view goes.
        holder.tv_talk_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://prd5.jswebcall.com/live/chat.do?c=CHAT_COMPANY_ID&v=CHAT_VISITOR_ID&u=CHAT_VISITOR_ID&config=8083&chatUrl=http%3A%2F%2Fm.partner-site.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.partner-site.example%2F&vc=1&g=7980&_pop=1");
                activity.startActivity(intent);
            }
        });

        holder.tv_talk_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://prd5.jswebcall.com/live/chat.do?c=CHAT_COMPANY_ID&v=CHAT_VISITOR_ID&u=CHAT_VISITOR_ID&config=8083&chatUrl=http%3A%2F%2Fm.partner-site.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.partner-site.example%2F&vc=1&g=7980&_pop=1");
                activity.startActivity(intent);
            }
        });

        holder.tv_talk_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://prd5.jswebcall.com/live/chat.do?c=CHAT_COMPANY_ID&v=CHAT_VISITOR_ID&u=CHAT_VISITOR_ID&config=8083&chatUrl=http%3A%2F%2Fm.partner-site.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.partner-site.example%2F&vc=1&g=7980&_pop=1");
                activity.startActivity(intent);
            }
        });
    }
    /**
     * Caches the child views of one inflated row so onBindViewHolder does not look them up again
     * on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView img_show,img_school,img_school2,img_school3;
        RelativeLayout rl_one,rl_two,rl_three;
        TextView tv_talk_one,tv_talk_two,tv_talk_three,tv_detail_one,tv_detail_two,tv_detail_three;
        RelativeLayout rl_jump_one,rl_jump_two,rl_jump_three;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each lookup assumes the id exists in item_interestedschool; a missing id leaves the
            // field null, and the matching image load or setOnClickListener in onBindViewHolder
            // then throws.
            img_show=itemView.findViewById(R.id.img_show);
            img_school=itemView.findViewById(R.id.img_school);
            img_school2=itemView.findViewById(R.id.img_school2);
            img_school3=itemView.findViewById(R.id.img_school3);
            rl_one=itemView.findViewById(R.id.rl_one);
            rl_two=itemView.findViewById(R.id.rl_two);
            rl_three=itemView.findViewById(R.id.rl_three);
            tv_talk_one=itemView.findViewById(R.id.tv_talk_one);
            tv_talk_two=itemView.findViewById(R.id.tv_talk_two);
            tv_talk_three=itemView.findViewById(R.id.tv_talk_three);
            // The detail fields read the ids tv_school_detail, tv_school_detail2 and
            // tv_school_detail3, so field names and layout ids differ here.
            tv_detail_one=itemView.findViewById(R.id.tv_school_detail);
            tv_detail_two=itemView.findViewById(R.id.tv_school_detail2);
            tv_detail_three=itemView.findViewById(R.id.tv_school_detail3);
            rl_jump_one=itemView.findViewById(R.id.rl_jump_one);
            rl_jump_two=itemView.findViewById(R.id.rl_jump_two);
            rl_jump_three=itemView.findViewById(R.id.rl_jump_three);
        }
    }
}
