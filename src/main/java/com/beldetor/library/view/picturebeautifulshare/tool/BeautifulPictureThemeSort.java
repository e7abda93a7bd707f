/*
 * Orders local themes by ascending timestamp; ThemeHelper.getLocalThemes sorts with it.
 */
package com.beldetor.library.view.picturebeautifulshare.tool;

import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureTheme;

import java.util.Comparator;

public class BeautifulPictureThemeSort implements Comparator<BeautifulPictureTheme> {
    @Override
    public int compare(BeautifulPictureTheme lhs, BeautifulPictureTheme rhs) {
        // For example, timestamps 5 and 9 give -4, placing 5 first.
        return lhs.getTimeStamp() - rhs.getTimeStamp();
    }
}
