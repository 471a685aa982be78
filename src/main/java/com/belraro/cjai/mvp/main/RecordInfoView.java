/*
 * Callbacks for one record-list page: the RecordInfoModel on success, or an error message.
 */
package com.belraro.cjai.mvp.main;

public interface RecordInfoView extends BaseView {

    void loadRecordList(RecordInfoModel recordInfoModel);

    void loadRecordFail(String errorMsg);

}
