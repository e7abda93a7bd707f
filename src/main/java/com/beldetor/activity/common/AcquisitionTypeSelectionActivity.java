/*
 * Lets the user choose a purchase type one tree level at a time, with each level shown by its own
 * activity instance. With no node extra, the first instance loads the top-level
 * PurchaseTypeKeyValue list for the "businessId" and "businessType" extras. Deeper instances list
 * the children of the node they received. A horizontal header shows the path chosen so far.
 * Picking a leaf sends it back up with that path prepended to its value, and each instance in the
 * chain relays the result and closes.
 */
package com.beldetor.activity.common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.CommonInfoHelper;
import com.beldetor.activity.help.xrefresh.XRefreshRecyclerHelper;
import com.beldetor.adapter.common.AcquisitionTypeSelectionAdapter;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.common.PurchaseTypeKeyValueRequest;
import com.beldetor.entity.common.PurchaseTypeKeyValue;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.beldetor.view.HorizontalListView;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 收购类型选择画面，ACTIVITY
 *
 */
public class AcquisitionTypeSelectionActivity extends BaseActivity {
    private HorizontalListView hlv;
    private RecyclerView recyclerView;

    private AcquisitionTypeSelectionAdapter acquisitionTypeSelectionAdapter;
    private AbstractBaseAdapter abstractBaseAdapter;

    private XRefreshRecyclerHelper recyclerHelper;
    private CommonInfoHelper commonInfoHelper;

    private PurchaseTypeKeyValueRequest request;

    private PurchaseTypeKeyValue purchaseTypeKeyValue;

    /**
     * Path labels shown in the header; the final slot is reserved for the level this instance
     * displays.
     */
    private ArrayList<String> selectedList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acquisition_type_selection);

        ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(this);
        headerHelper.initHeader("收购类型选择", true);

        commonInfoHelper = new CommonInfoHelper(this);

        request = new PurchaseTypeKeyValueRequest();
        // Both extras default to 0 when the caller omits them; the request is only sent when no
        // node was passed in.
        request.setBusinessID(getIntent().getIntExtra("businessId", 0));
        request.setBusinessType(getIntent().getIntExtra("businessType", 0));

        purchaseTypeKeyValue = (PurchaseTypeKeyValue) getIntent().getSerializableExtra("purchaseTypeKeyValue");
        // Inherits the parent's path only if it passes Utils.listIsValid; otherwise the empty list
        // is kept.
        if (Utils.listIsValid(getIntent().getStringArrayListExtra("selectedList"))) {
            selectedList = getIntent().getStringArrayListExtra("selectedList");
        }

        // Reserves this level's slot, e.g. a parent path ["A", "B"] becomes ["A", "B", "请选择"].
        selectedList.add("请选择");

        initView();

        // Runs after initView, which assigns hlv; the adapter wraps selectedList directly, so
        // writes to it show after notifyDataSetChanged.
        hlv.setAdapter(abstractBaseAdapter = new AbstractBaseAdapter<String>(this, R.layout.tv_item_text, selectedList) {
            @Override
            protected void fillInView(int position, View convertView, String row) {
                TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
                tvName.setText(row);
                // The final slot is highlighted as the current level; the others are drawn grey.
                if (position == selectedList.size() - 1) {
                    tvName.setTextColor(getResources().getColor(R.color.font_color_tab_red_check));
                    tvName.setBackgroundResource(R.drawable.v_bg_underline_check);
                } else {
                    tvName.setTextColor(Color.GRAY);
                    tvName.setBackgroundResource(R.drawable.v_bg_underline);
                }

            }
        });

    }

    private void initView() {
        hlv = (HorizontalListView) findViewById(R.id.hlv);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // A received node supplies its child list directly; otherwise an empty list is shown until
        // loadData fills it.
        if (purchaseTypeKeyValue != null) {
            acquisitionTypeSelectionAdapter = new AcquisitionTypeSelectionAdapter(this, purchaseTypeKeyValue.getChildList());
        } else {
            acquisitionTypeSelectionAdapter = new AcquisitionTypeSelectionAdapter(this, new ArrayList<PurchaseTypeKeyValue>());
            loadData();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        acquisitionTypeSelectionAdapter.setOnItemClick(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                PurchaseTypeKeyValue purchaseTypeKey = acquisitionTypeSelectionAdapter.getmDatas().get(position);

                abstractBaseAdapter.notifyDataSetChanged();
                acquisitionTypeSelectionAdapter.setCheckPosition(position);

                // Opens a deeper level only for isFinal 0 with a valid child list; any other node
                // ends the selection here.
                if (purchaseTypeKey.getIsFinal() == 0 && Utils.listIsValid(purchaseTypeKey.getChildList())) {
                    Intent intent = new Intent(AcquisitionTypeSelectionActivity.this, AcquisitionTypeSelectionActivity.class);
                    intent.putExtra("purchaseTypeKeyValue", purchaseTypeKey);
                    // Stores the tapped label in this level's slot so the next instance inherits
                    // the full path; tapping again replaces that slot.
                    selectedList.set(selectedList.size() - 1, purchaseTypeKey.getValue());
                    intent.putStringArrayListExtra("selectedList", selectedList);
                    startActivityForResult(intent, ValueConst.ACTIVITY_CODES.BUY_TYPE);
                } else {
                    StringBuffer stringBuffer = new StringBuffer();
                    if (Utils.listIsValid(selectedList) && selectedList.size() > 0) {
                        // Skips the final slot, which is this level's own, and joins the rest with
                        // spaces before the leaf value: ["A", "请选择"] with leaf "B" yields "A B".
                        for (int i = 0; i < selectedList.size() - 1; i++) {
                            stringBuffer.append(selectedList.get(i) + " ");
                        }
                    }
                    stringBuffer.append(purchaseTypeKey.getValue());

                    // The returned node's value is overwritten with the full joined path.
                    purchaseTypeKey.setValue(stringBuffer.toString());

                    Intent intent = new Intent();
                    intent.putExtra("purchaseTypeKeyValue", purchaseTypeKey);
                    setResult(RESULT_OK, intent);

                    finish();
                }

            }
        });
        recyclerView.setAdapter(acquisitionTypeSelectionAdapter);
    }

    private void loadData() {
        commonInfoHelper.getPurchaseTypeKeyValueNewList(true, request, new CommonInfoHelper.CommonCallback<List<PurchaseTypeKeyValue>>() {
            @Override
            public void report(ResponseInfo<List<PurchaseTypeKeyValue>> callBack) {
                // Nothing changes on a null or empty response, so the root list stays empty.
                if (callBack.result != null && Utils.listIsValid(callBack.result)) {
                    acquisitionTypeSelectionAdapter.clear();
                    acquisitionTypeSelectionAdapter.addAllData(callBack.result);
                    acquisitionTypeSelectionAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every non-null result is relayed whatever the request or result code, so a leaf chosen
        // deep in the chain returns straight to the original caller; backing out supplies no data
        // and leaves this level showing.
        if (data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
