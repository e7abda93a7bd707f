/*
 * Collects five date fields, a remark, a completion checkbox and a list of uploaded photos for one
 * car, then sends them in a single request through SalesOrderService. onCreate finds the views and
 * builds the date inputs in initLayout. It also seeds the photo list with one empty row that
 * serves as the add-photo slot. Tapping a row stores its position and starts the base class photo
 * flow, and report writes the uploaded URL back into that row. onClick, registered through the
 * header helper, validates the inputs, builds the request and closes the screen on a positive
 * result.
 */
package com.beldetor.activity.sale.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.beldetor.R;
import com.beldetor.activity.common.photo.BasePhotoActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.adapter.ImageAdapter;
import com.beldetor.constant.EnumConst;
import com.beldetor.dto.sale.HandSelleRequest;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.entity.ImageInfo;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.sale.SalesOrderService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 结案提交
 */
public class SaleOrderHandleCloseActivity extends BasePhotoActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Read from the intent extra "id" and sent as the request's car id; it stays 0 when the extra
     * is absent.
     */
    private int carId;
    private Account account;
    private SalesOrderService soService;

    private LinearLayout layoutBody;//处理单
    private CheckBox cbCheck;
    private HandSelleRequest hsReq;
    //待输入控件
    private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
    private CommonInputItem commonItem;

    //拍照
    private LinearLayout photo;
    /**
     * Rebuilt on every submit as the kept photo URLs joined with "|".
     */
    private String fileUrl = "";

    //拍照
    private List<View> views = new ArrayList<View>();
    /**
     * Handed to the ImageAdapter and read back in onClick to collect the photo URLs.
     */
    private List<ImageInfo> imageInfos = new ArrayList<ImageInfo>();
    private ImageAdapter adapter;
    private ImageInfo currImageInfo;

    private LinearLayout layoutLog;

    private SpecchEditTextInput specchEditTextInput;

    /**
     * The order matters: entry i labels the i-th DateInput and is paired with the i-th
     * LinearLayout child of layoutBody. onClick matches these same strings to decide which request
     * field gets each value.
     */
    private String[] itemNames = new String[]{"收二手车交易发票日期", "结案日期", "提档时间", "登记证明书扫描日期", "报废证明回收时间"};

    private ListView listView;

    /**
     * The row last tapped, set in onItemClick and read in report; it is -1 until a row has been
     * tapped.
     */
    private int position = -1;

    private int imgWidth = 0, imgHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_order_handle_close);

        hasModel = false;

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("id")) {
            carId = intent.getIntExtra("id", 0);
        }

        layoutBody = (LinearLayout) findViewById(R.id.layoutBody);
        cbCheck = (CheckBox) findViewById(R.id.cbCheck);
        photo = (LinearLayout) findViewById(R.id.photo);
        layoutLog = (LinearLayout) findViewById(R.id.layoutLog);
        listView = (ListView) findViewById(R.id.listView);

        specchEditTextInput = new SpecchEditTextInput("备注：", false);
        specchEditTextInput.setLinearLayout(layoutLog);
        specchEditTextInput.initView(this);

        progressDialog = Utils.createNotCanceledDialog(this, "加载中...");

        // Upload folder for the base photo flow; it is also passed to the adapter.
        folder = "retailtransfer";

        soService = ServiceUtils.getService(this, SalesOrderService.class);
        this.account = LoginService.getCurrentUser(this);

        WindowManager wm = this.getWindowManager();
        // Width is the display width minus 30 px, and height keeps roughly a 4:3 ratio. For
        // example, 1080 gives a width of 1050, and 1050 / 1.33 = 789.47, which rounds up to a
        // height of 790.
        imgWidth = wm.getDefaultDisplay().getWidth() - 30;
        imgHeight = (int) Math.ceil(imgWidth / 1.33);//4.比3可以设置自适应高度大小

        initLayout();


        //拍照
        imageInfos.add(new ImageInfo("", false, null));
        adapter = new ImageAdapter(this, R.layout.item_carimage_info, imageInfos);
        adapter.setFolder(folder);// 图片上传服务器文件夹
        adapter.setDefAddPhoto(R.mipmap.icon_def_addphoto);// 默认添加图片
        adapter.setImgLayoutParams(imgWidth, imgHeight);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        new ActivityHeaderHelper(this).initHeader("结案处理", true, "提交", this);
    }

    @Override
    protected void report(String imgUrl, String imagePath) {
        if (Utils.stringIsValid(imgUrl)) {
            // A row without a URL marks the trailing "add photo" slot; a new image is inserted at that
            // position, pushing the slot down so it stays last, while a row with a URL has its URL
            // replaced in place.
            if (!Utils.stringIsValid(adapter.getItem(position).getUrl())) {
                ImageInfo imageInfo = new ImageInfo("", false, imgUrl);
                adapter.insertRow(imageInfo, position);
                adapter.notifyDataSetChanged();
            } else {
                ImageInfo imageInfo = adapter.getItem(position);
                imageInfo.setUrl(imgUrl);
                adapter.setRow(imageInfo, position);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Stores the position so report can later find the row to fill or replace.
        currImageInfo = adapter.getItem(position);
        this.position = position;
        clickImage(null, currImageInfo.getName(), true);
    }

    private void initLayout() {
        int count = layoutBody.getChildCount();
        // Only LinearLayout children are kept, in layout order. The loop below needs at least five
        // of them, or views.get throws.
        for (int i = 0; i < count; i++) {
            View view = layoutBody.getChildAt(i);
            if (view instanceof LinearLayout) {
                views.add(view);
            }
        }

        commonItem = new DateInput(itemNames[0], false);
        items.add(commonItem);

        commonItem = new DateInput(itemNames[1], true);
        items.add(commonItem);

        commonItem = new DateInput(itemNames[2], false);
        items.add(commonItem);

        commonItem = new DateInput(itemNames[3], false);
        items.add(commonItem);

        commonItem = new DateInput(itemNames[4], false);
        items.add(commonItem);

        int index = 0;
        for (CommonInputItem item : items) {
            item.setLayoutView(views.get(index));
            item.initCtrlView(this);
            index++;
        }
    }

    @Override
    public void onClick(View view) {
        // Cleared so URLs from an earlier submit attempt are not appended again.
        fileUrl = "";
        InputResult value;

        hsReq = new HandSelleRequest();

        for (int i = 0; i < items.size(); i++) {
            commonItem = items.get(i);
            value = commonItem.getValue(this);

            // ActivityInput items bypass the result-type checks, but every item built in
            // initLayout is a DateInput, so all of them are checked.
            if (commonItem instanceof ActivityInput) {

            } else {
                // Any error stops the submit before the dialog is shown or a request is sent.
                if (value.getType() == EnumConst.ResultType.ERROR) {//校验错误
                    return;
                } else if (value.getType() == EnumConst.ResultType.DEFAULT) {//非必填，继续
                    continue;
                }
            }
            //检验正确，且含输入值
            if (itemNames[0].equals(commonItem.getName())) {
                hsReq.setTradingInvoiceDate(String.valueOf(value.getResult()));
            } else if (itemNames[1].equals(commonItem.getName())) {
                hsReq.setClosingDate(String.valueOf(value.getResult()));
            } else if (itemNames[2].equals(commonItem.getName())) {
                hsReq.setMentionTime(String.valueOf(value.getResult()));
            } else if (itemNames[3].equals(commonItem.getName())) {
                hsReq.setDescriptionItemDate(String.valueOf(value.getResult()));
            } else if (itemNames[4].equals(commonItem.getName())) {
                hsReq.setRecoveryTime(String.valueOf(value.getResult()));
            }
        }

        // The checkbox picks the submit status: "3" when checked, "4" otherwise.
        if (cbCheck.isChecked()) {
            hsReq.setFldSubmitStatus("3");
        } else {
            hsReq.setFldSubmitStatus("4");
        }
        hsReq.setRemark(specchEditTextInput.getEtLog().getText().toString());

        for (int i = 0; i < imageInfos.size(); i++) {
            // Only URLs accepted by Utils.stringIsFormat are kept. For two photos a and b, this
            // builds "a|b|".
            if (Utils.stringIsFormat(imageInfos.get(i).getUrl())) {
                fileUrl += imageInfos.get(i).getUrl() + "|";
            }
        }

        // Drops the trailing separator, so "a|b|" becomes "a|b". With no kept photos, fileUrl
        // stays "".
        if (fileUrl.endsWith("|")) {
            fileUrl = fileUrl.substring(0, fileUrl.length() - 1);
        }
        hsReq.setFldSubmitFileName(fileUrl);

        hsReq.setCreator(account.getUserId());
        hsReq.setCasevalue("1");
        hsReq.setFldCarID(carId);
        progressDialog.show();
        soService.setHandSell(hsReq, new BussinessCallBack<Integer>() {
            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.alert(SaleOrderHandleCloseActivity.this, errorMessage);
            }

            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // The screen finishes only when the result is greater than 0. Otherwise the dialog
                // closes and the user stays on this screen with no message.
                if (responseInfo.result > 0) {
                    Utils.toast(SaleOrderHandleCloseActivity.this, "处理成功！");

                    finish();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Dismisses the dialog that was shown just before the service call.
                progressDialog.dismiss();
            }
        });
    }
}
