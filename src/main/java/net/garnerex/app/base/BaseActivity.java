/*
 * Subclasses supply bindLayout, initData, initView, doBusiness and onWidgetClick. onCreate passes
 * the same inflated root it set as content to initView. Every onClick is forwarded to
 * onWidgetClick, and the ButterKnife binding is released before the platform's own onDestroy runs.
 */
package net.garnerex.app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * activity基类：设置布局，绑定控件，然后依次调用initData、initView、doBusiness
 */
public abstract class BaseActivity extends Activity implements IBaseView {
    protected Activity mActivity;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        View contentView = LayoutInflater.from(this).inflate(bindLayout(), null);
        setContentView(contentView);
        // Binding comes after setContentView so that annotated views can be found in the content.
        // Subclass fields are therefore bound before initData and initView run.
        unbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
        initView(savedInstanceState, contentView);
        doBusiness();
    }

    @Override
    public void onClick(View view) {
        onWidgetClick(view);
    }

    @Override
    protected void onDestroy() {
        // unbinder is only assigned in onCreate, so this depends on onCreate having completed.
        unbinder.unbind();
        super.onDestroy();
    }
}
