/*
 * A presenter holding a lifecycle-aware view and a view model. execute subscribes an Observable on
 * the io scheduler, delivers results on the Android main thread, and unsubscribes when the view
 * emits its DESTROY event.
 */
package com.tordenix.opendoor.mylibrary.base;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BasePresenter<T extends kale.dbinding.a, V extends LifecycleProvider> {
    protected T viewModel;
    private V view;

    public BasePresenter(V view, T viewModel) {
        this.viewModel = viewModel;
        this.view = view;
    }

    /**
     * 数据初始化
     */
    abstract public void initData();


    /**
     * The DESTROY event type is chosen from the view's class. A view that is neither an
     * AppCompatActivity nor a Fragment gets no subscription at all.
     */
    protected void execute(Observable tObservable, Subscriber subscriber) {
        if (view instanceof AppCompatActivity) {
            execute(tObservable, subscriber, ActivityEvent.DESTROY);
        } else if (view instanceof Fragment) {
            execute(tObservable, subscriber, FragmentEvent.DESTROY);
        }
    }

    /**
     * Runs the Observable on io with no lifecycle binding and no subscriber, so its values are not
     * delivered anywhere.
     */
    public void execute(Observable tObservable) {
        tObservable.subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * bindUntilEvent is applied before observeOn, so the stream is cut at the given event before
     * any emission reaches the main thread.
     */
    private void execute(Observable tObservable, Subscriber subscriber, Enum enume) {
        tObservable.subscribeOn(Schedulers.io())
                .compose(view.bindUntilEvent(enume))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);


    }

    /**
     * 设置加载数据
     */
    public void initData(boolean isOnlyReadCache) {
    }

    /**
     * CheckedChanged
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){};

    /**
     * 点击事件
     */
    public void onClick(View v) {
    }

    /**
     * TextChanged
     */
    public void onTextChanged() {

    }

    public V getView() {
        return view;
    }

    public T getViewModel() {
        return viewModel;
    }
}
