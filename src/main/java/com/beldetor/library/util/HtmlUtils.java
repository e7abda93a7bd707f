package com.beldetor.library.util;

public class HtmlUtils {

    /**
     * Base URL for pages bundled under assets/Html.bundle; relative page paths are appended to it.
     */
    public static String ASSETS_FILE = "file:///android_asset/Html.bundle/";
}
