/*
 * Supplies grid cells for a list of countries, each an icon and a title that opens the item's own
 * address in WebViewActivity when tapped. The type string given to the constructor decides whether
 * the grid shows the whole list or a shortened one. getView reuses cells through a holder stored
 * in each view's tag.
 */
package net.garnerex.app.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.garnerex.app.R;
import net.garnerex.app.base.WebViewActivity;
import net.garnerex.app.bean.GridBean;
import net.garnerex.app.utils.ImageLoaderHelper;

/**
 * 留学国家
 */

public class GridCountryAdapter extends BaseAdapter {

    Activity activity;
    List<GridBean.GridListBean> gridListBeans;
    /**
     * Compared with "0" in getCount, so it must not be null.
     */
    String type;

    public GridCountryAdapter(Activity activity, List<GridBean.GridListBean> gridListBeans, String type) {
        this.activity = activity;
        this.gridListBeans = gridListBeans;
        this.type = type;
    }

    @Override
    public int getCount() {
        // type "0" shows every item, otherwise at most the first 10
        return type.equals("0") ? gridListBeans.size() : Math.min(10, gridListBeans.size());
    }

    @Override
    public Object getItem(int position) {
        return gridListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A fresh cell is inflated and its views are found once, then the holder is kept in the
        // tag so reused cells skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_gridview, null);
            holder = new ViewHolder();
            holder.root_layout = (RelativeLayout) convertView.findViewById(R.id.root_layout);
            holder.country_icon = (ImageView) convertView.findViewById(R.id.item_icon);
            holder.country_name = (TextView) convertView.findViewById(R.id.item_txt);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GridBean.GridListBean bean = gridListBeans.get(position);
        holder.country_name.setText(bean.getTitle());
        ImageLoaderHelper.displayImagebyGlide(holder.country_icon, bean.getPic(), activity);
        // Set on every call so that a reused cell opens the address of the item it now shows.
        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", bean.getUrl());
                // Starts from the tapped view's context, not from the stored activity.
                v.getContext().startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        RelativeLayout root_layout;
        ImageView country_icon;
        TextView country_name;
    }

}
