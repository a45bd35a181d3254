/* Stand-in for RongCloud IMKit io.rong.imkit.widget.adapter.ProviderManager (not served here): the ordered provider
 * registry of a list; an item's view type is the index of the first provider that takes it. */
package io.rong.imkit.widget.adapter;

import java.util.ArrayList;
import java.util.List;

public class ProviderManager<T> {
    private final List<IViewProvider<T>> providers = new ArrayList<>();

    public void addProvider(IViewProvider<T> provider) { providers.add(provider); }

    /** Puts provider in the place of the one of class old (at the end when there is none). */
    public void replaceProvider(Class<?> old, IViewProvider<T> provider) {
        int i = indexOf(old);
        if (i < 0) providers.add(provider);
        else providers.set(i, provider);
    }

    public void removeProvider(Class<?> c) {
        int i = indexOf(c);
        if (i >= 0) providers.remove(i);
    }

    public boolean isExist(Class<?> c) { return indexOf(c) >= 0; }

    private int indexOf(Class<?> c) {
        for (int i = 0; i < providers.size(); i++) if (providers.get(i).getClass() == c) return i;
        return -1;
    }

    public List<IViewProvider<T>> getProviders() { return providers; }

    public int getItemViewType(T item) {
        for (int i = 0; i < providers.size(); i++) if (providers.get(i).isItemViewType(item)) return i;
        return -1;
    }

    public IViewProvider<T> getProvider(int viewType) {
        return viewType >= 0 && viewType < providers.size() ? providers.get(viewType) : null;
    }
}
