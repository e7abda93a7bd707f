/*
 * Shows a dialog that binds a publishing platform account using an account name and a password,
 * then confirms the binding with a separate login check. When the view is created it reads the
 * PlatformInfo argument, the current user and the ThirdPublishService, then loads any stored
 * secret key to prefill both fields. Tapping OK validates the fields and sends
 * addOrUpdateTaskSecretKey. Only a positive result chains on to checkLoginState. One progress
 * dialog covers all three requests and stays shown across the two-step bind, and the optional
 * AccountBindingCallback hears onSuccess or onFail from whichever step decides the outcome.
 */
package com.beldetor.fragment.mine;

import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.dto.vehiclesync.CheckLoginStateRequest;
import com.beldetor.dto.vehiclesync.PlatformInfoRequest;
import com.beldetor.dto.vehiclesync.UpdatePlatformAccountRequest;
import com.beldetor.entity.vehiclesync.PlatformInfo;
import com.beldetor.entity.vehiclesync.PlatformInfoAccount;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.vehiclesync.ThirdPublishService;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Dialog for 账号绑定(同步登陆型)
 */
public class CWThirdAccountLoginFragment extends DialogFragment implements View.OnClickListener {
    private View mRootView;
    private TextView tvCancel, tvOk;
    private ThirdPublishService service;
    private Account account;
    private ProgressDialog progressDialog;
    /**
     * Optional and set through setListener; every use is null-checked, so binding still runs
     * without a listener.
     */
    private AccountBindingCallback mListener;
    private PlatformInfo platformInfo;
    /**
     * Each of the three request objects is created on first use and then refilled on every call,
     * so repeated taps on OK reuse the same instances.
     */
    private PlatformInfoRequest getRequest;
    private UpdatePlatformAccountRequest request;
    private CheckLoginStateRequest loginStateRequest;
    private TextView tvAccount;
    private EditText etAccount;
    private TextView tvPassword;
    private EditText etPassword;

    /**
     * platformInfo travels in the arguments bundle under the key "platformInfo", which
     * onViewCreated reads back, so it must be Serializable.
     */
    public static CWThirdAccountLoginFragment newInstance(PlatformInfo platformInfo) {
        Bundle args = new Bundle();
        args.putSerializable("platformInfo", platformInfo);
        CWThirdAccountLoginFragment fragment = new CWThirdAccountLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Called before the layout is returned, because window features have to be requested
        // before the dialog's content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRootView = inflater.inflate(R.layout.cw_fragment_third_account_login, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These four fields must be set before bindLayout and getTaskSecretKey run, because both
        // read them.
        platformInfo = (PlatformInfo) getArguments().getSerializable("platformInfo");
        account = LoginService.getCurrentUser(getActivity());
        service = ServiceUtils.getService(getActivity(), ThirdPublishService.class);
        progressDialog = Utils.createProgressDialog(getActivity(), "加载中...");

        bindLayout(view);

        getTaskSecretKey();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tvCancel) {
            dismiss();
        } else if (vId == R.id.tvOk) {
            bindingAccount();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void bindLayout(View view) {
        tvAccount = (TextView) view.findViewById(R.id.tvAccount);
        etAccount = (EditText) view.findViewById(R.id.etAccount);
        tvPassword = (TextView) view.findViewById(R.id.tvPassword);
        etPassword = (EditText) view.findViewById(R.id.etPassword);
        tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(this);

        tvOk = (TextView) view.findViewById(R.id.tvOk);
        Utils.isFastDoubleClick(tvOk);
        tvOk.setOnClickListener(this);

        ((TextView)view.findViewById(R.id.tvTitle)).setText(Utils.toString(platformInfo.getPlatformName()) + "账号绑定");
    }

    /**
     * Fetches the secret key already stored for this platform and the user's group, and prefills
     * the fields with it. When platformInfo is null the lookup is skipped and the fields stay
     * empty.
     */
    private void getTaskSecretKey() {
        if (platformInfo != null) {
            progressDialog.show();

            if (getRequest == null)
                getRequest = new PlatformInfoRequest();
            getRequest.setGroupId(Utils.toString(account.getGroupID()));
            getRequest.setTaskSecretKeyId(Utils.toString(platformInfo.getTaskSecretKeyID()));
            service.getTaskSecretKeyByID(getRequest, new BussinessCallBack<PlatformInfoAccount>() {

                @Override
                public void onSuccess(ResponseInfo<PlatformInfoAccount> result) {
                    if (result != null && result.result != null) {
                        updateViewByData(result.result);
                    }
                }

                @Override
                public void onBussinessException(int errorCode, String errorMessage) {
                    // A failed lookup only shows a toast, so the user can still type values and
                    // bind.
                    Utils.toast(getActivity(), errorMessage);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // The progress dialog is hidden here rather than in onSuccess or
                    // onBussinessException.
                    progressDialog.dismiss();
                }

            });
        }
    }

    /**
     * Secret key one fills the account field and key two fills the password field. A null object
     * leaves the fields untouched.
     */
    private void updateViewByData(PlatformInfoAccount account) {
        if (account != null) {
            etAccount.setText(Utils.toString(account.getSecretKeyOne()));
            etPassword.setText(Utils.toString(account.getSecretKeyTwo()));
        }
    }

    /**
     * Both fields are trimmed and must be non-empty, and nothing is sent until both checks pass.
     * The prompt is built from the label TextView's text, so it follows the layout's wording.
     */
    private void bindingAccount() {
        String accountText = etAccount.getText().toString().trim();
        if (Utils.stringIsNullOrEmpty(accountText)) {
            Utils.alert(getActivity(), "亲，请填写" + tvAccount.getText().toString().trim() + "！");
            return;
        }

        String passwordText = etPassword.getText().toString().trim();
        if (Utils.stringIsNullOrEmpty(passwordText)) {
            Utils.alert(getActivity(), "亲，请填写" + tvPassword.getText().toString().trim() + "！");
            return;
        }

        progressDialog.show();
        Utils.hiddenSoftInputMode(getActivity());

        if (request == null)
            request = new UpdatePlatformAccountRequest();
        // The request carries the current user's group, region, sub and user IDs plus the
        // platform's IDs and name. The account text goes in as key one and the password as key
        // two.
        request.setGroupId(Utils.toString(account.getGroupID()));
        request.setTaskSecretKeyId(Utils.toString(platformInfo.getTaskSecretKeyID()));
        request.setRegionId(account.getRegionId());
        request.setSubId(account.getSubId());
        request.setSecretKeyClass(platformInfo.getPlatformName());
        request.setSecretKeyOne(accountText);
        request.setSecretKeyTwo(passwordText);
        request.setBinDingUser(account.getUserId());
        request.setPublishPlatformInfoId(platformInfo.getPublishPlatformInfoID());
        service.addOrUpdateTaskSecretKey(request, new BussinessCallBack<Integer>() {

            @Override
            public void onSuccess(ResponseInfo<Integer> result) {
                String message = "";
                // Only a positive integer counts as saved; zero, negative or null results take the
                // failure branch. On success, control passes to checkLoginState with the progress
                // dialog still showing.
                if (result != null && result.result != null && result.result > 0) {
                    checkLoginState();
                } else {
                    if (mListener != null)
                        mListener.onFail();

                    message = "操作失败！";
                }

                // Only the failure branch sets message, so the dismiss and alert here apply just
                // to a failed save. After a successful save, checkLoginState's own onFinish hides
                // the progress dialog.
                if (Utils.stringIsValid(message)) {
                    progressDialog.dismiss();
                    Utils.alert(getActivity(), message);
                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                progressDialog.dismiss();
                Utils.alert(getActivity(), errorMessage);
            }

            @Override
            public void onFinish() {
                // Progress is deliberately not hidden here, because a successful save hands it on
                // to checkLoginState.
                super.onFinish();
            }
        });
    }

    /**
     * Second step of binding: asks the server about the login state for this platform's publish
     * ID, scoped by the user's group, region and sub IDs.
     */
    private void checkLoginState() {
        // The dialog is normally still visible from bindingAccount, so this guard avoids showing
        // it twice.
        if (!progressDialog.isShowing())
            progressDialog.show();

        if (loginStateRequest == null)
            loginStateRequest = new CheckLoginStateRequest();

        loginStateRequest.setGroupId(Utils.toString(account.getGroupID()));
        loginStateRequest.setRegionId(account.getRegionId());
        loginStateRequest.setSubId(account.getSubId());
        loginStateRequest.setPublishPlatformInfoId(Utils.toString(platformInfo.getPublishPlatformInfoID()));

        service.checkLoginState(loginStateRequest, new BussinessCallBack<Integer>() {
            @Override
            public void onSuccess(ResponseInfo<Integer> result) {
                if (result != null && result.result != null && result.result > 0) {
                    if (mListener != null)
                        mListener.onSuccess();
                    // The success alert and the dismiss happen only when the login check passed.
                    Utils.alert(getActivity(), "操作成功！");
                    dismiss();
                } else {
                    // On failure the dialog stays open with the entered values, so the user can
                    // correct them and tap OK again.
                    if (mListener != null)
                        mListener.onFail();
                    Utils.alert(getActivity(), "操作失败！");
                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // An error here shows the message only; no listener method is called.
                Utils.alert(getActivity(), errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    public void setListener(AccountBindingCallback listener) {
        this.mListener = listener;
    }

    /**
     * Sizes the dialog each time it starts. The width is the screen width minus ten percent,
     * rounded up; for example, 1080 px gives 1080 - 108 = 972.
     */
    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) Math.ceil(dm.widthPixels - dm.widthPixels * 0.1);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // A touch on the decor view that no child view consumes dismisses the dialog, and the
        // listener consumes the event.
        window.getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }


}
