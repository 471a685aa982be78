/*
 * Uploads event reports off the main thread. addUpEvent starts a background task that asks the
 * presenter to upload the current user id, the event type and a sub value. The class registers
 * itself as the presenter's view, but all four view callbacks are empty, so upload results,
 * failures and loading states are ignored. The constructor's Context is not kept.
 */
package com.belraro.cjai.ui.helper;

import android.content.Context;
import android.os.AsyncTask;

import com.belraro.cjai.mvp.main.EventInfoModel;
import com.belraro.cjai.mvp.main.EventInfoPresenter;
import com.belraro.cjai.mvp.main.EventInfoView;
import com.belraro.cjai.ui.utils.AppInfoUtil;

public class LogReportUtil implements EventInfoView {

    private EventInfoPresenter eventInfoPresenter;

    public LogReportUtil(Context mContext) {
        eventInfoPresenter = new EventInfoPresenter(this);
    }

    public void addUpEvent(int type){
        // A new task is built on each call because an AsyncTask instance can run only once; the
        // sub value is always empty from here.
        new AddEventInfoTask(type,"").execute();
    }


    private class AddEventInfoTask extends AsyncTask<String, Integer, String> {

        private int type;
        private String sub;

        public AddEventInfoTask(int type,String sub) {
            this.type = type;
            this.sub = sub;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {

            try {
                // The user id is read when the task runs, so it is "" if no user is logged in at
                // that moment. Any exception is only printed and the task returns null.
                eventInfoPresenter.uploadEventInfo(AppInfoUtil.getUserId(), type,sub);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onCancelled() {
        }

        @Override
        protected void onPostExecute(String result) {

        }
    }

    @Override
    public void eventSuccess(EventInfoModel info) {

    }

    @Override
    public void eventFail(String err) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
