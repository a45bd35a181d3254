/* Stand-in for SmartRefreshLayout 1.x (not served here): the layout's states. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, Refreshing, Loading
}
