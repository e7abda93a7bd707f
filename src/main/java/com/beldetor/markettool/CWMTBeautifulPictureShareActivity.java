/*
 * Shows a generated picture file in a zoomable view and lets the user share it, in one of two
 * modes chosen by the "preview" extra. In preview mode the share icon does nothing, and the save
 * button reopens this same screen for request 1054 with the same extras but preview off. In share
 * mode the picture goes to the system chooser as a content URI and the description is copied to
 * the clipboard. A share record is sent once the chooser returns. A result of 1054 with "finish"
 * true passes back through each waiting screen, so the whole chain closes together.
 */
package com.beldetor.markettool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.library.util.FileProviderUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.picturebeautifulshare.entity.ShareInfo;
import com.beldetor.markettool.entity.CWMTShareDetail;
import com.beldetor.markettool.help.CWMTShareHelp;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;

public class CWMTBeautifulPictureShareActivity extends Activity implements View.OnClickListener {

    private ShareInfo shareInfo; //从调用方传入的分享所需的参数
    private SubsamplingScaleImageView ivSharePic;
    private ImageView ivToShare = null;
    /**
     * Local file path of the picture; it is both displayed and shared from this path.
     */
    private String beautifulPicturePath = null;
    private String carShareUrl = null;
    private String carShareDetails = null;
    private String carLogoUrl = null;
    private String carName = null;
    private String carPrice = null;
    private String carIntro = null;
    private TextView tvClose;
    /**
     * Fixes the mode for the whole life of this screen instance.
     */
    private boolean preview;

    private int tabId;//分享标志

    private CWMTShareDetail shareDetail;
    private CWMTShareHelp shareHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cw_mt_activity_beautifulpicture_share);
        ivSharePic = (SubsamplingScaleImageView) findViewById(com.beldetor.library.R.id.ivSharePic);
        ivToShare = (ImageView) findViewById(com.beldetor.library.R.id.ivToShare);
        tvClose = (TextView) findViewById(R.id.tvClose);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("beautifulPicturePath")) {
                beautifulPicturePath = intent.getStringExtra("beautifulPicturePath");
            }

            if (intent.hasExtra("carShareUrl")) {
                carShareUrl = intent.getStringExtra("carShareUrl");
            }

            if (intent.hasExtra("carShareDetails")) {
                carShareDetails = intent.getStringExtra("carShareDetails");
            }

            if (intent.hasExtra("carLogoUrl")) {
                carLogoUrl = intent.getStringExtra("carLogoUrl");
            }

            if (intent.hasExtra("carName")) {
                carName = intent.getStringExtra("carName");
            }

            if (intent.hasExtra("carPrice")) {
                carPrice = intent.getStringExtra("carPrice");
            }

            if (intent.hasExtra("carIntro")) {
                carIntro = intent.getStringExtra("carIntro");
            }

            // When ShareInfo is present its values replace the single car extras read above; its
            // logo list must hold at least one URL, or get(0) throws.
            if (intent.hasExtra("ShareInfo")) {
                shareInfo = (ShareInfo)intent.getSerializableExtra("ShareInfo");

                carShareUrl = shareInfo.getShareUrl();
                carShareDetails = shareInfo.getShareDetails();
                carLogoUrl = shareInfo.getLogoImageUrls().get(0);
                carName = shareInfo.getCarName();
                carPrice = shareInfo.getCarPrice();
                carIntro = shareInfo.getCarIntro();
            }

            // Defaults to 0 when absent and is passed to the share detail lookup.
            tabId = getIntent().getIntExtra("tabId", 0);

            preview = intent.getBooleanExtra("preview", false);
            // INVISIBLE keeps the hidden bottom bar and tip taking up space, so the picture area
            // is the same size in both modes.
            if(preview){
                tvClose.setText("保存");
                findViewById(R.id.tvBack).setVisibility(View.VISIBLE);
                findViewById(R.id.tvBack).setOnClickListener(this);

                findViewById(R.id.llBottom).setVisibility(View.INVISIBLE);
                findViewById(R.id.llTip).setVisibility(View.INVISIBLE);
            }
        }

        // The picture is loaded only when the path is valid and the file exists; otherwise the
        // view stays empty.
        if (Utils.stringIsValid(beautifulPicturePath) && new File(beautifulPicturePath).exists()) {
            FileProviderUtils.getUriForFile(this, new File(beautifulPicturePath));

            ivSharePic.setImage(ImageSource.uri(beautifulPicturePath));
        }

        findViewById(R.id.ivToShare).setOnClickListener(this);
        findViewById(R.id.tvClose).setOnClickListener(this);

        // The share detail is loaded only in share mode; the callback stores it in shareDetail for
        // the share record sent after the chooser returns.
        if(!preview) {
            shareHelp = new CWMTShareHelp(this);
            shareHelp.getShareDetail(tabId, 3, new CWMTShareHelp.ShareCallback() {
                @Override
                public void callback(CWMTShareDetail detail) {
                    shareDetail = detail;
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivToShare) {
            // In preview mode the share icon does nothing.
            if(!preview){
                sharePhotos();
            }
        } else if (v.getId() == R.id.tvClose) {
            if(preview){
                // The new instance reads this screen's own extras, so it shows the same picture
                // and car data, now in share mode.
                Intent intent= getIntent();
                intent.removeExtra("preview");
                intent.putExtra("preview", false);
                startActivityForResult(intent, 1054);
            }else{
                // Reports finish to the caller; a preview instance waiting on 1054 then closes
                // too.
                Intent intent= new Intent();
                intent.putExtra("finish", true);
                setResult(1054, intent);
                finish();
            }

        } else if (v.getId() == R.id.tvBack) {
            finish();
        }
    }

    /**
     * Does nothing without a picture path; the clipboard copy and its alert happen only when a
     * description is present.
     */
    private void sharePhotos() {
        if (Utils.stringIsValid(beautifulPicturePath)) {
            if (Utils.stringIsValid(carShareDetails)) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(carShareDetails);
                Utils.alert(CWMTBeautifulPictureShareActivity.this, "车辆描述已复制\n您可以直接粘贴到分享文案输入框中");
            }

            ArrayList<Uri> imageUris = new ArrayList<Uri>();  //图片的URI集合
            // One URI from FileProviderUtils, sent through ACTION_SEND_MULTIPLE as a one-item
            // list.
            imageUris.add(FileProviderUtils.getUriForFile(this, new File(beautifulPicturePath))); //只有一张图片，集合中只有一个元素

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE); // 设置分享行为
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris); // 添加图片集合
            shareIntent.setType("image/*"); // 设置分享内容的类型
            // Lets the app picked in the chooser read the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(Intent.createChooser(shareIntent, "分享图片"), 611);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the chooser, whatever its resultCode, is recorded as a share. shareHelp
        // is set here because sharePhotos runs only outside preview, where shareHelp is created.
        if (611 == requestCode) {
            //添加分享记录
            shareHelp.patchShareInfo(shareDetail, 1);

        }else if(1054 == requestCode){
            // A share-mode child that is closed with save or back returns 1054 with finish true.
            // This preview instance then sets the same result and closes, passing it further up.
            if (data != null && data.getBooleanExtra("finish", false)) {
                Intent intent= new Intent();
                intent.putExtra("finish", true);
                setResult(1054, intent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving a non-preview screen tells the caller to finish too. The result is set before
        // super.onBackPressed() so it is delivered with the finish.
        if(!preview) {
            Intent intent = new Intent();
            intent.putExtra("finish", true);
            setResult(1054, intent);
        }
        super.onBackPressed();
    }
}
