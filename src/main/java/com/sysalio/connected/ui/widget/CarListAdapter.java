package com.sysalio.connected.ui.widget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The rows of a car list. A row is turned into its cells by itemToArray; getItemCellTypes tells
 * how each column goes to the car, one type a column. notifyItemsChanged sends the rows to the lists the adapter is
 * set on.
 */
public abstract class CarListAdapter<T> {

    private final List<T> mItems = new ArrayList<T>();

    private final List<CarList> mLists = new ArrayList<CarList>();

    public abstract Object[] itemToArray(int index);

    public abstract CarListItemCell.ItemCellType[] getItemCellTypes();

    /** The number of columns: one for each cell type. */
    public int getColumnCount() {
        return getItemCellTypes().length;
    }

    void attach(CarList list) {
        if (!mLists.contains(list)) {
            mLists.add(list);
        }
    }

    void detach(CarList list) {
        mLists.remove(list);
    }

    public T getItem(int index) {
        return mItems.get(index);
    }

    public List<T> getAll() {
        return mItems;
    }

    public int size() {
        return mItems.size();
    }

    public boolean isEmpty() {
        return mItems.isEmpty();
    }

    public void add(T item) {
        mItems.add(item);
    }

    public void addItem(T item) {
        mItems.add(item);
    }

    public void addAll(Collection<? extends T> items) {
        mItems.addAll(items);
    }

    public void addItems(Collection<? extends T> items) {
        mItems.addAll(items);
    }

    /** Replaces the row and sends it to the lists that show the adapter. */
    public void updateItem(int index, T item) {
        mItems.set(index, item);
        for (CarList list : new ArrayList<CarList>(mLists)) {
            list.update(index);
        }
    }

    public void removeItem(int index) {
        mItems.remove(index);
    }

    public void clear() {
        mItems.clear();
    }

    /** Sends the rows to every list that shows this adapter. */
    public void notifyItemsChanged() {
        for (CarList list : new ArrayList<CarList>(mLists)) {
            list.update();
        }
    }
}
