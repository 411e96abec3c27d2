/*
 * Binds a list of school records to RecyclerView rows, each showing a remote thumbnail, the school
 * title and up to three label and value pairs cut from the record's description. The constructor
 * keeps the Activity and the list as given, so later changes to the list appear only after the
 * RecyclerView is notified. onCreateViewHolder inflates item_schools and the ViewHolder finds its
 * child views once; onBindViewHolder then fills them for one position and sets the tap handlers.
 * Every tap starts WebViewActivity with a "url" extra: the row and the detail text open the
 * school's own page, and the chat text opens a fixed chat page.
 */
package net.garnerex.app.holder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.garnerex.app.R;
import net.garnerex.app.base.WebViewActivity;
import net.garnerex.app.bean.SchoolBean;
import net.garnerex.app.utils.ImageLoaderHelper;
import net.garnerex.app.utils.StringUtils;

/**
 * 精选院校
 */

public class ChooseSchoolHolder extends RecyclerView.Adapter<ChooseSchoolHolder.ViewHolder> {

    /**
     * Serves both as the context for image loading and as the starter of WebViewActivity in the
     * click listeners.
     */
    Activity activity;
    /**
     * Read by position in onBindViewHolder; a null list gives a count of zero, so binding is then
     * never requested.
     */
    List<SchoolBean> beans;

    public ChooseSchoolHolder(Activity activity, List<SchoolBean> beans) {
        this.activity = activity;
        this.beans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes its layout params from the RecyclerView, which
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schools, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the listeners below capture this position's record; a recycled row gets new
        // listeners on each bind, and these replace the old ones.
        final SchoolBean item = beans.get(position);

        // The thumb value is appended to a fixed site prefix, so it must be a path relative to
        // that site.
        ImageLoaderHelper.displayImagebyGlide(holder.img_school, "http://m.school-guide.example/" + item.getThumb(), activity);
        holder.tv_schoolname.setText(item.getTitle());
        // The six label and value views are emptied first, so a recycled row keeps no text of the
        // school it showed before. An empty description, or one of fewer than three lines, leaves
        // them empty.
        holder.tv_leftone.setText("");
        holder.tv_country_name.setText("");
        holder.tv_lefttwo.setText("");
        holder.tv_aborad_mode.setText("");
        holder.tv_leftthree.setText("");
        holder.tv_people_range.setText("");
        if (!StringUtils.isEmpty(item.getDescription())) {
            // Each description line is a 5-character label followed by its value
            String temp[] = item.getDescription().split("\r\n");
            // Fewer than three lines, such as a single-line description, shows no pairs at all;
            // lines after the third are ignored.
            if (temp != null && temp.length > 2) {
                if (!StringUtils.isEmpty(temp[0])) {
                    // A non-empty line needs at least five characters or substring throws; a line
                    // of exactly five characters shows the label with an empty value.
                    String leftone = temp[0].substring(0, 5);
                    String rightone = temp[0].substring(5, temp[0].length());
                    holder.tv_leftone.setText(leftone);
                    holder.tv_country_name.setText(rightone);
                }
                if (!StringUtils.isEmpty(temp[1])) {
                    String lefttwo = temp[1].substring(0, 5);
                    String righttwo = temp[1].substring(5, temp[1].length());
                    holder.tv_lefttwo.setText(lefttwo);
                    holder.tv_aborad_mode.setText(righttwo);
                }
                if (!StringUtils.isEmpty(temp[2])) {
                    String leftone = temp[2].substring(0, 5);
                    String rightone = temp[2].substring(5, temp[2].length());
                    holder.tv_leftthree.setText(leftone);
                    holder.tv_people_range.setText(rightone);
                }
            }
        }
        // The row and the detail text open the same school page, built from the record's content
        // id.
        holder.rl_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.school-guide.example/school/" + item.getContentid());
                activity.startActivity(intent);
            }
        });
        holder.tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://m.school-guide.example/school/" + item.getContentid());
                activity.startActivity(intent);
            }
        });
        // The chat target does not depend on the school, so it is the same for every row.
        holder.tv_tochat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "http://prd5.jswebcall.com/live/chat.do?c=YOUR_COMPANY_ID&v=YOUR_VISITOR_ID&u=YOUR_VISITOR_ID&config=8083&chatUrl=http%3A%2F%2Fm.abroad-portal.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.abroad-portal.example%2F&vc=1&g=7980&_pop=1");
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans != null ? beans.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_school;
        TextView tv_country_name;
        TextView tv_schoolname;
        TextView tv_aborad_mode;
        TextView tv_people_range;
        TextView tv_detail;
        TextView tv_tochat;
        TextView tv_leftone;
        TextView tv_lefttwo;
        TextView tv_leftthree;
        RelativeLayout rl_jump;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_jump = (RelativeLayout) itemView.findViewById(R.id.rl_jump);
            img_school = (ImageView) itemView.findViewById(R.id.img_school);
            tv_country_name = (TextView) itemView.findViewById(R.id.country_name);
            tv_schoolname = (TextView) itemView.findViewById(R.id.tv_school_name);
            tv_aborad_mode = (TextView) itemView.findViewById(R.id.abroadmode);
            tv_people_range = (TextView) itemView.findViewById(R.id.range_people);
            tv_detail = (TextView) itemView.findViewById(R.id.tv_school_detail);
            tv_tochat = (TextView) itemView.findViewById(R.id.tv_chat);
            // Label views are found under ids named after the values they label: tv_leftone under
            // tv_countryname, tv_lefttwo under tv_abroadmode, and tv_leftthree under
            // tv_people_range.
            tv_leftone = (TextView) itemView.findViewById(R.id.tv_countryname);
            tv_lefttwo = (TextView) itemView.findViewById(R.id.tv_abroadmode);
            tv_leftthree = (TextView) itemView.findViewById(R.id.tv_people_range);
        }
    }

}
