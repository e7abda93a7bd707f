/*
 * Lets the user build a vertical list of pictures, reorder it by dragging, and export the whole
 * list as one image for sharing. While editing, listPath holds a header row at index 0, picture
 * rows, and a footer row last. The adapter callbacks open either the shared-photo picker (request
 * 9), whose result rebuilds the picture rows, or the system gallery (request 8), whose image is
 * compressed and set as the header. Both results are handled in onActivityResult. Tapping the
 * right title button takes every row out of edit mode, waits, saves a snapshot of the RecyclerView
 * to a file and passes its path to BeautifulPictureShareActivity; if saving fails, the edit state
 * is restored.
 */
package com.beldetor.library.view.picturebeautifulshare.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.beldetor.library.R;
import com.beldetor.library.helper.PictureActivity;
import com.beldetor.library.util.FileUtils;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.dragrecycleview.MyItemTouchCallback;
import com.beldetor.library.view.dragrecycleview.OnRecyclerItemClickListener;
import com.beldetor.library.view.dragrecycleview.ScreenUtil;
import com.beldetor.library.view.dragrecycleview.VibratorUtil;
import com.beldetor.library.view.picturebeautifulshare.adapter.CustomBeautifulPictureAdapter;
import com.beldetor.library.view.picturebeautifulshare.entity.CustomBeautifulPicture;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CWCustomBeautifulPictureActivity extends Activity implements View.OnClickListener {
    private RecyclerView recyclerView;
    /**
     * Backs the adapter: index 0 is the header row, the last index is the footer row, and picture
     * rows sit between them; the header is dropped only while a snapshot is taken with no header
     * image.
     */
    private ArrayList<CustomBeautifulPicture> listPath = new ArrayList<>();
    private CustomBeautifulPictureAdapter adapter;
    private ShareInfo shareInfo;
    private String currentPicture;
    /**
     * Absolute path of the compressed header image; it stays empty until a gallery pick compresses
     * successfully, and that emptiness decides whether the header row appears in the snapshot.
     */
    private String headPictrue = "";
    private ProgressDialog progressDialog;

    /**
     * Temporary file created each time the gallery is opened for the header image.
     */
    private File sdcardTempFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_beautiful_picture);

        initView();
        initData();
    }

    private void initData() {
        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("加载中...");

        Intent intent = getIntent();
        // Both extras are optional; without sharePhotos, shareInfo stays null and is handed on as
        // null to the adapter and the photo picker.
        if (intent.hasExtra("sharePhotos")) {
            shareInfo = (ShareInfo) intent.getSerializableExtra("sharePhotos");
        }
        if (intent.hasExtra("currentPicture")) {
            currentPicture = intent.getStringExtra("currentPicture");
            listPath.add(new CustomBeautifulPicture(currentPicture, true, ""));
        }
        // The header goes in front of any current picture and the footer goes last, so with a
        // current picture the list is [header, current, footer], otherwise [header, footer].
        listPath.add(0, new CustomBeautifulPicture(headPictrue, true, "header"));
        listPath.add(new CustomBeautifulPicture("", true, "footer"));


        adapter = new CustomBeautifulPictureAdapter(this, R.layout.item_custom_beautiful_picture, listPath, shareInfo);
        recyclerView.setHasFixedSize(true);
        adapter.setCurrentPicture(currentPicture);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter triggers these callbacks to pick a header image from the gallery, pick
        // shared photos, or remove a row.
        adapter.setAddImageCallback(new CustomBeautifulPictureAdapter.AddImageCallback() {

            @Override
            public void addSdcarImage() {
                sdcardTempFile = PictureActivity.createTmpFile();
                toChoosePicture(Uri.fromFile(sdcardTempFile));
            }

            @Override
            public void addCarImage() {
                // Request code 9 is matched in onActivityResult; the current list is passed so the
                // picker can flag photos that are already present.
                startActivityForResult(new Intent(CWCustomBeautifulPictureActivity.this, CWSelectPhotosActivity.class)
                        .putExtra("ShareInfo", CWCustomBeautifulPictureActivity.this.shareInfo).putExtra("CustomBeautifulPicture", CWCustomBeautifulPictureActivity.this.listPath)
                        .putExtra("currentPicture", CWCustomBeautifulPictureActivity.this.currentPicture), 9
                );
            }

            @Override
            public void remove(int position) {
                listPath.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        // Reordering is handled by MyItemTouchCallback, but drags are started manually from the
        // long-click listener below.
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(
                new MyItemTouchCallback(adapter));
        itemTouchHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // header and footer items are not draggable
                if (vh.getLayoutPosition() != adapter.size() - 1 && vh.getLayoutPosition() != 0) {
                    itemTouchHelper.startDrag(vh);
                    VibratorUtil.Vibrate(CWCustomBeautifulPictureActivity.this, 70);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 9 returns from CWSelectPhotosActivity; a null result intent, as after pressing
        // back there, is ignored.
        if (data != null && requestCode == 9) {
            if (data.hasExtra("checkedimageUrls")) {
                ArrayList<String> checkedImageUrls = data.getStringArrayListExtra("checkedimageUrls");
                if (Utils.listIsValid(checkedImageUrls)) {

                    // The selection replaces all rows, so rows not picked are dropped; checked
                    // URLs [a, b] give [header, a, b, footer].
                    listPath.clear();

                    for (int i = 0; i < checkedImageUrls.size(); i++) {
                        listPath.add(new CustomBeautifulPicture(checkedImageUrls.get(i), true, ""));
                    }
                    // The header is rebuilt from headPictrue, so a header image chosen earlier
                    // survives the rebuild.
                    listPath.add(0, new CustomBeautifulPicture(headPictrue, true, "header"));
                    listPath.add(new CustomBeautifulPicture("", true, "footer"));
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // 用户调用系统相册返回数据
        else if (data != null && requestCode == 8) {
            Uri datUri = data.getData();
            // A URI that cannot be resolved to a path is reported as a failure.
            String path = ImageUtils.getPathFromUri(this, datUri);
            File file = path == null ? null : new File(path);
            // A resolved path whose file does not exist also ends in the failure toast.
            if (file != null && file.exists()) {
                compressPicture(file);
            } else {
                Utils.toast(this, "获取照片失败！");
            }
        }
    }


    /**
     * 压缩图片
     *
     * @param file
     */
    private void compressPicture(File file) {
        // The dialog stays up while Luban compresses the file and is dismissed in onSuccess.
        progressDialog.show();
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        headPictrue = file.getAbsolutePath();
                        // The compressed path replaces the image of the header row, which is
                        // expected at index 0.
                        CustomBeautifulPicture c = listPath.get(0);
                        c.setImagePath(headPictrue);
                        listPath.set(0, c);
                        adapter.notifyDataSetChanged();

                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    private void initView() {
        findViewById(R.id.ivTitleBack).setOnClickListener(this);
        findViewById(R.id.tvTitleRight).setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvTitleRight) {

            // With no header image, the header row is removed so it is not part of the snapshot;
            // the failure branch in viewSaveToImage puts it back.
            if(Utils.stringIsNullOrEmpty(headPictrue)){
                listPath.remove(0);
            }

            // Every row leaves edit mode, and the last row, the footer, gets the image path "add";
            // both changes are undone if saving fails.
            for (int i = 0; i < listPath.size(); i++) {
                CustomBeautifulPicture customBeautifulPicture = listPath.get(i);
                customBeautifulPicture.setEdit(false);
                if (i == listPath.size() - 1) {
                    customBeautifulPicture.setImagePath("add");
                }
                listPath.set(i, customBeautifulPicture);
            }

            adapter.notifyDataSetChanged();


            viewSaveToImage(recyclerView);
        } else if (v.getId() == R.id.ivTitleBack) {
            finish();
        }
    }

    public void viewSaveToImage(final RecyclerView view) {
        progressDialog.show();
        // The capture is delayed by 1000 ms so the redraw requested by notifyDataSetChanged in
        // onClick has time to happen before the snapshot.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {

                view.setDrawingCacheEnabled(true);

                view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                view.setDrawingCacheBackgroundColor(Color.WHITE);
                Bitmap cachebmp = ScreenUtil.shotRecyclerView(view);

                // The file is named after the current time in milliseconds; an invalid returned
                // path counts as a failed save.
                String resultFilePath = FileUtils.saveMyBitmap("" + System.currentTimeMillis(), cachebmp);
                view.destroyDrawingCache();

                // When saving fails, the dialog is dismissed and the editable list is restored.
                if (Utils.stringIsValid(resultFilePath)) {
                    // On success the share screen receives the image path and ShareInfo, and this
                    // activity finishes.
                    Intent intent = new Intent(CWCustomBeautifulPictureActivity.this, BeautifulPictureShareActivity.class);
                    intent.putExtra("beautifulPicturePath", resultFilePath);
                    intent.putExtra("ShareInfo", shareInfo);
                    startActivity(intent);
                    progressDialog.dismiss();

                    finish();
                } else {
                    progressDialog.dismiss();
                    // Re-adds the header row only in the case where onClick removed it, restoring
                    // the header-first layout.
                    if (Utils.stringIsNullOrEmpty(headPictrue)) {
                        listPath.add(0, new CustomBeautifulPicture(headPictrue, true, "header"));
                    }
                    for (int i = 0; i < listPath.size(); i++) {
                        listPath.get(i).setEdit(true);
                    }
                    // Clears the "add" marker that onClick set on the footer.
                    listPath.get(listPath.size() - 1).setImagePath("");
                    adapter.notifyDataSetChanged();
                }
            }
        }, 1000);
    }

    private void toChoosePicture(Uri uri) {
        Intent i = new Intent(Intent.ACTION_PICK);
        //设置Uri
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        i.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 8 is matched in onActivityResult, which reads the picked image from the
        // returned data URI.
        startActivityForResult(i, 8);
    }

}
