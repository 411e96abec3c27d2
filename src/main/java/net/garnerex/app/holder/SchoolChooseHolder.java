/*
 * Binds a SchoolChooseBean to a row that has five filter headers, an expandable option grid and a
 * nested list of schools. A header click while the item's isshow flag is "0" builds a fixed list
 * of ChooseBean options, all tagged with that header's type key. It stores the list on the item,
 * sets the flag to "1", shows the grid and fills it. A header click while the flag is "1" hides
 * the grid and resets the flag. A tap on a grid option goes through ChooseSchoolAdapter.ItemClick
 * to the FilterClick given to the constructor. Because the options and the flag live on the bean,
 * a later rebind restores the open grid and its options.
 */
package net.garnerex.app.holder;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import net.garnerex.app.R;
import net.garnerex.app.bean.ChooseBean;
import net.garnerex.app.bean.SchoolChooseBean;
import net.garnerex.app.utils.StringUtils;
import net.garnerex.app.view.MyGridView;

public class SchoolChooseHolder extends ItemViewBinder<SchoolChooseBean, SchoolChooseHolder.ViewHolder> {
    /**
     * Set in onCreateViewHolder to the context of the most recently inflated row. It is one value
     * shared by every row this binder serves, and it is the context for every adapter built during
     * binding and in the click handlers.
     */
    Activity activity;

    /**
     * Receives every option tap from the grids of all rows. The constructor sets it, and each grid
     * adapter built below forwards to it.
     */
    private FilterClick filterClick;

    public SchoolChooseHolder(FilterClick filterClick) {
        this.filterClick = filterClick;
    }

    //用实例化的接口，重写接口的方法，并回传
    public interface FilterClick {
        /**
         * The first argument is the type key of the tapped option, such as "cat_gj" or "s_type".
         * The second is whatever ChooseSchoolAdapter passes to its own ItemClick, handed on
         * unchanged.
         */
        void filterClick(String type, String pos);
    }

    /**
     * Replaces the listener stored by the constructor. Adapters built afterwards read the field
     * when tapped, so they forward to the new listener.
     */
    private void setClickListener(FilterClick filterClick) {
        this.filterClick = filterClick;
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row view itself; attaching it
        // here would give it two parents.
        View root = inflater.inflate(R.layout.item_chooseschool, parent, false);
        // The cast requires the inflater's context to be an Activity. Any other context type
        // throws ClassCastException when the first row is created.
        activity = (Activity) root.getContext();
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SchoolChooseBean item) {


        // The flag is read when the click happens, not when the row is bound. One isshow flag
        // serves all five headers, so a click on any header while the grid is open closes it
        // rather than switching to this header's options.
        holder.rl_country.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIsshow().equals("0")) {
                    // Builds 21 options, all typed "cat_gj". Grid order follows the add calls
                    // below, not the variable numbers: chooseBean21 is added after chooseBean11,
                    // so it becomes the twelfth cell, ahead of chooseBean12.
                    List<ChooseBean> beanList = new ArrayList<>();
                    ChooseBean chooseBean1 = new ChooseBean();
                    chooseBean1.setItem_value("英国");
                    chooseBean1.setType("cat_gj");

                    ChooseBean chooseBean2 = new ChooseBean();
                    chooseBean2.setItem_value("美国");
                    chooseBean2.setType("cat_gj");

                    ChooseBean chooseBean3 = new ChooseBean();
                    chooseBean3.setItem_value("澳大利亚");
                    chooseBean3.setType("cat_gj");
                    ChooseBean chooseBean4 = new ChooseBean();
                    chooseBean4.setItem_value("加拿大");
                    chooseBean4.setType("cat_gj");

                    ChooseBean chooseBean5 = new ChooseBean();
                    chooseBean5.setItem_value("新西兰");
                    chooseBean5.setType("cat_gj");

                    ChooseBean chooseBean6 = new ChooseBean();
                    chooseBean6.setItem_value("韩国");
                    chooseBean6.setType("cat_gj");
                    ChooseBean chooseBean7 = new ChooseBean();
                    chooseBean7.setItem_value("日本");
                    chooseBean7.setType("cat_gj");
                    ChooseBean chooseBean8 = new ChooseBean();
                    chooseBean8.setItem_value("泰国");
                    chooseBean8.setType("cat_gj");

                    ChooseBean chooseBean9 = new ChooseBean();
                    chooseBean9.setItem_value("俄罗斯");
                    chooseBean9.setType("cat_gj");

                    ChooseBean chooseBean10 = new ChooseBean();
                    chooseBean10.setItem_value("马来西亚");
                    chooseBean10.setType("cat_gj");
                    ChooseBean chooseBean11 = new ChooseBean();
                    chooseBean11.setItem_value("新加坡");
                    chooseBean11.setType("cat_gj");

                    ChooseBean chooseBean21 = new ChooseBean();
                    chooseBean21.setItem_value("香港");
                    chooseBean21.setType("cat_gj");

                    ChooseBean chooseBean12 = new ChooseBean();
                    chooseBean12.setItem_value("德国");
                    chooseBean12.setType("cat_gj");
                    ChooseBean chooseBean13 = new ChooseBean();
                    chooseBean13.setItem_value("意大利");
                    chooseBean13.setType("cat_gj");
                    ChooseBean chooseBean14 = new ChooseBean();
                    chooseBean14.setItem_value("法国");
                    chooseBean14.setType("cat_gj");
                    ChooseBean chooseBean15 = new ChooseBean();
                    chooseBean15.setItem_value("西班牙");
                    chooseBean15.setType("cat_gj");
                    ChooseBean chooseBean16 = new ChooseBean();
                    chooseBean16.setItem_value("荷兰");
                    chooseBean16.setType("cat_gj");
                    ChooseBean chooseBean17 = new ChooseBean();
                    chooseBean17.setItem_value("爱尔兰");
                    chooseBean17.setType("cat_gj");
                    ChooseBean chooseBean18 = new ChooseBean();
                    chooseBean18.setItem_value("匈牙利");
                    chooseBean18.setType("cat_gj");

                    ChooseBean chooseBean19 = new ChooseBean();
                    chooseBean19.setItem_value("亚洲");
                    chooseBean19.setType("cat_gj");
                    ChooseBean chooseBean20 = new ChooseBean();
                    chooseBean20.setItem_value("欧洲");
                    chooseBean20.setType("cat_gj");


                    beanList.add(chooseBean1);
                    beanList.add(chooseBean2);
                    beanList.add(chooseBean3);
                    beanList.add(chooseBean4);
                    beanList.add(chooseBean5);
                    beanList.add(chooseBean6);
                    beanList.add(chooseBean7);
                    beanList.add(chooseBean8);
                    beanList.add(chooseBean9);
                    beanList.add(chooseBean10);
                    beanList.add(chooseBean11);
                    beanList.add(chooseBean21);
                    beanList.add(chooseBean12);
                    beanList.add(chooseBean13);
                    beanList.add(chooseBean14);
                    beanList.add(chooseBean15);
                    beanList.add(chooseBean16);
                    beanList.add(chooseBean17);
                    beanList.add(chooseBean18);
                    beanList.add(chooseBean19);
                    beanList.add(chooseBean20);
                    // The flag and the list are stored on the bean, not the view. The rebind
                    // blocks at the end of onBindViewHolder rebuild this same grid when a recycled
                    // view is bound to the item again.
                    item.setIsshow("1");
                    item.setChooseBeans(beanList);
                    holder.ll_choose.setVisibility(View.VISIBLE);
                    // A new adapter is created on every opening. It is built from the list just
                    // stored on the item, and its ItemClick forwards the type and value straight
                    // to filterClick.
                    ChooseSchoolAdapter schoolAdapter = new ChooseSchoolAdapter(activity, item.getChooseBeans(), new ChooseSchoolAdapter.ItemClick() {
                        @Override
                        public void ItemClick(String type, String item) {
                            filterClick.filterClick(type, item);
                        }
                    });
                    holder.gridview.setAdapter(schoolAdapter);
                    schoolAdapter.notifyDataSetChanged();

                } else if (item.getIsshow().equals("1")) {
                    // Closing only clears the flag and hides the grid. The option list stays on
                    // the bean, so a rebind still attaches it to the grid, which stays hidden.
                    item.setIsshow("0");
                    holder.ll_choose.setVisibility(View.GONE);
                }
            }
        });
        // Same open and close cycle as the first header, with 4 options typed "s_type".
        holder.rl_wantlearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIsshow().equals("0")) {
                    // Grid order follows these add calls, so the option set on chooseBean1 is the
                    // first cell and chooseBean4 the fourth.
                    List<ChooseBean> beanList = new ArrayList<>();
                    ChooseBean chooseBean1 = new ChooseBean();
                    chooseBean1.setItem_value("本科");
                    chooseBean1.setType("s_type");

                    ChooseBean chooseBean2 = new ChooseBean();
                    chooseBean2.setItem_value("本硕连读");
                    chooseBean2.setType("s_type");

                    ChooseBean chooseBean3 = new ChooseBean();
                    chooseBean3.setItem_value("硕士");
                    chooseBean3.setType("s_type");
                    ChooseBean chooseBean4 = new ChooseBean();
                    chooseBean4.setItem_value("高中");
                    chooseBean4.setType("s_type");


                    beanList.add(chooseBean1);
                    beanList.add(chooseBean2);
                    beanList.add(chooseBean3);
                    beanList.add(chooseBean4);
                    // Opening here overwrites any options another header stored earlier, because
                    // all headers share the single chooseBeans list on the item.
                    item.setIsshow("1");
                    item.setChooseBeans(beanList);
                    holder.ll_choose.setVisibility(View.VISIBLE);
                    ChooseSchoolAdapter schoolAdapter = new ChooseSchoolAdapter(activity, item.getChooseBeans(), new ChooseSchoolAdapter.ItemClick() {
                        @Override
                        public void ItemClick(String type, String item) {
                            filterClick.filterClick(type, item);
                        }
                    });
                    holder.gridview.setAdapter(schoolAdapter);
                    schoolAdapter.notifyDataSetChanged();

                } else if (item.getIsshow().equals("1")) {
                    // As with every header, closing only resets the flag and visibility; the
                    // options stay on the item.
                    item.setIsshow("0");
                    holder.ll_choose.setVisibility(View.GONE);
                }
            }
        });


        // Same cycle, with 6 options typed "moshi".
        holder.rl_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIsshow().equals("0")) {
                    List<ChooseBean> beanList = new ArrayList<>();
                    ChooseBean chooseBean1 = new ChooseBean();
                    chooseBean1.setItem_value("1+3留学");
                    chooseBean1.setType("moshi");

                    ChooseBean chooseBean2 = new ChooseBean();
                    chooseBean2.setItem_value("2+2留学");
                    chooseBean2.setType("moshi");
                    ChooseBean chooseBean3 = new ChooseBean();
                    chooseBean3.setItem_value("3+1留学");
                    chooseBean3.setType("moshi");
                    ChooseBean chooseBean4 = new ChooseBean();
                    chooseBean4.setItem_value("3+2留学");
                    chooseBean4.setType("moshi");
                    ChooseBean chooseBean5 = new ChooseBean();
                    chooseBean5.setItem_value("1+1留学");
                    chooseBean5.setType("moshi");
                    ChooseBean chooseBean6 = new ChooseBean();
                    chooseBean6.setItem_value("0.5+1/2留学");
                    chooseBean6.setType("moshi");

                    beanList.add(chooseBean1);
                    beanList.add(chooseBean2);
                    beanList.add(chooseBean3);
                    beanList.add(chooseBean4);
                    beanList.add(chooseBean5);
                    beanList.add(chooseBean6);
                    // The flag goes to "1" before the grid is shown, so a rebind during or after
                    // this click also shows the grid.
                    item.setIsshow("1");
                    item.setChooseBeans(beanList);
                    holder.ll_choose.setVisibility(View.VISIBLE);
                    ChooseSchoolAdapter schoolAdapter = new ChooseSchoolAdapter(activity, item.getChooseBeans(), new ChooseSchoolAdapter.ItemClick() {
                        @Override
                        public void ItemClick(String type, String item) {
                            filterClick.filterClick(type, item);
                        }
                    });
                    holder.gridview.setAdapter(schoolAdapter);
                    schoolAdapter.notifyDataSetChanged();


                } else if (item.getIsshow().equals("1")) {
                    // Any header click while the flag is "1" lands here, whichever header opened
                    // the grid.
                    item.setIsshow("0");
                    holder.ll_choose.setVisibility(View.GONE);
                }
            }
        });


        // Same cycle, with 14 options typed "area".
        holder.rl_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIsshow().equals("0")) {
                    List<ChooseBean> beanList = new ArrayList<>();
                    ChooseBean chooseBean1 = new ChooseBean();
                    chooseBean1.setItem_value("北京地区");
                    chooseBean1.setType("area");

                    ChooseBean chooseBean2 = new ChooseBean();
                    chooseBean2.setItem_value("上海地区");
                    chooseBean2.setType("area");

                    ChooseBean chooseBean3 = new ChooseBean();
                    chooseBean3.setItem_value("广东地区");
                    chooseBean3.setType("area");
                    ChooseBean chooseBean4 = new ChooseBean();
                    chooseBean4.setItem_value("东北地区");
                    chooseBean4.setType("area");

                    ChooseBean chooseBean5 = new ChooseBean();
                    chooseBean5.setItem_value("山东地区");
                    chooseBean5.setType("area");

                    ChooseBean chooseBean6 = new ChooseBean();
                    chooseBean6.setItem_value("重庆地区");
                    chooseBean6.setType("area");
                    ChooseBean chooseBean7 = new ChooseBean();
                    chooseBean7.setItem_value("四川地区");
                    chooseBean7.setType("area");
                    ChooseBean chooseBean8 = new ChooseBean();
                    chooseBean8.setItem_value("湖北地区");
                    chooseBean8.setType("area");

                    ChooseBean chooseBean9 = new ChooseBean();
                    chooseBean9.setItem_value("江苏地区");
                    chooseBean9.setType("area");

                    ChooseBean chooseBean10 = new ChooseBean();
                    chooseBean10.setItem_value("浙江地区");
                    chooseBean10.setType("area");
                    ChooseBean chooseBean11 = new ChooseBean();
                    chooseBean11.setItem_value("云南地区");
                    chooseBean11.setType("area");

                    ChooseBean chooseBean12 = new ChooseBean();
                    chooseBean12.setItem_value("陕西地区");
                    chooseBean12.setType("area");

                    ChooseBean chooseBean13 = new ChooseBean();
                    chooseBean13.setItem_value("安徽地区");
                    chooseBean13.setType("area");

                    ChooseBean chooseBean14 = new ChooseBean();
                    chooseBean14.setItem_value("其他地区");
                    chooseBean14.setType("area");
                    beanList.add(chooseBean1);
                    beanList.add(chooseBean2);
                    beanList.add(chooseBean3);
                    beanList.add(chooseBean4);
                    beanList.add(chooseBean5);
                    beanList.add(chooseBean6);
                    beanList.add(chooseBean7);
                    beanList.add(chooseBean8);
                    beanList.add(chooseBean9);
                    beanList.add(chooseBean10);
                    beanList.add(chooseBean11);
                    beanList.add(chooseBean12);
                    beanList.add(chooseBean13);
                    beanList.add(chooseBean14);
                    // setChooseBeans comes before setIsshow here, the reverse of the other
                    // headers. Nothing between the two calls reads the item, so the result is the
                    // same.
                    item.setChooseBeans(beanList);
                    item.setIsshow("1");
                    holder.ll_choose.setVisibility(View.VISIBLE);
                    ChooseSchoolAdapter schoolAdapter = new ChooseSchoolAdapter(activity, item.getChooseBeans(), new ChooseSchoolAdapter.ItemClick() {
                        @Override
                        public void ItemClick(String type, String item) {
                            filterClick.filterClick(type, item);
                        }
                    });
                    holder.gridview.setAdapter(schoolAdapter);
                    schoolAdapter.notifyDataSetChanged();

                } else if (item.getIsshow().equals("1")) {
                    // Resets the shared flag, so the next click on any header of this item opens
                    // that header's list.
                    item.setIsshow("0");
                    holder.ll_choose.setVisibility(View.GONE);
                }
            }
        });


        // Same cycle, with 5 options typed "xuefei".
        holder.rl_fee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIsshow().equals("0")) {
                    List<ChooseBean> beanList = new ArrayList<>();
                    ChooseBean chooseBean1 = new ChooseBean();
                    chooseBean1.setItem_value("3万以下");
                    chooseBean1.setType("xuefei");

                    ChooseBean chooseBean2 = new ChooseBean();
                    chooseBean2.setItem_value("3-5万");
                    chooseBean2.setType("xuefei");
                    ChooseBean chooseBean3 = new ChooseBean();
                    chooseBean3.setItem_value("5-8万");
                    chooseBean3.setType("xuefei");
                    ChooseBean chooseBean4 = new ChooseBean();
                    chooseBean4.setItem_value("8-10万");
                    chooseBean4.setType("xuefei");
                    ChooseBean chooseBean5 = new ChooseBean();
                    chooseBean5.setItem_value("10-15万");
                    chooseBean5.setType("xuefei");
                    beanList.add(chooseBean1);
                    beanList.add(chooseBean2);
                    beanList.add(chooseBean3);
                    beanList.add(chooseBean4);
                    beanList.add(chooseBean5);
                    // The five options are stored in the order added, so the first cell is the one
                    // set on chooseBean1.
                    item.setIsshow("1");
                    item.setChooseBeans(beanList);
                    holder.ll_choose.setVisibility(View.VISIBLE);
                    ChooseSchoolAdapter schoolAdapter = new ChooseSchoolAdapter(activity, item.getChooseBeans(), new ChooseSchoolAdapter.ItemClick() {
                        @Override
                        public void ItemClick(String type, String item) {
                            filterClick.filterClick(type, item);
                        }
                    });
                    holder.gridview.setAdapter(schoolAdapter);
                    schoolAdapter.notifyDataSetChanged();

                } else if (item.getIsshow().equals("1")) {
                    // Hides the grid and resets the flag; the five options remain on the item.
                    item.setIsshow("0");
                    holder.ll_choose.setVisibility(View.GONE);
                }
            }
        });

        // Rebind path. When the bean already holds options from an earlier open, a fresh adapter
        // is attached so the recycled view shows this item's options rather than those of the item
        // it last showed. When chooseBeans is null or empty, the grid keeps whatever adapter the
        // view already had.
        if (item != null) {
            if (item.getChooseBeans() != null) {
                if (item.getChooseBeans().size() > 0) {
                    ChooseSchoolAdapter schoolAdapter = new ChooseSchoolAdapter(activity, item.getChooseBeans(), new ChooseSchoolAdapter.ItemClick() {
                        @Override
                        public void ItemClick(String type, String pos) {
                            // Forwards the tap just as the adapters built in the header clicks do,
                            // so the listener sees the same arguments before and after a rebind.
                            filterClick.filterClick(type, pos);

                        }
                    });
                    holder.gridview.setAdapter(schoolAdapter);
                    schoolAdapter.notifyDataSetChanged();
                }
            }
        }
        // The grid's visibility follows the stored flag: "1" shows it, and any other value hides
        // it. When StringUtils.isEmpty reports the flag empty, visibility is left as the recycled
        // view had it.
        if (item != null) {
            if (!StringUtils.isEmpty(item.getIsshow())) {
                if (item.getIsshow().equals("1")) {
                    holder.ll_choose.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_choose.setVisibility(View.GONE);
                }
            }
        }
        // The nested school list gets a new LinearLayoutManager on every bind, using the shared
        // activity as context.
        holder.recycler_school.setLayoutManager(new LinearLayoutManager(activity));
        // ChooseSchoolHolder is built from this item's school beans, so each bind replaces the
        // list shown by the recycled view.
        ChooseSchoolHolder adapter = new ChooseSchoolHolder(activity, item.getSchoolBeans());
        holder.recycler_school.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Looks up the header, grid container, option grid and school list views once per inflated row
     * so binding can reach them without repeated lookups. The school list is found under the id
     * recycler_schools.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_country, rl_wantlearn, rl_mode, rl_area, rl_fee;
        LinearLayout ll_choose;
        RecyclerView recycler_school;
        MyGridView gridview;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_country = (RelativeLayout) itemView.findViewById(R.id.rl_country);
            rl_wantlearn = (RelativeLayout) itemView.findViewById(R.id.rl_wantlearn);
            rl_mode = (RelativeLayout) itemView.findViewById(R.id.rl_mode);
            rl_area = (RelativeLayout) itemView.findViewById(R.id.rl_area);
            rl_fee = (RelativeLayout) itemView.findViewById(R.id.rl_fee);
            ll_choose = (LinearLayout) itemView.findViewById(R.id.ll_choose);
            recycler_school = (RecyclerView) itemView.findViewById(R.id.recycler_schools);
            gridview = (MyGridView) itemView.findViewById(R.id.gridview);
        }
    }
}
