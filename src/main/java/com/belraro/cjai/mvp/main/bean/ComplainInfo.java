package com.belraro.cjai.mvp.main.bean;

/**
 * The data of a complaint that the server kept; no screen reads its fields.
 */
public class ComplainInfo {
}
