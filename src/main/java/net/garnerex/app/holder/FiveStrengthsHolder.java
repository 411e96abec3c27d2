/*
 * Fills one fixed row of image tiles in a MultiType list, loading pictures from fixed addresses
 * and opening pages in WebViewActivity on taps. The bound item is not read, so every such item
 * renders the same. onCreateViewHolder inflates item_fivestrengths and stores the row's context in
 * the activity field, which onBindViewHolder and every listener use, so binding relies on this
 * binder having created the row. Of the six tap targets, the first, second, fourth and fifth
 * containers open the same chat page, the third container opens a topic page, and the sixth image
 * opens a further page on the site.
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
import android.widget.LinearLayout;

import me.drakeet.multitype.ItemViewBinder;

import net.garnerex.app.R;
import net.garnerex.app.base.WebViewActivity;
import net.garnerex.app.bean.StrengthsBean;
import net.garnerex.app.utils.ImageLoaderHelper;

/**
 * 五大优势
 */

public class FiveStrengthsHolder extends ItemViewBinder<StrengthsBean, FiveStrengthsHolder.ViewHolder> {

    /**
     * Shared by all rows of this binder and overwritten on each onCreateViewHolder, so every row
     * uses the context of the row created last.
     */
    Activity activity;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_fivestrengths, parent, false);
        // Throws ClassCastException unless the list is inflated with an Activity as its context.
        activity = (Activity) root.getContext();
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull StrengthsBean item) {
        // Images two to six are loaded from fixed addresses on every bind.
        ImageLoaderHelper.displayImagebyGlide(holder.img_two, "http://m.school-guide.example/images/new_index/new_lx_56.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_three, "http://m.school-guide.example/images/new_index/new_lx_59.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_four, "http://m.school-guide.example/images/new_index/new_lx2_56.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_five, "http://m.school-guide.example/images/new_index/new_lx2_59.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_six, "http://m.school-guide.example/images/new_index/new_lx_63.jpg", activity);

        // Taps go to the linear containers, not to their images, for tiles one to five.
        holder.ll_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener builds a new Intent at tap time, carrying the target in the "url"
                // extra.
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=8083&chatUrl=http%3A%2F%2Fm.abroad-portal.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.abroad-portal.example%2F&vc=1&g=7980&_pop=1");
                activity.startActivity(intent);
            }
        });
        holder.ll_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=8083&chatUrl=http%3A%2F%2Fm.abroad-portal.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.abroad-portal.example%2F&vc=1&g=7980&_pop=1");
                activity.startActivity(intent);
            }
        });
        // Among the first five containers, only the third differs: it opens a topic page instead
        // of the chat page.
        holder.ll_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.school-guide.example/topic/4261");
                activity.startActivity(intent);
            }
        });
        holder.ll_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=8083&chatUrl=http%3A%2F%2Fm.abroad-portal.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.abroad-portal.example%2F&vc=1&g=7980&_pop=1");
                activity.startActivity(intent);
            }
        });
        holder.ll_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=8083&chatUrl=http%3A%2F%2Fm.abroad-portal.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.abroad-portal.example%2F&vc=1&g=7980&_pop=1");
                activity.startActivity(intent);
            }
        });
        // The ViewHolder holds no sixth container, so the sixth image itself takes the tap and
        // opens its own page.
        holder.img_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.school-guide.example/zxbm");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Holds six image views and five containers, found once per inflated row so that binding does
     * no view searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_one;
        ImageView img_two;
        ImageView img_three;
        ImageView img_four;
        ImageView img_five;
        ImageView img_six;
        LinearLayout ll_one;
        LinearLayout ll_two;
        LinearLayout ll_three;
        LinearLayout ll_four;
        LinearLayout ll_five;

        public ViewHolder(View itemView) {
            super(itemView);
            img_one = (ImageView) itemView.findViewById(R.id.img_one);
            img_two = (ImageView) itemView.findViewById(R.id.img_two);
            img_three = (ImageView) itemView.findViewById(R.id.img_three);
            img_four = (ImageView) itemView.findViewById(R.id.img_four);
            img_five = (ImageView) itemView.findViewById(R.id.img_five);
            img_six = (ImageView) itemView.findViewById(R.id.img_six);
            ll_one = (LinearLayout) itemView.findViewById(R.id.ll_one);
            ll_two = (LinearLayout) itemView.findViewById(R.id.ll_two);
            ll_three = (LinearLayout) itemView.findViewById(R.id.ll_three);
            ll_four = (LinearLayout) itemView.findViewById(R.id.ll_four);
            ll_five = (LinearLayout) itemView.findViewById(R.id.ll_five);
        }
    }

}
