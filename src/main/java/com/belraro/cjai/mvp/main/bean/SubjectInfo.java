/*
 * Gson-mapped holder for one subject: its answer options, media and image links, a title,
 * identifiers and six pairs of play and right counters (music, cy, movie, star, subject, video).
 * Every member is a plain getter or setter with no checks, so an absent JSON key leaves an int at
 * 0 and a String or the list at null.
 */
package com.belraro.cjai.mvp.main.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectInfo {

    /**
     * Gson builds each element as AnswerOptionInfo; the list is null, not empty, when answer_list
     * is missing.
     */
    @SerializedName("answer_list")
    private List<AnswerOptionInfo> answerList;
    /**
     * The Java names hide the category: answerRightNum reads music_right_num and currentPlayNum
     * reads music_play_num, so search by JSON key when changing the music counters.
     */
    @SerializedName("music_right_num")
    private int answerRightNum;
    @SerializedName("music_play_num")
    private int currentPlayNum;
    @SerializedName("cy_play_num")
    private int cyPlayNum;
    @SerializedName("cy_right_num")
    private int cyRightNum;
    /**
     * Filled from riddle_title, not from a key named after guessTitle.
     */
    @SerializedName("riddle_title")
    private String guessTitle;
    /**
     * id, key, name and state carry no annotation, so Gson matches them to JSON keys spelled
     * exactly like the fields.
     */
    private int id;
    @SerializedName("img_url")
    private String imgUrl;
    private String key;
    @SerializedName("movie_play_num")
    private int moviePlayNum;
    @SerializedName("movie_right_num")
    private int movieRightNum;
    private String name;
    @SerializedName("play_url")
    private String playUrl;
    /**
     * rightKey is parsed as an int from right_key, whereas key is a String, so the two cannot be
     * compared directly.
     */
    @SerializedName("right_key")
    private int rightKey;
    @SerializedName("star_play_num")
    private int starPlayNum;
    @SerializedName("star_right_num")
    private int starRightNum;
    /**
     * Whatever int the payload sends is stored unchecked; no range is enforced.
     */
    private int state;
    @SerializedName("subject_play_num")
    private int subjectPlayNum;
    @SerializedName("subject_right_num")
    private int subjectRightNum;
    /**
     * videoCover and playUrl are separate Strings; either may be null without the other.
     */
    @SerializedName("video_cover")
    private String videoCover;
    @SerializedName("video_play_num")
    private int videoPlayNum;
    @SerializedName("video_right_num")
    private int videoRightNum;

    /**
     * Returns the field itself rather than a copy, so a caller's changes to the list are seen
     * through this object.
     */
    public List<AnswerOptionInfo> getAnswerList() {
        return answerList;
    }

    public int getAnswerRightNum() {
        return answerRightNum;
    }

    public int getCurrentPlayNum() {
        return currentPlayNum;
    }

    public int getCyPlayNum() {
        return cyPlayNum;
    }

    public int getCyRightNum() {
        return cyRightNum;
    }

    public String getGuessTitle() {
        return guessTitle;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getKey() {
        return key;
    }

    public int getMoviePlayNum() {
        return moviePlayNum;
    }

    public int getMovieRightNum() {
        return movieRightNum;
    }

    public String getName() {
        return name;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    /**
     * Returns 0 when right_key was absent from the JSON.
     */
    public int getRightKey() {
        return rightKey;
    }

    public int getStarPlayNum() {
        return starPlayNum;
    }

    public int getStarRightNum() {
        return starRightNum;
    }

    public int getState() {
        return state;
    }

    public int getSubjectPlayNum() {
        return subjectPlayNum;
    }

    public int getSubjectRightNum() {
        return subjectRightNum;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public int getVideoPlayNum() {
        return videoPlayNum;
    }

    public int getVideoRightNum() {
        return videoRightNum;
    }

    /**
     * Stores the given reference as is; passing null clears the options.
     */
    public void setAnswerList(List<AnswerOptionInfo> answerList) {
        this.answerList = answerList;
    }

    public void setAnswerRightNum(int answerRightNum) {
        this.answerRightNum = answerRightNum;
    }

    public void setCurrentPlayNum(int currentPlayNum) {
        this.currentPlayNum = currentPlayNum;
    }

    public void setCyPlayNum(int cyPlayNum) {
        this.cyPlayNum = cyPlayNum;
    }

    public void setCyRightNum(int cyRightNum) {
        this.cyRightNum = cyRightNum;
    }

    public void setGuessTitle(String guessTitle) {
        this.guessTitle = guessTitle;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMoviePlayNum(int moviePlayNum) {
        this.moviePlayNum = moviePlayNum;
    }

    public void setMovieRightNum(int movieRightNum) {
        this.movieRightNum = movieRightNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setRightKey(int rightKey) {
        this.rightKey = rightKey;
    }

    public void setStarPlayNum(int starPlayNum) {
        this.starPlayNum = starPlayNum;
    }

    public void setStarRightNum(int starRightNum) {
        this.starRightNum = starRightNum;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSubjectPlayNum(int subjectPlayNum) {
        this.subjectPlayNum = subjectPlayNum;
    }

    public void setSubjectRightNum(int subjectRightNum) {
        this.subjectRightNum = subjectRightNum;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVideoPlayNum(int videoPlayNum) {
        this.videoPlayNum = videoPlayNum;
    }

    public void setVideoRightNum(int videoRightNum) {
        this.videoRightNum = videoRightNum;
    }
}
