/*
 * Binds a StyleShowBean to a row of five images and two text views that open a chat page. The five
 * images are loaded through ImageLoaderHelper from fixed addresses. Both text views start
 * WebViewActivity with the same fixed address under the extra key "url". The bean is never read,
 * so every row bound by this class looks the same. The activity captured when a row is inflated is
 * the context for image loading and for starting the web view.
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
import android.widget.TextView;

import me.drakeet.multitype.ItemViewBinder;

import net.garnerex.app.R;
import net.garnerex.app.base.WebViewActivity;
import net.garnerex.app.bean.StyleShowBean;
import net.garnerex.app.utils.ImageLoaderHelper;

public class StyleShowHolder extends ItemViewBinder<StyleShowBean,StyleShowHolder.ViewHolder> {
    /**
     * Set in onCreateViewHolder to the context of the latest inflated row. It is shared by all
     * rows and used for loading images and starting WebViewActivity.
     */
    Activity activity;
    @Override
    @NonNull
    protected StyleShowHolder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so the RecyclerView can add the row view itself.
        View root = inflater.inflate(R.layout.item_styleshow, parent, false);
        // The cast requires the inflater's context to be an Activity, or it throws
        // ClassCastException.
        activity= (Activity) root.getContext();
        return new StyleShowHolder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull StyleShowHolder.ViewHolder holder, @NonNull  StyleShowBean item) {
        // The image addresses are constants, so rebinding a recycled view reloads the same five
        // pictures regardless of the item.
        ImageLoaderHelper.displayImagebyGlide(holder.img_left,"http://m.school-images.example/images/new_index/new_lx_03.jpg",activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_center_top,"http://m.school-images.example/images/new_index/new_lx_05.jpg",activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_center_bottom,"http://m.school-images.example/images/new_index/new_lx_11.jpg",activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_right_top,"http://m.school-images.example/images/new_index/new_lx_07.jpg",activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_right_bottom,"http://m.school-images.example/images/new_index/new_lx_12.jpg",activity);
        // Starts WebViewActivity with the chat address passed as the "url" extra. The click is
        // launched from the shared activity field rather than from the view's own context.
        holder.tv_tochat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=8083&chatUrl=http%3A%2F%2Fm.study-site.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.study-site.example%2F&vc=1&g=7980&_pop=1");
                activity.startActivity(intent);
            }
        });
        // A second entry point identical to the one above; both text views open the same address.
        holder.tv_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=8083&chatUrl=http%3A%2F%2Fm.study-site.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.study-site.example%2F&vc=1&g=7980&_pop=1");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the five image views and two chat text views once per inflated row so
     * onBindViewHolder can reach them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_left,img_center_top,img_center_bottom,img_right_top,img_right_bottom;
        TextView tv_tochat,tv_chat;
        public ViewHolder(View itemView) {
            super(itemView);
            img_left= (ImageView) itemView.findViewById(R.id.img_left);
            img_center_top= (ImageView) itemView.findViewById(R.id.img_center_top);
            img_center_bottom= (ImageView) itemView.findViewById(R.id.img_center_bottom);
            img_right_top= (ImageView) itemView.findViewById(R.id.img_right_top);
            img_right_bottom= (ImageView) itemView.findViewById(R.id.img_right_bottom);
            tv_tochat= (TextView) itemView.findViewById(R.id.tv_tochat);
            tv_chat= (TextView) itemView.findViewById(R.id.tv_chat);

        }
    }
}
