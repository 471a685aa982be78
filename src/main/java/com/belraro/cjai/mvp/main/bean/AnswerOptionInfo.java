/*
 * Gson-mapped answer option: id, display text from answer_name, an int key from answer_key and a
 * correctness flag from is_right_key, plus a local selection flag.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

public class AnswerOptionInfo {
    private int id;
    @SerializedName("answer_name")
    private String answerName;
    /**
     * A missing answer_key reads as 0, and a missing is_right_key reads as false.
     */
    @SerializedName("answer_key")
    private int answerKey;
    @SerializedName("is_right_key")
    private boolean isRightKey;
    /**
     * Selection state has no SerializedName tag.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAnswerName() {
        return answerName;
    }

    public void setAnswerName(String answerName) {
        this.answerName = answerName;
    }

    public int getAnswerKey() {
        return answerKey;
    }

    public void setAnswerKey(int answerKey) {
        this.answerKey = answerKey;
    }

    public boolean isRightKey() {
        return isRightKey;
    }

    /**
     * setRightKey writes isRightKey; the accessors drop the is prefix from the field name.
     */
    public void setRightKey(boolean rightKey) {
        isRightKey = rightKey;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
