package com.belraro.cjai.mvp.main.bean;

/**
 * The data of the privacy settings for the app's channel; no screen reads its fields.
 */
public class PrivacyInfo {
}
