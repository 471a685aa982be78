/*
 * Mutable message carrier with text, an image URL, a countdown and a tab index. The only
 * constructor sets the text and leaves the image URL null and both ints 0 until their setters run.
 */
package com.belraro.cjai.mvp.main.bean;

public class MessageEvent {
    private String message;
    private String imageUrl;
    private int countDownTime;
    private int tabIndex;

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }

    /**
     * There is no no-argument constructor, so every instance starts from a message string.
     */
    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
