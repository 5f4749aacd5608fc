package com.vallalix.module_customer.utils;

public class TextUtil {
    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String text) {
        // Whitespace-only text such as " " counts as not empty.
        return text == null || text.length() == 0;
    }
}
