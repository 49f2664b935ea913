package com.alibaba.security.realidentity;

/**
 * Stand-in for the real-person verification SDK's result (the SDK is a vendor identity service
 * that can't be had here).
 */
public enum RPResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT
}
