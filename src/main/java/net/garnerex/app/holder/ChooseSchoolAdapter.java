/*
 * Adapts a list of ChooseBean options to a grid. getCount and getItem read the list given to the
 * constructor directly. getView reuses or inflates an item_choose cell, writes the option's text
 * into it and attaches a listener that hands the option's type and text to the ItemClick callback.
 */
package net.garnerex.app.holder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import net.garnerex.app.R;
import net.garnerex.app.bean.ChooseBean;

/**
 * 筛选项的表格：每格显示一个选项，点击时回传它的类型和文字
 */
public class ChooseSchoolAdapter extends BaseAdapter {
    Activity activity;
    List<ChooseBean> chooseBeans;
    private ItemClick itemClick;

    public ChooseSchoolAdapter(Activity activity, List<ChooseBean> chooseBeans, ItemClick itemClick) {
        this.activity = activity;
        this.chooseBeans = chooseBeans;
        this.itemClick = itemClick;
    }

    @Override
    public int getCount() {
        return chooseBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return chooseBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever the list's order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is kept as it is. Only its text and listener are rewritten below, so
        // nothing else carries over from its previous option.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_choose, parent, false);
        }
        final ChooseBean bean = chooseBeans.get(position);
        TextView tv_item = (TextView) convertView.findViewById(R.id.tv_item);
        tv_item.setText(bean.getItem_value());
        // A new listener is set on each bind and replaces the one from the cell's earlier
        // position, so a recycled cell reports its current option.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs the non-null callback given to the constructor.
                itemClick.ItemClick(bean.getType(), bean.getItem_value());
            }
        });
        return convertView;
    }

    public interface ItemClick {
        void ItemClick(String type, String item);
    }
}
