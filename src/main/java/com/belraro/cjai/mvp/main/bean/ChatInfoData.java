/*
 * Chat message holder with an int type, text content and a load flag.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Only msgContent is tagged (as content). type and isLoad have no SerializedName tag.
 */
public class ChatInfoData {

    /**
     * type and isLoad are untagged, so Gson reads them from the keys type and isLoad by default;
     * missing keys leave 0 and false.
     */
    private int type;
    @SerializedName("content")
    private String msgContent;
    private boolean isLoad;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public boolean isLoad() {
        return isLoad;
    }

    public void setLoad(boolean load) {
        isLoad = load;
    }
}
