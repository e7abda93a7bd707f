/*
 * Signs a user in and opens the main screen. A click on the login button checks that the user ID
 * and password are not empty and disables the button. It then sends a LoginRequest through
 * UserInfoService. On success the returned Account is stored in PermissionUtils and persisted.
 * Permissions are then fetched, and MainActivity is started whether or not a permission result
 * came back. The shared progressDialog and the button's enabled state are the only UI state the
 * callbacks change.
 */
package com.beldetor.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.jpush.android.api.JPushInterface;

import com.beldetor.R;
import com.beldetor.activity.help.CommonInfoHelper;
import com.beldetor.backstage.InitService;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.LoginRequest;
import com.beldetor.entity.common.TotalPermission;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.helper.CommonNetworksHelper;
import com.beldetor.library.helper.LoginClearEditText;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.DeviceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.common.UserInfoService;
import com.beldetor.util.PermissionUtils;
import com.beldetor.util.jpush.PushConfigUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * @Description: 登录界面
 */
public class LoginActivity extends Activity {

    private final String TAG = MainActivity.class.getSimpleName() + "_SophixStub";
    private EditText etUserID;
    private LinearLayout layoutPwd;
    private Button btnLogin;

    private ProgressDialog progressDialog;
    private LoginClearEditText pwdEditText;
    //从其他界面返回时获取的字段
    private String kickoffText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // One non-cancelable dialog serves the whole screen. login shows it, and the exception,
        // failure and finish callbacks dismiss it.
        if (progressDialog == null) {
            progressDialog = Utils.createNotCanceledDialog(this, "登录中...");
        }
        Utils.checkVersion(this, false);
        // Fills the shared ValueConst.metrics with this display's metrics so other screens can
        // read them.
        getWindowManager().getDefaultDisplay().getMetrics(ValueConst.metrics);

        new CommonInfoHelper(this).checkSelectorRegionSubs(false);

        init();
    }

    private void init() {
        etUserID = (EditText) findViewById(R.id.etUserID);
        layoutPwd = (LinearLayout) findViewById(R.id.layoutPwd);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(new click());

        // The password field is built into layoutPwd by LoginClearEditText. login reads its text
        // only through getEditText().
        pwdEditText = new LoginClearEditText(this, layoutPwd, true, "密码");

        Intent intent = getIntent();
        // kickoffText starts as "" and is replaced only when the extra is present. The alert
        // appears only if Utils.stringIsValid accepts the text.
        if (intent != null && intent.hasExtra("kickoffText")) {
            kickoffText = intent.getStringExtra("kickoffText");
        }
        if (Utils.stringIsValid(kickoffText)) {
            Utils.alert(this, kickoffText);
        }
    }

    private void login() {
        // The checks run user ID first, then password. The first empty field gets focus and a
        // toast, and no request is sent.
        if(TextUtils.isEmpty(etUserID.getText())){
            etUserID.requestFocus();
            Utils.toast(this,"请输入用户名！");
            return;
        }
        if(TextUtils.isEmpty(pwdEditText.getEditText().getText())){
            pwdEditText.getEditText().requestFocus();
            Utils.toast(this,"请输入密码！");
            return;
        }
        // Trimming happens after the emptiness check, so input made only of spaces passes the
        // check and is sent as an empty string.
        String userID = etUserID.getText().toString().trim();
        String pwd = pwdEditText.getEditText().getText().toString().trim();

        UserInfoService userInfoService = ServiceUtils.getService(this, UserInfoService.class);

        LoginRequest loginRequest = new LoginRequest(userID, pwd, DeviceUtils.getLocalHostIp());


        // The button stays disabled while the request is in flight to block a second submit. Each
        // callback path enables it again.
        progressDialog.show();
        btnLogin.setEnabled(false);

        userInfoService.userLogin(loginRequest, new BussinessCallBack<Account>() {
            @Override
            public void onBussinessException(int errorCode, String errMessage) {
                Utils.alert(LoginActivity.this, errMessage);
                btnLogin.setEnabled(true);
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                super.onFailure(error, msg);
                btnLogin.setEnabled(true);
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(ResponseInfo<Account> responseInfo) {
                Account account = responseInfo.result;
                // The account is put in the static PermissionUtils.account before it is saved and
                // before permissions are fetched.
                PermissionUtils.account = account;

                LoginService.saveCurrUser(LoginActivity.this, account);

                CommonNetworksHelper.addAppDeviceInfo(LoginActivity.this, CommonNetworksHelper.AppStatus.HAS_LOGINED);

                // Navigation away from this screen happens only inside checkPermissions.
                checkPermissions(account);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                btnLogin.setEnabled(true);
                progressDialog.dismiss();
            }
        });
    }

    private void checkPermissions(Account account) {
        // With a null account no permission request is made and nothing navigates, so the user
        // stays here.
        if(account != null){
            PermissionUtils.getPermissions(this, false, account, new CommonInfoHelper.CommonCallback<TotalPermission>() {
                @Override
                public void report(ResponseInfo<TotalPermission> callBack) {
                    btnLogin.setEnabled(true);

                    // A null permission result still leads to MainActivity, but InitService is not
                    // started and no push tag or alias is set.
                    if (callBack.result!=null) {
                        PermissionUtils.totalPermission = callBack.result;
                        Utils.startService(LoginActivity.this, InitService.class);
                        PushConfigUtils pushConfigUtils = new PushConfigUtils(LoginActivity.this);
                        pushConfigUtils.setTagAndAlias(account, callBack.result);
                    }

                    Utils.startActivity(LoginActivity.this, MainActivity.class);
                    // 关闭窗口动画
                    overridePendingTransition(R.anim.login_fade_in, R.anim.login_fade_out);
                    // Finishing removes the login screen from the back stack once MainActivity is
                    // started.
                    finish();
                }
            });
        }
    }

    private class click implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            login();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // JPushInterface pause and resume calls are paired with this screen's lifecycle.
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

}
