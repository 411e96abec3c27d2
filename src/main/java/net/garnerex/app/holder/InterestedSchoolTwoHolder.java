/*
 * Binds an InterestedBeanTwo row to the item_interestedschooltwo layout: a toggle image, three
 * school pictures and three panels that can be expanded or collapsed, each with detail, jump and
 * talk controls. onCreateViewHolder inflates the row and records the hosting Activity;
 * onBindViewHolder relies on that Activity both for loading pictures and for starting
 * WebViewActivity with a "url" extra. The item's isshow string carries the expanded state: binding
 * applies it to the panels, and tapping the toggle image rewrites it along with the views.
 * Pictures, school pages and the chat page are all fixed addresses, not item data.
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
import net.garnerex.app.bean.InterestedBeanTwo;
import net.garnerex.app.utils.ImageLoaderHelper;

public class InterestedSchoolTwoHolder extends ItemViewBinder<InterestedBeanTwo, InterestedSchoolTwoHolder.ViewHolder> {
     /**
      * Shared by every row this binder binds; it is set on each inflation and is null before the
      * first one, so binding depends on onCreateViewHolder having run first.
      */
     Activity activity;
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_interestedschooltwo, parent, false);
        // Rows must be inflated under an Activity context, or this cast throws ClassCastException.
        activity= (Activity) view.getContext();
        return new ViewHolder(view);
    }

    /**
     * Sets panel visibility and the toggle picture from the item, loads the school pictures, then
     * attaches fresh listeners. Because listeners are set again on every bind, a reused holder
     * never keeps acting on an item it showed before; the final parameters are what the anonymous
     * listeners capture.
     */
    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final InterestedBeanTwo item) {

        // Expanded only for the exact string "1"; anything else, "0" included, is collapsed. The
        // value must be non-null because equals is called on it.
        if (item.getIsshow().equals("1")) {
            holder.rl_one.setVisibility(View.VISIBLE);
            holder.rl_two.setVisibility(View.VISIBLE);
            holder.rl_three.setVisibility(View.VISIBLE);
            ImageLoaderHelper.displayImagebyGlide(holder.img_show,"http://m.school-site.example/images/new_index/a2_03.jpg", activity);
        }else{
            holder.rl_one.setVisibility(View.GONE);
            holder.rl_two.setVisibility(View.GONE);
            holder.rl_three.setVisibility(View.GONE);
            ImageLoaderHelper.displayImagebyGlide(holder.img_show,"http://m.school-site.example/images/new_index/a1_03.jpg", activity);
        }

        // These three pictures are the same for every row of this type.
        ImageLoaderHelper.displayImagebyGlide(holder.img_school,"http://m.school-site.example/images/uploads/3657ca791153ef3c80eaed638c0bdf6c.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_school2,"http://m.school-site.example/images/uploads/7e372cdf23eb52c68873e4231d629285.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_school3,"http://m.school-site.example/images/uploads/02523794bc47e87140335b891d51a3c6.jpg", activity);
        // Toggles the row. Trace: with "1" stored, a tap stores "0", switches to the collapsed
        // picture and sets all three panels to GONE; the next tap stores "1" and makes them
        // VISIBLE. A stored value other than "0" or "1" hits neither branch and the tap has no
        // effect.
        holder.img_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIsshow().equals("0")) {
                    // The state goes back into the item so that a later bind of this item, after
                    // recycling, shows the panels the way the user left them.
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

        // Detail text and jump panel of one slot point to one school page; the three slots use
        // three different pages.
        holder.tv_detail_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/school/6535");
                activity.startActivity(intent);
            }
        });

        holder.tv_detail_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/school/6479");
                activity.startActivity(intent);
            }
        });

        holder.tv_detail_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/school/6534");
                activity.startActivity(intent);
            }
        });

        // Same address as tv_detail_one, so the whole first panel leads where its detail text
        // does.
        holder.rl_jump_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/school/6535");
                activity.startActivity(intent);
            }
        });

        holder.rl_jump_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/school/6479");
                activity.startActivity(intent);
            }
        });

        holder.rl_jump_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/school/6534");
                activity.startActivity(intent);
            }
        });

        // The three talk controls all open one identical chat address.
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
     * Holds the looked-up child views of one row for reuse across binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img_show,img_school,img_school2,img_school3;
        RelativeLayout rl_one,rl_two,rl_three;
        TextView tv_talk_one,tv_talk_two,tv_talk_three,tv_detail_one,tv_detail_two,tv_detail_three;
        RelativeLayout rl_jump_one,rl_jump_two,rl_jump_three;
        public ViewHolder(View itemView) {
            super(itemView);
            // Every id must exist in item_interestedschooltwo; a missing one leaves its field null
            // and the call on it in onBindViewHolder throws.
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
            // Detail fields come from the ids tv_school_detail, tv_school_detail2 and
            // tv_school_detail3, not from ids named like the fields.
            tv_detail_one=itemView.findViewById(R.id.tv_school_detail);
            tv_detail_two=itemView.findViewById(R.id.tv_school_detail2);
            tv_detail_three=itemView.findViewById(R.id.tv_school_detail3);
            rl_jump_one=itemView.findViewById(R.id.rl_jump_one);
            rl_jump_two=itemView.findViewById(R.id.rl_jump_two);
            rl_jump_three=itemView.findViewById(R.id.rl_jump_three);
        }
    }
}
