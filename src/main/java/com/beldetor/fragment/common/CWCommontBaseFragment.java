/*
 * Base fragment that inflates a subclass's layout, keeps the host activity and a non-cancelable
 * progress dialog, then runs the subclass's initData and bindView in that order.
 */
package com.beldetor.fragment.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beldetor.library.util.Utils;

public abstract class CWCommontBaseFragment extends Fragment {
    protected Activity context;
    protected View view;
    protected ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // View and context are set before initData and bindView, so both can use findViewById and
        // context.
        view = inflater.inflate(getContentView(), container, false);
        context = getActivity();
        progressDialog = Utils.createNotCanceledDialog(context, "加载中...");
        initData();
        bindView();
        return view;
    }

    /**
     * Searches the inflated view, so it works only after onCreateView has set it.
     */
    public View findViewById(int id) {
        return view.findViewById(id);
    }

    /**
     * 返回内容的layout id
     *
     * @return
     */
    protected abstract int getContentView();

    /**
     * 初始化数据
     */
    protected abstract void initData();


    /**
     * 绑定视图数据
     */
    protected abstract void bindView();
}
