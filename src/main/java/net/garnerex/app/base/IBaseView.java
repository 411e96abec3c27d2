package net.garnerex.app.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * <p/>
 * activity,fragment基类的公共接口
 *
 * @link Activity
 * @link Fragment
 */
interface IBaseView extends View.OnClickListener
{
    /**
     * 绑定布局的id
     * @return
     * 布局的id
     */
    int bindLayout();

    /**
     *初始化View,例如findViewById
     *
     * @param savedInstanceState
     * 保存的实例
     */
    void initView(Bundle savedInstanceState, View rootView);

    /**
     * 初始化数据
     * @param savedInstanceState
     * 保存的实例
     */
    void initData(@Nullable Bundle savedInstanceState);

    /**
     * 作用业务操作
     */
    void doBusiness();

    /**
     * 控件点击事件
     */
    void onWidgetClick(View view);

}
