/*
 * Lazily created singleton that provides RxJava schedulers. Its transformer makes any Observable
 * do its work on the io pool and deliver results on the Android main thread.
 */
package com.beldetor.common.base.network;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程调度：请求在 io 线程执行，结果回到主线程
 */
public class SchedulerProvider implements BaseSchedulerProvider {
    /**
     * Created on the first getInstance call.
     */
    private static SchedulerProvider instance = null;

    private SchedulerProvider() {
    }

    /**
     * synchronized keeps two threads from creating separate instances on the first call.
     */
    public static synchronized SchedulerProvider getInstance() {
        if (instance == null) {
            instance = new SchedulerProvider();
        }
        return instance;
    }

    @NonNull
    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @NonNull
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @NonNull
    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<T, T> applySchedulers() {
        // A new transformer is built on each call. Apply it with compose() on the request
        // Observable.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn moves the upstream work to io. observeOn then switches only the
                // downstream emissions to the main thread.
                return upstream.subscribeOn(io()).observeOn(ui());
            }
        };
    }
}
