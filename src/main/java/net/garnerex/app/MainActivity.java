/*
 * Builds the app's home screen as one vertical RecyclerView whose rows come from a MultiType
 * adapter. Each row type maps a bean class to a holder, and the beans are held in fields so click
 * callbacks can change them in place and refresh one row by its fixed index. Most row content is
 * hard-coded in setData, while three HTTP requests fill in the advisor phone number, the school
 * list and filtered school results. The phone number is kept in Config and read back by two
 * buttons and by a shake detector built on the accelerometer, all of which open the dialer. The
 * other header and footer buttons open web pages in WebViewActivity.
 */
package net.garnerex.app;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.dream.network.HttpError;
import com.dream.network.request.StringRequesetListener;
import com.dream.network.request.StringRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import net.garnerex.app.base.BaseActivity;
import net.garnerex.app.base.Config;
import net.garnerex.app.base.WebViewActivity;
import net.garnerex.app.bean.AbroadMode;
import net.garnerex.app.bean.AbroadPlan;
import net.garnerex.app.bean.AbroadToolBean;
import net.garnerex.app.bean.BannerBean;
import net.garnerex.app.bean.ChooseBean;
import net.garnerex.app.bean.CollegeExaminationBean;
import net.garnerex.app.bean.CountryBean;
import net.garnerex.app.bean.GridBean;
import net.garnerex.app.bean.HeadLineBean;
import net.garnerex.app.bean.HotSubjectBean;
import net.garnerex.app.bean.ImgAndUrlBean;
import net.garnerex.app.bean.InterestedBean;
import net.garnerex.app.bean.InterestedBeanTwo;
import net.garnerex.app.bean.InternationBean;
import net.garnerex.app.bean.ListSubjectBean;
import net.garnerex.app.bean.MoreContentBean;
import net.garnerex.app.bean.PagerBean;
import net.garnerex.app.bean.Phone;
import net.garnerex.app.bean.SchoolBean;
import net.garnerex.app.bean.SchoolChooseBean;
import net.garnerex.app.bean.SchoolListBean;
import net.garnerex.app.bean.StrengthsBean;
import net.garnerex.app.bean.StyleShowBean;
import net.garnerex.app.bean.SubjectBean;
import net.garnerex.app.bean.SuccessBean;
import net.garnerex.app.holder.AbroadPlanHolder;
import net.garnerex.app.holder.AbroadToolHolder;
import net.garnerex.app.holder.CollegeExaminationHolder;
import net.garnerex.app.holder.FiveStrengthsHolder;
import net.garnerex.app.holder.HeadLineOfAbroadHolder;
import net.garnerex.app.holder.HotSubjectHolder;
import net.garnerex.app.holder.InterestedSchoolHolder;
import net.garnerex.app.holder.InterestedSchoolTwoHolder;
import net.garnerex.app.holder.InternationSchoolHolder;
import net.garnerex.app.holder.MainAbroadModelHolder;
import net.garnerex.app.holder.MainBannerHolder;
import net.garnerex.app.holder.MainViewPagerHolder;
import net.garnerex.app.holder.MoreContentHolder;
import net.garnerex.app.holder.OurSuccessHolder;
import net.garnerex.app.holder.SchoolChooseHolder;
import net.garnerex.app.holder.StyleShowHolder;
import net.garnerex.app.utils.DialogHelper;
import net.garnerex.app.utils.ImageLoaderHelper;
import net.garnerex.app.utils.StringUtils;

/**
 * The activity also listens to sensor events; registration happens in onResume and is removed in
 * onPause and onStop.
 */
public class MainActivity extends BaseActivity implements SensorEventListener {
    /**
     * ButterKnife fills these view fields from activity_main, so they are null until binding has
     * run; setData and onWidgetClick both depend on them.
     */
    @BindView(R.id.recycler_main)
    RecyclerView recycler_main;
    @BindView(R.id.ask_bycall)
    TextView ask_bycall;
    @BindView(R.id.ask_online)
    TextView ask_online;
    @BindView(R.id.site_navigation)
    TextView site_navigation;
    @BindView(R.id.back_homepage)
    TextView back_homepage;
    /**
     * Text button that opens the school library page in onWidgetClick.
     */
    @BindView(R.id.school_kus)
    TextView schoolkus;
    @BindView(R.id.img_title)
    ImageView img_title;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.img_menu)
    ImageView img_menu;
    /**
     * The three icons below are loaded as animated images through the Glide path in setData, while
     * the title, search and menu icons use the plain loader.
     */
    @BindView(R.id.img_num)
    ImageView img_num;
    @BindView(R.id.pinggu_online)
    ImageView img_pinggu_online;
    @BindView(R.id.call_tell)
    ImageView img_call_tel;
    /**
     * Backing list for the adapter. Its order sets the row indices that the callbacks refresh by
     * number: pager at 1, abroad plan at 4, hot subjects at 7 and school chooser at 13. Inserting,
     * removing or reordering rows in setData shifts these indices, and the hard-coded
     * notifyItemChanged calls would then redraw the wrong row.
     */
    Items items = new Items();
    MultiTypeAdapter adapter;
    /**
     * Each bean below is created once and the same instance is added to items in setData.
     * Callbacks and network responses mutate these instances directly and then notify the adapter,
     * so they must never be replaced with new objects after setData runs.
     */
    BannerBean bannerBean = new BannerBean();
    PagerBean pagerBean = new PagerBean();
    AbroadMode abroadMode = new AbroadMode();
    HeadLineBean headLineBean = new HeadLineBean();
    AbroadPlan abroadPlan = new AbroadPlan();
    InterestedBean interestedBean = new InterestedBean();
    StrengthsBean strengthsBean = new StrengthsBean();
    HotSubjectBean hotSubjectBean = new HotSubjectBean();
    CollegeExaminationBean collegeExaminationBean = new CollegeExaminationBean();
    InterestedBeanTwo interestedBeanTwo = new InterestedBeanTwo();
    InternationBean internationBean = new InternationBean();
    AbroadToolBean abroadToolBean = new AbroadToolBean();
    StyleShowBean styleShowBean = new StyleShowBean();
    SchoolChooseBean schoolChooseBean = new SchoolChooseBean();
    SuccessBean successBean = new SuccessBean();
    MoreContentBean moreContentBean = new MoreContentBean();
    /**
     * Assigned in doBusiness and used by the lifecycle methods, so onResume relies on doBusiness
     * having run first.
     */
    private SensorManager mSensorManager;
    /**
     * Used only by the shake branch of onSensorChanged.
     */
    private Vibrator vibrator;

    /**
     * Layout whose ids are bound to the view fields above.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    /**
     * Left empty; all view setup happens in doBusiness.
     */
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

    }

    /**
     * Left empty; the home data is built in setData, which doBusiness calls.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Wires the screen in a fixed order: it gets the system services, creates the adapter on the
     * shared items list, registers one holder per bean class, attaches the adapter to the
     * RecyclerView, and then fills the list through setData. Holders with callbacks get anonymous
     * listeners that edit the matching bean field and refresh that row by index.
     */
    @Override
    public void doBusiness() {
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The adapter keeps the items list passed to setItems, so the rows that setData adds later
        // become visible once notifyDataSetChanged is called.
        adapter = new MultiTypeAdapter();
        adapter.setItems(items);
        // MultiType picks a holder by the runtime class of each item, so each bean class can be
        // registered only once and each row type needs its own bean class.
        adapter.register(BannerBean.class, new MainBannerHolder());
        // The pager holder reports a type string; storing it on pagerBean and refreshing index 1
        // lets the holder redraw its grid with that setting. setData starts the value at "1".
        adapter.register(PagerBean.class, new MainViewPagerHolder(new MainViewPagerHolder.BtnClick() {
            @Override
            public void btn_click(String type) {
                pagerBean.setIsshowall(type);
                adapter.notifyItemChanged(1);
            }
        }));
        adapter.register(AbroadMode.class, new MainAbroadModelHolder());
        adapter.register(HeadLineBean.class, new HeadLineOfAbroadHolder());
        // The abroad plan row shows six country tabs (US, UK, Australia, Canada, Europe, Asia, in
        // the order set in setData). Tapping a tab swaps in that tab's four image-and-link pairs.
        adapter.register(AbroadPlan.class, new AbroadPlanHolder(new AbroadPlanHolder.BtnClick() {
            @Override
            public void btn_click(int position) {
                // Tapping the tab already selected does nothing, which avoids rebuilding the list
                // and redrawing the row for no change.
                if (abroadPlan.getCurrent_position() != position) {
                    abroadPlan.setCurrent_position(position);
                    // A fresh list is built on each switch. Any position outside 0 to 5 leaves it
                    // empty, so the row would show no images.
                    List<ImgAndUrlBean> imgs = new ArrayList<>();
                    // The entries for position 0 are the same as the ones setData preloads, so
                    // returning to the first tab shows the initial content again.
                    if (position == 0) {
                        ImgAndUrlBean bean1 = new ImgAndUrlBean();
                        bean1.setImg("http://m.school-site.example/images/new_index/new_lx_43.jpg");
                        bean1.setUrl("http://m.school-site.example/gj_cat/92/60");

                        ImgAndUrlBean bean2 = new ImgAndUrlBean();
                        bean2.setImg("http://m.school-site.example/images/new_index/new_lx_47.jpg");
                        bean2.setUrl("http://m.school-site.example/gj_cat/92/57");

                        ImgAndUrlBean bean3 = new ImgAndUrlBean();
                        bean3.setImg("http://m.school-site.example/images/new_index/new_lx_49.jpg");
                        bean3.setUrl("http://m.school-site.example/gj_cat/92/59");

                        ImgAndUrlBean bean4 = new ImgAndUrlBean();
                        bean4.setImg("http://m.school-site.example/images/new_index/new_lx_51.jpg");
                        bean4.setUrl("http://m.school-site.example/gj_cat/92/62");
                        imgs.add(bean1);
                        imgs.add(bean2);
                        imgs.add(bean3);
                        imgs.add(bean4);
                    } else if (position == 1) {
                        ImgAndUrlBean bean1 = new ImgAndUrlBean();
                        bean1.setImg("http://m.school-site.example/images/new_index/lx_ying4.jpg");
                        bean1.setUrl("http://m.school-site.example/gj_cat/93/60");

                        ImgAndUrlBean bean2 = new ImgAndUrlBean();
                        bean2.setImg("http://m.school-site.example/images/new_index/lx_ying3.jpg");
                        bean2.setUrl("http://m.school-site.example/gj_cat/93/57");

                        ImgAndUrlBean bean3 = new ImgAndUrlBean();
                        bean3.setImg("http://m.school-site.example/images/new_index/lx_ying2.jpg");
                        bean3.setUrl("http://m.school-site.example/gj_cat/93/59");

                        ImgAndUrlBean bean4 = new ImgAndUrlBean();
                        bean4.setImg("http://m.school-site.example/images/new_index/lx_ying1.jpg");
                        bean4.setUrl("http://m.school-site.example/gj_cat/93/62");
                        imgs.add(bean1);
                        imgs.add(bean2);
                        imgs.add(bean3);
                        imgs.add(bean4);
                    } else if (position == 2) {
                        ImgAndUrlBean bean1 = new ImgAndUrlBean();
                        bean1.setImg("http://m.school-site.example/images/new_index/lx_ao4.jpg");
                        bean1.setUrl("http://m.school-site.example/gj_cat/94/60");

                        ImgAndUrlBean bean2 = new ImgAndUrlBean();
                        bean2.setImg("http://m.school-site.example/images/new_index/lx_ao3.jpg");
                        bean2.setUrl("http://m.school-site.example/gj_cat/94/57");

                        ImgAndUrlBean bean3 = new ImgAndUrlBean();
                        bean3.setImg("http://m.school-site.example/images/new_index/lx_ao2.jpg");
                        bean3.setUrl("http://m.school-site.example/gj_cat/94/59");

                        ImgAndUrlBean bean4 = new ImgAndUrlBean();
                        bean4.setImg("http://m.school-site.example/images/new_index/lx_ao1.jpg");
                        bean4.setUrl("http://m.school-site.example/gj_cat/94/62");
                        imgs.add(bean1);
                        imgs.add(bean2);
                        imgs.add(bean3);
                        imgs.add(bean4);
                    } else if (position == 3) {
                        ImgAndUrlBean bean1 = new ImgAndUrlBean();
                        bean1.setImg("http://m.school-site.example/images/new_index/lx_jia4.jpg");
                        bean1.setUrl("http://m.school-site.example/gj_cat/95/60");

                        ImgAndUrlBean bean2 = new ImgAndUrlBean();
                        bean2.setImg("http://m.school-site.example/images/new_index/lx_jia3.jpg");
                        bean2.setUrl("http://m.school-site.example/gj_cat/95/57");

                        ImgAndUrlBean bean3 = new ImgAndUrlBean();
                        bean3.setImg("http://m.school-site.example/images/new_index/lx_jia2.jpg");
                        bean3.setUrl("http://m.school-site.example/gj_cat/95/59");

                        ImgAndUrlBean bean4 = new ImgAndUrlBean();
                        bean4.setImg("http://m.school-site.example/images/new_index/lx_jia1.jpg");
                        bean4.setUrl("http://m.school-site.example/gj_cat/95/62");
                        imgs.add(bean1);
                        imgs.add(bean2);
                        imgs.add(bean3);
                        imgs.add(bean4);
                    } else if (position == 4) {
                        ImgAndUrlBean bean1 = new ImgAndUrlBean();
                        bean1.setImg("http://m.school-site.example/images/new_index/lx_ou4.jpg");
                        bean1.setUrl("http://m.school-site.example/gj_cat/4241/60");

                        ImgAndUrlBean bean2 = new ImgAndUrlBean();
                        bean2.setImg("http://m.school-site.example/images/new_index/lx_ou3.jpg");
                        bean2.setUrl("http://m.school-site.example/gj_cat/4241/57");

                        ImgAndUrlBean bean3 = new ImgAndUrlBean();
                        bean3.setImg("http://m.school-site.example/images/new_index/lx_ou2.jpg");
                        bean3.setUrl("http://m.school-site.example/gj_cat/4241/59");

                        ImgAndUrlBean bean4 = new ImgAndUrlBean();
                        bean4.setImg("http://m.school-site.example/images/new_index/lx_ou1.jpg");
                        bean4.setUrl("http://m.school-site.example/gj_cat/4241/62");
                        imgs.add(bean1);
                        imgs.add(bean2);
                        imgs.add(bean3);
                        imgs.add(bean4);
                    } else if (position == 5) {
                        ImgAndUrlBean bean1 = new ImgAndUrlBean();
                        bean1.setImg("http://m.school-site.example/images/new_index/lx_ya4.jpg");
                        bean1.setUrl("http://m.school-site.example/gj_cat/5025/60");

                        ImgAndUrlBean bean2 = new ImgAndUrlBean();
                        bean2.setImg("http://m.school-site.example/images/new_index/lx_ya3.jpg");
                        bean2.setUrl("http://m.school-site.example/gj_cat/5025/57");

                        ImgAndUrlBean bean3 = new ImgAndUrlBean();
                        bean3.setImg("http://m.school-site.example/images/new_index/lx_ya2.jpg");
                        bean3.setUrl("http://m.school-site.example/gj_cat/5025/59");

                        ImgAndUrlBean bean4 = new ImgAndUrlBean();
                        bean4.setImg("http://m.school-site.example/images/new_index/lx_ya1.jpg");
                        bean4.setUrl("http://m.school-site.example/gj_cat/5025/62");
                        imgs.add(bean1);
                        imgs.add(bean2);
                        imgs.add(bean3);
                        imgs.add(bean4);
                    }
                    // The new list replaces the old one on the shared bean before the row at index
                    // 4, the abroad plan row, is redrawn.
                    abroadPlan.setImgUrls(imgs);
                    adapter.notifyItemChanged(4);
                }
            }
        }));
        adapter.register(InterestedBean.class, new InterestedSchoolHolder());
        adapter.register(StrengthsBean.class, new FiveStrengthsHolder());
        // The hot-subject row has six category tabs set in setData. Selecting one replaces the six
        // cards below it with that category's titles, image addresses and target pages.
        adapter.register(HotSubjectBean.class, new HotSubjectHolder(new HotSubjectHolder.BtnClick() {
            @Override
            public void btn_click(int position) {
                // As with the abroad plan, re-selecting the current tab is ignored.
                if (hotSubjectBean.getCurrent_position() != position) {
                    hotSubjectBean.setCurrent_position(position);
                    // Each card carries three values: the displayed title, an image address in
                    // subject_url, and the page to open in intenturl.
                    List<ListSubjectBean> subjectBeanList = new ArrayList<>();
                    // Position 0 repeats the cards that setData preloads for the first tab.
                    if (position == 0) {
                        ListSubjectBean listsubjectBean1 = new ListSubjectBean();
                        listsubjectBean1.setSubject_name("“高考+留学”双保险计划");
                        listsubjectBean1.setSubject_url("http://m.school-site.example/images/new_index/gk1.jpg");
                        listsubjectBean1.setIntenturl("http://m.school-site.example/topic/4261");
                        subjectBeanList.add(listsubjectBean1);

                        ListSubjectBean listsubjectBean2 = new ListSubjectBean();
                        listsubjectBean2.setSubject_name("高考分数留学方案");
                        listsubjectBean2.setSubject_url("http://m.school-site.example/images/new_index/gk2.jpg");
                        listsubjectBean2.setIntenturl("http://m.school-site.example/topic/4250");
                        subjectBeanList.add(listsubjectBean2);

                        ListSubjectBean listsubjectBean3 = new ListSubjectBean();
                        listsubjectBean3.setSubject_name("学霸留学计划");
                        listsubjectBean3.setSubject_url("http://m.school-site.example/images/new_index/gk3.jpg");
                        listsubjectBean3.setIntenturl("http://m.school-site.example/topic/4276");
                        subjectBeanList.add(listsubjectBean3);

                        ListSubjectBean listsubjectBean4 = new ListSubjectBean();
                        listsubjectBean4.setSubject_name("300分照样读本科上名校");
                        listsubjectBean4.setSubject_url("http://m.school-site.example/images/new_index/gk4.jpg");
                        listsubjectBean4.setIntenturl("http://m.school-site.example/topic/4244");
                        subjectBeanList.add(listsubjectBean4);

                        ListSubjectBean listsubjectBean5 = new ListSubjectBean();
                        listsubjectBean5.setSubject_name("无高考成绩留学");
                        listsubjectBean5.setSubject_url("http://m.school-site.example/images/new_index/gk5.jpg");
                        listsubjectBean5.setIntenturl("http://m.school-site.example/topic/5011");
                        subjectBeanList.add(listsubjectBean5);

                        ListSubjectBean listsubjectBean6 = new ListSubjectBean();
                        listsubjectBean6.setSubject_name("复读VS留学");
                        listsubjectBean6.setSubject_url("http://m.school-site.example/images/new_index/gk6.jpg");
                        listsubjectBean6.setIntenturl("http://m.school-site.example/topic/5012");
                        subjectBeanList.add(listsubjectBean6);
                    } else if (position == 1) {
                        ListSubjectBean listsubjectBean1 = new ListSubjectBean();
                        listsubjectBean1.setSubject_name("出国留学选专业PK院校");
                        listsubjectBean1.setSubject_url("http://m.school-site.example/images/new_index/zy1.jpg");
                        listsubjectBean1.setIntenturl("http://m.school-site.example/topic/4247");
                        subjectBeanList.add(listsubjectBean1);

                        ListSubjectBean listsubjectBean2 = new ListSubjectBean();
                        listsubjectBean2.setSubject_name("女生适合学什么专业");
                        listsubjectBean2.setSubject_url("http://m.school-site.example/images/new_index/zy2.jpg");
                        listsubjectBean2.setIntenturl("http://m.school-site.example/topic/4262");
                        subjectBeanList.add(listsubjectBean2);

                        ListSubjectBean listsubjectBean3 = new ListSubjectBean();
                        listsubjectBean3.setSubject_name("出国留学热门专业导航");
                        listsubjectBean3.setSubject_url("http://m.school-site.example/images/new_index/zy3.jpg");
                        listsubjectBean3.setIntenturl("http://m.school-site.example/topic/5026");
                        subjectBeanList.add(listsubjectBean3);

                        ListSubjectBean listsubjectBean4 = new ListSubjectBean();
                        listsubjectBean4.setSubject_name("艺术留学：让人生飞腾");
                        listsubjectBean4.setSubject_url("http://m.school-site.example/images/new_index/zy4.jpg");
                        listsubjectBean4.setIntenturl("http://m.school-site.example/topic/5022");
                        subjectBeanList.add(listsubjectBean4);

                        ListSubjectBean listsubjectBean5 = new ListSubjectBean();
                        listsubjectBean5.setSubject_name("海外商科留学");
                        listsubjectBean5.setSubject_url("http://m.school-site.example/images/new_index/zy5.jpg");
                        listsubjectBean5.setIntenturl("http://m.school-site.example/topic/5772");
                        subjectBeanList.add(listsubjectBean5);

                        ListSubjectBean listsubjectBean6 = new ListSubjectBean();
                        listsubjectBean6.setSubject_name("美国工科类专业之机械工程");
                        listsubjectBean6.setSubject_url("http://m.school-site.example/images/new_index/zy6.jpg");
                        listsubjectBean6.setIntenturl("http://m.school-site.example/topic/5014");
                        subjectBeanList.add(listsubjectBean6);
                    } else if (position == 2) {
                        ListSubjectBean listsubjectBean1 = new ListSubjectBean();
                        listsubjectBean1.setSubject_name("聚焦美国顶尖名校留学");
                        listsubjectBean1.setSubject_url("http://m.school-site.example/images/new_index/guo1.jpg");
                        listsubjectBean1.setIntenturl("http://m.school-site.example/cont/92");
                        subjectBeanList.add(listsubjectBean1);

                        ListSubjectBean listsubjectBean2 = new ListSubjectBean();
                        listsubjectBean2.setSubject_name("聚焦英国顶尖学府");
                        listsubjectBean2.setSubject_url("http://m.school-site.example/images/new_index/guo2.jpg");
                        listsubjectBean2.setIntenturl("http://m.school-site.example/cont/93");
                        subjectBeanList.add(listsubjectBean2);

                        ListSubjectBean listsubjectBean3 = new ListSubjectBean();
                        listsubjectBean3.setSubject_name("重点大学中加合作项目");
                        listsubjectBean3.setSubject_url("http://m.school-site.example/images/new_index/guo3.jpg");
                        listsubjectBean3.setIntenturl("http://m.school-site.example/cont/95");
                        subjectBeanList.add(listsubjectBean3);

                        ListSubjectBean listsubjectBean4 = new ListSubjectBean();
                        listsubjectBean4.setSubject_name("重点大学中澳合作项目");
                        listsubjectBean4.setSubject_url("http://m.school-site.example/images/new_index/guo4.jpg");
                        listsubjectBean4.setIntenturl("http://m.school-site.example/cont/94");
                        subjectBeanList.add(listsubjectBean4);

                        ListSubjectBean listsubjectBean5 = new ListSubjectBean();
                        listsubjectBean5.setSubject_name("2018欧洲优质留学预科项目");
                        listsubjectBean5.setSubject_url("http://m.school-site.example/images/new_index/guo5.jpg");
                        listsubjectBean5.setIntenturl("http://m.school-site.example/cont/4241");
                        subjectBeanList.add(listsubjectBean5);

                        ListSubjectBean listsubjectBean6 = new ListSubjectBean();
                        listsubjectBean6.setSubject_name("新马泰留学预科项目");
                        listsubjectBean6.setSubject_url("http://m.school-site.example/images/new_index/guo6.jpg");
                        listsubjectBean6.setIntenturl("http://m.school-site.example/cont/5025");
                        subjectBeanList.add(listsubjectBean6);
                    } else if (position == 3) {
                        ListSubjectBean listsubjectBean1 = new ListSubjectBean();
                        listsubjectBean1.setSubject_name("1+3、1+4国际本科");
                        listsubjectBean1.setSubject_url("http://m.school-site.example/images/new_index/ms1.jpg");
                        listsubjectBean1.setIntenturl("http://m.school-site.example/topic/4242");
                        subjectBeanList.add(listsubjectBean1);

                        ListSubjectBean listsubjectBean2 = new ListSubjectBean();
                        listsubjectBean2.setSubject_name("2+2国际本科");
                        listsubjectBean2.setSubject_url("http://m.school-site.example/images/new_index/ms2.jpg");
                        listsubjectBean2.setIntenturl("http://m.school-site.example/topic/4277");
                        subjectBeanList.add(listsubjectBean2);

                        ListSubjectBean listsubjectBean3 = new ListSubjectBean();
                        listsubjectBean3.setSubject_name("3+1+1、2+3、3+2本硕连读");
                        listsubjectBean3.setSubject_url("http://m.school-site.example/images/new_index/ms3.jpg");
                        listsubjectBean3.setIntenturl("http://m.school-site.example/topic/4243");
                        subjectBeanList.add(listsubjectBean3);

                        ListSubjectBean listsubjectBean4 = new ListSubjectBean();
                        listsubjectBean4.setSubject_name("1+1、1+2留学硕士预科");
                        listsubjectBean4.setSubject_url("http://m.school-site.example/images/new_index/ms4.jpg");
                        listsubjectBean4.setIntenturl("http://m.school-site.example/topic/1914");
                        subjectBeanList.add(listsubjectBean4);

                        ListSubjectBean listsubjectBean5 = new ListSubjectBean();
                        listsubjectBean5.setSubject_name("直升世界名校A-level课程");
                        listsubjectBean5.setSubject_url("http://m.school-site.example/images/new_index/ms5.jpg");
                        listsubjectBean5.setIntenturl("http://m.school-site.example/topic/5003");
                        subjectBeanList.add(listsubjectBean5);

                        ListSubjectBean listsubjectBean6 = new ListSubjectBean();
                        listsubjectBean6.setSubject_name("出国留学五大方案");
                        listsubjectBean6.setSubject_url("http://m.school-site.example/images/new_index/ms6.jpg");
                        listsubjectBean6.setIntenturl("http://m.school-site.example/topic/4248");
                        subjectBeanList.add(listsubjectBean6);
                    } else if (position == 4) {
                        ListSubjectBean listsubjectBean1 = new ListSubjectBean();
                        listsubjectBean1.setSubject_name("中外合作办学");
                        listsubjectBean1.setSubject_url("http://m.school-site.example/images/new_index/gk1.jpg");
                        listsubjectBean1.setIntenturl("http://m.school-site.example/topic/5581");
                        subjectBeanList.add(listsubjectBean1);

                        ListSubjectBean listsubjectBean2 = new ListSubjectBean();
                        listsubjectBean2.setSubject_name("英国G5精英大学");
                        listsubjectBean2.setSubject_url("http://m.school-site.example/images/new_index/gk2.jpg");
                        listsubjectBean2.setIntenturl("http://m.school-site.example/topic/5771");
                        subjectBeanList.add(listsubjectBean2);

                        ListSubjectBean listsubjectBean3 = new ListSubjectBean();
                        listsubjectBean3.setSubject_name("双录取：通往世界名校最佳途径");
                        listsubjectBean3.setSubject_url("http://m.school-site.example/images/new_index/gk3.jpg");
                        listsubjectBean3.setIntenturl("http://m.school-site.example/topic/4253");
                        subjectBeanList.add(listsubjectBean3);

                        ListSubjectBean listsubjectBean4 = new ListSubjectBean();
                        listsubjectBean4.setSubject_name("美国常青藤计划");
                        listsubjectBean4.setSubject_url("http://m.school-site.example/images/new_index/gk4.jpg");
                        listsubjectBean4.setIntenturl("http://m.school-site.example/topic/4263");
                        subjectBeanList.add(listsubjectBean4);

                        ListSubjectBean listsubjectBean5 = new ListSubjectBean();
                        listsubjectBean5.setSubject_name("“一带一路”留学");
                        listsubjectBean5.setSubject_url("http://m.school-site.example/images/new_index/gk5.jpg");
                        listsubjectBean5.setIntenturl("http://m.school-site.example/topic/5791");
                        subjectBeanList.add(listsubjectBean5);

                        ListSubjectBean listsubjectBean6 = new ListSubjectBean();
                        listsubjectBean6.setSubject_name("英国高等教育文凭SQA HND 3+1");
                        listsubjectBean6.setSubject_url("http://m.school-site.example/images/new_index/gk6.jpg");
                        listsubjectBean6.setIntenturl("http://m.school-site.example/topic/4258");
                        subjectBeanList.add(listsubjectBean6);
                    } else if (position == 5) {
                        ListSubjectBean listsubjectBean1 = new ListSubjectBean();
                        listsubjectBean1.setSubject_name("出国留学费用大全");
                        listsubjectBean1.setSubject_url("http://m.school-site.example/images/new_index/qt1.jpg");
                        listsubjectBean1.setIntenturl("http://m.school-site.example/topic/5034");
                        subjectBeanList.add(listsubjectBean1);

                        ListSubjectBean listsubjectBean2 = new ListSubjectBean();
                        listsubjectBean2.setSubject_name("欧洲公立世界名校0学费留学");
                        listsubjectBean2.setSubject_url("http://m.school-site.example/images/new_index/qt2.jpg");
                        listsubjectBean2.setIntenturl("http://m.school-site.example/topic/4254");
                        subjectBeanList.add(listsubjectBean2);

                        ListSubjectBean listsubjectBean3 = new ListSubjectBean();
                        listsubjectBean3.setSubject_name("低学费留学方案大盘点");
                        listsubjectBean3.setSubject_url("http://m.school-site.example/images/new_index/qt3.jpg");
                        listsubjectBean3.setIntenturl("http://m.school-site.example/topic/4249");
                        subjectBeanList.add(listsubjectBean3);

                        ListSubjectBean listsubjectBean4 = new ListSubjectBean();
                        listsubjectBean4.setSubject_name("落榜生出国读名校");
                        listsubjectBean4.setSubject_url("http://m.school-site.example/images/new_index/qt4.jpg");
                        listsubjectBean4.setIntenturl("http://m.school-site.example/topic/5792");
                        subjectBeanList.add(listsubjectBean4);

                        ListSubjectBean listsubjectBean5 = new ListSubjectBean();
                        listsubjectBean5.setSubject_name("出国留学名校预科院校推荐");
                        listsubjectBean5.setSubject_url("http://m.school-site.example/images/new_index/qt5.jpg");
                        listsubjectBean5.setIntenturl("http://m.school-site.example/topic/4245");
                        subjectBeanList.add(listsubjectBean5);

                        ListSubjectBean listsubjectBean6 = new ListSubjectBean();
                        listsubjectBean6.setSubject_name("初中生留学计划—国际高中");
                        listsubjectBean6.setSubject_url("http://m.school-site.example/images/new_index/qt6.jpg");
                        listsubjectBean6.setIntenturl("http://m.school-site.example/topic/5024");
                        subjectBeanList.add(listsubjectBean6);
                    }
                    // The row at index 7 is the hot-subject row; the bean is updated first so the
                    // holder reads the new list when it rebinds.
                    hotSubjectBean.setSubjectBeanList(subjectBeanList);
                    adapter.notifyItemChanged(7);
                }
            }
        }));
        adapter.register(CollegeExaminationBean.class, new CollegeExaminationHolder());
        adapter.register(InterestedBeanTwo.class, new InterestedSchoolTwoHolder());
        adapter.register(InternationBean.class, new InternationSchoolHolder());
        adapter.register(AbroadToolBean.class, new AbroadToolHolder());
        adapter.register(StyleShowBean.class, new StyleShowHolder());
        // The school chooser holder reports a filter column and a value; the work is passed to
        // FilterSchool, which fetches matching schools and refreshes this row.
        adapter.register(SchoolChooseBean.class, new SchoolChooseHolder(new SchoolChooseHolder.FilterClick() {
            @Override
            public void filterClick(String type, String item) {
                FilterSchool(type, item);
            }
        }));
        adapter.register(SuccessBean.class, new OurSuccessHolder());
        adapter.register(MoreContentBean.class, new MoreContentHolder());
        // The layout manager is set before the adapter so the list can lay out as soon as setData
        // fills items.
        recycler_main.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler_main.setAdapter(adapter);
        // setData runs last because it calls notifyDataSetChanged on the adapter created above.
        setData();
    }

    /**
     * Asks the server for schools matching one filter and shows them in the chooser row. On a
     * successful response with code "0" and a non-null result, the list replaces the chooser's
     * schools and index 13 is redrawn. Unlike getSchools, an empty result list is accepted, so a
     * filter with no matches clears the shown schools.
     */
    private void FilterSchool(String type, String item) {
        HashMap<String, String> parameter = new HashMap<>();
        // The filter is sent as a text fragment built from both arguments; for example type "city"
        // and item "Lon" give "and alt_c_yp.city like '%Lon%'", matching any value that contains
        // the item.
        parameter.put("g_where", "and alt_c_yp." + type + " like '%" + item + "%'");
        // The response handler only touches the shared schoolChooseBean, so its data is kept even
        // if the row has not been bound yet.
        StringRequest req = new StringRequest(1, "http://m.school-app.example/sch_select", new StringRequesetListener() {
            @Override
            public void onResponse(String response) {
                if (!StringUtils.isEmpty(response)) {
                    SchoolListBean schoolListBean = JSONObject.parseObject(response, SchoolListBean.class);
                    // Only a code of "0" counts as success; any other code leaves the row
                    // unchanged.
                    if (schoolListBean != null && schoolListBean.getCode().equals("0")) {
                        List<SchoolBean> schoolBeanList = schoolListBean.getResult();
                        if (schoolBeanList != null) {
                            schoolChooseBean.setSchoolBeans(schoolBeanList);
                            // Same flag value that getSchools sets when it loads the initial list.
                            schoolChooseBean.setIsshow("0");
                            adapter.notifyItemChanged(13);
                        }
                    }
                }
            }

            // Errors are ignored; the chooser keeps whatever schools it showed before.
            @Override
            public void onFailure(HttpError error) {
            }
        });
        // The filter travels as a form parameter named g_where set through setPostParameters
        // before the request is executed.
        req.setPostParameters(parameter);
        req.execute();
    }

    /**
     * 首页获取banner等首页数据
     */
    private void setData() {
        // Both requests are started before the rows exist. Their handlers write into Config and
        // into schoolChooseBean rather than into items, so their results are not lost whichever
        // finishes first.
        getPhone();
        getSchools();
        // These three header icons go through the Glide helper, which is given the activity as
        // context.
        ImageLoaderHelper.displayImagebyGlide(img_num, "http://m.school-site.example/images/tq_ico.gif", mActivity);
        ImageLoaderHelper.displayImagebyGlide(img_call_tel, "http://m.school-site.example/images/r_ico2.gif", mActivity);
        ImageLoaderHelper.displayImagebyGlide(img_pinggu_online, "http://m.school-site.example/images/r_ico1.gif", mActivity);
        // The title, search and menu icons use the other loader, which takes no context argument.
        ImageLoaderHelper.displayImage(img_title, "http://m.school-site.example/images/logo.png");
        ImageLoaderHelper.displayImage(img_search, "http://m.school-site.example/images/sea.png");
        ImageLoaderHelper.displayImage(img_menu, "http://m.school-site.example/images/nav.png");
        //顶部banner
        List<BannerBean.ActivityBannerListBean> beanList = new ArrayList<>();
        // The banner row gets four slide images, which only set a picture and no link.
        BannerBean.ActivityBannerListBean activityBannerListBean1 = new BannerBean.ActivityBannerListBean();
        activityBannerListBean1.setPic("http://m.school-site.example/images/new_index/lunbo1.jpg");
        BannerBean.ActivityBannerListBean activityBannerListBean2 = new BannerBean.ActivityBannerListBean();
        activityBannerListBean2.setPic("http://m.school-site.example/images/new_index/lunbo2.jpg");
        BannerBean.ActivityBannerListBean activityBannerListBean3 = new BannerBean.ActivityBannerListBean();
        activityBannerListBean3.setPic("http://m.school-site.example/images/new_index/lunbo3.jpg");
        BannerBean.ActivityBannerListBean activityBannerListBean4 = new BannerBean.ActivityBannerListBean();
        activityBannerListBean4.setPic("http://m.school-site.example/images/new_index/lunbo4.jpg");
        beanList.add(activityBannerListBean1);
        beanList.add(activityBannerListBean2);
        beanList.add(activityBannerListBean3);
        beanList.add(activityBannerListBean4);
        bannerBean.setActivityBannerList(beanList);
        // The banner becomes index 0; every later add moves down one slot, so the add order below
        // fixes the indices used by the callbacks.
        items.add(bannerBean);
        //gridview
        List<GridBean> gridBeans = new ArrayList<>();
        // The pager row holds two grid pages of fifteen tiles each: countries on the first page
        // and study routes on the second.
        GridBean gridBean1 = new GridBean();
        GridBean gridBean2 = new GridBean();
        List<GridBean.GridListBean> gridListBeans1 = new ArrayList<>();
        GridBean.GridListBean gridListBean1 = new GridBean.GridListBean();
        gridListBean1.setPic("http://m.school-site.example/images/new_index/guojia01_01.png");
        // Each tile sets a picture, a title and a target page; the country pages use the same
        // per-country paths as the hot-subject country cards.
        gridListBean1.setTitle("英国");
        gridListBean1.setUrl("http://m.school-site.example/cont/93");
        gridListBeans1.add(gridListBean1);
        GridBean.GridListBean gridListBean2 = new GridBean.GridListBean();
        gridListBean2.setPic("http://m.school-site.example/images/new_index/guojia01_02.png");
        gridListBean2.setTitle("美国");
        gridListBean2.setUrl("http://m.school-site.example/cont/92");
        gridListBeans1.add(gridListBean2);
        GridBean.GridListBean gridListBean3 = new GridBean.GridListBean();
        gridListBean3.setPic("http://m.school-site.example/images/new_index/guojia01_03.png");
        gridListBean3.setTitle("澳大利亚");
        gridListBean3.setUrl("http://m.school-site.example/cont/94");
        gridListBeans1.add(gridListBean3);
        GridBean.GridListBean gridListBean4 = new GridBean.GridListBean();
        gridListBean4.setPic("http://m.school-site.example/images/new_index/guojia01_04.png");
        gridListBean4.setTitle("加拿大");
        gridListBean4.setUrl("http://m.school-site.example/cont/95");
        gridListBeans1.add(gridListBean4);
        GridBean.GridListBean gridListBean5 = new GridBean.GridListBean();
        gridListBean5.setPic("http://m.school-site.example/images/new_index/guojia01_05.png");
        gridListBean5.setTitle("新西兰");
        gridListBean5.setUrl("http://m.school-site.example/cont/4238");
        gridListBeans1.add(gridListBean5);
        GridBean.GridListBean gridListBean6 = new GridBean.GridListBean();
        gridListBean6.setPic("http://m.school-site.example/images/new_index/guojia01_06.png");
        gridListBean6.setTitle("日本");
        gridListBean6.setUrl("http://m.school-site.example/cont/96");
        gridListBeans1.add(gridListBean6);
        GridBean.GridListBean gridListBean7 = new GridBean.GridListBean();
        gridListBean7.setPic("http://m.school-site.example/images/new_index/guojia01_07.png");
        gridListBean7.setTitle("意大利");
        gridListBean7.setUrl("http://m.school-site.example/cont/4237");
        gridListBeans1.add(gridListBean7);
        GridBean.GridListBean gridListBean8 = new GridBean.GridListBean();
        gridListBean8.setPic("http://m.school-site.example/images/new_index/guojia01_08.png");
        gridListBean8.setTitle("法国");
        gridListBean8.setUrl("http://m.school-site.example/cont/491");
        gridListBeans1.add(gridListBean8);
        GridBean.GridListBean gridListBean9 = new GridBean.GridListBean();
        gridListBean9.setPic("http://m.school-site.example/images/new_index/guojia01_09.png");
        gridListBean9.setTitle("西班牙");
        gridListBean9.setUrl("http://m.school-site.example/cont/4236");
        gridListBeans1.add(gridListBean9);
        GridBean.GridListBean gridListBean10 = new GridBean.GridListBean();
        gridListBean10.setPic("http://m.school-site.example/images/new_index/guojia01_10.png");
        gridListBean10.setTitle("德国");
        gridListBean10.setUrl("http://m.school-site.example/cont/4239");
        gridListBeans1.add(gridListBean10);
        GridBean.GridListBean gridListBean11 = new GridBean.GridListBean();
        gridListBean11.setPic("http://m.school-site.example/images/new_index/guojia01_11.png");
        gridListBean11.setTitle("欧洲");
        gridListBean11.setUrl("http://m.school-site.example/cont/4241");
        gridListBeans1.add(gridListBean11);
        GridBean.GridListBean gridListBean12 = new GridBean.GridListBean();
        gridListBean12.setPic("http://m.school-site.example/images/new_index/guojia01_12.png");
        gridListBean12.setTitle("新马泰");
        gridListBean12.setUrl("http://m.school-site.example/cont/5025");
        gridListBeans1.add(gridListBean12);
        GridBean.GridListBean gridListBean13 = new GridBean.GridListBean();
        gridListBean13.setPic("http://m.school-site.example/images/new_index/guojia01_13.png");
        gridListBean13.setTitle("韩国");
        gridListBean13.setUrl("http://m.school-site.example/cont/97");
        gridListBeans1.add(gridListBean13);
        GridBean.GridListBean gridListBean14 = new GridBean.GridListBean();
        gridListBean14.setPic("http://m.school-site.example/images/new_index/guojia01_14.png");
        gridListBean14.setTitle("爱尔兰");
        gridListBean14.setUrl("http://m.school-site.example/cont/5301");
        gridListBeans1.add(gridListBean14);
        GridBean.GridListBean gridListBean15 = new GridBean.GridListBean();
        gridListBean15.setPic("http://m.school-site.example/images/new_index/guojia01_15.png");
        gridListBean15.setTitle("荷兰");
        gridListBean15.setUrl("http://m.school-site.example/cont/4240");
        gridListBeans1.add(gridListBean15);
        // Second grid page. Some tiles share a target: the undergraduate and 2+2 tiles open the
        // same topic, as do the master's foundation and 1+1 tiles.
        List<GridBean.GridListBean> gridListBeans2 = new ArrayList<>();
        GridBean.GridListBean gridListBean_1 = new GridBean.GridListBean();
        gridListBean_1.setPic("http://m.school-site.example/images/new_index/qita02_01.png");
        gridListBean_1.setTitle("预科留学");
        gridListBean_1.setUrl("http://m.school-site.example/topic/4245");
        gridListBeans2.add(gridListBean_1);
        GridBean.GridListBean gridListBean_2 = new GridBean.GridListBean();
        gridListBean_2.setPic("http://m.school-site.example/images/new_index/qita02_02.png");
        gridListBean_2.setTitle("本科留学");
        gridListBean_2.setUrl("http://m.school-site.example/topic/4277");
        gridListBeans2.add(gridListBean_2);
        GridBean.GridListBean gridListBean_3 = new GridBean.GridListBean();
        gridListBean_3.setPic("http://m.school-site.example/images/new_index/qita02_03.png");
        gridListBean_3.setTitle("硕士预科");
        gridListBean_3.setUrl("http://m.school-site.example/topic/4256");
        gridListBeans2.add(gridListBean_3);
        GridBean.GridListBean gridListBean_4 = new GridBean.GridListBean();
        gridListBean_4.setPic("http://m.school-site.example/images/new_index/qita02_04.png");
        gridListBean_4.setTitle("本硕连读");
        gridListBean_4.setUrl("http://m.school-site.example/topic/4243");
        gridListBeans2.add(gridListBean_4);
        GridBean.GridListBean gridListBean_5 = new GridBean.GridListBean();
        gridListBean_5.setPic("http://m.school-site.example/images/new_index/qita02_05.png");
        gridListBean_5.setTitle("双保险");
        gridListBean_5.setUrl("http://m.school-site.example/topic/4261");
        gridListBeans2.add(gridListBean_5);
        GridBean.GridListBean gridListBean_6 = new GridBean.GridListBean();
        gridListBean_6.setPic("http://m.school-site.example/images/new_index/qita02_06.png");
        gridListBean_6.setTitle("1+3留学");
        gridListBean_6.setUrl("http://m.school-site.example/topic/4242");
        gridListBeans2.add(gridListBean_6);
        GridBean.GridListBean gridListBean_7 = new GridBean.GridListBean();
        gridListBean_7.setPic("http://m.school-site.example/images/new_index/qita02_07.png");
        gridListBean_7.setTitle("2+2留学");
        gridListBean_7.setUrl("http://m.school-site.example/topic/4277");
        gridListBeans2.add(gridListBean_7);
        GridBean.GridListBean gridListBean_8 = new GridBean.GridListBean();
        gridListBean_8.setPic("http://m.school-site.example/images/new_index/qita02_08.png");
        gridListBean_8.setTitle("1+1硕士");
        gridListBean_8.setUrl("http://m.school-site.example/topic/4256");
        gridListBeans2.add(gridListBean_8);
        GridBean.GridListBean gridListBean_9 = new GridBean.GridListBean();
        gridListBean_9.setPic("http://m.school-site.example/images/new_index/qita02_09.png");
        gridListBean_9.setTitle("HND");
        gridListBean_9.setUrl("http://m.school-site.example/topic/4258");
        gridListBeans2.add(gridListBean_9);
        GridBean.GridListBean gridListBean_10 = new GridBean.GridListBean();
        gridListBean_10.setPic("http://m.school-site.example/images/new_index/qita02_10.png");
        gridListBean_10.setTitle("初中生");
        gridListBean_10.setUrl("http://m.school-site.example/topic/5024");
        gridListBeans2.add(gridListBean_10);
        GridBean.GridListBean gridListBean_11 = new GridBean.GridListBean();
        gridListBean_11.setPic("http://m.school-site.example/images/new_index/qita02_11.png");
        gridListBean_11.setTitle("分数择校");
        gridListBean_11.setUrl("http://m.school-site.example/topic/4250");
        gridListBeans2.add(gridListBean_11);
        GridBean.GridListBean gridListBean_12 = new GridBean.GridListBean();
        gridListBean_12.setPic("http://m.school-site.example/images/new_index/qita02_12.png");
        gridListBean_12.setTitle("低学费");
        gridListBean_12.setUrl("http://m.school-site.example/topic/4249");
        gridListBeans2.add(gridListBean_12);
        GridBean.GridListBean gridListBean_13 = new GridBean.GridListBean();
        gridListBean_13.setPic("http://m.school-site.example/images/new_index/qita02_13.png");
        gridListBean_13.setTitle("院校库");
        gridListBean_13.setUrl("http://m.school-site.example/col/12");
        gridListBeans2.add(gridListBean_13);
        // This tile points to the same online-chat address that the ask_online button opens.
        GridBean.GridListBean gridListBean_14 = new GridBean.GridListBean();
        gridListBean_14.setPic("http://m.school-site.example/images/new_index/qita02_14.png");
        gridListBean_14.setTitle("1对1服务");
        gridListBean_14.setUrl("http://prd5.jswebcall.com/live/chat.do?c=COMPANY_ID&v=VISITOR_ID&u=VISITOR_ID&config=8083&chatUrl=http%3A%2F%2Fm.school-app.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.school-app.example%2F&vc=1&g=7980&_pop=1");
        gridListBeans2.add(gridListBean_14);
        GridBean.GridListBean gridListBean_15 = new GridBean.GridListBean();
        gridListBean_15.setPic("http://m.school-site.example/images/new_index/qita02_15.png");
        gridListBean_15.setTitle("留学评估");
        gridListBean_15.setUrl("http://m.school-site.example/lxpg");
        gridListBeans2.add(gridListBean_15);
        // Each list is wrapped in its own GridBean, one per pager page.
        gridBean1.setGridListBeans(gridListBeans1);
        gridBean2.setGridListBeans(gridListBeans2);
        gridBeans.add(gridBean1);
        gridBeans.add(gridBean2);
        pagerBean.setGridBeans(gridBeans);
        // Starting value for the show-all flag that the pager callback later overwrites.
        pagerBean.setIsshowall("1");
        items.add(pagerBean);
        //精选留学模式
        items.add(abroadMode);
        //热点头条
        items.add(headLineBean);
        //留学计划国家
        List<CountryBean> countryBeans = new ArrayList<>();
        // Six country tabs for the abroad plan row; their order matches positions 0 to 5 in the
        // tab callback.
        CountryBean countryBean1 = new CountryBean();
        countryBean1.setCountryname("美国");
        countryBeans.add(countryBean1);
        CountryBean countryBean2 = new CountryBean();
        countryBean2.setCountryname("英国");
        countryBeans.add(countryBean2);
        CountryBean countryBean3 = new CountryBean();
        countryBean3.setCountryname("澳洲");
        countryBeans.add(countryBean3);
        CountryBean countryBean4 = new CountryBean();
        countryBean4.setCountryname("加拿大");
        countryBeans.add(countryBean4);
        CountryBean countryBean5 = new CountryBean();
        countryBean5.setCountryname("欧洲");
        countryBeans.add(countryBean5);
        CountryBean countryBean6 = new CountryBean();
        countryBean6.setCountryname("亚洲");
        countryBeans.add(countryBean6);
        abroadPlan.setBeans(countryBeans);
        // Selecting position 0 up front makes the callback's guard skip a tap on the first tab,
        // because its content is loaded below.
        abroadPlan.setCurrent_position(0);
        // Preloaded images for the first tab; these must stay in step with the position-0 branch
        // of the abroad plan callback.
        List<ImgAndUrlBean> imgs = new ArrayList<>();
        ImgAndUrlBean ImgAndUrlbean1 = new ImgAndUrlBean();
        ImgAndUrlbean1.setImg("http://m.school-site.example/images/new_index/new_lx_43.jpg");
        ImgAndUrlbean1.setUrl("http://m.school-site.example/gj_cat/92/60");

        ImgAndUrlBean ImgAndUrlbean2 = new ImgAndUrlBean();
        ImgAndUrlbean2.setImg("http://m.school-site.example/images/new_index/new_lx_47.jpg");
        ImgAndUrlbean2.setUrl("http://m.school-site.example/gj_cat/92/57");

        ImgAndUrlBean ImgAndUrlbean3 = new ImgAndUrlBean();
        ImgAndUrlbean3.setImg("http://m.school-site.example/images/new_index/new_lx_49.jpg");
        ImgAndUrlbean3.setUrl("http://m.school-site.example/gj_cat/92/59");

        ImgAndUrlBean ImgAndUrlbean4 = new ImgAndUrlBean();
        ImgAndUrlbean4.setImg("http://m.school-site.example/images/new_index/new_lx_51.jpg");
        ImgAndUrlbean4.setUrl("http://m.school-site.example/gj_cat/92/62");
        imgs.add(ImgAndUrlbean1);
        imgs.add(ImgAndUrlbean2);
        imgs.add(ImgAndUrlbean3);
        imgs.add(ImgAndUrlbean4);
        abroadPlan.setImgUrls(imgs);
        // The abroad plan row becomes index 4, the index its callback refreshes.
        items.add(abroadPlan);
        //中高考学校申请
        interestedBean.setIsshow("0");
        items.add(interestedBean);
        //经过5重考验
        items.add(strengthsBean);
        //热点专题
        List<SubjectBean> subjectBeans = new ArrayList<>();
        // Six category names; their order matches positions 0 to 5 in the hot-subject callback.
        SubjectBean subjectBean_1 = new SubjectBean();
        subjectBean_1.setSubjectname("高考类专题");
        subjectBeans.add(subjectBean_1);

        SubjectBean subjectBean_2 = new SubjectBean();
        subjectBean_2.setSubjectname("留学专业类");
        subjectBeans.add(subjectBean_2);

        SubjectBean subjectBean_3 = new SubjectBean();
        subjectBean_3.setSubjectname("留学国家类");
        subjectBeans.add(subjectBean_3);

        SubjectBean subjectBean_4 = new SubjectBean();
        subjectBean_4.setSubjectname("留学模式类");
        subjectBeans.add(subjectBean_4);

        SubjectBean subjectBean_5 = new SubjectBean();
        subjectBean_5.setSubjectname("留学攻略类");
        subjectBeans.add(subjectBean_5);

        SubjectBean subjectBean_6 = new SubjectBean();
        subjectBean_6.setSubjectname("其他留学专题");
        subjectBeans.add(subjectBean_6);

        hotSubjectBean.setBeans(subjectBeans);
        // As with the abroad plan, position 0 is marked selected and its cards are preloaded
        // below.
        hotSubjectBean.setCurrent_position(0);
        List<ListSubjectBean> subjectBeanList = new ArrayList<>();
        ListSubjectBean listsubjectBean1 = new ListSubjectBean();
        listsubjectBean1.setSubject_name("“高考+留学”双保险计划");
        listsubjectBean1.setSubject_url("http://m.school-site.example/images/new_index/gk1.jpg");
        listsubjectBean1.setIntenturl("http://m.school-site.example/topic/4261");
        subjectBeanList.add(listsubjectBean1);

        ListSubjectBean listsubjectBean2 = new ListSubjectBean();
        listsubjectBean2.setSubject_name("高考分数留学方案");
        listsubjectBean2.setSubject_url("http://m.school-site.example/images/new_index/gk2.jpg");
        listsubjectBean2.setIntenturl("http://m.school-site.example/topic/4250");
        subjectBeanList.add(listsubjectBean2);

        ListSubjectBean listsubjectBean3 = new ListSubjectBean();
        listsubjectBean3.setSubject_name("学霸留学计划");
        listsubjectBean3.setSubject_url("http://m.school-site.example/images/new_index/gk3.jpg");
        listsubjectBean3.setIntenturl("http://m.school-site.example/topic/4276");
        subjectBeanList.add(listsubjectBean3);

        ListSubjectBean listsubjectBean4 = new ListSubjectBean();
        listsubjectBean4.setSubject_name("300分照样读本科上名校");
        listsubjectBean4.setSubject_url("http://m.school-site.example/images/new_index/gk4.jpg");
        listsubjectBean4.setIntenturl("http://m.school-site.example/topic/4244");
        subjectBeanList.add(listsubjectBean4);

        ListSubjectBean listsubjectBean5 = new ListSubjectBean();
        listsubjectBean5.setSubject_name("无高考成绩留学");
        listsubjectBean5.setSubject_url("http://m.school-site.example/images/new_index/gk5.jpg");
        listsubjectBean5.setIntenturl("http://m.school-site.example/topic/5011");
        subjectBeanList.add(listsubjectBean5);

        ListSubjectBean listsubjectBean6 = new ListSubjectBean();
        listsubjectBean6.setSubject_name("复读VS留学");
        listsubjectBean6.setSubject_url("http://m.school-site.example/images/new_index/gk6.jpg");
        listsubjectBean6.setIntenturl("http://m.school-site.example/topic/5012");
        subjectBeanList.add(listsubjectBean6);
        hotSubjectBean.setSubjectBeanList(subjectBeanList);
        // The hot-subject row becomes index 7, the index its callback refreshes.
        items.add(hotSubjectBean);
        //高考名校学校
        items.add(collegeExaminationBean);
        //中小学申请留学学校
        interestedBeanTwo.setIsshow("0");
        items.add(interestedBeanTwo);
        //国际学校
        items.add(internationBean);
        //留学工具
        items.add(abroadToolBean);
        //作品展示
        items.add(styleShowBean);
        //学校筛选
        if (schoolChooseBean != null) {
            // The field is set at declaration, so this check always passes and the chooser stays
            // at index 13 as FilterSchool and getSchools expect.
            items.add(schoolChooseBean);
        }
        //上榜我们的好学生
        items.add(successBean);
        //更多学校内容
        items.add(moreContentBean);
        // One full refresh draws every row after all sixteen items are in place.
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取首页留学顾问电话
     */
    private void getPhone() {
        // Fetches the advisor phone number and stores it in Config under "phone". A response is
        // used only if it is non-empty, parses, has code "0" and carries a non-empty number.
        // Otherwise the stored value is left as it was, so an earlier number keeps working.
        StringRequest req = new StringRequest(1, "http://m.school-app.example/get_phone", new StringRequesetListener() {
            @Override
            public void onResponse(String response) {
                if (!StringUtils.isEmpty(response)) {
                    Phone phone = JSONObject.parseObject(response, Phone.class);
                    if (phone != null && phone.getCode().equals("0")) {
                        String tel = phone.getResult();
                        if (!StringUtils.isEmpty(tel)) {
                            // All three dial paths read this key back through Config.getString and
                            // do nothing while it is empty.
                            Config.putString("phone", tel);
                        }
                    }
                }
            }

            // On failure the number from an earlier run, if any, is still used.
            @Override
            public void onFailure(HttpError error) {
            }
        });
        req.execute();
    }

    /**
     * Resumes analytics tracking and starts accelerometer updates while the screen is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        // This page-start name pairs with the page-end call in onPause; Umeng matches the two by
        // name, so both must change together.
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
        // SENSOR_DELAY_GAME delivers updates faster than the normal UI rate, so short shakes are
        // caught.
        mSensorManager.registerListener(this,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
        //百度移动统计
        StatService.start(this);
    }

    /**
     * Ends the page and session tracking and stops sensor updates so shakes are not detected while
     * another screen is in front.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");
        mSensorManager.unregisterListener(this);
        MobclickAgent.onPause(this);
        StatService.onPause(this);
    }

    /**
     * Also stops sensor updates, so the listener is removed whether or not onPause has already
     * done it.
     */
    @Override
    protected void onStop() {
        mSensorManager.unregisterListener(this);
        super.onStop();
    }

    /**
     * ButterKnife routes clicks on these nine ids here; a new clickable view needs both its id in
     * this list and a case below.
     */
    @OnClick({R.id.call_tell, R.id.back_homepage, R.id.ask_bycall, R.id.ask_online, R.id.site_navigation, R.id.school_kus, R.id.img_search, R.id.img_menu, R.id.pinggu_online})
    @Override
    public void onWidgetClick(View view) {
        switch (view.getId()) {
            // If the call permission is missing, the tap only requests it and dials nothing; the
            // user must tap again after granting.
            case R.id.call_tell:
                if (ActivityCompat.checkSelfPermission(mActivity, android.Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The same request code is used by all three places that ask for this
                    // permission.
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CALL_PHONE}, 6);
                } else {
                    // Without a stored number, for example before getPhone has succeeded once, the
                    // tap does nothing.
                    if (!StringUtils.isEmpty(Config.getString("phone"))) {
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // places the call.
                        Intent intent_call_tell = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Config.getString("phone")));
                        intent_call_tell.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent_call_tell);
                    }
                }
                break;
            // Opens the mobile site's home page inside WebViewActivity, which reads the address
            // from the "url" extra.
            case R.id.back_homepage:
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("url", "http://m.school-site.example/");
                mActivity.startActivity(intent);
                break;
            // Same dial flow as the call icon above.
            case R.id.ask_bycall:
                if (ActivityCompat.checkSelfPermission(mActivity, android.Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CALL_PHONE}, 6);
                } else {
                    if (!StringUtils.isEmpty(Config.getString("phone"))) {
                        Intent intent_ask_bycall = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Config.getString("phone")));
                        intent_ask_bycall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent_ask_bycall);
                    }
                }
                break;
            // Opens the online chat page in the in-app web view.
            case R.id.ask_online:
                Intent intent_ask_online = new Intent(mActivity, WebViewActivity.class);
                intent_ask_online.putExtra("url", "http://prd5.jswebcall.com/live/chat.do?c=COMPANY_ID&v=VISITOR_ID&u=VISITOR_ID&config=8083&chatUrl=http%3A%2F%2Fm.school-app.example%2F&promotionId=0&sid=0&first=http%3A%2F%2Fm.school-app.example%2F&vc=1&g=7980&_pop=1");
                mActivity.startActivity(intent_ask_online);
                break;
            // Each of the following cases starts WebViewActivity with a fixed page address, except
            // the menu, which shows a dialog.
            case R.id.site_navigation:
                Intent intent_site = new Intent(mActivity, WebViewActivity.class);
                intent_site.putExtra("url", "http://m.school-site.example/topic/5331");
                mActivity.startActivity(intent_site);
                break;
            case R.id.school_kus:
                Intent intent_school = new Intent(mActivity, WebViewActivity.class);
                intent_school.putExtra("url", "http://m.school-site.example/col/12");
                mActivity.startActivity(intent_school);
                break;
            case R.id.img_search:
                Intent intent_search = new Intent(mActivity, WebViewActivity.class);
                intent_search.putExtra("url", "http://m.school-site.example/index/sea");
                mActivity.startActivity(intent_search);
                break;
            // The menu opens a dialog from DialogHelper instead of a page.
            case R.id.img_menu:
                DialogHelper.showMore(mActivity);
                break;
            // Opens the assessment page, the same target as the last tile on the second grid page.
            case R.id.pinggu_online:
                Intent intent_pingu = new Intent(mActivity, WebViewActivity.class);
                intent_pingu.putExtra("url", "http://m.school-site.example/lxpg");
                mActivity.startActivity(intent_pingu);
                break;
        }
    }

    /**
     * Treats a strong shake as a request to call an advisor: on an accelerometer event where all
     * three axes exceed 14 at once, the phone vibrates and the same permission and dial flow as
     * the call buttons runs.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        float[] values = event.values;
        // 摇一摇：三个轴的加速度都超过阈值时震动并拨打咨询电话
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // All three axes must exceed 14 in absolute value in the same event. For example (15,
            // -16, 14.5) passes, while (20, 20, 9.8) fails because one axis is below the limit; a
            // device lying still reads about 9.8 on one axis from gravity alone.
            if ((Math.abs(values[0]) > 14 && Math.abs(values[1]) > 14 && Math.abs(values[2]) > 14)) {
                // Vibrates for 500 milliseconds. Every event that passes the test vibrates and
                // dials again, since nothing here spaces out successive triggers.
                vibrator.vibrate(500);
                // Without the call permission, a shake only asks for it and still vibrates.
                if (ActivityCompat.checkSelfPermission(mActivity, android.Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CALL_PHONE}, 6);
                } else {
                    // A shake with no stored phone number gives only the vibration.
                    if (!StringUtils.isEmpty(Config.getString("phone"))) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Config.getString("phone")));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Accuracy changes are ignored; the shake test uses raw values only.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 获取首页学校列表
     */
    private void getSchools() {
        // Loads the initial school list for the chooser row. Only a non-empty list from a response
        // with code "0" is used; an empty list leaves the row as it was. On success it replaces
        // the schools, sets the same flag value as FilterSchool, resets the filter choices to an
        // empty list and redraws index 13.
        StringRequest req = new StringRequest(1, "http://m.school-app.example/get_sch_list", new StringRequesetListener() {
            @Override
            public void onResponse(String response) {
                if (!StringUtils.isEmpty(response)) {
                    SchoolListBean schoolListBean = JSONObject.parseObject(response, SchoolListBean.class);
                    if (schoolListBean != null && schoolListBean.getCode().equals("0")) {
                        List<SchoolBean> schoolBeanList = schoolListBean.getResult();
                        if (schoolBeanList != null && schoolBeanList.size() > 0) {
                            schoolChooseBean.setSchoolBeans(schoolBeanList);
                            schoolChooseBean.setIsshow("0");
                            // The filter choices are replaced with a new empty list so the holder
                            // starts without any earlier selections.
                            List<ChooseBean> schoolbeanList = new ArrayList<>();
                            schoolChooseBean.setChooseBeans(schoolbeanList);
                            adapter.notifyItemChanged(13);
                        }
                    }
                }
            }

            // Errors are ignored, leaving the chooser row without schools until a filter request
            // succeeds.
            @Override
            public void onFailure(HttpError error) {
            }
        });
        req.execute();
    }
}
