/*
 * Orders downloaded mall themes by ascending timestamp; ThemeHelper.getDownloadedThemes sorts its
 * result with it.
 */
package com.beldetor.library.view.picturebeautifulshare.tool;

import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeMallDownloaded;

import java.util.Comparator;

public class BeautifulPictureThemeDownloadedSort implements Comparator<BeautifulPictureThemeMallDownloaded> {

    @Override
    public int compare(BeautifulPictureThemeMallDownloaded lhs, BeautifulPictureThemeMallDownloaded rhs) {
        // Negative when lhs is older, so older entries come first.
        return lhs.getTimeStamp() - rhs.getTimeStamp();
    }
}
