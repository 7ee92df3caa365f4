/*
 * Keeps the observers a wheel registers and calls each of them when a subclass reports its data
 * changed or invalid.
 */
package com.mivilor.main.component.view.wheel.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/** Base of the wheel adapters: keeps the wheel's observers and tells them of data changes. */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {
    /**
     * Created on the first registration and null until then; a duplicate registration is notified
     * twice.
     */
    private List<DataSetObserver> datasetObservers;

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // A null empty item leaves the rows outside a non-cyclic wheel undrawn.
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (datasetObservers == null) {
            datasetObservers = new LinkedList<DataSetObserver>();
        }
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }

    /** Makes the wheel show the items again. */
    protected void notifyDataChangedEvent() {
        if (datasetObservers != null) {
            for (DataSetObserver observer : datasetObservers) {
                observer.onChanged();
            }
        }
    }

    /**
     * Makes the wheel also drop its cached item views and row height.
     */
    protected void notifyDataInvalidatedEvent() {
        if (datasetObservers != null) {
            for (DataSetObserver observer : datasetObservers) {
                observer.onInvalidated();
            }
        }
    }
}
