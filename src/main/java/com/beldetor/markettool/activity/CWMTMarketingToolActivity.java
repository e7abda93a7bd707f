/*
 * Builds a hub screen of four entries and opens a different screen when an entry is tapped. All
 * four entries use the same item layout of icon, name and description. onCreate first asks for
 * camera and storage permissions and closes the activity if the user cancels or denies. It then
 * finds each entry's child views and fills them with fixed labels and local icons. onClick matches
 * the tapped container's id to decide which activity to start.
 */
package com.beldetor.markettool.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.library.util.permission.PermissionCallback;
import com.beldetor.library.util.permission.PermissionUtils;
import com.beldetor.markettool.CWMTBeautyListActvity;
import com.beldetor.markettool.CWMTPosterListActvity;
import com.beldetor.markettool.CWSharedLibraryVehicleActivity;
import com.beldetor.markettool.R;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.facebook.drawee.view.SimpleDraweeView;

public class CWMTMarketingToolActivity extends CWMTCommonActivity implements View.OnClickListener {
    private LinearLayout llCreativePosters;
    private LinearLayout llPhotosShare;
    private LinearLayout llSharePictures;
    private LinearLayout llAgentSelling;

    private SimpleDraweeView ivCreativePoster;
    private SimpleDraweeView ivPhotosShare;
    private SimpleDraweeView ivSharePicture;
    private SimpleDraweeView ivAgentSelling;

    private TextView tvCreativePosterName;
    private TextView tvCreativePosterDescription;

    private TextView tvPhotosShareName;
    private TextView tvPhotosShareDescription;

    private TextView tvSharePictureName;
    private TextView tvSharePictureDescription;

    private TextView tvAgentSellingName;
    private TextView tvAgentSellingDescription;

    private PermissionUtils permissionUtils;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_marketing_tool);

        // Creates the helper only if none exists yet, so an existing instance is reused.
        if(permissionUtils==null)
            permissionUtils = new PermissionUtils(this);
        // agreed does nothing, while cancel and denied close the screen. initView and initData run
        // straight after the request, without waiting for the user's answer.
        permissionUtils.requestPermission(new PermissionCallback() {
            @Override
            public void agreed() {

            }

            @Override
            public void cancel() {
                finish();
            }

            @Override
            public void denied() {
                finish();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        initView();
        initData();
    }

    /**
     * Each container holds children with the same ids sdvPic, tvName and tvDescription. The
     * lookups are therefore scoped to the container; an activity-wide findViewById would return
     * only the first match.
     */
    private void initView() {
        llCreativePosters = (LinearLayout) findViewById(R.id.llCreativePosters);
        llCreativePosters.setOnClickListener(this);
        ivCreativePoster = (SimpleDraweeView) llCreativePosters.findViewById(R.id.sdvPic);
        tvCreativePosterName = (TextView) llCreativePosters.findViewById(R.id.tvName);
        tvCreativePosterDescription = (TextView) llCreativePosters.findViewById(R.id.tvDescription);

        llPhotosShare = (LinearLayout) findViewById(R.id.llPhotosShare);
        llPhotosShare.setOnClickListener(this);
        ivPhotosShare = (SimpleDraweeView) llPhotosShare.findViewById(R.id.sdvPic);
        tvPhotosShareName = (TextView) llPhotosShare.findViewById(R.id.tvName);
        tvPhotosShareDescription = (TextView) llPhotosShare.findViewById(R.id.tvDescription);

        llSharePictures = (LinearLayout) findViewById(R.id.llSharePictures);
        llSharePictures.setOnClickListener(this);
        ivSharePicture = (SimpleDraweeView) llSharePictures.findViewById(R.id.sdvPic);
        tvSharePictureName = (TextView) llSharePictures.findViewById(R.id.tvName);
        tvSharePictureDescription = (TextView) llSharePictures.findViewById(R.id.tvDescription);

        llAgentSelling = (LinearLayout) findViewById(R.id.llAgentSelling);
        llAgentSelling.setOnClickListener(this);
        ivAgentSelling = (SimpleDraweeView) llAgentSelling.findViewById(R.id.sdvPic);
        tvAgentSellingName = (TextView) llAgentSelling.findViewById(R.id.tvName);
        tvAgentSellingDescription = (TextView) llAgentSelling.findViewById(R.id.tvDescription);
    }

    private void initData() {
        // Sets the header title and turns on the header's second option.
        new CWMTActivityHeaderHelper(this).initHeader("营销工具", true);

        tvCreativePosterDescription.setText("每天分享刷存在感");
        tvCreativePosterName.setText("创意海报");

        tvPhotosShareName.setText("分享在库车");
        tvPhotosShareDescription.setText("多图分享");

        tvSharePictureName.setText("美图分享");
        tvSharePictureDescription.setText("车辆图片美化");

        tvAgentSellingName.setText("经纪人帮卖");
        tvAgentSellingDescription.setText("查看分享排名");

        // Each icon is given as a "res" scheme URI whose path is the decimal resource id, which
        // the drawee view loads from the app's own resources instead of from the network.
        ivCreativePoster.setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(R.mipmap.icon_creative_posters)).build());
        ivPhotosShare.setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(R.mipmap.icon_mutiple_drawing)).build());
        ivSharePicture.setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(R.mipmap.icon_pretty_pictures)).build());
        ivAgentSelling.setImageURI(new Uri.Builder().scheme("res").path(String.valueOf(R.mipmap.icon_agent_selling)).build());
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked container's id; an id matching none of the four does nothing.
        int i = view.getId();
        if (i == R.id.llCreativePosters) {
            startActivity(new Intent(this, CWMTPosterListActvity.class));

        } else if (i == R.id.llPhotosShare) {
            startActivity(new Intent(this, CWSharedLibraryVehicleActivity.class));

        } else if (i == R.id.llSharePictures) {
            // Adds the int extra "ShareInfo" with the value 1 for the started screen to read.
            startActivity(new Intent(this, CWMTBeautyListActvity.class)
                    .putExtra("ShareInfo", 1));

        } else if (i == R.id.llAgentSelling) {
            startActivity(new Intent(this, CWMTAgentSellingActvity.class));

        }
    }
}
