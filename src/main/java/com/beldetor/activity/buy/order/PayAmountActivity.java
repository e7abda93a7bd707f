/*
 * Collects one installment payment or collection entry, made of a name, an amount and a date, and
 * returns it to the calling screen as an activity result. The opt extra decides the mode: pay mode
 * relabels the texts with 付款, any other value keeps 收款, and opt is also passed to the name picker
 * and to the name lookup request. The header's save action checks that name, amount and date are
 * present, hides the keyboard, and returns id, name, price and date as RESULT_OK extras before
 * finishing.
 */
package com.beldetor.activity.buy.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.dto.buy.PayNameRequest;
import com.beldetor.entity.OrderPayType;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.service.buy.OrderService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购 --> 我的订单 --> 付款/收款金额
 *
 */
public class PayAmountActivity extends Activity implements View.OnClickListener {

	private TextView tvInput;
	private EditText etPrice;
	private LinearLayout llName, llDate;
	private TextView tvDate;
	private List<OrderPayType> list = new ArrayList<OrderPayType>();
	private String[] names;
	private OrderService orderService;
	private PayNameRequest payNameRequest;
	private boolean isPay = false;//是否是付款
	private String opt;
	/**
	 * Prefix used in the header title and in every validation toast; onCreate recomputes it from
	 * isPay.
	 */
	private String payOrGetDesc = "付款";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_amount);
		Intent intent = getIntent();
		if (intent.hasExtra("opt"))
		{
			opt = intent.getStringExtra("opt");
		}
		// isPay is true only when opt, lowercased, is exactly pay, and it must be set before
		// bindLayout, which reads it to relabel the three name labels.
		isPay = "pay".equals(Utils.toString(opt).toLowerCase());
		payOrGetDesc = isPay ? "付款" : "收款";
		bindLayout();
		orderService = ServiceUtils.getService(this, OrderService.class);
		SelectorHelper.paymentTypesChioceDialog(this, tvInput, opt);
		SelectorHelper.dateChoiceDialog(this, tvDate);
		payNameRequest = new PayNameRequest();
		payNameRequest.setOpt(opt);
		// A successful lookup replaces list and rebuilds names to the same length and order.
		orderService.getPayName(payNameRequest, new BussinessCallBack<List<OrderPayType>>() {

			@Override
			public void onBussinessException(int code, String ex) {
				Utils.toast(PayAmountActivity.this, ex);
			}

			@Override
			public void onSuccess(ResponseInfo<List<OrderPayType>> responseInfo) {
				list = responseInfo.result;
				names = new String[list.size()];
				for (int i = 0; i < list.size(); i++) {
					names[i] = list.get(i).getPayMentOrCollectionName();
				}
			}

		});
		new ActivityHeaderHelper(this).initHeader(payOrGetDesc + "金额", true, "保存", new View.OnClickListener() {
			public void onClick(View view) {
				//提交数据
				if (tvInput.getText().equals("")) {
					Utils.toast(PayAmountActivity.this, "请选择分期" + payOrGetDesc + "名称");
				} else if (TextUtils.isEmpty(etPrice.getText())) {
					Utils.toast(PayAmountActivity.this, "请输入" + payOrGetDesc + "金额");
				} else if (tvDate.getText().equals("")) {
					Utils.toast(PayAmountActivity.this, "请选择" + payOrGetDesc + "日期");
				} else {
					closeInputManager();
					Object id = tvInput.getTag();
					Intent intent = new Intent();
					Bundle bundle = new Bundle();
					// The tag's string form must be an integer; a missing tag or any non-numeric
					// value makes parseInt throw NumberFormatException.
					bundle.putInt("id", Integer.parseInt(String.valueOf(id)));
					bundle.putString("name", tvInput.getText().toString().trim());
					bundle.putString("price", etPrice.getText().toString().trim());
					bundle.putString("date", tvDate.getText().toString().trim());
					PayAmountActivity.this.setResult(Activity.RESULT_OK, intent.putExtras(bundle));
					finish();
				}
			}
		});
	}

	private void bindLayout() {
		llName = (LinearLayout) findViewById(R.id.llName);
		tvInput = (TextView) findViewById(R.id.tvInput);
		llDate = (LinearLayout) findViewById(R.id.llDate);
		tvDate = (TextView) findViewById(R.id.tvDate);
		// The date field starts filled with the current date.
		tvDate.setText(Utils.currentDate());
		etPrice = (EditText) findViewById(R.id.etPrice);
		if (isPay)
		{
			TextView textView = (TextView) findViewById(R.id.tvPayName1);
			// In pay mode every 收款 in each of these three labels is replaced with 付款; in
			// collection mode the layout text is kept as is.
			textView.setText(textView.getText().toString().replace("收款", "付款"));
			textView = (TextView) findViewById(R.id.tvPayName2);
			textView.setText(textView.getText().toString().replace("收款", "付款"));
			textView = (TextView) findViewById(R.id.tvPayName3);
			textView.setText(textView.getText().toString().replace("收款", "付款"));
		}
	}

	@Override
	public void onBackPressed() {
		// Hides the keyboard before the activity closes on back.
		closeInputManager();
		super.onBackPressed();
	}

	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvInput:
				break;
		}
	}

	private void closeInputManager() {
		// 隐藏输入法
		View view = PayAmountActivity.this.getWindow().peekDecorView();
		// peekDecorView returns null while the window has no decor view, and then there is no
		// window token to hide the keyboard from.
		if (view != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

}
