/*
 * Sets up a title bar that is already part of the given activity's layout. It finds the back icon,
 * the title text and the right-hand text or image views by id, then sets their visibility, text
 * and click handlers. Every public initHeader overload funnels into one private initHeader, and
 * initHeaderPic does the same for the image-button variant. The default back handler reads the
 * needAskingCancelling flag only when it is clicked, so changing the flag after initHeader still
 * affects later clicks. The activity's content view must already contain these ids before any init
 * method is called.
 */
package com.beldetor.library.view.picturebeautifulshare.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldetor.library.R;
import com.beldetor.library.util.Utils;

public class BeautifulPictureThemeMallHeader {
    private Activity activity;

    /**
     * When true, the default back handler shows a confirmation dialog before going back, instead
     * of going back at once.
     */
    private boolean needAskingCancelling;

    public BeautifulPictureThemeMallHeader(Activity activity){
        this.needAskingCancelling = false;
        this.activity = activity;
    }
    public BeautifulPictureThemeMallHeader(Activity activity, boolean needAskingCancelling){
        this.activity = activity;
        this.needAskingCancelling = needAskingCancelling;
    }

    public boolean isNeedAskingCancelling() {
        return needAskingCancelling;
    }

    public void setNeedAskingCancelling(boolean needAskingCancelling) {
        this.needAskingCancelling = needAskingCancelling;
    }

    /**
     * When isShowRight is false, rightContent and rightClickListener are ignored and the
     * right-hand text is simply hidden.
     */
    private void initHeader(final String tag, boolean isShowingLeft, boolean isShowRight, String rightContent, View.OnClickListener rightClickListener, View.OnClickListener leftClickListener) {
        ImageView ivTitleBack = (ImageView) activity.findViewById(R.id.ivTitleBack);
        if (!isShowingLeft) {
            ivTitleBack.setVisibility(View.GONE);
        }else{
            ivTitleBack.setVisibility(View.VISIBLE);
        }
        // A listener supplied by the caller replaces the default back behaviour completely,
        // confirmation dialog included.
        if(leftClickListener == null){
            ivTitleBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!needAskingCancelling) {
                        activity.onBackPressed();
                    }else{
                        // The dialog text embeds the title tag. Only the OK choice calls
                        // onBackPressed; cancel leaves the screen as it is.
                        Utils.fullAlert(activity, "\n是否取消" + tag + "\n", new Utils.AlertFullCallback() {
                            @Override
                            public void okAlert() {
                                activity.onBackPressed();

                            }

                            @Override
                            public void cancelAlert() {

                            }
                        });
                    }
                }
            });
        }else{
            ivTitleBack.setOnClickListener(leftClickListener);
        }

        TextView tvTitle = (TextView) activity.findViewById(R.id.tvTitle);
        tvTitle.setText(tag);
        TextView tvTitleRight = (TextView) activity.findViewById(R.id.tvTitleRight);
        if(isShowRight){
            tvTitleRight.setVisibility(View.VISIBLE);
            // Putting the literal first means a null rightContent does not throw here; it fails
            // the test and null is passed to setText.
            if (!"".equals(rightContent)) {
                tvTitleRight.setText(rightContent);
            } else {
                tvTitleRight.setText("");
            }
            // With a null listener, any click handler set earlier on the right-hand text stays in
            // place.
            if (rightClickListener != null) {
                tvTitleRight.setOnClickListener(rightClickListener);
            }
        }else{
            tvTitleRight.setVisibility(View.GONE);
        }
    }

    public void initHeader(String tag, boolean isShowLeft, String rightContent, View.OnClickListener rightClickListener, View.OnClickListener leftClickListener){
        initHeader(tag, isShowLeft, true, rightContent, rightClickListener, leftClickListener);
    }

    public void initHeader(String tag, boolean isShowLeft, String rightContent, View.OnClickListener rightClickListener){
        initHeader(tag, isShowLeft, true, rightContent, rightClickListener, null);
    }

    public void initHeader(String tag, boolean isShowingLeft) {
        initHeader(tag, isShowingLeft, false, null, null, null);
    }

    /**
     * Unlike initHeader, this version always makes the back icon call finish and always hides the
     * right-hand text. It only ever makes ivLeft and ivAdd visible and never hides them when their
     * flag is false.
     */
    private void initHeaderPic(String tag, boolean isShowingLeft, boolean imgleft, boolean imgright, View.OnClickListener leftClickListener, View.OnClickListener rightClickListener) {
        ImageView ivTitleBack = (ImageView) activity.findViewById(R.id.ivTitleBack);
        if (!isShowingLeft) {
            ivTitleBack.setVisibility(View.GONE);
        }
        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        TextView tvTitle = (TextView) activity.findViewById(R.id.tvTitle);
        tvTitle.setText(tag);
        TextView tvTitleRight = (TextView) activity.findViewById(R.id.tvTitleRight);
        tvTitleRight.setVisibility(View.GONE);
        ImageView ivLeft = (ImageView) activity.findViewById(R.id.ivLeft);
        ImageView ivAdd = (ImageView) activity.findViewById(R.id.ivAdd);
        if(imgleft){
            ivLeft.setVisibility(View.VISIBLE);
            ivLeft.setOnClickListener(leftClickListener);
        }
        if(imgright){
            ivAdd.setVisibility(View.VISIBLE);
            ivAdd.setOnClickListener(rightClickListener);
        }
    }

    /**
     * Passes false for imgleft, so the left image is never shown from this entry point.
     */
    public void initHeaderPic(String tag, boolean isShowingLeft, boolean imgright, View.OnClickListener rightClickListener) {
        initHeaderPic(tag, isShowingLeft, false, imgright, null, rightClickListener);
    }

}
