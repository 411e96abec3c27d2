/*
 * Binds a fixed tool panel whose content does not depend on the bound AbroadToolBean. Nothing in
 * onBindViewHolder reads the item, so every row shows the same eleven images and opens the same
 * pages. onCreateViewHolder stores the inflated row's context in the shared activity field, and
 * binding uses that field to load images and to start WebViewActivity. Each tappable view starts
 * WebViewActivity with one hard-coded address under the "url" extra. Six of those views share one
 * long query URL, two share a second address, and four each have a page of their own.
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
import android.widget.TextView;

import me.drakeet.multitype.ItemViewBinder;

import net.garnerex.app.R;
import net.garnerex.app.base.WebViewActivity;
import net.garnerex.app.bean.AbroadToolBean;
import net.garnerex.app.utils.ImageLoaderHelper;

public class AbroadToolHolder extends ItemViewBinder<AbroadToolBean, AbroadToolHolder.ViewHolder> {
    /**
     * Shared by every holder this binder creates. Each onCreateViewHolder overwrites it, and every
     * image load and click listener reads it, so a row must be created before it is bound.
     */
    Activity activity;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_abroadtool, parent, false);
        // The cast throws ClassCastException if the inflating context is not an Activity.
        activity = (Activity) root.getContext();
        return new ViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AbroadToolBean item) {
        // tv_chat opens the shared query URL that ll_four, ll_five, ll_eight, ll_nine and ll_ten
        // also open. The string is repeated in each listener, so changing the target means editing
        // all six copies.
        holder.tv_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=YOUR_CONFIG_ID&chatUrl=http%3A%2F%2Fm.site.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.site.example%2F&vc=1&g=YOUR_GROUP_ID&_pop=1");
                activity.startActivity(intent);
            }
        });
        // Each image view gets its own fixed address, img_one through img_eleven in order. All
        // eleven reload through ImageLoaderHelper on every bind, with the activity as the loading
        // context.
        ImageLoaderHelper.displayImagebyGlide(holder.img_one, "http://m.portal.example/images/new_index/new_lx_92.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_two, "http://m.portal.example/images/new_index/new_lx_94.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_three, "http://m.portal.example/images/new_index/new_lx_96.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_four, "http://m.portal.example/images/new_index/new_lx_98.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_five, "http://m.portal.example/images/new_index/new_lx_100.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_six, "http://m.portal.example/images/new_index/new_lx_108.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_seven, "http://m.portal.example/images/new_index/new_lx_110.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_eight, "http://m.portal.example/images/new_index/new_lx_112.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_nine, "http://m.portal.example/images/new_index/new_lx_114.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_ten, "http://m.portal.example/images/new_index/new_lx_116.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_eleven, "http://m.portal.example/images/new_index/new_lx_123.jpg", activity);

        // ll_one and img_eleven open the same address, so the two must be edited together.
        holder.ll_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.portal.example/zxbm");
                activity.startActivity(intent);
            }
        });
        // ll_two, ll_three, ll_six and ll_seven each open an address that no other view here uses.
        holder.ll_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.portal.example/topic/5033");
                activity.startActivity(intent);
            }
        });
        // ll_three opens a different topic page from ll_two, even though the two views sit next to
        // each other in the holder.
        holder.ll_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.portal.example/topic/5012");
                activity.startActivity(intent);
            }
        });
        // Like tv_chat, ll_four opens the shared query URL.
        holder.ll_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=YOUR_CONFIG_ID&chatUrl=http%3A%2F%2Fm.site.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.site.example%2F&vc=1&g=YOUR_GROUP_ID&_pop=1");
                activity.startActivity(intent);
            }
        });
        // ll_five is another of the six views that open the shared query URL.
        holder.ll_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=YOUR_CONFIG_ID&chatUrl=http%3A%2F%2Fm.site.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.site.example%2F&vc=1&g=YOUR_GROUP_ID&_pop=1");
                activity.startActivity(intent);
            }
        });
        // ll_six is one of the four views with a page of its own, under the same topic path as
        // ll_two and ll_three.
        holder.ll_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.portal.example/topic/5034");
                activity.startActivity(intent);
            }
        });
        // ll_seven is the last of the four views with a page of their own, and the only one whose
        // path is not under topic.
        holder.ll_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.portal.example/col/59");
                activity.startActivity(intent);
            }
        });
        // ll_eight, ll_nine and ll_ten repeat the shared query URL from tv_chat word for word.
        holder.ll_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=YOUR_CONFIG_ID&chatUrl=http%3A%2F%2Fm.site.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.site.example%2F&vc=1&g=YOUR_GROUP_ID&_pop=1");
                activity.startActivity(intent);
            }
        });
        holder.ll_nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=YOUR_CONFIG_ID&chatUrl=http%3A%2F%2Fm.site.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.site.example%2F&vc=1&g=YOUR_GROUP_ID&_pop=1");
                activity.startActivity(intent);
            }
        });

        holder.ll_ten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=YOUR_CONFIG_ID&chatUrl=http%3A%2F%2Fm.site.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.site.example%2F&vc=1&g=YOUR_GROUP_ID&_pop=1");
                activity.startActivity(intent);
            }
        });

        // img_eleven is the only image that gets its own click listener, and the holder has no
        // ll_eleven. It opens the same address as ll_one.
        holder.img_eleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.portal.example/zxbm");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Holds the panel's twenty-two child views: one text view, eleven images and ten layouts. Each
     * view is looked up once, when the holder is made.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_chat;
        ImageView img_one;
        ImageView img_two;
        ImageView img_three;
        ImageView img_four;
        ImageView img_five;
        ImageView img_six;
        ImageView img_seven;
        ImageView img_eight;
        ImageView img_nine;
        ImageView img_ten;
        ImageView img_eleven;
        LinearLayout ll_one;
        LinearLayout ll_two;
        LinearLayout ll_three;
        LinearLayout ll_four;
        LinearLayout ll_five;
        LinearLayout ll_six;
        LinearLayout ll_seven;
        LinearLayout ll_eight;
        LinearLayout ll_nine;
        LinearLayout ll_ten;

        /**
         * A missing id leaves its field null, and the failure appears only when onBindViewHolder
         * uses that field. A view whose type differs from its cast throws ClassCastException here
         * instead.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // tv_chat only gets a click listener; no code here sets its text.
            tv_chat = (TextView) itemView.findViewById(R.id.tv_chat);
            // The image fields are filled only by the image loader. Apart from img_eleven, no
            // image gets a listener here.
            img_one = (ImageView) itemView.findViewById(R.id.img_one);
            img_two = (ImageView) itemView.findViewById(R.id.img_two);
            img_three = (ImageView) itemView.findViewById(R.id.img_three);
            img_four = (ImageView) itemView.findViewById(R.id.img_four);
            img_five = (ImageView) itemView.findViewById(R.id.img_five);
            img_six = (ImageView) itemView.findViewById(R.id.img_six);

            img_seven = (ImageView) itemView.findViewById(R.id.img_seven);
            img_eight = (ImageView) itemView.findViewById(R.id.img_eight);
            img_nine = (ImageView) itemView.findViewById(R.id.img_nine);
            img_ten = (ImageView) itemView.findViewById(R.id.img_ten);
            img_eleven = (ImageView) itemView.findViewById(R.id.img_eleven);

            // The ll_ fields are tap targets, and binding sets a listener on each of the ten.
            ll_one = (LinearLayout) itemView.findViewById(R.id.ll_one);
            ll_two = (LinearLayout) itemView.findViewById(R.id.ll_two);
            ll_three = (LinearLayout) itemView.findViewById(R.id.ll_three);
            ll_four = (LinearLayout) itemView.findViewById(R.id.ll_four);
            ll_five = (LinearLayout) itemView.findViewById(R.id.ll_five);
            ll_six = (LinearLayout) itemView.findViewById(R.id.ll_six);

            ll_seven = (LinearLayout) itemView.findViewById(R.id.ll_seven);
            ll_eight = (LinearLayout) itemView.findViewById(R.id.ll_eight);
            ll_nine = (LinearLayout) itemView.findViewById(R.id.ll_nine);
            ll_ten = (LinearLayout) itemView.findViewById(R.id.ll_ten);

        }
    }
}
