/*
 * Binds a SuccessBean to a row with two fixed map images and an ask link; the bean's data is not
 * read. Binding loads both pictures through Glide and makes the ask text open WebViewActivity on a
 * chat page, whose address carries its id parameters in the query string.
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
import net.garnerex.app.bean.SuccessBean;
import net.garnerex.app.utils.ImageLoaderHelper;

public class OurSuccessHolder extends ItemViewBinder<SuccessBean, OurSuccessHolder.ViewHolder> {
    /**
     * Activity of the most recently inflated row, used for the image loads and to start the chat
     * page.
     */
    Activity activity;
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_oursuccess,parent,false);
        activity= (Activity) root.getContext();
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SuccessBean item) {
        ImageLoaderHelper.displayImagebyGlide(holder.map_top,"http://m.school.example/images/new_index/new_lx_129.jpg",activity);
        ImageLoaderHelper.displayImagebyGlide(holder.map_bottom,"http://m.school.example/images/new_index/new_lx_130.jpg",activity);

        // The listener is replaced on each bind, and the target address is the same for every
        // item.
        holder.tv_toask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,WebViewActivity.class);
                intent.putExtra("url","http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=YOUR_CONFIG_ID&chatUrl=http%3A%2F%2Fm.site.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.site.example%2F&vc=1&g=YOUR_GROUP_ID&_pop=1");
                activity.startActivity(intent);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView map_top,map_bottom;
        TextView tv_toask;
        /**
         * Ids are looked up in item_oursuccess; a missing tv_toask leaves the field null, and
         * setting its listener during bind then throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            map_top=itemView.findViewById(R.id.img_map_top);
            map_bottom=itemView.findViewById(R.id.img_map_bottom);
            tv_toask=itemView.findViewById(R.id.tv_toask);
        }
    }
}
