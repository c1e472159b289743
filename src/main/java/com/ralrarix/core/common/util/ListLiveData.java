package com.ralrarix.core.common.util;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * MutableLiveData of a list that always holds one, empty at the start. Each change sets a changed
 * copy as the new value, so observers see every change and a list handed in is never altered.
 * Changes set the value, so they run on the main thread.
 */
public class ListLiveData<T> extends MutableLiveData<List<T>> {

    public ListLiveData() {
        super(new ArrayList<>());
    }

    public void add(T item) {
        List<T> list = copy();
        list.add(item);
        setValue(list);
    }

    public void addAll(List<T> items) {
        List<T> list = copy();
        list.addAll(items);
        setValue(list);
    }

    public void addItemAt(T item, int index) {
        List<T> list = copy();
        list.add(index, item);
        setValue(list);
    }

    public void changeItemAt(T item, int index) {
        List<T> list = copy();
        list.set(index, item);
        setValue(list);
    }

    public void remove(T item) {
        List<T> list = copy();
        list.remove(item);
        setValue(list);
    }

    public void removeAt(int index) {
        List<T> list = copy();
        list.remove(index);
        setValue(list);
    }

    public void clear() {
        setValue(new ArrayList<>());
    }

    private List<T> copy() {
        List<T> value = getValue();
        return value == null ? new ArrayList<>() : new ArrayList<>(value);
    }
}
