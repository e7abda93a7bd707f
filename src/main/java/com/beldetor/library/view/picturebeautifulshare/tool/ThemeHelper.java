/*
 * Reads theme folders under the temp "theme" directory, the same location SyncThemeToSDCard
 * extracts into, and turns them into theme objects. It also lists the theme archives under the
 * assets "template" folder. Each folder name encodes a Base64 theme name and a timestamp separated
 * by "_", with "$" and "@" used in place of "+" and "/". getDownloadedThemes and getLocalThemes
 * both decode names in this form, silently skip folders that do not parse, and return lists sorted
 * by ascending timestamp. getDownloadedThemes additionally keeps only folders that contain at
 * least one file whose name contains "_contractions".
 */
package com.beldetor.library.view.picturebeautifulshare.tool;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Base64;

import com.beldetor.library.util.FileUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureTheme;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeMallDownloaded;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ThemeHelper {
    /**
     * Public, and always ends with "/", so a folder name can be appended to it directly.
     */
    public String themeRootLocalPath;

    private String themeRootAssetsFolderPath = "template";

    private Context mContext;

    public ThemeHelper(Context context) {
        this.mContext = context;
        themeRootLocalPath = FileUtils.getTempDir(context) + "/theme/";
    }

    //获取已经下载的模板
    public List<BeautifulPictureThemeMallDownloaded> getDownloadedThemes() {
        // Returns an empty list when the theme folder is missing or contains no qualifying
        // directories.
        List<BeautifulPictureThemeMallDownloaded> themes = new ArrayList<>();
        CustomFileNameFilter filter = new CustomFileNameFilter(CustomFileNameFilter.FILTER_CONTAINS, "_contractions");
        File themeFolder = new File(themeRootLocalPath);
        if (themeFolder != null && themeFolder.exists()) {
            File[] themesArr = themeFolder.listFiles();
            for (int i = 0; themesArr != null && i < themesArr.length; i++) {
                if (themesArr[i].isDirectory()) {
                    String base64ThemeName = convertBase64(themesArr[i].getName());
                    // A name such as "abc_123" splits into exactly two parts. Standard Base64
                    // contains no "_", so any name with an extra "_", or with an empty part after
                    // it, fails the length check and is skipped.
                    String[] themeFolderName = base64ThemeName.split("_");
                    if (themeFolderName.length != 2) continue;
                    try {
                        // Invalid Base64 throws, and the exception is caught below, so that folder
                        // is silently skipped.
                        String themeName = new String(Base64.decode(themeFolderName[0].getBytes(), Base64.DEFAULT));
                        int timeStamp = Utils.toNumeric(Utils.toString(themeFolderName[1]));
                        // Both the template count and the cover come from files matching
                        // "_contractions". File.list does not guarantee any particular order, so
                        // which file becomes the cover is not fixed.
                        String[] templatesOfTheme = themesArr[i].list(filter);
                        if (templatesOfTheme != null && templatesOfTheme.length > 0) {
                            BeautifulPictureThemeMallDownloaded themeMallDownloaded = new BeautifulPictureThemeMallDownloaded();
                            themeMallDownloaded.setBase64ThemeName(base64ThemeName);
                            themeMallDownloaded.setThemeName(themeName);
                            themeMallDownloaded.setTimeStamp(timeStamp);
                            themeMallDownloaded.setTemplatesCount(templatesOfTheme.length);
                            themeMallDownloaded.setThemePath(themesArr[i].getAbsolutePath());
                            themeMallDownloaded.setThemeCoversLocalPath(themesArr[i].getAbsolutePath() + "/" + templatesOfTheme[0]);
                            themes.add(themeMallDownloaded);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }

        if (Utils.listIsValid(themes)) {
            Collections.sort(themes, new BeautifulPictureThemeDownloadedSort());
        }

        return themes;
    }

    //获取本地的模板
    public List<BeautifulPictureTheme> getLocalThemes() {
        // Uses the same name parsing as getDownloadedThemes but checks nothing about the folder's
        // contents, so every parseable directory is included.
        List<BeautifulPictureTheme> themes = new ArrayList<>();
        File themeFolder = new File(themeRootLocalPath);
        if (themeFolder != null && themeFolder.exists()) {
            File[] themesArr = themeFolder.listFiles();
            for (int i = 0; themesArr != null && i < themesArr.length; i++) {
                if (themesArr[i].isDirectory()) {
                    String base64ThemeName = convertBase64(themesArr[i].getName());
                    String[] themeFolderName = base64ThemeName.split("_");
                    if (themeFolderName.length != 2) continue;
                    try {
                        String themeName = new String(Base64.decode(themeFolderName[0].getBytes(), Base64.DEFAULT));
                        int timeStamp = Utils.toNumeric(Utils.toString(themeFolderName[1]));

                        BeautifulPictureTheme theme = new BeautifulPictureTheme();
                        theme.setBase64ThemePath(themesArr[i].getAbsolutePath());
                        theme.setBase64ThemeName(base64ThemeName);
                        theme.setThemeName(themeName);
                        theme.setTimeStamp(timeStamp);

                        themes.add(theme);
                    } catch (Exception e) {
                    }
                }
            }
        }

        if (Utils.listIsValid(themes)) {
            Collections.sort(themes, new BeautifulPictureThemeSort());
        }

        return themes;
    }


    /**
     * Strips the "template/" prefix and, when containsSuffix is false, also the extension:
     * "template/x.zip" gives "x.zip" or "x". Without a "." in the name, the second substring call
     * throws.
     */
    public List<String> getAssetsThemesName(boolean containsSuffix) {
        List<String> themesName = new ArrayList<>();
        List<String> themes = getAssetsThemes();
        for (int i = 0; i < themes.size(); i++) {
            String path = themes.get(i);

            if (containsSuffix) {
                themesName.add(path.substring(path.lastIndexOf("/") + 1));
            } else {
                themesName.add(path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")));
            }
        }
        return themesName;
    }

    /**
     * Returns entries as "template/<name>", or an empty list if listing the assets fails.
     */
    public List<String> getAssetsThemes() {
        List<String> assetsList = new ArrayList<>();
        AssetManager assetManager = mContext.getAssets();

        try {
            String[] files = assetManager.list(themeRootAssetsFolderPath);
            for (int i = 0; i < files.length; i++) {
                assetsList.add(themeRootAssetsFolderPath + "/" + files[i]);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return assetsList;
    }

    /**
     * Undoes the file-name-safe substitution so the standard Base64 decoder can read the name, for
     * example "a$b@c" becomes "a+b/c".
     */
    private String convertBase64(String strBase64) {
        return strBase64.replace("$", "+").replace("@", "/");
    }
}
