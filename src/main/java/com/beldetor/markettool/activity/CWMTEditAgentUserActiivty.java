/*
 * Shows one broker user's details, fetched by the id passed in the intent. It fills three text
 * fields and a QR code image built from the user's exclusive URL, and lets the user open the add
 * screen with the current model or share the QR code. onCreate reads the id, starts
 * getBrokerUserById and wires the views. The request's callback stores brokerUserModel and
 * qrBitmap, which the two click handlers read later. When the add screen returns with result data,
 * the details are fetched again so the shown values refresh.
 */
package com.beldetor.markettool.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.library.constant.PathConst;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.FileUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.qrcode.activity.CWCodeUtils;
import com.beldetor.markettool.R;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.dto.marketingtool.BrokerUserGetRequest;
import com.beldetor.entity.marketingtool.BrokerUserModel;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.beldetor.service.marketingtool.MarketingToolService;
import com.beldetor.markettool.view.CWMTCommonShareDialog;
import com.lidroid.xutils.http.ResponseInfo;

public class CWMTEditAgentUserActiivty extends CWMTCommonActivity {
    private ImageView ivAdd;

    private TextView etPassword;
    private TextView etNewPassword;
    private TextView etConfirm;

    private ImageView ivQrCode;

    private MarketingToolService mrketingToolService;

    private ProgressDialog progressDialog;

    /**
     * Stays 0 when the intent has no "brokerUserId" extra; onCreate then skips the fetch, but
     * onActivityResult can still fetch with this value.
     */
    private int brokerUserId;

    /**
     * Null until the first successful fetch; the add-icon click passes it along as it is.
     */
    private BrokerUserModel brokerUserModel;

    /**
     * Null until a fetch succeeds; the QR click ignores taps while it is null. Both fields are set
     * together in onSuccess, so brokerUserModel is also set when this is.
     */
    private Bitmap qrBitmap;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_edit_agent_user);

        progressDialog = Utils.createProgressDialog(this, "加载中...");
        mrketingToolService = ServiceUtils.getService(this, MarketingToolService.class);
        new CWMTActivityHeaderHelper(this).initHeader("详细信息", true);

        Intent intent = getIntent();
        if(intent != null && intent.hasExtra("brokerUserId")){
            String userId = intent.getStringExtra("brokerUserId");
            // Integer.parseInt throws NumberFormatException when the extra is not a decimal
            // integer string.
            brokerUserId = Integer.parseInt(userId);

            getBrokerUserById();
        }
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-null result data triggers a reload, whatever the requestCode or resultCode.
        if (data != null) {
            getBrokerUserById();
        }
    }

    private void initView() {
        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        ivAdd.setImageResource(R.mipmap.icon_add_right);
        ivAdd.setBackgroundColor(Color.TRANSPARENT);
        ivAdd.setVisibility(View.VISIBLE);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 200 brings control back to onActivityResult, which refetches the
                // user when data is returned.
                Intent intent = new Intent(CWMTEditAgentUserActiivty.this, CWMTEAddAgentUserActivity.class);
                intent.putExtra("BrokerUserModel", brokerUserModel);
                startActivityForResult(intent, 200);
            }
        });

        etPassword = (TextView) findViewById(R.id.etPassword);
        etNewPassword = (TextView) findViewById(R.id.etNewPassword);
        etConfirm = (TextView) findViewById(R.id.etConfirm);

        ivQrCode = (ImageView) findViewById(R.id.ivQrCode);
        ivQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(qrBitmap != null){
                    // Writes the bitmap as a JPEG named after the broker user name under the QR
                    // cache path; the returned path goes to the share screen.
                    String path = FileUtils.saveMyBitmap2(PathConst.imageQRCodeCachePath + "/" + brokerUserModel.getBrokerUserName() + ".jpg", qrBitmap);

                    startActivity(new Intent(CWMTEditAgentUserActiivty.this, CWMTCommonShareDialog.class)
                            .putExtra("ShareType", "loginAddress")
                            .putExtra("QR_PATH", path)
                            .putExtra("brokerUserName", brokerUserModel.getBrokerUserName()));
                }
            }
        });
    }

    public void getBrokerUserById() {
        // The dialog opened here is closed in onFinish.
        progressDialog.show();
        mrketingToolService.getBrokerUserById(new BrokerUserGetRequest(brokerUserId),
                new BussinessCallBack<BrokerUserModel>() {
                    @Override
                    public void onBussinessException(int errcode, String errmsg) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<BrokerUserModel> responseInfo) {
                        // A null result leaves the previous model, fields and bitmap untouched.
                        if(responseInfo.result != null) {
                            brokerUserModel = responseInfo.result;
                            // The fields named for passwords show the user name, phone and
                            // commission; the commission becomes text by concatenation with an
                            // empty string.
                            etPassword.setText(brokerUserModel.getBrokerUserName());
                            etNewPassword.setText(brokerUserModel.getBrokerPhone());
                            etConfirm.setText(brokerUserModel.getCommission() + "");

                            // 200 dp converted to pixels: density 2.0 gives 400 px, density 1.5
                            // gives 300 px. The code is square because the height equals the
                            // width.
                            int qrWidth = (int) (200 * getResources().getDisplayMetrics().density);
                            int qrHeight = qrWidth;
                            qrBitmap = CWCodeUtils.createImage(brokerUserModel.getExclusiveUrl(), qrWidth, qrHeight, null);
                            ivQrCode.setImageBitmap(qrBitmap);
                        }
                    }

                    @Override
                    public void onFinish() {
                        progressDialog.dismiss();
                    }
                });
    }

}
