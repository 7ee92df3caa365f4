/*
 * Serves the base text adapter with the items of a fixed array, counted by the array's length.
 */
package com.mivilor.main.view.wheel.adapter;

import android.content.Context;

import com.mivilor.main.component.view.wheel.adapter.AbstractWheelTextAdapter;

/**
 * A wheel adapter showing the items of an array as text.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter implements WheelViewAdapter {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index outside the array gives null instead of throwing. A CharSequence item is
        // returned as is, keeping any styling, and any other item as its toString.
        if (index >= 0 && index < items.length) {
            T item = items[index];
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item == null ? null : item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
