/*
 * Binds a MoreContentBean to a fixed grid of six images whose pictures and targets are written
 * into the code; the bean's own data is never read. onCreateViewHolder inflates the row and
 * records its Activity. onBindViewHolder loads the six pictures through Glide and sets click
 * listeners on the first five, each of which opens WebViewActivity with its own page in the url
 * extra.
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

import me.drakeet.multitype.ItemViewBinder;

import net.garnerex.app.R;
import net.garnerex.app.base.WebViewActivity;
import net.garnerex.app.bean.MoreContentBean;
import net.garnerex.app.utils.ImageLoaderHelper;

public class MoreContentHolder extends ItemViewBinder<MoreContentBean, MoreContentHolder.ViewHolder> {
    /**
     * Activity of the most recently inflated row; used both for Glide loads and to start
     * WebViewActivity, so onCreateViewHolder must run before any bind.
     */
    Activity activity;
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_morecontent,parent,false);
        activity= (Activity) root.getContext();
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MoreContentBean item) {
        // Loads restart on every bind, including rebinds of a recycled row, and every item gets
        // the same six addresses.
        ImageLoaderHelper.displayImagebyGlide(holder.img_one,"http://m.school.example/images/new_index/gd1.png",activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_two,"http://m.school.example/images/new_index/gd2.png",activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_three,"http://m.school.example/images/new_index/gd3.png",activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_four,"http://m.school.example/images/new_index/gd4.png",activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_five,"http://m.school.example/images/new_index/gd5.png",activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_six,"http://m.school.example/images/new_index/fff.png",activity);


        // Listeners are set anew on each bind and replace the previous ones; they start the page
        // from the stored activity, not from the clicked view's context.
        holder.img_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,WebViewActivity.class);
                intent.putExtra("url","http://m.school.example/topic/5034");
                activity.startActivity(intent);
            }
        });
        holder.img_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,WebViewActivity.class);
                intent.putExtra("url","http://m.school.example/topic/5033");
                activity.startActivity(intent);
            }
        });
        holder.img_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,WebViewActivity.class);
                intent.putExtra("url","http://m.school.example/topic/4245");
                activity.startActivity(intent);
            }
        });
        holder.img_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,WebViewActivity.class);
                intent.putExtra("url","http://m.school.example/topic/5026");
                activity.startActivity(intent);
            }
        });
        // img_six gets a picture above but no click listener in this method.
        holder.img_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,WebViewActivity.class);
                intent.putExtra("url","http://m.school.example/col/12");
                activity.startActivity(intent);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * All six ids are looked up in item_morecontent; a missing id leaves its field null, and
         * setting a listener on it during bind then throws.
         */
        ImageView img_one,img_two,img_three,img_four,img_five,img_six;
        public ViewHolder(View itemView) {
            super(itemView);
            img_one=itemView.findViewById(R.id.img_one);
            img_two=itemView.findViewById(R.id.img_two);
            img_three=itemView.findViewById(R.id.img_three);
            img_four=itemView.findViewById(R.id.img_four);
            img_five=itemView.findViewById(R.id.img_five);
            img_six=itemView.findViewById(R.id.img_six);
        }
    }
}
