/*
 * Adapter for the horizontal row of country names that AbroadPlanHolder builds on each bind. It
 * shows each CountryBean's name, paints the entry at mposition white and marks it selected, and
 * shows every other entry in the ff9c00 color, unselected. Taps are reported to the ItemClick
 * given at construction. It never changes mposition itself, so the highlight moves only when the
 * caller builds a new adapter with a new position.
 */
package net.garnerex.app.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.garnerex.app.R;
import net.garnerex.app.bean.CountryBean;

public class Abroad_countrysAdapter extends RecyclerView.Adapter<Abroad_countrysAdapter.ViewHolder> {
    Activity activity;
    List<CountryBean> countryBeans;
    /**
     * Index of the highlighted name, fixed at construction.
     */
    int mposition;
    private ItemClick itemClick;

    private void setClickListener(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public Abroad_countrysAdapter(Activity activity, List<CountryBean> countryBeans, int mposition, ItemClick itemClick) {
        this.activity = activity;
        this.countryBeans = countryBeans;
        this.mposition = mposition;
        this.itemClick = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tv_countryname = (TextView) view.findViewById(R.id.tv_countryname);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // An mposition outside 0 to size - 1, such as -1, leaves every name unselected.
        holder.tv_countryname.setText(countryBeans.get(position).getCountryname());
        // highlight the currently selected country
        if (mposition == position) {
            holder.tv_countryname.setTextColor(activity.getResources().getColor(R.color.white));
            holder.tv_countryname.setSelected(true);
        } else {
            holder.tv_countryname.setTextColor(activity.getResources().getColor(R.color.ff9c00));
            holder.tv_countryname.setSelected(false);
        }
        holder.tv_countryname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time. A recycled holder gets a fresh
                // listener with its new position on its next bind.
                itemClick.btn_click(position);
            }
        });
    }


    public interface ItemClick {
        void btn_click(int position);
    }

    @Override
    public int getItemCount() {
        // Reads the list passed to the constructor, which is kept by reference rather than copied,
        // so its current size is used each time.
        return countryBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_countryname;

        public ViewHolder(View view) {
            super(view);
            tv_countryname = (TextView) view.findViewById(R.id.tv_countryname);
        }
    }
}
