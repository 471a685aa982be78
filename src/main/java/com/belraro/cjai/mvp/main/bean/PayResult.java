/*
 * Wraps Alipay's raw result map by copying its resultStatus and result entries; a missing key
 * leaves that field null.
 */
package com.belraro.cjai.mvp.main.bean;

import java.util.Map;

/**
 * Alipay's result map: resultStatus "9000" means paid.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;

    /**
     * rawResult must not be null, or the constructor throws.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
