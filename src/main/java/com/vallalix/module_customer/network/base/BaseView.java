package com.vallalix.module_customer.network.base;

/**
 * 描述: 展示View的基类接口
 **/
public interface BaseView {
    void showLoading();

    /**
     * Paired with showLoading to hide the loading state.
     */
    void endLoading();

    void showTip(String msg);

    /**
     * 错误弹窗
     *
     * @param content 内容
     */
    void showTipDialog(String content, int code);
}
