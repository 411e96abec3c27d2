/*
 * Binds MainActivity's views and click handling. The constructor looks up each view by id under
 * the source view, stores it in the matching field of the activity, and gives nine of the views a
 * click listener that forwards to target.onWidgetClick. The binding keeps its own references to
 * those nine views. unbind() uses them to clear the activity's fields and detach the listeners. It
 * must be called at most once.
 */
package net.garnerex.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); unbind() sets it to null, and a null here means the
   * bindings are already cleared.
   */
  private MainActivity target;

  /**
   * Kept apart from the activity's fields so that unbind() can still reach each clickable view to
   * detach its listener after those fields are nulled.
   */
  private View imgSearchView;
  private View imgMenuView;
  private View backHomepageView;
  private View schoolkusView;
  private View askBycallView;
  private View askOnlineView;
  private View siteNavigationView;
  private View imgCallTelView;
  private View imgPingguOnlineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set before
    // this constructor runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type; the quoted description is what that error message names.
    target.img_title = Utils.findRequiredViewAsType(source, R.id.img_title, "field 'img_title'", ImageView.class);
    // Finding the view and casting it happen in two steps because the same untyped view is also
    // kept in imgSearchView and given a listener.
    view = Utils.findRequiredView(source, R.id.img_search, "field 'img_search' and method 'onWidgetClick'");
    target.img_search = Utils.castView(view, R.id.img_search, "field 'img_search'", ImageView.class);
    imgSearchView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view to
    // onWidgetClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method, so the view passed in is the only thing telling
        // onWidgetClick which widget was clicked.
        target.onWidgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'img_menu' and method 'onWidgetClick'");
    target.img_menu = Utils.castView(view, R.id.img_menu, "field 'img_menu'", ImageView.class);
    imgMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWidgetClick(p0);
      }
    });
    // recycler_main, img_title and img_num get no listener, so unbind() only nulls their fields.
    target.recycler_main = Utils.findRequiredViewAsType(source, R.id.recycler_main, "field 'recycler_main'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_homepage, "field 'back_homepage' and method 'onWidgetClick'");
    target.back_homepage = Utils.castView(view, R.id.back_homepage, "field 'back_homepage'", TextView.class);
    backHomepageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWidgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.school_kus, "field 'schoolkus' and method 'onWidgetClick'");
    target.schoolkus = Utils.castView(view, R.id.school_kus, "field 'schoolkus'", TextView.class);
    schoolkusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWidgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_bycall, "field 'ask_bycall' and method 'onWidgetClick'");
    target.ask_bycall = Utils.castView(view, R.id.ask_bycall, "field 'ask_bycall'", TextView.class);
    askBycallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWidgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_online, "field 'ask_online' and method 'onWidgetClick'");
    target.ask_online = Utils.castView(view, R.id.ask_online, "field 'ask_online'", TextView.class);
    askOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWidgetClick(p0);
      }
    });
    target.img_num = Utils.findRequiredViewAsType(source, R.id.img_num, "field 'img_num'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.site_navigation, "field 'site_navigation' and method 'onWidgetClick'");
    target.site_navigation = Utils.castView(view, R.id.site_navigation, "field 'site_navigation'", TextView.class);
    siteNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWidgetClick(p0);
      }
    });
    // The layout id call_tell is bound to the field img_call_tel; the description strings name the
    // field, not the id.
    view = Utils.findRequiredView(source, R.id.call_tell, "field 'img_call_tel' and method 'onWidgetClick'");
    target.img_call_tel = Utils.castView(view, R.id.call_tell, "field 'img_call_tel'", ImageView.class);
    imgCallTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWidgetClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pinggu_online, "field 'img_pinggu_online' and method 'onWidgetClick'");
    target.img_pinggu_online = Utils.castView(view, R.id.pinggu_online, "field 'img_pinggu_online'", ImageView.class);
    imgPingguOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWidgetClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and checked first, so a second unbind() throws
    // IllegalStateException instead of failing on null views.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding no longer holds the activity even while the
    // rest of the teardown runs.
    this.target = null;

    target.img_title = null;
    target.img_search = null;
    target.img_menu = null;
    target.recycler_main = null;
    target.back_homepage = null;
    target.schoolkus = null;
    target.ask_bycall = null;
    target.ask_online = null;
    target.img_num = null;
    target.site_navigation = null;
    target.img_call_tel = null;
    target.img_pinggu_online = null;

    // Detaching each listener drops the anonymous listener's reference to the activity from the
    // view; each stored view is then nulled.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
    backHomepageView.setOnClickListener(null);
    backHomepageView = null;
    schoolkusView.setOnClickListener(null);
    schoolkusView = null;
    askBycallView.setOnClickListener(null);
    askBycallView = null;
    askOnlineView.setOnClickListener(null);
    askOnlineView = null;
    siteNavigationView.setOnClickListener(null);
    siteNavigationView = null;
    imgCallTelView.setOnClickListener(null);
    imgCallTelView = null;
    imgPingguOnlineView.setOnClickListener(null);
    imgPingguOnlineView = null;
  }
}
