/*
 * Shows a full-screen grid of four share targets and sends a web link card to the chosen platform
 * through the Umeng share SDK. initData reads the description, the ShareSingleData and an optional
 * photo list from the launching intent, then builds the DetailedAction list and binds it to the
 * grid through DetailedBottomAdapter. A tap maps the item's integer action code to a SHARE_MEDIA
 * value and calls shareWeb, which builds a UMWeb with thumbnail, description and title. The
 * listener reports the outcome with a toast, and only success sets RESULT_OK and closes the
 * screen; onActivityResult passes platform results back to UMShareAPI so that listener can fire.
 */
package com.beldetor.business.tool.quotation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.beldetor.business.R;
import com.beldetor.business.tool.common.entity.ShareSingleData;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.entity.common.DetailedAction;
import com.beldetor.library.util.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class CWQuotationShareDialogActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {

    private Activity context;
    private GridView gridViewBottom;
    private Button btnCancel;
    private DetailedBottomAdapter adapter;

    /**
     * Action codes stored in each DetailedAction and matched by value in onItemClick, so they must
     * stay distinct.
     */
    private final int WEI_XIN = 1;
    private final int MOMENTS = 2;
    private final int QQ = 3;
    private final int Qzone = 4;
    /**
     * Its order is the grid order, so the position passed to onItemClick indexes it directly.
     */
    private List<DetailedAction> actions = new ArrayList<>();
    private ShareSingleData shareSingleData;
    /**
     * Filled from the optional "sharePhotos" extra when that list is valid.
     */
    private ArrayList<String> sharePhotos=new ArrayList<>();

    private String describe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_quotation_share_dialog);
        // Sizes the window to fill the screen in both dimensions instead of the layout's own size.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        context = this;

        // initViews must run before initData, because initData sets the adapter on gridViewBottom,
        // which is only looked up in initViews.
        initViews();
        initData();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DetailedAction detailedAction = actions.get(position);
        // getAction is checked for Integer before unboxing; a code matching no case falls through
        // the switch and does nothing.
        if (detailedAction.getAction() instanceof Integer) {
            switch ((int) detailedAction.getAction()) {
                case WEI_XIN:
                    shareWeb(SHARE_MEDIA.WEIXIN);
                    break;
                case MOMENTS:
                    shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case QQ:
                    shareWeb(SHARE_MEDIA.QQ);
                    break;
                case Qzone:
                    shareWeb(SHARE_MEDIA.QZONE);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the platform app's result to deliver onResult, onError or onCancel to
        // umShareListener; any exception thrown here is only printed.
        try {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void initViews() {
        gridViewBottom = (GridView) findViewById(R.id.gridViewBottom);
        btnCancel = (Button) findViewById(R.id.btnCancel);

        gridViewBottom.setOnItemClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    private void initData() {
        // Clearing first keeps the grid from holding duplicate entries if initData runs again.
        actions.clear();

        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are optional; when one is missing, describe or shareSingleData keeps its
            // previous value, null on first creation.
            if (intent.hasExtra("describe")) {
                describe = intent.getStringExtra("describe");
            }
            if (intent.hasExtra("ShareSingleData")) {
                shareSingleData = (ShareSingleData) intent.getSerializableExtra("ShareSingleData");
            }
        }
        ArrayList<String> listPhotos = (ArrayList<String>) intent.getSerializableExtra("sharePhotos");
        // Utils.listIsValid guards the copy, so a missing or empty list leaves sharePhotos empty.
        if (Utils.listIsValid(listPhotos)) {
            sharePhotos.addAll(listPhotos);
        }

        // Each entry pairs a label, an action code and an icon resource; for example, tapping
        // position 2 yields code QQ (3), and onItemClick shares to SHARE_MEDIA.QQ.
        actions.add(new DetailedAction("微信", WEI_XIN, R.mipmap.btn_share_weixin));
        actions.add(new DetailedAction("朋友圈", MOMENTS, R.mipmap.btn_share_moments));
        actions.add(new DetailedAction("QQ", QQ, R.mipmap.btn_share_qq));
        actions.add(new DetailedAction("QQ空间", Qzone, R.mipmap.btn_share_qzone));

        adapter = new DetailedBottomAdapter(context, R.layout.popupwindow_bottom_item, actions);
        gridViewBottom.setAdapter(adapter);
    }


    private void shareWeb(SHARE_MEDIA shareMedia) {
        // The image URL from shareSingleData becomes the card thumbnail and its share URL the link
        // target.
        UMImage umImage = new UMImage(context, shareSingleData.getImageUrl());
        UMWeb web = new UMWeb(shareSingleData.getShareUrl());
        web.setThumb(umImage);
        web.setDescription(describe);
        if (shareSingleData != null) {
            web.setTitle(shareSingleData.getTitle());
        }
        // The result is handled in umShareListener, not here.
        new ShareAction(context)
                .setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnCancel) {
            this.finish();
        }
    }

    /**
     * Binds each DetailedAction's name and icon into the tvBottom and ivActionImage views of a
     * popupwindow_bottom_item row.
     */
    public class DetailedBottomAdapter extends AbstractBaseAdapter<DetailedAction> {

        public DetailedBottomAdapter(Context context, int viewResourceId, List<DetailedAction> data) {
            super(context, viewResourceId, data);
        }

        @Override
        protected void fillInView(int position, View convertView, DetailedAction row) {
            TextView tvBottom = (TextView) convertView.findViewById(R.id.tvBottom);
            tvBottom.setText(row.getName());

            ImageView ivActionImage = (ImageView) convertView.findViewById(R.id.ivActionImage);
            ivActionImage.setImageResource(row.getDrawableId());
        }
    }

    /**
     * Only onResult closes the activity and sets RESULT_OK; errors and cancels leave the grid open
     * for another choice.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            Toast.makeText(context, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            // RESULT_OK only reaches a caller that used startActivityForResult;
            // CWQuotationWebViewActivity starts this screen with plain startActivity.
            setResult(Activity.RESULT_OK);
            CWQuotationShareDialogActivity.this.finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
