/*
 * Stand-in for a countdown timer library that is not known: counts down on RxJava 2, handing
 * the remaining count (take - 1 down to 0) to onNext on the main thread, then calling onComplete.
 */
package d.c.a.d;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RxTimer {

    private long initialDelay;
    private long period = 1;
    private long take;
    private TimeUnit unit = TimeUnit.SECONDS;
    private Consumer<Long> onNext = count -> { };
    private Consumer<Throwable> onError = error -> { };
    private Action onComplete = () -> { };
    private Disposable disposable;

    public static RxTimer builder() {
        return new RxTimer();
    }

    public RxTimer initialDelay(long initialDelay) {
        this.initialDelay = initialDelay;
        return this;
    }

    public RxTimer period(long period) {
        this.period = period;
        return this;
    }

    public RxTimer take(long take) {
        this.take = take;
        return this;
    }

    public RxTimer unit(TimeUnit unit) {
        this.unit = unit;
        return this;
    }

    public RxTimer onNext(Consumer<Long> onNext) {
        this.onNext = onNext;
        return this;
    }

    public RxTimer onError(Consumer<Throwable> onError) {
        this.onError = onError;
        return this;
    }

    public RxTimer onComplete(Action onComplete) {
        this.onComplete = onComplete;
        return this;
    }

    public RxTimer build() {
        return this;
    }

    public void start() {
        disposable = Observable.intervalRange(0, take, initialDelay, period, unit)
                .map(step -> take - 1 - step)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError, onComplete);
    }

    public void stop() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
