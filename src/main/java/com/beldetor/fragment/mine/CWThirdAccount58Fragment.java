/*
 * Shows a dialog for binding a third-party platform account: on view creation it loads the stored
 * secret-key record for the platform and fills the phone, password and contact fields from it.
 * Submitting first saves the three entered values, plus the fourth and fifth keys from the fetched
 * record, through addNewOrUpdateTaskSecretKey. It then calls che58LoginByUserName. A returned
 * warnkey opens CWThirdAccount58SMSVerificationFragment as a child dialog, whose entered code is
 * sent through che58LoginByMobileCode; without a warnkey, success is reported directly. The caller
 * learns the outcome through the AccountBindingCallback given to setListener, and one progress
 * dialog is shared by all requests and dismissed in each onFinish.
 */
package com.beldetor.fragment.mine;

import android.app.ProgressDialog;
import android.graphics.Color;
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
import com.beldetor.dto.vehiclesync.AddOrUpdateTaskSecretKeyRequest;
import com.beldetor.dto.vehiclesync.Che58LoginByUserNameRequest;
import com.beldetor.dto.vehiclesync.PlatformInfoRequest;
import com.beldetor.entity.vehiclesync.Che58LoginSendMobileCode;
import com.beldetor.entity.vehiclesync.PlatformInfo;
import com.beldetor.entity.vehiclesync.PlatformInfoAccount;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.vehiclesync.ThirdPublishService;
import com.lidroid.xutils.http.ResponseInfo;

public class CWThirdAccount58Fragment extends DialogFragment implements View.OnClickListener {
    private View mRootView;

    private ThirdPublishService service;
    private ProgressDialog progressDialog;

    /**
     * Read from the arguments in onViewCreated; its taskSecretKeyID selects the record to fetch
     * and can be replaced after a login attempt returns code -1.
     */
    private PlatformInfo platformInfo;
    /**
     * Stays null until getTaskSecretKey succeeds; login58 refuses to submit while it is null
     * because its fourth and fifth keys are copied into the save request.
     */
    private PlatformInfoAccount platformInfoAccount;
    private Account account;
    /**
     * Created once and reused, with its fields overwritten on each fetch.
     */
    private PlatformInfoRequest getRequest;

    private TextView tvPhone, tvContact;
    private EditText etPhone, etPassword, etContact;
    private TextView tvCancel, tvOk;

    private AccountBindingCallback mListener;

    /**
     * Puts the platform into the arguments under "platformInfo", the key onViewCreated reads back,
     * so the value is kept with the fragment's arguments.
     */
    public static CWThirdAccount58Fragment newInstance(PlatformInfo platformInfo) {
        Bundle args = new Bundle();
        args.putSerializable("platformInfo", platformInfo);

        CWThirdAccount58Fragment fragment = new CWThirdAccount58Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requests a title-less dialog window before the layout is inflated and handed over as the
        // dialog content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRootView = inflater.inflate(R.layout.cw_fragment_third_account_58, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be read before bindLayout, which puts the platform name in the title, and before
        // getTaskSecretKey, which sends its key ID.
        platformInfo = (PlatformInfo) getArguments().getSerializable("platformInfo");

        account = LoginService.getCurrentUser(getActivity());
        service = ServiceUtils.getService(getActivity(), ThirdPublishService.class);
        progressDialog = Utils.createProgressDialog(getActivity(), "加载中...");

        bindLayout(view);

        //刷新数据
        getTaskSecretKey();
    }


    @Override
    public void onClick(View v) {
        // Dispatches by view ID: cancel closes the dialog, and OK starts the save-then-login
        // sequence in login58.
        int vId = v.getId();
        if (vId == R.id.tvCancel) {
            dismiss();
        } else if (vId == R.id.tvOk) {
            //提交
            login58();
        }

    }

    /**
     * 登录58并保存密钥到秘钥箱
     */
    private void login58() {
        // All three inputs are trimmed, so a field holding only spaces counts as empty; the checks
        // below run in field order and stop at the first missing value with a toast.
        final String keyOne = etPhone.getText().toString().trim();
        final String keyTwo = etPassword.getText().toString().trim();
        final String keyThree = etContact.getText().toString().trim();

        if (Utils.stringIsNullOrEmpty(keyOne)) {
            Utils.toast(getActivity(), "亲，请填写手机号码！");
            return;
        }

        if (Utils.stringIsNullOrEmpty(keyTwo)) {
            Utils.toast(getActivity(), "亲，请填写密码！");
            return;
        }

        if (Utils.stringIsNullOrEmpty(keyThree)) {
            Utils.toast(getActivity(), "亲，请填写联系人！");
            return;
        }

        // Both objects are needed to build the request; if the initial fetch failed,
        // platformInfoAccount is still null and nothing is sent.
        if (platformInfoAccount == null || platformInfo == null) {
            Utils.alert(getActivity(), "平台信息获取失败！");
            return;
        }

        // IDs come from the platform and the logged-in account, and the platform name is sent as
        // the key class.
        AddOrUpdateTaskSecretKeyRequest request = new AddOrUpdateTaskSecretKeyRequest();
        request.setTaskSecretKeyID(String.valueOf(platformInfo.getTaskSecretKeyID()));
        request.setGroupId(String.valueOf(account.getGroupID()));
        request.setSubId(account.getSubId());
        request.setRegionId(account.getRegionId());
        request.setPublishPlatformInfoID(platformInfo.getPublishPlatformInfoID());

        request.setSecretKeyClass(platformInfo.getPlatformName());
        request.setSecretKeyOne(keyOne);
        request.setSecretKeyTwo(keyTwo);
        request.setSecretKeyThree(keyThree);
        request.setIsTestSecretKey("0");
        // Keys four and five have no input field in this dialog, so the values fetched by
        // getTaskSecretKey are sent back unchanged.
        request.setSecretKeyFour(platformInfoAccount.getSecretKeyFour());
        request.setSecretKeyFive(platformInfoAccount.getSecretKeyFive());
        // Records the current user's ID as the binding user.
        request.setBinDingUser(account.getUserId());

        // Shown before the first request; the onFinish of every nested request dismisses it.
        progressDialog.show();
        service.addNewOrUpdateTaskSecretKey(request, new BussinessCallBack<Integer>() {
            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // A null or negative result ends the flow with only the progress dialog dismissed
                // in onFinish, and no listener call; zero or more counts as saved and starts the
                // login.
                if (responseInfo.result != null && responseInfo.result >= 0) {

                    // 密钥保存成功后，用账号登录58
                    Che58LoginByUserNameRequest request = new Che58LoginByUserNameRequest();
                    // The login request carries only the group, region and sub IDs of the account
                    // and the platform ID; none of the typed credentials are sent in it.
                    request.setGroupID(String.valueOf(account.getGroupID()));
                    request.setPublishPlatformInfoID(String.valueOf(platformInfo.getPublishPlatformInfoID()));
                    request.setRegionID(account.getRegionId());
                    request.setSubID(account.getSubId());

                    // Shows the shared dialog again only if it is no longer visible, so the second
                    // request has a spinner whatever the first request's callbacks have done to
                    // it.
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    service.che58LoginByUserName(request, new BussinessCallBack<Che58LoginSendMobileCode>() {
                        @Override
                        public void onSuccess(ResponseInfo<Che58LoginSendMobileCode> responseInfo) {

                            // A null result skips every branch, so neither method of mListener is
                            // called.
                            if (responseInfo.result != null) {
                                // code为-1时提示并更新taskSecretKeyID；返回warnkey时需要短信验证
                                if (responseInfo.result.getCode() == -1) {
                                    // On code -1, the message is shown and the returned
                                    // taskSecretKeyID is stored on platformInfo, so the next
                                    // submit saves against that ID; mListener is not called in
                                    // this case.
                                    Utils.toast(getActivity(), Utils.isNull(responseInfo.result.getMessage()));

                                    try {
                                        // A missing or non-numeric ID, such as null or "abc",
                                        // makes parseInt throw, and the exception is swallowed,
                                        // leaving the previous taskSecretKeyID in place.
                                        platformInfo.setTaskSecretKeyID(Integer.parseInt(responseInfo.result.getTaskSecretKeyID()));
                                    } catch (Exception e) {

                                    }
                                } else {
                                    // stringIsValid on the warnkey picks the branch: a valid key
                                    // opens the verification dialog, and otherwise success is
                                    // reported at once with an alert.
                                    if (Utils.stringIsValid(responseInfo.result.getWarnkey())) {
                                        // The current taskSecretKeyID is passed as a string, so a
                                        // value updated by an earlier -1 response is the one the
                                        // SMS request uses.
                                        final CWThirdAccount58SMSVerificationFragment thirdAccount58SMSVerificationFragment = CWThirdAccount58SMSVerificationFragment.newInstance(responseInfo.result.getWarnkey(), String.valueOf(platformInfo.getTaskSecretKeyID()));
                                        // Not cancelable, so back and outside-touch cancellation
                                        // do not close it; it is closed by its own dismiss paths
                                        // or by the dismiss below after a successful code login.
                                        thirdAccount58SMSVerificationFragment.setCancelable(false);
                                        thirdAccount58SMSVerificationFragment.setListener(new CWThirdAccount58SMSVerificationFragment.Callback() {
                                            @Override
                                            public void callback(Che58LoginSendMobileCode c) {
                                                progressDialog.show();
                                                service.che58LoginByMobileCode(c, new BussinessCallBack<Integer>() {
                                                    @Override
                                                    public void onSuccess(ResponseInfo<Integer> responseInfo) {
                                                        // Only a result of exactly 1 counts as success; any
                                                        // other value or null reports failure and keeps the
                                                        // SMS dialog open, so another code can be submitted.
                                                        if (responseInfo.result != null && responseInfo.result == 1) {
                                                            mListener.onSuccess();

                                                            Utils.alert(getActivity(), "操作成功！");
                                                            // The SMS dialog is closed only on success; this
                                                            // binding dialog itself stays open.
                                                            thirdAccount58SMSVerificationFragment.dismiss();
                                                        } else {
                                                            mListener.onFail();

                                                            Utils.alert(getActivity(), "操作失败！");
                                                        }
                                                    }

                                                    @Override
                                                    public void onBussinessException(int errorCode, String errorMessage) {
                                                        // Business errors show the message but call neither
                                                        // listener method, and the SMS dialog stays open.
                                                        Utils.toast(getActivity(), Utils.isNull(errorMessage));
                                                    }

                                                    @Override
                                                    public void onFinish() {
                                                        super.onFinish();
                                                        // Ends the spinner shown when the code was
                                                        // confirmed, whatever the outcome.
                                                        progressDialog.dismiss();
                                                    }
                                                });
                                            }
                                        });

                                        // Shown through the child fragment manager, so it is
                                        // nested under this dialog fragment.
                                        thirdAccount58SMSVerificationFragment.show(getChildFragmentManager(), "dialog1");
                                    } else {
                                        mListener.onSuccess();

                                        Utils.alert(getActivity(), "操作成功！");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onBussinessException(int errorCode, String errorMessage) {
                            // A business error on the username login shows the message without
                            // calling mListener.
                            Utils.toast(getActivity(), Utils.isNull(errorMessage));
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // Dismisses the spinner for the username login; the SMS dialog, if
                            // opened, shows it again on confirm.
                            progressDialog.dismiss();
                        }
                    });
                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // A save error stops the flow here; the login request is never sent.
                Utils.toast(getActivity(), Utils.isNull(errorMessage));
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 初始化控件
     */
    private void bindLayout(View view) {
        tvPhone = view.findViewById(R.id.tvPhone);
        etPhone = view.findViewById(R.id.etPhone);
        tvContact = view.findViewById(R.id.tvContact);
        etContact = view.findViewById(R.id.etContact);
        etPassword = view.findViewById(R.id.etPassword);

        tvCancel = view.findViewById(R.id.tvCancel);
        tvOk = view.findViewById(R.id.tvOk);
        Utils.isFastDoubleClick(tvOk);
        tvOk.setOnClickListener(this);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(Utils.toString(platformInfo.getPlatformName()) + "账号绑定");
    }

    /**
     * 获取秘钥箱信息
     */
    private void getTaskSecretKey() {
        progressDialog.show();

        if (getRequest == null) {
            getRequest = new PlatformInfoRequest();
        }
        // Both IDs are read again on every call, so a changed taskSecretKeyID is picked up even
        // though the request object is reused.
        getRequest.setGroupId(Utils.toString(account.getGroupID()));
        getRequest.setTaskSecretKeyId(Utils.toString(platformInfo.getTaskSecretKeyID()));

        service.getTaskSecretKeyByID(getRequest, new BussinessCallBack<PlatformInfoAccount>() {
            @Override
            public void onSuccess(ResponseInfo<PlatformInfoAccount> result) {
                // On success the record is kept for login58 and its first three keys fill the
                // inputs; a null result leaves the fields empty and platformInfoAccount null,
                // which blocks submitting.
                if (result != null && result.result != null) {
                    platformInfoAccount = result.result;
                    etPhone.setText(Utils.toString(platformInfoAccount.getSecretKeyOne()));
                    etPassword.setText(Utils.toString(platformInfoAccount.getSecretKeyTwo()));
                    etContact.setText(Utils.toString(platformInfoAccount.getSecretKeyThree()));

                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.toast(getActivity(), errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Must be called before the user submits, because the login callbacks call mListener without
     * checking for null.
     */
    public void setListener(AccountBindingCallback listener) {
        mListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Computes a dialog width of 90% of the screen width, rounded up: a 1080-pixel-wide
        // display gives ceil(1080 - 108) = 972.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) Math.ceil(dm.widthPixels - dm.widthPixels * 0.1);

        //设置透明的window背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // A touch that the decor view handles itself dismisses the dialog, and returning true
        // marks the event as consumed.
        window.getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }
}
