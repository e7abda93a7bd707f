/*
 * Accepts file names that start with, end with, or contain a given string, with the mode chosen by
 * one of three constants; ThemeHelper uses the contains mode to find template files inside a theme
 * folder.
 */
package com.beldetor.library.view.picturebeautifulshare.tool;

import java.io.File;
import java.io.FilenameFilter;

public class CustomFileNameFilter implements FilenameFilter {
    public static int FILTER_STARTWITH = 1;
    public static int FILTER_ENDWITH = 2;
    public static int FILTER_CONTAINS = 3;

    private int filterType = -1;
    private String filterContent = null;

    public CustomFileNameFilter(int filterType, String filterContent) {
        this.filterType = filterType;
        this.filterContent = filterContent;
    }

    @Override
    public boolean accept(File dir, String filename) {
        boolean flag = false;
        // Any filter type other than the three constants, including the default -1, rejects every
        // name.
        flag = filterType == FILTER_STARTWITH ? filename.startsWith(filterContent) :
                filterType == FILTER_ENDWITH ? filename.endsWith(filterContent) :
                        filterType == FILTER_CONTAINS ? filename.contains(filterContent) : false;
        return flag;
    }
}
