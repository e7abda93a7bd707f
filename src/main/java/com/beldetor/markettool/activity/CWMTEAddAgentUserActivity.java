/*
 * Shows a form for a broker's name, phone number and per-order commission, and either edits an
 * existing broker or adds a new one. When the activity is started with a "BrokerUserModel" extra,
 * the fields are prefilled and confirm calls updateBrokerUser with the model's id. Otherwise
 * confirm calls addBrokerUser and, on success, opens the QR code screen with the returned
 * AddBrokerUser. The address book icon asks for contacts permissions, then opens a contact picker,
 * and onActivityResult copies the picked contact's name and phone into the form.
 */
package com.beldetor.markettool.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.library.db.LoginService;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.util.permission.PermissionCallback;
import com.beldetor.library.util.permission.PermissionUtils;
import com.beldetor.markettool.R;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.dto.marketingtool.AddBrokerUserRequest;
import com.beldetor.entity.marketingtool.AddBrokerUser;
import com.beldetor.entity.marketingtool.BrokerUserModel;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.beldetor.service.marketingtool.MarketingToolService;
import com.lidroid.xutils.http.ResponseInfo;

public class CWMTEAddAgentUserActivity extends CWMTCommonActivity {

    /**
     * Holds the broker's name: it is prefilled from getBrokerUserName and read into
     * setBrokerUserName on submit.
     */
    private EditText etPassword;
    /**
     * Holds the broker's phone number; the contact picker also writes into it.
     */
    private EditText etNewPassword;
    /**
     * Holds the per-order commission text, parsed as a float on submit.
     */
    private EditText etConfirm;
    private TextView tvConfirm;
    private ImageView ivAddressBook;
    /**
     * Set only when the intent carries a BrokerUserModel extra; an id greater than zero on it
     * selects the update request instead of add.
     */
    private BrokerUserModel brokerUserModel;
    /**
     * Created on the first valid submit and reused by later submits; the request's onFinish
     * dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Created on the first tap of the address book icon and reused after that.
     */
    private PermissionUtils permissionUtils;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_add_agent_user);

        initView();
        if(getIntent().hasExtra("BrokerUserModel")) {
            brokerUserModel = (BrokerUserModel) getIntent().getSerializableExtra("BrokerUserModel");
            etPassword.setText(brokerUserModel.getBrokerUserName());
            etNewPassword.setText(brokerUserModel.getBrokerPhone());
            // Concatenating with an empty string turns the commission into text so it can be shown
            // in the EditText.
            etConfirm.setText(brokerUserModel.getCommission()+"");

            new CWMTActivityHeaderHelper(this).initHeader("编辑经纪人", true);
        }else {
            new CWMTActivityHeaderHelper(this).initHeader("添加经纪人", true);
        }

        LoginService.getCurrentUser(this);

        // Checks name, phone and commission in that order and stops at the first empty one with a
        // toast, so a request is sent only when all three are filled and the commission parses.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddBrokerUserRequest adBrokerUserRequest = new AddBrokerUserRequest();
                if(etPassword.getText().toString().equals("")){
                    Utils.toast(CWMTEAddAgentUserActivity.this,"请输入经纪人名称");
                }else{
                    adBrokerUserRequest.setBrokerUserName(etPassword.getText().toString().trim());
                    if(etNewPassword.getText().toString().equals("")){
                        Utils.toast(CWMTEAddAgentUserActivity.this,"请输入手机号");
                    }else {
                        adBrokerUserRequest.setBrokerPhone(etNewPassword.getText().toString().trim());
                        if(etConfirm.getText().toString().equals("")){
                            Utils.toast(CWMTEAddAgentUserActivity.this,"请输入每单佣金");
                        }else{
                            String commission = etConfirm.getText().toString().trim();
                            // For example "12.5" becomes 12.5f, while "abc" throws and is caught
                            // below.
                            try {
                                Float commissionF = Float.parseFloat(commission);
                                adBrokerUserRequest.setCommission(commissionF);
                            } catch (Exception e) {
                                Utils.toast(CWMTEAddAgentUserActivity.this,"每单佣金格式不正确");
                                // Returning here means no progress dialog is shown and no request
                                // is sent for a malformed commission.
                                return;
                            }

                            MarketingToolService changePwdService = ServiceUtils.getService(CWMTEAddAgentUserActivity.this, MarketingToolService.class);
                            if(progressDialog == null) {
                                progressDialog = Utils.createNotCanceledDialog(CWMTEAddAgentUserActivity.this, "添加中...");
                            }
                            progressDialog.show();

                            // A model whose id is zero or less falls through to the add request,
                            // as does a screen opened with no model.
                            if(brokerUserModel != null && brokerUserModel.getId()>0) {
                                adBrokerUserRequest.setId(brokerUserModel.getId());

                                changePwdService.updateBrokerUser(adBrokerUserRequest, new BussinessCallBack<Integer>() {
                                    @Override
                                    public void onBussinessException(int errorCode, String errorMessage) {
                                        Utils.toast(CWMTEAddAgentUserActivity.this, errorMessage);
                                    }

                                    @Override
                                    public void onSuccess(ResponseInfo<Integer> responseInfo) {
                                        // A null result ends without an alert and without
                                        // finishing; the dialog is still closed in onFinish.
                                        if(responseInfo.result == null)
                                            return;
                                        Utils.alert(CWMTEAddAgentUserActivity.this, "修改成功", new Utils.AlertCallback() {
                                            @Override
                                            public void afterAlert() {
                                                Intent intent = new Intent();
                                                // The caller receives the model object this screen
                                                // was opened with; the edited values were sent only
                                                // in the request.
                                                intent.putExtra("brokerUserModel", brokerUserModel);
                                                // RESULT_OK plus the extra lets an activity that
                                                // started this one for a result pick up the edit.
                                                CWMTEAddAgentUserActivity.this.setResult(RESULT_OK, intent);
                                                CWMTEAddAgentUserActivity.this.finish();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                        // Closes the dialog shown before the update request.
                                        progressDialog.dismiss();
                                    }
                                });
                            }else {
                                changePwdService.addBrokerUser(adBrokerUserRequest, new BussinessCallBack<AddBrokerUser>() {
                                    @Override
                                    public void onBussinessException(int errorCode, String errorMessage) {
                                        Utils.toast(CWMTEAddAgentUserActivity.this, errorMessage);
                                    }

                                    @Override
                                    public void onSuccess(ResponseInfo<AddBrokerUser> responseInfo) {
                                        if(responseInfo.result == null)
                                            return;
                                        final AddBrokerUser addBrokerUser=responseInfo.result;
                                        // Copies the name typed into the form onto the returned
                                        // object, which the QR screen uses for the saved file name
                                        // and the share extra.
                                        addBrokerUser.setBrokerUserName(etPassword.getText().toString());
                                        Utils.alert(CWMTEAddAgentUserActivity.this, "添加成功", new Utils.AlertCallback() {
                                            @Override
                                            public void afterAlert() {
                                                // The QR screen is started first and then finish
                                                // removes this form, so going back from the QR
                                                // screen skips the form.
                                                startActivity(new Intent(CWMTEAddAgentUserActivity.this, CWMTEMyQrCodeShowActvity.class)
                                                        .putExtra("AddBrokerUser",addBrokerUser));
                                               finish();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                        // Closes the dialog shown before the add request.
                                        progressDialog.dismiss();
                                    }
                                });
                            }

                        }
                    }
                }
            }
        });
    }

    private void initView() {
        etPassword = (EditText) findViewById(R.id.etPassword);
        etNewPassword = (EditText) findViewById(R.id.etNewPassword);
        etConfirm = (EditText) findViewById(R.id.etConfirm);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        ivAddressBook = (ImageView) findViewById(R.id.ivAddressBook);
        ivAddressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(permissionUtils == null) {
                    permissionUtils = new PermissionUtils(CWMTEAddAgentUserActivity.this);
                }
                // Both GET_ACCOUNTS and READ_CONTACTS are requested; the picker starts only in
                // agreed, and a denial or cancel leaves the form unchanged.
                permissionUtils.requestPermission(new PermissionCallback() {
                    @Override
                    public void agreed() {
                        // 跳转到联系人页面
                        Intent intent = new Intent(Intent.ACTION_PICK,

                                ContactsContract.Contacts.CONTENT_URI);

                        // Request code 0 is passed, but onActivityResult checks only the result
                        // code, not this value.
                        startActivityForResult(intent, 0);
                    }

                    @Override
                    public void denied() {

                    }

                    @Override
                    public void cancel() {

                    }
                }, Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_CONTACTS);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, such as backing out of the picker, leaves the fields
        // untouched.
        if (resultCode == RESULT_OK) {

            // 获得选择联系人的ID号

            ContentResolver contentResolver = getContentResolver();

            Uri contactData = data.getData();

            // 查询结果

            Cursor cursor = managedQuery(contactData, null, null, null, null);

            cursor.moveToFirst();

            // 获得联系人姓名

            String username = cursor.getString(cursor

                    .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

            // 获得联系人电话的cursor

            String contactId=cursor.getString(cursor

                    .getColumnIndex(ContactsContract.Contacts._ID));

            // Phone numbers live in a separate table, so they are looked up by matching CONTACT_ID
            // against the picked contact's id.
            Cursor phone = contentResolver.query(

                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,

                    null,

                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,

                    null,

                    null);

            // Each phone row overwrites the phone field, so with several numbers the last one
            // stays. The name is also written only inside this loop, so a contact with no phone
            // rows changes neither field.
            while (phone.moveToNext()) {

                String usernumber = phone

                        .getString(phone
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                // Only a name that passes Utils.stringIsValid replaces the current text.
                if( Utils.stringIsValid(username)) {
                    etPassword.setText(username);
                }

                if(Utils.stringIsValid(usernumber)) {
                    etNewPassword.setText(usernumber);
                }

            }

        }
    }
}
