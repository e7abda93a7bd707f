/*
 * Builds the form for applying to return a purchased car, fills its summary lines from the server,
 * and submits the return request. onCreate reads the car id, binds the views and the two
 * speech-text inputs, and loads the order summary only for a positive id. It then builds six form
 * items and hands this activity to the header helper with the submit label, which is how the
 * submit tap reaches onClick. onClick walks the form items and copies each visible, valid value
 * into a RefundCarMsgRequest by matching the item's name against configNames. It then requires a
 * non-empty reason and sends the request, sharing the base activity's progress dialog with the
 * initial load.
 */
package com.beldetor.activity.buy.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.IsNullString;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.EditInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.activity.help.form.SingleChoiceInput;
import com.beldetor.constant.EnumConst;
import com.beldetor.dto.RefundCarMsgRequest;
import com.beldetor.dto.RefundRequest;
import com.beldetor.entity.OrderAll;
import com.beldetor.library.entity.TotalCountData;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.OrderService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购 --> 我的订单 --> 申请退车
 *
 */
public class OrderRefundCarActivity extends BaseActivity implements View.OnClickListener{
	private TextView tvBuyMan;

    private TextView tvBuyDate;

    private TextView tvBuyPrice;

    private LinearLayout layoutBody;
    
    private LinearLayout layoutLog;
    
    private LinearLayout layoutRemark;
    
    private SpecchEditTextInput logEditTextInput;
    
    private SpecchEditTextInput remarkEditTextInput;
    
    /**
     * Scratch reference reused while building items in initLayout and while reading them in
     * onClick; it carries no state between calls.
     */
    private CommonInputItem commonItem;

    /**
     * The LinearLayout children of layoutBody in layout order; entry i hosts entry i of items.
     */
    private List<View> views = new ArrayList<View>();

    private List<CommonInputItem> items = new ArrayList<CommonInputItem>();
    
    /**
     * These must match the names given to the items in initLayout character for character, because
     * onClick routes each value to a request field by this equality; entries 1 and 2 are the ones
     * parsed as numbers.
     */
    private String[] configNames = new String[]{"违约方", "付款金额", "违约金", "退车日期", "申请人", "车辆问题"};
    
    /**
     * Stays 0 when the intent lacks the extra, and then no order summary is requested.
     */
    private int carId = 0;
    
    private OrderService orderService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_refund_car);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("carId")){
            carId = intent.getIntExtra("carId", 0);
        }

        // init must run first: setTextVal, reached from the load callback, writes to the summary
        // TextViews bound here, and initLayout reads layoutBody.
        init();
        
        // Assigned before getOrderData, which calls through it straight away.
        orderService = ServiceUtils.getService(this, OrderService.class);
        
        if (carId > 0){
        	getOrderData(carId);
        }
        
        initLayout();
        
        new ActivityHeaderHelper(this).initHeader(getString(R.string.order_refund_car), true, getString(R.string.submit), this);
    }


    private void init() {
        tvBuyMan = (TextView) findViewById(R.id.tvBuyMan);
        tvBuyDate = (TextView) findViewById(R.id.tvBuyDate);
        tvBuyPrice = (TextView) findViewById(R.id.tvBuyPrice);
        layoutBody = (LinearLayout) findViewById(R.id.layoutBody);
        layoutLog = (LinearLayout) findViewById(R.id.layoutLog);
        layoutRemark = (LinearLayout) findViewById(R.id.layoutRemark);
        
        logEditTextInput = new SpecchEditTextInput("退车原因：", true);
        logEditTextInput.setLinearLayout(layoutLog);
        logEditTextInput.initView(this);
        
        remarkEditTextInput = new SpecchEditTextInput("退车备注：", false);
        remarkEditTextInput.setLinearLayout(layoutRemark);
        remarkEditTextInput.initView(this);
    }


    private void initLayout() {
        // Only direct LinearLayout children count as form rows; any other child view is skipped
        // and does not shift the pairing.
        int count = layoutBody.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = layoutBody.getChildAt(i);
            if (view instanceof LinearLayout)
                views.add(view);
        }
        
	    int index = 0;
	    
	    // The order of additions here is the pairing order with views: the first item goes into
	    // the first row, and so on through all six.
	    commonItem = new SingleChoiceInput("违约方", true, getResources().getStringArray(R.array.order_default), true);
	    items.add(commonItem);

	    commonItem = new EditInput("付款金额", true, 30, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
	    items.add(commonItem);
	    
	    commonItem = new EditInput("违约金", false, 30, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
	    items.add(commonItem);

	    commonItem = new DateInput("退车日期", true);
	    items.add(commonItem);

	    commonItem = new EditInput("申请人", true);
	    items.add(commonItem);

	    commonItem = new SingleChoiceInput("车辆问题", true, getResources().getStringArray(R.array.order_car_problem), true);
	    items.add(commonItem);
	    
	    // views must hold at least six rows; with fewer, views.get throws
	    // IndexOutOfBoundsException for the first item without a row.
	    for (CommonInputItem item : items) {
	        item.setLayoutView(views.get(index));
	        item.initCtrlView(this);
	        index++;
	    }
    }

    private void getOrderData(int carId){
        // Created once and reused by both the load and the submit.
        if (progressDialog == null)
            progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
		progressDialog.show();
		
		RefundRequest refundRequest = new RefundRequest();
		refundRequest.setCarId(carId);
		orderService.getRefundCarMsg(refundRequest, new BussinessCallBack<OrderAll>() {
			
			@Override
            public void onBussinessException(int code, String ex) {
            	Utils.toast(OrderRefundCarActivity.this, ex);
            }
			
			@Override
            public void onSuccess(ResponseInfo<OrderAll> responseInfo) {
				// A null result leaves the summary lines as the layout defined them.
				if (responseInfo.result != null){
					setTextVal(responseInfo.result);
				}
			}
			
			@Override
            public void onFinish() {
	            super.onFinish();
	            // The dialog is closed only here, not in the success or error callbacks.
	            progressDialog.dismiss();
            }
			
		});
    }
    
    private void setTextVal(OrderAll orderAll){
    	
    	tvBuyMan.setText("收购业务员：" + Utils.toString(orderAll.getFldBuyMan()));
    
    	// The price is formatted by Utils.floatPrice and shown in units of 万, ten thousand.
    	tvBuyPrice.setText("采购价格：" + Utils.floatPrice(orderAll.getFldBuyPrice()) + "万");
    	
    	tvBuyDate.setText("采购日期：" + IsNullString.dateSplit(Utils.toString(orderAll.getFldBuyDate())));
    }

    /**
     * Runs the submit: any failed check returns early with a toast, before the progress dialog is
     * shown.
     */
    @Override
    public void onClick(View view) {
    	if (progressDialog == null)
            progressDialog = Utils.createNotCanceledDialog(this, "加载中...");
    	
    	InputResult value;
		RefundCarMsgRequest refundCarMsgRequest = new RefundCarMsgRequest();
		for (int i = 0; i < items.size(); i++) {
			commonItem = items.get(i);
			// Hidden rows are neither validated nor sent, so their request fields stay unset.
			if (commonItem.getLayoutView().getVisibility() != View.VISIBLE)
				continue;
			
			value = commonItem.getValue(this);

			// ActivityInput items skip both checks and are mapped whatever their result type; for
			// other items an ERROR result aborts the whole submit and DEFAULT leaves the field
			// unset.
			if (commonItem instanceof ActivityInput == false){
				if (value.getType() == EnumConst.ResultType.ERROR)
					return;
				if (value.getType() == EnumConst.ResultType.DEFAULT)
					continue;
			}
			
			// An item whose name matches no entry in configNames is read and checked but never
			// copied into the request.
			if (configNames[0].equals(commonItem.getName()))
				refundCarMsgRequest.setDefaulting(String.valueOf(value.getResult()));
			else if (configNames[1].equals(commonItem.getName())){
				// A payment amount that cannot be parsed stops the submit with a toast. The
				// penalty amount below is guarded the same way.
				try{
					refundCarMsgRequest.setPayMoney(Utils.toFloat(value.getResult()));
				}catch(Exception e){
					Utils.toast(this, "付款金额输入有误");
					return;
				}
			}
			else if (configNames[2].equals(commonItem.getName())){
				try{
					refundCarMsgRequest.setDefaultingMoney(Utils.toFloat(value.getResult()));
				}catch(Exception e){
					Utils.toast(this, "违约金输入有误");
					return;
				}
			}
			else if (configNames[3].equals(commonItem.getName()))
				refundCarMsgRequest.setRetDate(String.valueOf(value.getResult()));
			else if (configNames[4].equals(commonItem.getName()))
				refundCarMsgRequest.setApplyer(String.valueOf(value.getResult()));
			else if (configNames[5].equals(commonItem.getName()))
				refundCarMsgRequest.setCarProblems(String.valueOf(value.getResult()));
		
		}
		
		// Both texts are trimmed, so a reason made only of spaces counts as empty and blocks the
		// submit; the remark may be empty.
		String reasonLog = Utils.toString(logEditTextInput.getEtLog().getText()).trim();
		String remark = Utils.toString(remarkEditTextInput.getEtLog().getText()).trim();
		
		if (TextUtils.isEmpty(reasonLog)){
			Utils.toast(this, "退车原因不能为空");
			return;
		}
		
		// carId is sent as read from the intent, 0 if the extra was absent.
		refundCarMsgRequest.setCarId(carId);
		refundCarMsgRequest.setRetReason(reasonLog);
		refundCarMsgRequest.setRetRemark(remark);
		refundCarMsgRequest.setApplyType("Pay");
		
		// Shown only after every check has passed, just before the network call.
		progressDialog.show();
		orderService.refundCar(refundCarMsgRequest, new BussinessCallBack<Integer>() {
			
			@Override
            public void onBussinessException(int code, String ex) {
            	Utils.toast(OrderRefundCarActivity.this, ex);
            }
			
			@Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
				if (responseInfo.result != null){
					
					// Success is judged from the TotalCountData user tag, not from the Integer
					// result: code starts at -1, so a missing tag or a tag of another type reports
					// failure. For example code 0 gives the success toast and closes the screen,
					// while code -2 gives the failure toast and the screen stays open.
					int code = -1;
					if (getUserTag() != null && getUserTag() instanceof TotalCountData){
						TotalCountData countData = (TotalCountData)getUserTag();
						code = countData.getCode();
					}
					
					if (code >= 0){
						Utils.toast(OrderRefundCarActivity.this, "申请退车成功！");
						OrderRefundCarActivity.this.finish();
					}	
					else
						Utils.toast(OrderRefundCarActivity.this, "申请退车失败！");
				}else{
					Utils.toast(OrderRefundCarActivity.this, "申请退车失败！");
				}
			}
			
			@Override
            public void onFinish() {
	            super.onFinish();
	            progressDialog.dismiss();
            }
			
		});
    }

}
