/*
 * Bottom dialog offering take photo, choose from album, or cancel, and reporting the choice
 * through a callback. The constructor inflates and wires the layout. showBottomLayout stores the
 * callback, stretches the window to full width at the bottom, and shows the dialog. Every button
 * tap runs the callback where there is one and then closes the dialog.
 */
package com.beldetor.library.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.beldetor.library.R;

/**
 * 底部弹出框，选择拍照或从相册中选择
 */
public class BottomActionDialog extends Dialog implements
        View.OnClickListener {
    private Context context;
    private View contentView;
    private PhotoSelectCallback photoSelectCallback;

    /**
     * Values passed to PhotoSelectCallback.callback; cancel reports nothing.
     */
    public static final int PHOTO = 1;
    public static final int ALBUM = 2;

    /**
     * The callback has to be set here before either photo option is tapped, because onClick calls
     * it without a null check.
     */
    public void showBottomLayout(PhotoSelectCallback photoSelectCallback) {
        this.photoSelectCallback = photoSelectCallback;
        Window window = getWindow(); // 得到对话框的窗口．
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM); // 设置重力
        show();
    }

    public BottomActionDialog(Context context) {
        super(context, R.style.bottom_dialog_style);
        this.context = context;
        initContainerView();
    }

    @Override
    public void dismiss() {
        try {
            // Dismisses only when the context is an Activity that is not finishing. With any other
            // context the dialog stays open, and exceptions from dismissing are swallowed.
            if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                super.dismiss();
            }
        } catch (Exception e) {

        }
    }

    public void initContainerView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dailog_pictures_bottom, null);

        TextView tvPhoto = (TextView) contentView.findViewById(R.id.tvPhoto);
        TextView tvAlbum = (TextView) contentView.findViewById(R.id.tvAlbum);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tvCancel);

        tvCancel.setOnClickListener(this);
        tvPhoto.setOnClickListener(this);
        tvAlbum.setOnClickListener(this);

        setContentView(contentView);
        // Touching outside closes the dialog without going through onClick, so the callback is not
        // called.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvPhoto) {//拍照
            photoSelectCallback.callback(PHOTO);
        } else if (v.getId() == R.id.tvAlbum) {//从相册中选择
            photoSelectCallback.callback(ALBUM);
        } else if (v.getId() == R.id.tvCancel) {

        }
        // Runs after the callback for every button, including cancel.
        dismiss();
    }


    public interface PhotoSelectCallback{
        void callback(int type);
    }
}
