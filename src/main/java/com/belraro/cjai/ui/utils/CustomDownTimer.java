/*
 * Counts down a number of ticks on a Handler, which is bound to the Looper of the thread that
 * builds it. start begins the count and reports onStart. The runnable then reposts itself and
 * calls onTick with the remaining count until finishing with onFinish. Each run measures its
 * lateness against elapsedRealtime, emits any beats it missed and shortens the next delay. cancel
 * drops pending posts without calling onFinish.
 */
package com.belraro.cjai.ui.utils;

import android.os.Handler;
import android.os.SystemClock;

public class CustomDownTimer {
    private final Handler mHandler;
    private OnTimerCallBack mCallBack;
    private final long mCountDownInterval;

    private int mTimes;
    private int allTimes;
    private boolean isStart;
    private long startTime;

    private final Runnable runnable = new Runnable() {

        @Override
        public void run() {
            mTimes -= 1;
            if (mTimes > 0) {
                if(mCallBack != null){
                    mCallBack.onTick(mTimes);
                }
                // 超出预定节拍的时长
                long moments = SystemClock.elapsedRealtime() - startTime - (allTimes - mTimes) * mCountDownInterval;
                while (moments > mCountDownInterval) {
                    mTimes--;
                    if(mCallBack != null){
                        mCallBack.onTick(mTimes);
                    }
                    moments -= mCountDownInterval;
                    if (mTimes <= 0) {
                        finishCountDown();
                        return;
                    }
                }
                mHandler.postDelayed(this, mCountDownInterval - moments);
            } else {
                finishCountDown();
            }
        }
    };

    public CustomDownTimer(final int times, final long countDownInterval) {
        this.mTimes = times;
        this.mCountDownInterval = countDownInterval;
        mHandler = new Handler();
    }

   public interface OnTimerCallBack{
        void onStart();
        void onTick(int countDown);
        void onFinish();
    }

    public void cancel(){
        // mTimes is not reset, so a later start resumes from the remaining count with a fresh
        // startTime and allTimes.
        mHandler.removeCallbacksAndMessages(null);
        isStart = false;
    }

   public void finishCountDown() {
        if(mCallBack != null){
            mCallBack.onFinish();
        }
        isStart = false;
    }

   public boolean isStart() {
        return isStart;
    }

    public synchronized void start( OnTimerCallBack callBack) {
        mCallBack = callBack;
        // The callback is replaced even when a run is already in progress.
        if (isStart) {
            return;
        }
        // A non-positive interval returns without calling onStart.
        if (mCountDownInterval <= 0) {
            return;
        }
        isStart = true;
        if(mCallBack != null){
            mCallBack.onStart();
        }

        startTime = SystemClock.elapsedRealtime();
       // With zero or negative times, onStart is followed at once by onFinish.
       if (mTimes <= 0) {
            finishCountDown();
            return;
        }
        allTimes = mTimes;
        mHandler.postDelayed(runnable, mCountDownInterval);
    }
}
