/*
 * Binds an InternationBean row to a layout with three pictures and a detail text.
 * onCreateViewHolder inflates the row and records the hosting Activity, and onBindViewHolder uses
 * it to load the pictures and to start WebViewActivity with a "url" extra. The bound item is never
 * read, so every row of this type looks and behaves the same.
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
import net.garnerex.app.bean.InternationBean;
import net.garnerex.app.utils.ImageLoaderHelper;

public class InternationSchoolHolder extends ItemViewBinder<InternationBean, InternationSchoolHolder.ViewHolder> {
    /**
     * Set on each inflation and shared by all rows; it is null until onCreateViewHolder has run
     * once.
     */
    Activity activity;
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_internationschool, parent, false);
        // Requires an Activity context for the inflated view, otherwise the cast throws
        // ClassCastException.
        activity= (Activity) view.getContext();
        return new ViewHolder(view);
    }

    /**
     * Loads three fixed pictures and attaches four listeners; all four pass the same address, so
     * the detail text and each picture open one page.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder,@NonNull InternationBean item) {

        ImageLoaderHelper.displayImagebyGlide(holder.img_one,"http://m.school-site.example/images/new_index/new_lx_83.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_two,"http://m.school-site.example/images/new_index/new_lx_85.jpg", activity);
        ImageLoaderHelper.displayImagebyGlide(holder.img_three,"http://m.school-site.example/images/new_index/new_lx_87.jpg", activity);

        holder.tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/#");
                activity.startActivity(intent);
            }
        });

        holder.img_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/#");
                activity.startActivity(intent);
            }
        });

        holder.img_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/#");
                activity.startActivity(intent);
            }
        });

        holder.img_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url","http://m.school-site.example/#");
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Caches the three pictures and the detail text of one row; each id must exist in
     * item_internationschool, or the matching call in onBindViewHolder throws on a null field.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        ImageView img_one,img_two,img_three;
        TextView tv_detail;
        public ViewHolder(View itemView) {
            super(itemView);
            img_one=itemView.findViewById(R.id.img_one);
            img_two=itemView.findViewById(R.id.img_two);
            img_three=itemView.findViewById(R.id.img_three);
            tv_detail=itemView.findViewById(R.id.tv_detail);
        }
    }
}
