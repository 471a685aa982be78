package com.belraro.cjai.mvp.main.bean;

import d.a.a.z.c_2;

/**
 * Only msgContent is tagged (as content). type and isLoad have no c_2 tag.
 */
public class ChatInfoData {

    private int type;
    @c_2("content")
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
