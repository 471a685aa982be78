package com.belraro.cjai.ui.custom;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Counts down from time to 0, one step a second, on the main thread.
 */
public class RxCommonCountDown {

    public static Observable<Integer> countdown(int time) {
        return Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map(increase -> time - increase.intValue())
                .take(time + 1);
    }
}
