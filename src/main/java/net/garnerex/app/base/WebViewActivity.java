/*
 * Shows one web page. BaseActivity calls initView to find the WebView in the inflated root, then
 * calls doBusiness, which loads the address from the starting intent.
 */
package net.garnerex.app.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;

import net.garnerex.app.R;

/**
 * 网页：打开extra "url"中的地址
 */
public class WebViewActivity extends BaseActivity {
    WebView webView;

    @Override
    public int bindLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Must run before doBusiness, which uses webView; BaseActivity's fixed call order ensures
        // this.
        webView = (WebView) contentView.findViewById(R.id.webview);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onWidgetClick(View view) {

    }
}
