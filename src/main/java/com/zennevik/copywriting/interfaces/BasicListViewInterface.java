/*
 * Contract for list screens: two callbacks, each taking and returning nothing.
 */
package com.zennevik.copywriting.interfaces;

public interface BasicListViewInterface {
    /**
     * 下拉刷新响应方法
     */
    public void onRefresh();

    /**
     * 上拉加载更多响应方法
     */
    public void onMoreLoading();
}
