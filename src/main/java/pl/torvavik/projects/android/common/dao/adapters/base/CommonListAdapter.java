/*
 * Adapts a list to BaseAdapter, using positions as item ids and handing each position's item to
 * the subclass's typed getView, which builds the row.
 */
package pl.torvavik.projects.android.common.dao.adapters.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

// An adapter over a list; a null list is empty.
public abstract class CommonListAdapter<T> extends BaseAdapter {

    /**
     * Stored as given, not copied, so the adapter reads the caller's list directly.
     */
    private final List<T> _items;

    public CommonListAdapter(List<T> items) {
        _items = items;
    }

    @Override
    public int getCount() {
        return _items == null ? 0 : _items.size();
    }

    @Override
    public T getItem(int position) {
        return _items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getView(getItem(position), convertView, parent);
    }

    protected abstract View getView(T item, View convertView, ViewGroup parent);
}
