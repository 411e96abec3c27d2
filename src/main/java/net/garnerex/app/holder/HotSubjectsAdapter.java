/*
 * Adapter for a horizontal list of topic names built from a SubjectBean list. The row whose index
 * equals the position given at construction is drawn white and marked selected, and every other
 * row uses the hotsubject colour and is unselected. Tapping a name reports that row's position to
 * the ItemClick callback, which can then choose a new current position.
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
import net.garnerex.app.bean.SubjectBean;

public class HotSubjectsAdapter extends RecyclerView.Adapter<HotSubjectsAdapter.ViewHolder> {
    List<SubjectBean> subjectBeans;
    /**
     * Set once in the constructor with no setter, so moving the highlight needs a new adapter, as
     * HotSubjectHolder creates on every bind.
     */
    int mposition;
    Activity activity;
    private ItemClick itemClick;

    private void setClickListener(
            ItemClick itemClickListener) {
        this.itemClick = itemClickListener;
    }

    public HotSubjectsAdapter(
            Activity activity, List<SubjectBean> subjectBeans, int mposition, ItemClick itemClickListener) {
        this.activity=activity;
        this.subjectBeans = subjectBeans;
        this.mposition = mposition;
        this.itemClick = itemClickListener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject, parent, false);//加载布局
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tv_subjectname = (TextView) view.findViewById(R.id.tv_subjectname);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        holder.tv_subjectname.setText(subjectBeans.get(position).getSubjectname());

        // Both branches set colour and selected state because rows are recycled. For example, a
        // view that showed the highlighted row 2 and is rebound to row 5 would otherwise stay
        // white and selected.
        if (mposition == position){
            holder.tv_subjectname.setTextColor(activity.getResources().getColor(R.color.white));
            holder.tv_subjectname.setSelected(true);
        }else {
            holder.tv_subjectname.setTextColor(activity.getResources().getColor(R.color.hotsubject));
            holder.tv_subjectname.setSelected(false);
        }

        holder.tv_subjectname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind, so a recycled view always reports the
                // position it was last bound to.
                itemClick.btn_click(position);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // The list must be non-null; its size sets the number of tabs.
        return subjectBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView tv_subjectname;

        public ViewHolder(View view)
        {
            super(view);
            tv_subjectname = (TextView) view.findViewById(R.id.tv_subjectname);
        }


    }
    /**
     * Callback for tab taps; HotSubjectHolder forwards it to its own BtnClick.
     */
    public interface ItemClick {
        void btn_click(int position);
    }
}
