/*
 * Shows the SMS verification step of the account binding. Tapping the get-code button calls
 * getChe58LoginSendMobileCode with the warnkey and task key ID from the arguments, stores the
 * returned object and starts a countdown on that button. Tapping OK copies the typed code into
 * that stored object and hands it to the Callback set by setListener, which performs the login;
 * this dialog sends no request of its own on OK. OK is refused until a code request has succeeded.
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
import com.beldetor.dto.vehiclesync.Che58LoginSendMobileCodeRquest;
import com.beldetor.entity.vehiclesync.Che58LoginSendMobileCode;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.vehiclesync.ThirdPublishService;
import com.beldetor.util.CountDownTimerUtils;
import com.lidroid.xutils.http.ResponseInfo;

public class CWThirdAccount58SMSVerificationFragment extends DialogFragment implements View.OnClickListener {
    private View mRootView;

    /**
     * Both are read from the arguments in onViewCreated and sent unchanged with every code
     * request.
     */
    private String warnkey, taskSecretKeyID;
    private ThirdPublishService service;
    private ProgressDialog progressDialog;

    private Account account;
    private Che58LoginSendMobileCodeRquest verifyCodeRequest;
    /**
     * Null until a code request succeeds; OK checks it, and the typed code is written into it
     * before it is passed on.
     */
    private Che58LoginSendMobileCode che58LoginSendMobileCode;

    private TextView tvSMS, tvGetSMS;
    private EditText etSMS;
    private TextView tvCancel, tvOk;

    private Callback mListener;

    /**
     * Both values are Strings stored with putSerializable, so onViewCreated can read them back
     * with getString.
     */
    public static CWThirdAccount58SMSVerificationFragment newInstance(String warnkey, String taskSecretKeyID) {
        Bundle args = new Bundle();
        args.putSerializable("warnkey", warnkey);
        args.putSerializable("taskSecretKeyID", taskSecretKeyID);

        CWThirdAccount58SMSVerificationFragment fragment = new CWThirdAccount58SMSVerificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRootView = inflater.inflate(R.layout.cw_fragment_third_account_58_sms_verification, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        warnkey = getArguments().getString("warnkey");
        taskSecretKeyID = getArguments().getString("taskSecretKeyID");

        account = LoginService.getCurrentUser(getActivity());
        service = ServiceUtils.getService(getActivity(), ThirdPublishService.class);
        progressDialog = Utils.createProgressDialog(getActivity(), "加载中...");

        bindLayout(view);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tvGetSMS) {
            getSMSVerifyCode();
        } else if (vId == R.id.tvCancel) {
            dismiss();
        } else if (vId == R.id.tvOk) {
            // Without a successful code request there is no object to carry the code, so OK only
            // shows a toast.
            if (che58LoginSendMobileCode == null) {
                Utils.toast(getActivity(), "验证码获取失败！");
                return;
            }

            // The emptiness check uses the untrimmed text, so input made only of spaces passes and
            // is sent as typed.
            if (Utils.stringIsNullOrEmpty(etSMS.getText().toString())) {
                Utils.toast(getActivity(), "请输入验证码！");
                return;
            }

            // With no listener set, OK does nothing and the code is not written into the object.
            if (mListener != null) {
                che58LoginSendMobileCode.setMobilecode(etSMS.getText().toString());
                // The same object is reused for every OK, so retrying after a failed login sends
                // the newly typed code on it.
                mListener.callback(che58LoginSendMobileCode);
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 初始化控件
     */
    private void bindLayout(View view) {
        tvSMS = view.findViewById(R.id.tvSMS);
        etSMS = view.findViewById(R.id.etSMS);
        tvGetSMS = view.findViewById(R.id.tvGetSMS);

        tvCancel = view.findViewById(R.id.tvCancel);
        tvOk = view.findViewById(R.id.tvOk);
        Utils.isFastDoubleClick(tvOk);
        tvGetSMS.setOnClickListener(this);
        tvOk.setOnClickListener(this);
    }

    /**
     * 获取手机验证码
     */
    private void getSMSVerifyCode() {
        // The shared progress dialog is dismissed in onFinish whatever the outcome.
        progressDialog.show();

        // Created once and reused; the group, task key ID and warnkey are set again on every tap.
        if (verifyCodeRequest == null) {
            verifyCodeRequest = new Che58LoginSendMobileCodeRquest();
        }
        verifyCodeRequest.setGroupID(String.valueOf(account.getGroupID()));
        verifyCodeRequest.setTaskSecretKeyID(taskSecretKeyID);
        verifyCodeRequest.setWarnkey(warnkey);
        service.getChe58LoginSendMobileCode(verifyCodeRequest, new BussinessCallBack<Che58LoginSendMobileCode>() {
            @Override
            public void onSuccess(ResponseInfo<Che58LoginSendMobileCode> result) {
                // On success the response is kept for OK, and a countdown of 60000 ms total with a
                // 1000 ms interval starts on the get-code button; a null result changes nothing.
                if (result != null && result.result != null) {
                    che58LoginSendMobileCode = result.result;
                    new CountDownTimerUtils(tvGetSMS, 60000, 1000).start();
                }
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // Errors are shown as an alert, and che58LoginSendMobileCode keeps any earlier
                // value.
                Utils.alert(getActivity(), errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Must be set before OK is tapped, because OK hands the code to this listener to perform the
     * login.
     */
    public void setListener(Callback listener) {
        mListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Same sizing as the parent dialog: 90% of the screen width, rounded up, for example 972
        // on a 1080-pixel display.
        params.width = (int) Math.ceil(dm.widthPixels - dm.widthPixels * 0.1);

        //设置透明的window背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // A touch that the decor view handles itself dismisses this dialog, even though it was
        // made non-cancelable.
        window.getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * Receives the send-code response with the user's mobile code set on it; the implementer
     * performs the login and dismisses this dialog when it chooses to.
     */
    public interface Callback {
        void callback(Che58LoginSendMobileCode c);
    }

}
