/*
 * Changes the logged-in user's password. onClick reads and trims the three fields and validates
 * them with check. Only then does it send the user id, old password and new password to the
 * password service. A success alert closes the screen, while validation messages and server errors
 * are shown as toasts and keep the form open.
 */
package com.beldetor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.dto.ChangePassword;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.common.ChangePwdService;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    private EditText etPassword;
    private EditText etNewPassword;
    private EditText etConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        new ActivityHeaderHelper(this).initHeader("修改密码", true);

        progressDialog = Utils.createNotCanceledDialog(this, "提交中...");
        etPassword = (EditText) findViewById(R.id.etPassword);
        etNewPassword = (EditText) findViewById(R.id.etNewPassword);
        etConfirm = (EditText) findViewById(R.id.etConfirm);
        findViewById(R.id.btnCommit).setOnClickListener(this);
    }

    /**
     * 检查输入，有错误时返回提示，否则返回 null
     */
    static String check(String oldPassword, String newPassword, String confirmPassword) {
        // Checks run in a fixed order and the first failure wins: missing old, missing new,
        // confirmation mismatch, then new equal to old. Example: old "a1", new "a1", confirm "b1"
        // reports the mismatch, not the reuse.
        if (!Utils.stringIsValid(oldPassword)) {
            return "请输入原密码";
        }
        if (!Utils.stringIsValid(newPassword)) {
            return "请输入新密码";
        }
        // newPassword is already known to be valid here, so equals is called on it rather than on
        // confirmPassword, which may be empty.
        if (!newPassword.equals(confirmPassword)) {
            return "两次输入的新密码不一致";
        }
        if (newPassword.equals(oldPassword)) {
            return "新密码不能与原密码相同";
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Trimming means leading and trailing spaces are neither validated nor sent as part of the
        // password.
        String oldPassword = etPassword.getText().toString().trim();
        String newPassword = etNewPassword.getText().toString().trim();
        String error = check(oldPassword, newPassword, etConfirm.getText().toString().trim());
        if (error != null) {
            Utils.toast(this, error);
            return;
        }

        ChangePassword request = new ChangePassword(LoginService.getCurrentUser(this).getUserId(), oldPassword, newPassword);
        // The dialog is dismissed in onFinish, so it closes whether the request succeeds or fails.
        progressDialog.show();
        ServiceUtils.getService(this, ChangePwdService.class).changePwd(request, new BussinessCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                Utils.alert(ChangePasswordActivity.this, "修改密码成功", new Utils.AlertCallback() {
                    @Override
                    public void afterAlert() {
                        finish();
                    }
                });
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(ChangePasswordActivity.this, errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }
}
