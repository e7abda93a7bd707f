/*
 * Shows a dialog that binds a publishing platform account through a single number field, saved in
 * one request with no login check. On creation it reads the PlatformInfo argument, the current
 * user and the ThirdPublishService, then loads any stored secret key to prefill the field. Tapping
 * OK validates the field and sends addOrUpdateTaskSecretKey. The result is reported through an
 * alert and the optional AccountBindingCallback, and the dialog stays open afterwards. One
 * progress dialog covers both requests and is hidden in each request's onFinish.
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
 * Dialog for 账号绑定(非同步登陆型)
 */
public class CWThirdAccountNormalFragment extends DialogFragment implements View.OnClickListener {
    private View mRootView;
    private TextView tvCancel, tvOk;
    private ThirdPublishService service;
    private Account account;
    private ProgressDialog progressDialog;
    /**
     * Optional and set through setListener; each use is null-checked.
     */
    private AccountBindingCallback mListener;
    private PlatformInfo platformInfo;
    /**
     * Each request object is created on first use and refilled on every call, so repeated taps
     * reuse the same instance.
     */
    private PlatformInfoRequest getRequest;
    private UpdatePlatformAccountRequest request;
    private TextView tvNo;
    private EditText etNo;

    /**
     * platformInfo is stored in the arguments bundle under "platformInfo" and read back in
     * onViewCreated.
     */
    public static CWThirdAccountNormalFragment newInstance(PlatformInfo platformInfo) {
        Bundle args = new Bundle();
        args.putSerializable("platformInfo", platformInfo);
        CWThirdAccountNormalFragment fragment = new CWThirdAccountNormalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRootView = inflater.inflate(R.layout.cw_fragment_third_account_normal, container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These fields must be ready before bindLayout and getTaskSecretKey, which both read them.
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
        tvNo = (TextView) view.findViewById(R.id.tvNo);
        etNo = (EditText) view.findViewById(R.id.etNo);

        tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(this);

        tvOk = (TextView) view.findViewById(R.id.tvOk);
        Utils.isFastDoubleClick(tvOk);
        tvOk.setOnClickListener(this);

        ((TextView)view.findViewById(R.id.tvTitle)).setText(Utils.toString(platformInfo.getPlatformName()) + "账号绑定");
    }

    /**
     * Loads the stored secret key for this platform and group to prefill the field. Nothing is
     * fetched when platformInfo is null.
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
                    // A lookup error only shows a toast, leaving the field editable.
                    Utils.toast(getActivity(), errorMessage);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    progressDialog.dismiss();
                }

            });
        }
    }

    /**
     * Only secret key one is used here; key two is ignored.
     */
    private void updateViewByData(PlatformInfoAccount account) {
        if (account != null) {
            etNo.setText(Utils.toString(account.getSecretKeyOne()));
        }
    }

    /**
     * The trimmed text must be non-empty before anything is sent. The prompt reuses the label's
     * text from tvNo.
     */
    private void bindingAccount() {
        String text = etNo.getText().toString().trim();
        if (Utils.stringIsNullOrEmpty(text)) {
            Utils.alert(getActivity(), "亲，请填写" + tvNo.getText().toString().trim() + "！");
            return;
        }

        progressDialog.show();

        if (request == null)
            request = new UpdatePlatformAccountRequest();
        // Only key one is set on this request. Key two and the binding user are never set by this
        // class.
        request.setGroupId(Utils.toString(account.getGroupID()));
        request.setTaskSecretKeyId(Utils.toString(platformInfo.getTaskSecretKeyID()));
        request.setRegionId(account.getRegionId());
        request.setSubId(account.getSubId());
        request.setSecretKeyClass(platformInfo.getPlatformName());
        request.setSecretKeyOne(text);
        request.setPublishPlatformInfoId(platformInfo.getPublishPlatformInfoID());
        service.addOrUpdateTaskSecretKey(request, new BussinessCallBack<Integer>() {

            @Override
            public void onSuccess(ResponseInfo<Integer> result) {
                String message = "";
                // A positive integer is the only success. Either way the listener is told first
                // and then an alert appears, but the dialog itself is not dismissed.
                if (result != null && result.result != null && result.result > 0) {
                    if (mListener != null)
                        mListener.onSuccess();

                    message = "操作成功！";
                } else {
                    if (mListener != null)
                        mListener.onFail();
                    message = "操作失败！";
                }

                Utils.alert(getActivity(), message);

            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                // An error shows the message only; no listener method is called.
                Utils.alert(getActivity(), errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This is the single place where the progress dialog is hidden after saving.
                progressDialog.dismiss();
            }
        });
    }
    public void setListener(AccountBindingCallback listener) {
        this.mListener = listener;
    }

    /**
     * Sets the width to the screen width minus ten percent, rounded up; for example, 720 px gives
     * 720 - 72 = 648.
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
        // A touch on the decor view that no child consumes closes the dialog, and the listener
        // consumes the event.
        window.getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }


}
