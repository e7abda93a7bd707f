/*
 * Builds a vertical, reorderable list of pictures, turns it into one long image and passes the
 * saved file to BeautifulPictureShareActivity. While the user edits, listPath has a header entry
 * at index 0 and a footer entry at the end, with the picture paths between them. Request code 9
 * replaces the pictures with the ones chosen in CWSelectPhotosActivity. Request code 8 brings back
 * a gallery image, which Luban compresses before it becomes the header picture. Saving takes every
 * item out of edit mode, waits one second for the redraw, captures the RecyclerView, and restores
 * edit mode if the save fails.
 */
package com.beldetor.markettool;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.beldetor.library.helper.PictureActivity;
import com.beldetor.library.util.FileUtils;
import com.beldetor.library.util.ImageUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.dragrecycleview.MyItemTouchCallback;
import com.beldetor.library.view.dragrecycleview.OnRecyclerItemClickListener;
import com.beldetor.library.view.dragrecycleview.ScreenUtil;
import com.beldetor.library.view.dragrecycleview.VibratorUtil;
import com.beldetor.library.view.picturebeautifulshare.activity.BeautifulPictureShareActivity;
import com.beldetor.library.view.picturebeautifulshare.activity.CWSelectPhotosActivity;
import com.beldetor.library.view.picturebeautifulshare.adapter.CustomBeautifulPictureAdapter;
import com.beldetor.library.view.picturebeautifulshare.entity.CustomBeautifulPicture;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.markettool.base.CWMTCommonActivity;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CWMTCustomBeautifulPictureActivity extends CWMTCommonActivity implements View.OnClickListener{

    /**
     * The adapter shares this list, so every change to it must be followed by notifyDataSetChanged
     * to appear on screen.
     */
    private ArrayList<CustomBeautifulPicture> listPath = new ArrayList<>();
    private CustomBeautifulPictureAdapter adapter;
    private RecyclerView recyclerView;
    private String currentPicture;
    private ShareInfo shareInfo;
    private File sdcardTempFile;
    private ProgressDialog progressDialog;
    /**
     * Empty until a compressed header image is saved; while it is empty the header row is dropped
     * before capture.
     */
    private String headPictrue = "";

    /**
     * A lint annotation stating that onCreate needs API 18; it adds no check at runtime.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_custom_beautiful_picture);
        initView();
        initData();
    }

    private void initData(){
        progressDialog = new ProgressDialog(CWMTCustomBeautifulPictureActivity.this);
        progressDialog.setMessage("加载中...");

        Intent intent = this.getIntent();

        // Both extras are optional; without currentPicture the list holds only the header and the
        // footer.
        if(intent.hasExtra("sharePhotos")){
            this.shareInfo = (ShareInfo) intent.getSerializableExtra("sharePhotos");
        }
        if(intent.hasExtra("currentPicture")){
            this.currentPicture = intent.getStringExtra("currentPicture");
            this.listPath.add(new CustomBeautifulPicture(currentPicture,true,""));
        }
        // The header goes in at index 0 after the current picture is added, so "a.jpg" gives
        // [header "", a.jpg, footer ""].
        this.listPath.add(0,new CustomBeautifulPicture(headPictrue,true, "header"));
        this.listPath.add(new CustomBeautifulPicture("",true,"footer"));
        adapter = new CustomBeautifulPictureAdapter(CWMTCustomBeautifulPictureActivity.this,R.layout.cw_mt_item_custom_beautiful_picture,listPath,shareInfo);
        recyclerView.setHasFixedSize(true);
        adapter.setCurrentPicture(currentPicture);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setAddImageCallback(new CustomBeautifulPictureAdapter.AddImageCallback() {
            @Override
            public void addSdcarImage() {
                // The temp file is sent as EXTRA_OUTPUT, but the result is read later from
                // data.getData(), not from this file.
                sdcardTempFile = PictureActivity.createTmpFile();
                toChoosePicture(Uri.fromFile(sdcardTempFile));
            }

            @Override
            public void addCarImage() {
                // Sends the whole current list, header and footer included, so the picker can show
                // what is already selected; the answer comes back under request code 9.
                startActivityForResult(
                        new Intent(CWMTCustomBeautifulPictureActivity.this, CWSelectPhotosActivity.class).putExtra("ShareInfo",shareInfo).putExtra("CustomBeautifulPicture",listPath).putExtra("currentPicture",currentPicture),
                        9);
            }

            @Override
            public void remove(int position) {
                // Removes by index straight from the shared list and then redraws the whole list.
                listPath.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        // MyItemTouchCallback handles the moves, and a drag begins only from the long press below.
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MyItemTouchCallback(adapter));
        itemTouchHelper.attachToRecyclerView(recyclerView);

        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                // The header (position 0) and the footer (last position) can't be dragged; with 4
                // rows, only rows 1 and 2 start a drag and vibrate.
                if(vh.getLayoutPosition()!=adapter.size()-1&&vh.getLayoutPosition()!=0){
                    itemTouchHelper.startDrag(vh);
                    VibratorUtil.Vibrate(CWMTCustomBeautifulPictureActivity.this,70);
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need a non-null result intent, so a picker that returns no data changes
        // nothing.
        if (data != null && requestCode == 9){
            if (data.hasExtra("checkedimageUrls")) {
                ArrayList<String> shareInfo = data.getStringArrayListExtra("checkedimageUrls");
                // A null or invalid list leaves the pictures as they are; a valid one rebuilds the
                // list from scratch, dropping any earlier order, and adds the header and footer
                // back.
                if (Utils.listIsValid(shareInfo)) {
                    listPath.clear();
                    for(int i = 0;i<shareInfo.size();i++){
                        listPath.add(new CustomBeautifulPicture(shareInfo.get(i),true,""));
                    }
                    listPath.add(0,new CustomBeautifulPicture(headPictrue,true,"header"));
                    listPath.add(new CustomBeautifulPicture("",true,"footer"));
                    adapter.notifyDataSetChanged();
                }
            }
        }else if(data != null && requestCode == 8){
            // Result of the gallery pick started by toChoosePicture.
            Uri datUri = data.getData();
            // A URI that cannot be resolved to a path is reported as a failure.
            String path = ImageUtils.getPathFromUri(CWMTCustomBeautifulPictureActivity.this, datUri);
            File file = path == null ? null : new File(path);
            if (file != null && file.exists()) {
                //压缩图片
                compressPicture(file);
            } else {
                Utils.toast(CWMTCustomBeautifulPictureActivity.this, "获取照片失败！");
            }
        }
    }

    //压缩图片
    private void compressPicture(File file){
        // The dialog stays up during compression, and onSuccess dismisses it.
        progressDialog.show();
        Luban.with(this)
                .load(file)                     //传入要压缩的图片
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file becomes the header image, and the entry at index 0
                        // is updated on the assumption that it is still the header.
                        headPictrue = file.getAbsolutePath();
                        CustomBeautifulPicture c = listPath.get(0);
                        c.setImagePath(headPictrue);
                        listPath.set(0,c);
                        adapter.notifyDataSetChanged();
                        if(progressDialog!=null&&progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {


                    }
                }).launch();    //启动压缩
    }

    private void initView(){
        findViewById(R.id.ivTitleBack).setOnClickListener(this);
        findViewById(R.id.tvTitleRight).setOnClickListener(this);

        recyclerView = (RecyclerView)findViewById(R.id.rv);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tvTitleRight){

            // An empty header is removed so it does not show in the captured image; the loop then
            // turns off edit mode on every item and marks the last one, the footer, with "add".
            if(Utils.stringIsNullOrEmpty(headPictrue)){
                listPath.remove(0);
            }
            for(int i = 0;i<listPath.size();i++){
                CustomBeautifulPicture customBeautifulPicture = listPath.get(i);
                customBeautifulPicture.setEdit(false);
                if(i == listPath.size()-1){
                    customBeautifulPicture.setImagePath("add");
                }
                listPath.set(i,customBeautifulPicture);
            }
            adapter.notifyDataSetChanged();
            viewSaveToImage(recyclerView);


        }else if(v.getId() == R.id.ivTitleBack){
            finish();
        }
    }

    /**
     * 保存图片
     */
    public void viewSaveToImage(final RecyclerView view) {
        progressDialog.show();
        // Waits 1000 ms so the list can redraw without its edit controls before the screenshot is
        // taken.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setDrawingCacheEnabled(true);
                view.setDrawingCacheQuality(1048576);
                view.setDrawingCacheBackgroundColor(Color.WHITE);
                //重点，调用ScreenUtil截图
                Bitmap cachebmp = ScreenUtil.shotRecyclerView(view);
                // The file is named after the current time in milliseconds.
                String resultFilePath = FileUtils.saveMyBitmap(System.currentTimeMillis()+"",cachebmp);
                //销毁
                view.destroyDrawingCache();
                // When saving fails, the dialog is dismissed and the editable list is restored.
                if (Utils.stringIsValid(resultFilePath)){
                    // On success the share screen opens with the saved path and the ShareInfo, and
                    // this activity then closes.
                    Intent intent = new Intent(CWMTCustomBeautifulPictureActivity.this, BeautifulPictureShareActivity.class);
                    intent.putExtra("beautifulPicturePath",resultFilePath);
                    intent.putExtra("ShareInfo",shareInfo);
                    startActivity(intent);
                    progressDialog.dismiss();
                    finish();
                } else {
                    progressDialog.dismiss();
                    // Puts the header back only when it was removed before capture, so index 0 is
                    // again the header.
                    if (Utils.stringIsNullOrEmpty(headPictrue)) {
                        listPath.add(0, new CustomBeautifulPicture(headPictrue, true, "header"));
                    }
                    for (int i = 0; i < listPath.size(); i++) {
                        listPath.get(i).setEdit(true);
                    }
                    // Sets the footer path back from "add" to empty, as it was while editing.
                    listPath.get(listPath.size() - 1).setImagePath("");
                    adapter.notifyDataSetChanged();
                }
            }
        },1000);

    }

    // 调用系统相册-选择图片
    private void toChoosePicture(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Limits the pick to images in the external media store; the result returns under request
        // code 8.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 8);
    }

}
