/*
 * Lets the user pick a follow-up status for a clue from a three-row list and hands it back to the
 * calling activity. The "type" extra chooses the mode. In "Sale" mode the rows stand for pclass
 * codes 8, 9 and 15, and a pclass passed in preselects a row. Choosing the third row reveals a
 * panel for sale date, price and a car picked through SaleSelectCarActivity, and the header's save
 * button checks these and returns result code 114. In any other mode, tapping a row returns a
 * ClueFollowRequest under result code 102 and closes at once.
 */
package com.beldetor.activity.buy.clue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.SelectorHelper;
import com.beldetor.activity.sale.workorder.SaleSelectCarActivity;
import com.beldetor.adapter.buy.ClueFollowUpAdapter;
import com.beldetor.dto.buy.ClueFollowRequest;
import com.beldetor.library.util.Utils;

import java.util.Arrays;

public class CluesStateActivity extends Activity implements OnClickListener,OnItemClickListener{
	private ListView lvLsit ;
	private ClueFollowUpAdapter cfAdapter;
	/**
	 * Index handed to the car-selection screen, updated from its result and returned with a deal;
	 * it is -1 when the caller sends none. It is not the tapped list row.
	 */
	private int position = -1;
	/**
	 * Rebuilt on every row tap, but only sent back outside Sale mode.
	 */
	private ClueFollowRequest clueFollowRequest;
	private String type ;
	private LinearLayout llSaleDistributed;
	private TextView tvNextDate;
	private EditText tvNumber;
	private TextView tvCar;
	private String pclass;
	private String salePrice;
	private String saleDate;
	/**
	 * 0 means no car has been chosen; saving a deal requires a value above 0.
	 */
	private int carID;
	private String carSelectParameter = ""; // 挑选车辆时传递的类型参数
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_clues_state);
		init();
		
		Intent intent = getIntent();
		if(intent != null){
			if(intent.hasExtra("type"))
				this.type = intent.getStringExtra("type");
			if(intent.hasExtra("pclass"))
				this.pclass = intent.getStringExtra("pclass");
			if(intent.hasExtra("position"))
				position = intent.getIntExtra("position",-1);
			if(intent.hasExtra("salePrice"))
				salePrice = intent.getStringExtra("salePrice");
			if(intent.hasExtra("saleDate"))
				saleDate = intent.getStringExtra("saleDate");
			if(intent.hasExtra("carID"))
				carID = intent.getIntExtra("carID", 0);
		}

		
		// 设置分配状态的数据
		if(type != null && "Sale".equals(type)){
			// Outside Sale mode this keeps its initial value when passed as the "type" extra to
			// car selection.
			carSelectParameter = "salework";
			cfAdapter = new ClueFollowUpAdapter(this, R.layout.item_clue_followup, Arrays.asList(
					"跟进", "战败", "成交"));
		}else{
			cfAdapter = new ClueFollowUpAdapter(this, R.layout.item_clue_followup, Arrays.asList(
					"继续跟进", "信息不实，申请删除", "信息真实"));
		}
		lvLsit.setAdapter(cfAdapter);
		lvLsit.setOnItemClickListener(this);
		
		//添加跟进时间选择
		SelectorHelper.dateChoiceDialog(this, tvNextDate);
		setTitle();
		
		// Restores an earlier choice by mapping pclass 8, 9 and 15 to rows 0, 1 and 2, the reverse
		// of the mapping in setTitle. Only 15 shows the deal panel, refilled with the prior price
		// and date, and it marks the car as chosen when carID is above 0.
		if(type!= null && type.equals("Sale") && pclass != null){
			if(pclass.equals("8")){//跟进
				cfAdapter.setFlag(0);
				llSaleDistributed.setVisibility(View.GONE);
			}else if(pclass.equals("9")){//战败
				cfAdapter.setFlag(1);
				llSaleDistributed.setVisibility(View.GONE);
			}else if(pclass.equals("15")){//成交
				cfAdapter.setFlag(2);
				llSaleDistributed.setVisibility(View.VISIBLE);
				tvNumber.setText(salePrice);
				tvNextDate.setText(saleDate);
				if(carID > 0){
					tvCar.setText("已挑选车辆");
				}
			}else {
				llSaleDistributed.setVisibility(View.GONE);
			}
		}
		tvCar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CluesStateActivity.this, SaleSelectCarActivity.class);
				intent.putExtra("carID", carID);
				intent.putExtra("position", position);
				intent.putExtra("type", carSelectParameter);
				// onActivityResult checks the result code rather than this request code, so the
				// car screen must reply with result code 121.
				startActivityForResult(intent, 121);
			}
		});
	}

	private void init() {
		lvLsit = (ListView)findViewById(R.id.lvLsit);
		llSaleDistributed = (LinearLayout)findViewById(R.id.llSaleDistributed);
		tvNextDate = (TextView)findViewById(R.id.tvNextDate);
		tvNumber = (EditText)findViewById(R.id.tvNumber);
		tvCar = (TextView)findViewById(R.id.tvCar);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The flag set here is what the save button reads to know the chosen row.
		cfAdapter.setFlag(position);
		clueFollowRequest = new ClueFollowRequest();
		if(type != null && type.equals("Sale")){//销售
			// Tapping the deal row always resets the date to today, overwriting any date restored
			// in onCreate.
			if(position == 2){
				llSaleDistributed.setVisibility(View.VISIBLE);
				tvNextDate.setText(Utils.currentDate());
			}else{
				llSaleDistributed.setVisibility(View.GONE);
			}
		}else{
			switch (position) {//跟进状态：2：继续跟进，3：信息不实，申请删除，7：信息真实
				case 0: clueFollowRequest.setNewStatus(2);break;//继续跟进
				case 1: clueFollowRequest.setNewStatus(3);break;//信息不实，申请删除
				case 2: clueFollowRequest.setNewStatus(7);break;//信息真实
			}

			// Non-Sale mode returns right here, so the save handler in setTitle has nothing to do
			// for it once a row is flagged.
			setResult(102, new Intent().putExtra("status", clueFollowRequest));
			finish();
		}
	}	
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each extra is updated only if present, but the label is marked as car chosen whenever
		// the result code matches.
		if(resultCode == 121){
			if(data!= null){
				if(data.hasExtra("carID")){
					carID = data.getIntExtra("carID", 0);
				}
				if(data.hasExtra("position")){
					position = data.getIntExtra("position", 0);
				}
			}
			tvCar.setText("已挑选车辆");
		}
	}

	private void setTitle() {
		new ActivityHeaderHelper(this).initHeader(getString(R.string.clues_state), true, "保存", true,
				new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// A negative flag means no row has been tapped and no pclass was restored.
						if(cfAdapter.getFlag()<0){
							Utils.alert(CluesStateActivity.this ,"请选择跟进状态");
						}else 
						if(type!= null && type.equals("Sale")){//销售
							Intent intent = new Intent();
							switch(cfAdapter.getFlag()){
							case 0://跟进
								intent.putExtra("pclass", "8");
								setResult(114,intent);
								finish();
								break;
							case 1://战败
								intent.putExtra("pclass", "9");
								setResult(114,intent);
								finish();
								break;
							case 2://成交
								// The checks run in the order date, price, car, and only the first
								// missing one is reported. A deal is returned only when all three
								// pass, with the price trimmed.
								if(tvNextDate.getText().equals("")){
									Utils.alert(CluesStateActivity.this, "销售日期不能为空！");
								}else if(TextUtils.isEmpty(tvNumber.getText())){
									Utils.alert(CluesStateActivity.this, "销售价格不能为空！");
								}else if(carID <= 0){
									Utils.alert(CluesStateActivity.this, "请挑选车辆！");
								}else{
									intent.putExtra("pclass", "15");
									intent.putExtra("salePrice", tvNumber.getText().toString().trim());
									intent.putExtra("saleDate", tvNextDate.getText().toString());
									intent.putExtra("carID", carID);
									intent.putExtra("position", position);
									setResult(114,intent);
									finish();
								}
								break;
							}
						}
					}
				});
	}
}
