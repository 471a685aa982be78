package com.belraro.cjai.mvp.main.bean;

/**
 * The data of an event that the server logged; no screen reads its fields.
 */
public class EventInfo {
}
