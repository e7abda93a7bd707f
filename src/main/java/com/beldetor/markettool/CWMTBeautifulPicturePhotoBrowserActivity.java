/*
 * Shows the image URLs passed in one "imgUrls" string as a swipeable pager whose header names the
 * current page and offers a "使用模板" button. That button sends a used-template request for the
 * launch typeId, carrying the logged-in account's group, user and merchant IDs. On success it
 * returns typeId and the page index to the caller with RESULT_OK. selectedIndex starts from the
 * launch extra, follows each page change, and is what the result reports. A single tap on an image
 * toggles the title bar after a short delay, while a second tap within that delay cancels the
 * toggle.
 */
package com.beldetor.markettool;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.beldetor.common.base.network.BaseObserver;
import com.beldetor.common.base.network.ResponseTransformer;
import com.beldetor.common.base.network.SchedulerProvider;
import com.beldetor.common.base.network.ServiceUtils;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.photobrowser.adapter.BasePagerAdapter;
import com.beldetor.library.view.photobrowser.adapter.GalleryViewPager;
import com.beldetor.library.view.photobrowser.adapter.UrlPagerAdapter;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.markettool.dto.CWMTBeautyTypeRequest;
import com.beldetor.markettool.entity.CWMTBeautyTypeInfo;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.beldetor.markettool.service.CWMTPosterService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 图片浏览，可模板应用
 */
public class CWMTBeautifulPicturePhotoBrowserActivity extends CWMTCommonActivity {

    private GalleryViewPager viewer;
    /**
     * Starts empty; when filled from the extra it becomes an Arrays.asList view, which is
     * fixed-size, so entries must not be added or removed.
     */
    private List<String> items = new ArrayList<>();
    private String tag = "图片浏览";

    private View layoutTitle;
    /**
     * Index of the page to open first, updated on every page change and sent back in the success
     * result.
     */
    private  int selectedIndex = 0;

    /**
     * True when no title toggle is pending; click() and runnable flip it so taps are handled in
     * pairs.
     */
    private boolean isReset = true;
    private Intent intent;

    private int typeId;

    private ProgressDialog progressDialog;
    private CWMTPosterService service;


    /**
     * Delay timer for the title toggle; runnable shows the title bar if hidden and hides it
     * otherwise, then marks the tap cycle as reset.
     */
    Handler handler = new Handler();
    Runnable runnable=new Runnable(){
        @Override
        public void run() {
            isReset = true;
            if(layoutTitle.getVisibility() != View.VISIBLE){
                layoutTitle.setVisibility(View.VISIBLE);
            }else{
                layoutTitle.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_beautifulpicture_photo_browser);

        viewer = (GalleryViewPager) findViewById(R.id.viewer);
        layoutTitle = findViewById(R.id.layoutTitle);

        service = ServiceUtils.getService(this, CWMTPosterService.class);

        initLayout();

    }

    private void initLayout(){
         intent = getIntent();

        if(intent.hasExtra("tag")){
            tag = intent.getStringExtra("tag");
        }
        if(intent.hasExtra("typeId")){
            // Stays 0 if the extra is missing, and that 0 is what the template request then sends.
            typeId = intent.getIntExtra("typeId", 0);
        }

        if(intent.hasExtra("imgUrls")){
            String imgUrls = intent.getStringExtra("imgUrls");
            // Each piece of the split becomes one page, so a string that splits into three pieces
            // gives a three-page pager.
            if(Utils.stringIsValid(imgUrls)){
                String[] strs = imgUrls.split("\\u007C");
                items = Arrays.asList(strs);
            }
        }
        if(intent.hasExtra("selectedIndex")){
            selectedIndex = intent.getIntExtra("selectedIndex", 0);
        }

        // With no URLs the header shows only the tag and no template button, so usedBeautyType
        // cannot be reached.
        if(items.size() > 0) {
            final UrlPagerAdapter pagerAdapter = new UrlPagerAdapter(this, items);
            pagerAdapter.setOnItemChangeListener(new BasePagerAdapter.OnItemChangeListener() {
                @Override
                public void onItemChange(int currentPosition) {
                    selectedIndex = currentPosition;
                    // The header is rebuilt on each page change; for currentPosition 1 of 5 pages
                    // the title is the tag, a tab and "2/5".
                    new CWMTActivityHeaderHelper(CWMTBeautifulPicturePhotoBrowserActivity.this)
                            .initHeader(tag + "\t" + (currentPosition + 1) + "/" + pagerAdapter.getCount(), true, "使用模板", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                   usedBeautyType();
                                }
                            });
                }
            });

            viewer = (GalleryViewPager) findViewById(R.id.viewer);
            viewer.setOffscreenPageLimit(3);
            viewer.setAdapter(pagerAdapter);

            viewer.setOnItemClickListener(new GalleryViewPager.OnItemClickListener() {
                @Override
                public void onItemClicked(View view, int position) {
                    click();
                }
            });

            viewer.setCurrentItem(selectedIndex);
        }else{
            new CWMTActivityHeaderHelper(this)
                    .initHeader(tag, true);
        }
    }

    /**
     * Pairs taps using the 600 ms timer. A tap at 0 ms schedules the toggle, and a second tap at
     * 300 ms removes it and resets, so the title bar does not change. A lone tap toggles it at 600
     * ms.
     */
    private void click(){
        if(isReset){
            isReset = false;
            handler.postDelayed(runnable, 600);
        }else{
            isReset = true;
            handler.removeCallbacks(runnable);
        }
    }

    private void usedBeautyType() {
        if(progressDialog ==null) {
            progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
        }
        progressDialog.show();

        Account account = LoginService.getCurrentUser(this);

        CWMTBeautyTypeRequest request = new CWMTBeautyTypeRequest();
        request.setTypeId(typeId);
        request.setGroupId(Utils.toNumeric(account.getGroupID()));
        request.setUserId(Utils.toString(account.getUserId()));
        request.setPersonMerchantId(Utils.toString(account.getBeldetorPersonMerchantID()));

        // handleResult and the scheduler step are applied before subscribing; the observer then
        // gets either onSuccess with the body or onFailure with a code and message.
        service.usedBeautyType(typeId, request).compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<CWMTBeautyTypeInfo>(this) {
                    @Override
                    public void onSuccess(CWMTBeautyTypeInfo cwmtBeautyTypeInfo) {
                        // A null body shows nothing and sets no result, so the screen stays open
                        // once the dialog closes.
                        if(cwmtBeautyTypeInfo!=null){
                            Utils.alert(CWMTBeautifulPicturePhotoBrowserActivity.this, "成功使用模板！", new Utils.AlertCallback() {
                                @Override
                                public void afterAlert() {
                                    // The result is set only after the user dismisses the success
                                    // alert, and carries the page index current at that moment.
                                    Intent intent =new Intent();
                                    intent.putExtra("typeId", typeId);
                                    intent.putExtra("selectedIndex", selectedIndex);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                        }

                        // Runs right after the alert is shown, not after it is dismissed.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // On failure the message is toasted and the screen stays open for another
                        // try.
                        super.onFailure(code, message);
                        Utils.toast(CWMTBeautifulPicturePhotoBrowserActivity.this, message);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

}
