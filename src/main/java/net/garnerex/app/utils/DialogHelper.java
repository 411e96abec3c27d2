/*
 * Builds and shows a full-width popup menu over the given activity, in which every destination is
 * a page of the mobile portal opened in WebViewActivity, with its address passed in the "url"
 * extra. Some rows start their page at once, while five rows act as accordion headers that expand
 * a grid of choices, built on the spot from ChooseBean label and type pairs and shown through
 * ChooseSchoolAdapter. Every inner listener shares the popup, the content panel and the section
 * views captured as final locals, so each call to showMore gets its own independent set and
 * nothing is kept between calls. Any navigation dismisses the popup and hides the content panel.
 * The popup is shown only after every listener has been wired.
 */
package net.garnerex.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.garnerex.app.R;
import net.garnerex.app.base.WebViewActivity;
import net.garnerex.app.bean.ChooseBean;
import net.garnerex.app.holder.ChooseSchoolAdapter;
import net.garnerex.app.view.MyGridView;

/**
 * 一些对话框的封装
 *
 */
public class DialogHelper {
	/**
	 * The activity is used three ways: to inflate the layout, as the context of each Intent, and
	 * to start that Intent. Nothing is returned, and all state lives in the views created here.
	 */
	public static void showMore(final Activity activity){
		// Inflated with no parent, so the root's own layout attributes are ignored and the popup
		// window supplies the width and height given below.
		View view = View.inflate(activity, R.layout.pop_more, null);
		// The popup is full width and as tall as its content. The last argument makes it focusable.
		final PopupWindow mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// Touches outside the popup window dismiss it. The transparent background set two lines
		// down is what lets older Android versions deliver those outside touches, and it keeps the
		// window from drawing a backdrop of its own.
		mPop.setOutsideTouchable(true);
		mPop.setFocusable(true);
		mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// If a soft keyboard appears while the popup has focus, the popup is resized rather than
		// panned.
		mPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// ll_view is the content panel. Every path that closes the menu hides it together with
		// dismissing the popup.
		final LinearLayout ll_view = (LinearLayout) view.findViewById(R.id.ll_view);
		// Tapping the view with id v_outArea takes the same two closing steps as a navigation, but
		// here the panel is hidden first and the popup dismissed second.
		view.findViewById(R.id.v_outArea).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ll_view.setVisibility(View.GONE);
				mPop.dismiss();
			}
		});

		// Rows one, six, seven, eight and nine open a page directly. Rows two, three, four, five
		// and ten toggle the expandable section that carries the same suffix.
		final RelativeLayout rl_one = (RelativeLayout) view.findViewById(R.id.rl_one);
		final RelativeLayout rl_two = (RelativeLayout) view.findViewById(R.id.rl_two);
		final RelativeLayout rl_three = (RelativeLayout) view.findViewById(R.id.rl_three);
		final RelativeLayout rl_four = (RelativeLayout) view.findViewById(R.id.rl_four);
		final RelativeLayout rl_five = (RelativeLayout) view.findViewById(R.id.rl_five);
		final RelativeLayout rl_six = (RelativeLayout) view.findViewById(R.id.rl_six);
		final RelativeLayout rl_seven = (RelativeLayout) view.findViewById(R.id.rl_seven);
		final RelativeLayout rl_eight = (RelativeLayout) view.findViewById(R.id.rl_eight);
		final RelativeLayout rl_nine = (RelativeLayout) view.findViewById(R.id.rl_nine);
		final RelativeLayout rl_ten = (RelativeLayout) view.findViewById(R.id.rl_ten);

		// Each expandable section is handled through three views sharing a suffix: the ll_
		// container, the grid_ that receives an adapter, and the tv_add_ indicator showing "+"
		// when closed and "-" when open.
		final LinearLayout ll_two = (LinearLayout) view.findViewById(R.id.ll_two);
		final LinearLayout ll_three = (LinearLayout) view.findViewById(R.id.ll_three);
		final LinearLayout ll_four = (LinearLayout) view.findViewById(R.id.ll_four);
		final LinearLayout ll_five = (LinearLayout) view.findViewById(R.id.ll_five);
		final LinearLayout ll_ten = (LinearLayout) view.findViewById(R.id.ll_ten);

		final MyGridView grid_two = (MyGridView) view.findViewById(R.id.grid_two);
		final MyGridView grid_three = (MyGridView) view.findViewById(R.id.grid_three);
		final MyGridView grid_four = (MyGridView) view.findViewById(R.id.grid_four);
		final MyGridView grid_five = (MyGridView) view.findViewById(R.id.grid_five);
		final MyGridView grid_ten = (MyGridView) view.findViewById(R.id.grid_ten);

		final TextView tv_add_two = (TextView) view.findViewById(R.id.tv_add_two);
		final TextView tv_add_three = (TextView) view.findViewById(R.id.tv_add_three);
		final TextView tv_add_four = (TextView) view.findViewById(R.id.tv_add_four);
		final TextView tv_add_five = (TextView) view.findViewById(R.id.tv_add_five);
		final TextView tv_add_ten = (TextView) view.findViewById(R.id.tv_add_ten);

		// Starts the portal home page, then dismisses the popup and hides the panel only after
		// startActivity has returned.
		rl_one.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, WebViewActivity.class);
				intent.putExtra("url","http://m.portal.example/");
				activity.startActivity(intent);
				mPop.dismiss();
				ll_view.setVisibility(View.GONE);
			}
		});
		rl_two.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// GONE means the section is closed, so this branch opens it. Opening also closes
				// the other four sections and resets their indicators to "+", which keeps at most
				// one section open at a time. Example: with section four open, tapping this row
				// leaves ll_four GONE with tv_add_four "+", and ll_two VISIBLE with tv_add_two
				// "-".
				if(ll_two.getVisibility() == View.GONE){
					ll_three.setVisibility(View.GONE);
					ll_four.setVisibility(View.GONE);
					ll_five.setVisibility(View.GONE);
					ll_two.setVisibility(View.VISIBLE);
					ll_ten.setVisibility(View.GONE);
					tv_add_two.setText("-");
					tv_add_ten.setText("+");
					tv_add_three.setText("+");
					tv_add_four.setText("+");
					tv_add_five.setText("+");
					// The list is rebuilt on every opening and holds fifteen entries. Grid order
					// follows the order of the add calls, not the variable numbers, so
					// chooseBean21 appears between entries 11 and 12.
					List<ChooseBean> beanList = new ArrayList<ChooseBean>();
					ChooseBean chooseBean1 = new ChooseBean();
					chooseBean1.setItem_value("美国");
					chooseBean1.setType("92");
					ChooseBean chooseBean2 = new ChooseBean();
					chooseBean2.setItem_value("英国");
					chooseBean2.setType("93");
					ChooseBean chooseBean3 = new ChooseBean();
					chooseBean3.setItem_value("澳大利亚");
					chooseBean3.setType("94");
					ChooseBean chooseBean4 = new ChooseBean();
					chooseBean4.setItem_value("加拿大");
					chooseBean4.setType("95");
					ChooseBean chooseBean5 = new ChooseBean();
					chooseBean5.setItem_value("新西兰");
					chooseBean5.setType("4238");
					ChooseBean chooseBean6 = new ChooseBean();
					chooseBean6.setItem_value("日本");
					chooseBean6.setType("96");
					ChooseBean chooseBean7 = new ChooseBean();
					chooseBean7.setItem_value("意大利");
					chooseBean7.setType("4237");
					ChooseBean chooseBean8 = new ChooseBean();
					chooseBean8.setItem_value("法国");
					chooseBean8.setType("491");
					ChooseBean chooseBean9 = new ChooseBean();
					chooseBean9.setItem_value("西班牙");
					chooseBean9.setType("4236");
					ChooseBean chooseBean10 = new ChooseBean();
					chooseBean10.setItem_value("德国");
					chooseBean10.setType("4239");
					ChooseBean chooseBean11 = new ChooseBean();
					chooseBean11.setItem_value("欧洲");
					chooseBean11.setType("4241");
					ChooseBean chooseBean21 = new ChooseBean();
					chooseBean21.setItem_value("新马泰");
					chooseBean21.setType("5052");
					ChooseBean chooseBean12 = new ChooseBean();
					chooseBean12.setItem_value("韩国");
					chooseBean12.setType("97");
					ChooseBean chooseBean13 = new ChooseBean();
					chooseBean13.setItem_value("爱尔兰");
					chooseBean13.setType("5301");
					ChooseBean chooseBean14 = new ChooseBean();
					chooseBean14.setItem_value("荷兰");
					chooseBean14.setType("4240");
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
					// A selection appends the entry's type code to the portal's cont path, so the
					// entry typed 92 opens the page ending in cont/92. The item label passed in is
					// not used.
					ChooseSchoolAdapter gridtwoAdapter = new ChooseSchoolAdapter(activity,beanList, new ChooseSchoolAdapter.ItemClick() {
						@Override
						public void ItemClick(String type, String item) {
							Intent intent = new Intent(activity, WebViewActivity.class);
							intent.putExtra("url","http://m.portal.example/cont/"+type);
							activity.startActivity(intent);
							mPop.dismiss();
							ll_view.setVisibility(View.GONE);
						}
					});
					// A new adapter replaces any adapter set on an earlier opening of this
					// section, so the grid always shows the list built just above.
					grid_two.setAdapter(gridtwoAdapter);
					gridtwoAdapter.notifyDataSetChanged();
				}else{
					// Closing touches only this section's container and indicator. The other
					// sections are already closed because opening any section closes the rest.
					ll_two.setVisibility(View.GONE);
					tv_add_two.setText("+");
				}

			}
		});
		rl_three.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same accordion step as section two: open this section, then close and reset the
				// other four.
				if(ll_three.getVisibility() == View.GONE){
					ll_three.setVisibility(View.VISIBLE);
					ll_four.setVisibility(View.GONE);
					ll_five.setVisibility(View.GONE);
					ll_two.setVisibility(View.GONE);
					ll_ten.setVisibility(View.GONE);
					tv_add_three.setText("-");
					tv_add_two.setText("+");
					tv_add_ten.setText("+");
					tv_add_four.setText("+");
					tv_add_five.setText("+");
					// Seven entries. Some share a type code (4242 twice and 4256 twice), so each
					// of those pairs opens the same page.
					List<ChooseBean> beanList = new ArrayList<ChooseBean>();
					ChooseBean chooseBean1 = new ChooseBean();
					chooseBean1.setItem_value("1+3留学");
					chooseBean1.setType("4242");
					ChooseBean chooseBean2 = new ChooseBean();
					chooseBean2.setItem_value("1+4留学");
					chooseBean2.setType("4242");
					ChooseBean chooseBean3 = new ChooseBean();
					chooseBean3.setItem_value("2+2留学");
					chooseBean3.setType("4277");
					ChooseBean chooseBean4 = new ChooseBean();
					chooseBean4.setItem_value("3+1留学");
					chooseBean4.setType("4258");
					ChooseBean chooseBean5 = new ChooseBean();
					chooseBean5.setItem_value("3+2留学");
					chooseBean5.setType("4243");
					ChooseBean chooseBean6 = new ChooseBean();
					chooseBean6.setItem_value("1+1留学");
					chooseBean6.setType("4256");
					ChooseBean chooseBean7 = new ChooseBean();
					chooseBean7.setItem_value("1+2留学");
					chooseBean7.setType("4256");
					beanList.add(chooseBean1);
					beanList.add(chooseBean2);
					beanList.add(chooseBean3);
					beanList.add(chooseBean4);
					beanList.add(chooseBean5);
					beanList.add(chooseBean6);
					beanList.add(chooseBean7);
					// Appends the type to the topic path, unlike section two, which uses the cont
					// path. For example, type 4277 opens the page ending in topic/4277.
					ChooseSchoolAdapter gridthreeAdapter = new ChooseSchoolAdapter(activity,beanList, new ChooseSchoolAdapter.ItemClick() {
						@Override
						public void ItemClick(String type, String item) {
							Intent intent = new Intent(activity, WebViewActivity.class);
							intent.putExtra("url","http://m.portal.example/topic/"+type);
							activity.startActivity(intent);
							mPop.dismiss();
							ll_view.setVisibility(View.GONE);
						}
					});
					grid_three.setAdapter(gridthreeAdapter);
					gridthreeAdapter.notifyDataSetChanged();
				}else{
					// Collapses only this section and restores its "+" indicator.
					ll_three.setVisibility(View.GONE);
					tv_add_three.setText("+");
				}
			}
		});
		rl_four.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opening this section closes the other four and flips its own indicator to "-".
				if(ll_four.getVisibility() == View.GONE){
					ll_three.setVisibility(View.GONE);
					ll_four.setVisibility(View.VISIBLE);
					ll_five.setVisibility(View.GONE);
					ll_two.setVisibility(View.GONE);
					ll_ten.setVisibility(View.GONE);
					tv_add_four.setText("-");
					tv_add_two.setText("+");
					tv_add_three.setText("+");
					tv_add_ten.setText("+");
					tv_add_five.setText("+");
					// Seven entries, sent to the topic path below. Two entries share 4242, so they
					// lead to the same page.
					List<ChooseBean> beanList = new ArrayList<ChooseBean>();
					ChooseBean chooseBean1 = new ChooseBean();
					chooseBean1.setItem_value("国际预科");
					chooseBean1.setType("4245");
					ChooseBean chooseBean2 = new ChooseBean();
					chooseBean2.setItem_value("国家本科");
					chooseBean2.setType("4242");
					ChooseBean chooseBean3 = new ChooseBean();
					chooseBean3.setItem_value("硕士预科");
					chooseBean3.setType("4256");
					ChooseBean chooseBean4 = new ChooseBean();
					chooseBean4.setItem_value("HND");
					chooseBean4.setType("4258");
					ChooseBean chooseBean5 = new ChooseBean();
					chooseBean5.setItem_value("本硕连读");
					chooseBean5.setType("4243");
					ChooseBean chooseBean6 = new ChooseBean();
					chooseBean6.setItem_value("专升本");
					chooseBean6.setType("4242");
					ChooseBean chooseBean7 = new ChooseBean();
					chooseBean7.setItem_value("国际高中");
					chooseBean7.setType("5024");
					beanList.add(chooseBean1);
					beanList.add(chooseBean2);
					beanList.add(chooseBean3);
					beanList.add(chooseBean4);
					beanList.add(chooseBean5);
					beanList.add(chooseBean6);
					beanList.add(chooseBean7);
					// Same navigation as section three: the topic path plus the type, followed by
					// dismissal and hiding the panel.
					ChooseSchoolAdapter gridfourAdapter = new ChooseSchoolAdapter(activity,beanList, new ChooseSchoolAdapter.ItemClick() {
						@Override
						public void ItemClick(String type, String item) {
							Intent intent = new Intent(activity, WebViewActivity.class);
							intent.putExtra("url","http://m.portal.example/topic/"+type);
							activity.startActivity(intent);
							mPop.dismiss();
							ll_view.setVisibility(View.GONE);
						}
					});
					grid_four.setAdapter(gridfourAdapter);
					gridfourAdapter.notifyDataSetChanged();
				}else{
					ll_four.setVisibility(View.GONE);
					tv_add_four.setText("+");
				}
			}
		});
		rl_five.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same accordion rule for section five, again rebuilding its grid on each opening.
				if(ll_five.getVisibility() == View.GONE){
					ll_two.setVisibility(View.GONE);
					ll_three.setVisibility(View.GONE);
					ll_four.setVisibility(View.GONE);
					ll_five.setVisibility(View.VISIBLE);
					ll_ten.setVisibility(View.GONE);
					tv_add_five.setText("-");
					tv_add_two.setText("+");
					tv_add_three.setText("+");
					tv_add_four.setText("+");
					tv_add_ten.setText("+");
					// Seven entries, each with a distinct type code, all sent to the topic path.
					List<ChooseBean> beanList = new ArrayList<ChooseBean>();
					ChooseBean chooseBean1 = new ChooseBean();
					chooseBean1.setItem_value("留学双保险");
					chooseBean1.setType("4261");
					ChooseBean chooseBean2 = new ChooseBean();
					chooseBean2.setItem_value("分数留学");
					chooseBean2.setType("4250");
					ChooseBean chooseBean3 = new ChooseBean();
					chooseBean3.setItem_value("学霸留学");
					chooseBean3.setType("4276");
					ChooseBean chooseBean4 = new ChooseBean();
					chooseBean4.setItem_value("低分留学");
					chooseBean4.setType("4244");
					ChooseBean chooseBean5 = new ChooseBean();
					chooseBean5.setItem_value("无成绩留学");
					chooseBean5.setType("5011");
					ChooseBean chooseBean6 = new ChooseBean();
					chooseBean6.setItem_value("复读VS留学");
					chooseBean6.setType("5012");
					ChooseBean chooseBean7 = new ChooseBean();
					chooseBean7.setItem_value("落榜生留学");
					chooseBean7.setType("5792");
					beanList.add(chooseBean1);
					beanList.add(chooseBean2);
					beanList.add(chooseBean3);
					beanList.add(chooseBean4);
					beanList.add(chooseBean5);
					beanList.add(chooseBean6);
					beanList.add(chooseBean7);
					// Choosing an entry, for example type 4250, opens the page ending in
					// topic/4250 and closes the menu.
					ChooseSchoolAdapter gridfiveAdapter = new ChooseSchoolAdapter(activity,beanList, new ChooseSchoolAdapter.ItemClick() {
						@Override
						public void ItemClick(String type, String item) {
							Intent intent = new Intent(activity, WebViewActivity.class);
							intent.putExtra("url","http://m.portal.example/topic/"+type);
							activity.startActivity(intent);
							mPop.dismiss();
							ll_view.setVisibility(View.GONE);
						}
					});
					grid_five.setAdapter(gridfiveAdapter);
					gridfiveAdapter.notifyDataSetChanged();
				}else{
					ll_five.setVisibility(View.GONE);
					tv_add_five.setText("+");
				}
			}
		});
		// Rows six to nine each open one fixed page and close the menu, without changing any
		// section's open or closed state.
		rl_six.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, WebViewActivity.class);
				intent.putExtra("url","http://m.portal.example/col/12");
				activity.startActivity(intent);
				mPop.dismiss();
				ll_view.setVisibility(View.GONE);
			}
		});
		rl_seven.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, WebViewActivity.class);
				intent.putExtra("url","http://m.portal.example/col/42");
				activity.startActivity(intent);
				mPop.dismiss();
				ll_view.setVisibility(View.GONE);
			}
		});
		rl_eight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, WebViewActivity.class);
				intent.putExtra("url","http://m.portal.example/lxpg");
				activity.startActivity(intent);
				mPop.dismiss();
				ll_view.setVisibility(View.GONE);
			}
		});
		rl_nine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, WebViewActivity.class);
				intent.putExtra("url","http://m.portal.example/zxbm");
				activity.startActivity(intent);
				mPop.dismiss();
				ll_view.setVisibility(View.GONE);
			}
		});
		rl_ten.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Section ten follows the same accordion rule, but its two entries carry word
				// types instead of numeric codes.
				if(ll_ten.getVisibility() == View.GONE){
					ll_three.setVisibility(View.GONE);
					ll_four.setVisibility(View.GONE);
					ll_five.setVisibility(View.GONE);
					ll_two.setVisibility(View.GONE);
					ll_ten.setVisibility(View.VISIBLE);
					tv_add_two.setText("+");
					tv_add_three.setText("+");
					tv_add_four.setText("+");
					tv_add_five.setText("+");
					tv_add_ten.setText("-");

					List<ChooseBean> beanList = new ArrayList<ChooseBean>();
					ChooseBean chooseBean1 = new ChooseBean();
					chooseBean1.setItem_value("关于我们");
					chooseBean1.setType("about");
					ChooseBean chooseBean2 = new ChooseBean();
					chooseBean2.setItem_value("联系我们");
					chooseBean2.setType("contact");
					beanList.add(chooseBean1);
					beanList.add(chooseBean2);
					// The type is appended straight to the site root, so the entry typed contact
					// opens the root followed by contact.
					ChooseSchoolAdapter gridtenAdapter = new ChooseSchoolAdapter(activity,beanList, new ChooseSchoolAdapter.ItemClick() {
						@Override
						public void ItemClick(String type, String item) {
							Intent intent = new Intent(activity, WebViewActivity.class);
							intent.putExtra("url","http://m.portal.example/"+type);
							activity.startActivity(intent);
							mPop.dismiss();
							ll_view.setVisibility(View.GONE);
						}
					});
					grid_ten.setAdapter(gridtenAdapter);
					gridtenAdapter.notifyDataSetChanged();
				}else{
					// A second tap collapses section ten and restores its "+" indicator.
					ll_ten.setVisibility(View.GONE);
					tv_add_ten.setText("+");
				}
			}
		});
		// Shows the popup centred with zero offsets, anchored on the layout_root view found in the
		// popup's own inflated layout. Every listener above is attached before this point.
		mPop.showAtLocation((View) view.findViewById(R.id.layout_root), Gravity.CENTER, 0, 0);
	}
}
