package com.beldetor.library.util;

/**
 * Holds no members.
 */
public class HttpsUtils {
}
