package com.by.yuquan.base;

/**
 * Drops taps that follow the last accepted one too closely.
 */
public class ClickUtils {

    private static final int MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime;

    /**
     * @return true when at least MIN_CLICK_DELAY_TIME has passed since the last accepted tap; the
     * tap is then accepted. Callers go on only on true.
     */
    public static synchronized boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        return false;
    }
}
