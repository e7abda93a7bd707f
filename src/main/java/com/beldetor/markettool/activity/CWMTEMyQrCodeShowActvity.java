/*
 * Shows a QR code for the broker passed in the "AddBrokerUser" extra, encoding its exclusive URL
 * into a square bitmap. The add icon opens a save/cancel list, the left icon saves the bitmap and
 * opens the share dialog with the file path, and the back icon closes the screen. Both save paths
 * write the bitmap under the QR cache path, with the broker's name as a .jpg file name.
 */
package com.beldetor.markettool.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;

import com.beldetor.library.constant.PathConst;
import com.beldetor.library.util.FileUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.qrcode.activity.CWCodeUtils;
import com.beldetor.markettool.R;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.entity.marketingtool.AddBrokerUser;
import com.beldetor.markettool.view.CWMTCommonShareDialog;

/**
 * 显示个人二维码
 */
public class CWMTEMyQrCodeShowActvity extends CWMTCommonActivity implements View.OnClickListener, DialogInterface.OnClickListener {

    private Bitmap qrBitmap;
    private AddBrokerUser addBrokerUser;
    private ImageView ivQrCode;

    private ImageView ivTitleBack;
    private ImageView ivLeft;
    private ImageView ivAdd;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_my_qr_code_show);
        // initView reads the exclusive URL from this object.
        addBrokerUser=(AddBrokerUser)getIntent().getSerializableExtra("AddBrokerUser");

        initView();
    }

    private void initView() {
        ivLeft = (ImageView) findViewById(R.id.ivLeft);
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        ivTitleBack = (ImageView) findViewById(R.id.ivTitleBack);
        ivQrCode = (ImageView) findViewById(R.id.ivQrCode);
        ivLeft.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivTitleBack.setOnClickListener(this);

        // Converts 200 dp to pixels, e.g. a density of 2.0 gives a 400 by 400 pixel code.
        int wh = (int)(200 * getResources().getDisplayMetrics().density);
        qrBitmap = CWCodeUtils.createImage(addBrokerUser.getExclusiveUrl(), wh, wh, null);

        ivQrCode.setImageBitmap(qrBitmap);
    }

    @Override
    public void onClick(View view) {
        // The chosen list item is handled by onClick(DialogInterface, int) below.
        if(view.getId() == R.id.ivAdd) {
            new AlertDialog.Builder(this).setItems(new String[]{"保存二维码", "取消"}, this).create().show();
        }else if(view.getId() == R.id.ivLeft) {
                // The file is written first so its path can go to the share dialog as QR_PATH.
                String qrPath = FileUtils.saveMyBitmap2(PathConst.imageQRCodeCachePath + "/"
                        + addBrokerUser.getBrokerUserName() + ".jpg", qrBitmap);
                startActivity(new Intent(this, CWMTCommonShareDialog.class)
                        .putExtra("ShareType", "loginAddress")
                        .putExtra("QR_PATH", qrPath)
                        .putExtra("brokerUserName",addBrokerUser.getBrokerUserName()));

        }else if(view.getId() == R.id.ivTitleBack) {
            finish();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the index of the tapped item: 0 saves and reports the path, 1 cancels; the
        // dialog is dismissed in both cases.
        switch (which) {
            case 0:
                String qrPath = FileUtils.saveMyBitmap2(PathConst.imageQRCodeCachePath + "/"
                        + addBrokerUser.getBrokerUserName() + ".jpg", qrBitmap);
                Utils.toast(this, "已到保存到" + qrPath);
                break;
            case 1:
                break;
        }

        dialogInterface.dismiss();
    }
}
