/*
 * Static helpers for a null-or-empty check and a random six-digit string.
 */
package com.zennevik.copywriting.util;

import java.util.Random;

/**
 * String helpers.
 */
public class StringUtil {

    //为null或空字符串
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    //随机字符串，用作微信授权的state
    public static String createRandom() {
        // nextInt(900000) gives 0 to 899999, so the result runs from 100000 to 999999 and always
        // has six digits.
        return String.valueOf(100000 + new Random().nextInt(900000));
    }
}
