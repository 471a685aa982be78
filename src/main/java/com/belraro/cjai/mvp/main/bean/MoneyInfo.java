/*
 * Gson-mapped priced item: id, title, excerpt, a day count, two prices and a day text, plus a
 * local selection flag.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

public class MoneyInfo {
    private int id;
    private String title;
    private String excerpt;
    /**
     * days is an int read from the key days, while days_text holds a separate string; nothing here
     * keeps the two consistent.
     */
    private int days;
    /**
     * oldPrice reads old_pricing and nowPrice reads pricing. Both are doubles, so a price like
     * 19.9 is held as a binary fraction and may need rounding when formatted.
     */
    @SerializedName("old_pricing")
    private double oldPrice;
    @SerializedName("pricing")
    private double nowPrice;
    /**
     * Selection state has no SerializedName tag.
     */
    private boolean isSelected;
    @SerializedName("days_text")
    private String daysText;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    /**
     * setOldPrice takes a parameter named price but writes only oldPrice.
     */
    public void setOldPrice(double price) {
        this.oldPrice = price;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getDaysText() {
        return daysText;
    }

    public void setDaysText(String daysText) {
        this.daysText = daysText;
    }
}
