/*
 * Shows the themes stored on the device in a two-column grid and lets the user delete them.
 * onCreate builds the grid, hands the adapter the result of getAssetsThemesName(false), and fills
 * it once from ThemeHelper.getDownloadedThemes. A delete tap asks for confirmation, then removes
 * the theme's zip file and its folder. The row is dropped only once the folder is gone. Leaving
 * always returns RESULT_OK, which makes the mall screen rescan its local themes.
 */
package com.beldetor.library.view.picturebeautifulshare.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldetor.library.R;
import com.beldetor.library.util.FileUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.adapter.BeautifulPictureThemeMallDownloadedAdapter;
import com.beldetor.library.view.picturebeautifulshare.entity.BeautifulPictureThemeMallDownloaded;
import com.beldetor.library.view.picturebeautifulshare.tool.SpaceGridItemDecoration;
import com.beldetor.library.view.picturebeautifulshare.tool.ThemeHelper;
import com.beldetor.library.view.picturebeautifulshare.view.BeautifulPictureThemeMallHeader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 已下载主题
 */

public class BeautifulPictureThemeMallDownloadedActivity extends Activity {
    private RecyclerView recyclerView = null;
    private ThemeHelper themeHelper = null;

    /**
     * Holds the rows that the delete handler reads by index and removes from.
     */
    private BeautifulPictureThemeMallDownloadedAdapter themeMallTemplatesAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beautifulpicture_thememall_downloaded);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        themeHelper = new ThemeHelper(this);

        new BeautifulPictureThemeMallHeader(this)
                .initHeader("已下载", true, null, null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                back();
                            }
                        });

        // The grid has two columns, and its spacing comes from the same dimension the mall list
        // uses.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        int space = getResources().getDimensionPixelSize(R.dimen.beautifulpicture_thememall_itemdecoration);

        // The same spacing value is passed for all three spacing arguments.
        recyclerView.addItemDecoration(new SpaceGridItemDecoration(space, space, space));

        themeMallTemplatesAdapter = new BeautifulPictureThemeMallDownloadedAdapter(BeautifulPictureThemeMallDownloadedActivity.this,
                new ArrayList<BeautifulPictureThemeMallDownloaded>(), themeHelper.getAssetsThemesName(false));
        recyclerView.setAdapter(themeMallTemplatesAdapter);
        themeMallTemplatesAdapter.setOnClickDelThemeListener(delThemeListener);
        // Tapping a theme has no effect on this screen.
        themeMallTemplatesAdapter.setOnClickThemeListener(new BeautifulPictureThemeMallDownloadedAdapter.OnClickThemeListener() {
            @Override
            public void onClick(View item, int position) {
            }
        });

        List<BeautifulPictureThemeMallDownloaded> themes = themeHelper.getDownloadedThemes();
        themeMallTemplatesAdapter.getData().clear();
        // If listIsValid rejects the result, the grid stays empty.
        if (Utils.listIsValid(themes))
            themeMallTemplatesAdapter.getData().addAll(themes);

        themeMallTemplatesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * The position is captured when delete is tapped and is used only after the dialog is
     * confirmed.
     */
    private BeautifulPictureThemeMallDownloadedAdapter.OnClickDelThemeListener delThemeListener = new BeautifulPictureThemeMallDownloadedAdapter.OnClickDelThemeListener() {
        @Override
        public void onClick(View view, final int position) {
            Utils.fullAlert(BeautifulPictureThemeMallDownloadedActivity.this, "操作确认", "确定删除该模板？",
                    new Utils.AlertFullCallback() {
                        @Override
                        public void okAlert() {
                            // The bounds check stops a stale position from indexing past the end
                            // of the list.
                            if (themeMallTemplatesAdapter.getData() != null
                                    && position < themeMallTemplatesAdapter.getData().size()) {
                                BeautifulPictureThemeMallDownloaded entity = themeMallTemplatesAdapter.getData().get(position);
                                if (entity != null) {

                                    //删除zip文件
                                    File zipFolder = new File(entity.getThemePath() + ".zip");
                                    if (zipFolder != null && zipFolder.exists()) {
                                        FileUtils.deleteDirectory(zipFolder);
                                        // If the archive survives deletion, the folder is left
                                        // alone and the row is kept.
                                        if (zipFolder.exists()) {
                                            Utils.toast(BeautifulPictureThemeMallDownloadedActivity.this, "删除失败！");
                                            return;
                                        }
                                    }

                                    //删除文件夹
                                    File folder = new File(entity.getThemePath());
                                    // The row is removed only after the folder is really gone; if
                                    // the folder is already missing, nothing changes and no
                                    // message is shown.
                                    if (folder != null && folder.exists()) {
                                        FileUtils.deleteDir(folder);
                                        if (!folder.exists()) {
                                            themeMallTemplatesAdapter.getData().remove(position);
                                            themeMallTemplatesAdapter.notifyDataSetChanged();
                                        } else
                                            Utils.toast(BeautifulPictureThemeMallDownloadedActivity.this, "删除失败！");
                                    }
                                }
                            }
                        }

                        @Override
                        public void cancelAlert() {

                        }
                    });
        }
    };

    /**
     * Always returns RESULT_OK, even when nothing was deleted, so the mall screen rescans on
     * return.
     */
    private void back() {
        setResult(RESULT_OK);
        finish();
    }
}
