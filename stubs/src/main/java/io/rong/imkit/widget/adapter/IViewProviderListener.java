/* Stand-in for RongCloud IMKit io.rong.imkit.widget.adapter.IViewProviderListener (not served here): item click callbacks of a list. */
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);
}
