/*
 * Shows a headline card with a fixed banner image above a LimitScrollerView that cycles short
 * article teasers. Each bind makes a new MyLimitScrollAdapter, hands it to the scroller, and sets
 * a click listener that opens WebViewActivity with the tapped DataBean's link. A background thread
 * waits three seconds, fills the adapter with four built-in entries and starts the scroll. The
 * bound HeadLineBean is not read, so every bind shows the same content.
 */
package net.garnerex.app.holder;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import net.garnerex.app.R;
import net.garnerex.app.base.WebViewActivity;
import net.garnerex.app.bean.DataBean;
import net.garnerex.app.bean.HeadLineBean;
import net.garnerex.app.utils.ImageLoaderHelper;
import net.garnerex.app.view.LimitScrollerView;

/**
 * 热门文章
 */
public class HeadLineOfAbroadHolder extends ItemViewBinder<HeadLineBean, HeadLineOfAbroadHolder.ViewHolder> {

    /**
     * Taken from the inflated root's context in onCreateViewHolder, so it is null until a view
     * holder has been created; the image load, row inflation and activity launches all depend on
     * it.
     */
    Activity activity;
    /**
     * Holds the adapter from the most recent bind only.
     */
    MyLimitScrollAdapter adapter;
    Handler handler = new Handler();

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_headline, parent, false);
        activity = (Activity) root.getContext();
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HeadLineBean item) {

        // The banner URL is fixed here rather than coming from the bound item.
        ImageLoaderHelper.displayImagebyGlide(holder.img_headline, "http://m.studyportal.example/images/new_index/new_lx_39.png", activity);

         /*创建LimitScrollAdapter*/
        // The thread below fills this bind's adapter, even if a later bind replaces the field.
        final MyLimitScrollAdapter adapter = this.adapter = new MyLimitScrollAdapter();
        //设置Adapter
        holder.limitScroll.setDataAdapter(adapter);


        // Only DataBean values open a page; anything else, including null, is ignored.
        holder.limitScroll.setOnItemClickListener(new LimitScrollerView.OnItemClickListener() {
            @Override
            public void onItemClick(Object bean) {

                if (bean instanceof DataBean) {
                    DataBean dataBean = (DataBean) bean;
                    // The article link travels to WebViewActivity under the "url" extra.
                    Intent intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", dataBean.getUrl());
                    activity.startActivity(intent);
                }
            }
        });
        // If the sleep is interrupted, the stack trace is printed and the list is filled at once
        // instead of after the full three seconds.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Four entries; the first and third share the same topic link.
                List<DataBean> datas = new ArrayList<>();
                datas.add(new DataBean("热门", "0元服务：入学双保险，经济零风险...", "http://m.studyportal.example/topic/4261"));
                datas.add(new DataBean("精选", "守住平常心，300分照样读本科上名校", "http://m.studyportal.example/topic/4244"));
                datas.add(new DataBean("热门", "零压力，高考留学两不误！助力您升学无忧...", "http://m.studyportal.example/topic/4261"));
                datas.add(new DataBean("精选", "2018快速留学指引，轻松直达名校", "http://m.studyportal.example/topic/4245"));

                // Until this runs, getCount returns 0, so the scroller has nothing to show during
                // the delay.
                adapter.setDatas(datas);
                holder.limitScroll.startScroll();
            }
        }).start();


    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img_headline;
        LimitScrollerView limitScroll;

        public ViewHolder(View itemView) {
            super(itemView);
            img_headline = (ImageView) itemView.findViewById(R.id.img_headline);
            limitScroll = (LimitScrollerView) itemView.findViewById(R.id.limitScroll);

        }
    }

    /**
     * An inner, non-static class, so it can use the binder's activity to inflate rows.
     */
    class MyLimitScrollAdapter implements LimitScrollerView.LimitScrollAdapter {
        //数据源
        private List<DataBean> datas;

        public void setDatas(List<DataBean> datas) {
            this.datas = datas;
        }

        @Override
        public int getCount() {
            // A null list, as before setDatas, counts as empty rather than throwing.
            return datas == null ? 0 : datas.size();
        }

        /**
         * Inflates a fresh row on every call with no reuse; position must lie in 0 to getCount() -
         * 1.
         */
        @Override
        public View getView(int position) {
            //创建View
            View itemView = LayoutInflater.from(activity).inflate(R.layout.limit_scroller_item, null, false);
            //获取View中的布局控件
            TextView tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            TextView tv_text = (TextView) itemView.findViewById(R.id.tv_text);
            //根据当前滚动的item索引更新View
            DataBean data = datas.get(position);
            // The row's tag carries its DataBean, so the bean stays attached to the view it fills.
            itemView.setTag(data);
            //赋值给具体控件
            tv_title.setText(data.getTitle());
            tv_text.setText(data.getText());
            return itemView;
        }

    }
}
