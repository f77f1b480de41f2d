package com.tordenix.opendoor.mylibrary.base;

import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;

import org.litepal.crud.DataSupport;

/**
 * A LitePal model that is also a data-binding Observable, so saved rows can drive bound views.
 */
public class BaseMyObservable extends DataSupport implements Observable {

    /**
     * transient keeps the callbacks out of serialization. The registry is created on the first
     * added callback.
     */
    private transient PropertyChangeRegistry mCallbacks;

    /**
     * Adds a callback to listen for changes to this object.
     *
     * @param callback The callback to start listening.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new PropertyChangeRegistry();
        }
        mCallbacks.add(callback);
    }

    /**
     * Removes a callback that was added to listen for changes.
     *
     * @param callback The callback to remove.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(
            Observable.OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * Notifies observers that their values have changed.
     */
    public synchronized void notifyChange() {
        if (mCallbacks != null) {
            // In data binding, property id 0 means all properties changed.
            mCallbacks.notifyCallbacks(this, 0, null);
        }
    }
    /**
     * Notifies observers that the given property has changed.
     */
    public void notifyPropertyChanged(int id) {
        // Does nothing until at least one callback has been added.
        if (mCallbacks != null) {
            mCallbacks.notifyCallbacks(this, id, null);
        }
    }

}
