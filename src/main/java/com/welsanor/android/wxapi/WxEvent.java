package com.welsanor.android.wxapi;

/**
 * A WeChat answer passed on through EventBus. Type 0: sign-in authorised, with its code;
 * 1001 / 1002 / 1003: pay succeeded / failed / cancelled (from WXPayEntryActivity).
 */
public class WxEvent {
    private final int type;
    private final String code;

    public WxEvent(int type, String code) {
        this.type = type;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }
}
