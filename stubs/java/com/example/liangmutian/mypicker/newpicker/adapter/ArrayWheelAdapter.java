// Stand-in for the date/wheel picker library's list adapter (com.example.liangmutian.mypicker):
// the items a WheelView shows, each drawn as its toString().
package com.example.liangmutian.mypicker.newpicker.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> {
    private final List<T> items;

    /**
     * Keeps the given list itself, so setNewDatas refills the caller's list too.
     */
    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public void setNewDatas(List<T> datas) {
        if (datas == items) {
            return;
        }
        items.clear();
        items.addAll(datas);
    }

    public int getItemsCount() {
        return items.size();
    }

    public T getItem(int index) {
        return items.get(index);
    }
}
