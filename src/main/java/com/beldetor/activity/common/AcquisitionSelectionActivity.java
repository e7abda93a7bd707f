/*
 * Lets the user pick a purchase type by walking a tree of PurchaseTypeKeyValue nodes, one tree
 * level per activity instance. The first instance gets no node extra, so it fetches the top level
 * for the "subId" extra through CommonInfoHelper. Deeper instances show the child list of the node
 * they were given. Tapping a non-final node with children opens another instance and passes it the
 * breadcrumb list. Tapping a leaf returns it, with the breadcrumb labels joined in front of its
 * value, and every instance forwards that result upward and finishes.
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
import com.beldetor.dto.common.PurchaseTypeNewBySubRequest;
import com.beldetor.entity.common.PurchaseTypeKeyValue;
import com.beldetor.library.adapter.AbstractBaseAdapter;
import com.beldetor.library.util.Utils;
import com.beldetor.view.HorizontalListView;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 收购类型选择 ACTIVITY
 */
public class AcquisitionSelectionActivity extends BaseActivity {
    private HorizontalListView hlv;
    private RecyclerView recyclerView;

    private AcquisitionTypeSelectionAdapter acquisitionTypeSelectionAdapter;
    private AbstractBaseAdapter abstractBaseAdapter;
    private XRefreshRecyclerHelper recyclerHelper;
    private CommonInfoHelper commonInfoHelper;

    private PurchaseTypeNewBySubRequest request;

    private PurchaseTypeKeyValue purchaseTypeKeyValue;
    /**
     * Breadcrumb labels for the horizontal header; the last slot belongs to the current level.
     */
    private ArrayList<String> selectedList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acquisition_type_selection);

        ActivityHeaderHelper headerHelper = new ActivityHeaderHelper(this);
        headerHelper.initHeader("收购类型选择", true);

        commonInfoHelper = new CommonInfoHelper(this);

        request = new PurchaseTypeNewBySubRequest();
        // Used only at the root, since loadData runs only when no node was passed in.
        request.setSubId(getIntent().getStringExtra("subId"));

        purchaseTypeKeyValue = (PurchaseTypeKeyValue) getIntent().getSerializableExtra("purchaseTypeKeyValue");
        // The caller's labels are kept only when they pass Utils.listIsValid; otherwise the empty
        // default stays.
        if (Utils.listIsValid(getIntent().getStringArrayListExtra("selectedList"))) {
            selectedList = getIntent().getStringArrayListExtra("selectedList");
        }

        // Gives this level its own slot after the parent's labels, e.g. a parent list ["A"]
        // becomes ["A", "请选择"] here.
        selectedList.add("请选择");

        initView();

        // The header adapter is built over selectedList itself, so later writes to the list appear
        // after notifyDataSetChanged; hlv is assigned in initView, which must run first.
        hlv.setAdapter(abstractBaseAdapter = new AbstractBaseAdapter<String>(this, R.layout.tv_item_text, selectedList) {
            @Override
            protected void fillInView(int position, View convertView, String row) {
                TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
                tvName.setText(row);
                // Only the last entry, this level, gets the checked colour and underline; earlier
                // levels are grey.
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

        // A passed node already carries its children; without one the list starts empty and is
        // filled by loadData.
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

                // Descends only when isFinal is 0 and the child list is valid; a node with isFinal
                // 0 but no children is returned like a leaf.
                if (purchaseTypeKey.getIsFinal() == 0 && Utils.listIsValid(purchaseTypeKey.getChildList())) {
                    Intent intent = new Intent(AcquisitionSelectionActivity.this, AcquisitionSelectionActivity.class);
                    intent.putExtra("purchaseTypeKeyValue", purchaseTypeKey);
                    // Writes the chosen label into this level's slot before handing the list on,
                    // so the child gets the full path; another tap overwrites the same slot.
                    selectedList.set(selectedList.size() - 1, purchaseTypeKey.getValue());
                    intent.putStringArrayListExtra("selectedList", selectedList);
                    startActivityForResult(intent, ValueConst.ACTIVITY_CODES.BUY_TYPE);
                } else {
                    StringBuffer stringBuffer = new StringBuffer();
                    if (Utils.listIsValid(selectedList) && selectedList.size() > 0) {
                        // Joins every label except the last slot, which is this level's own, then
                        // appends the leaf value: ["A", "B", "请选择"] with leaf "C" gives "A B C".
                        for (int i = 0; i < selectedList.size() - 1; i++) {
                            stringBuffer.append(selectedList.get(i) + " ");
                        }
                    }
                    stringBuffer.append(purchaseTypeKey.getValue());

                    // The returned node carries the joined path in its value, not just its own
                    // label.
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
        commonInfoHelper.getPurchaseTypeNewBySub(true, request, new CommonInfoHelper.CommonCallback<List<PurchaseTypeKeyValue>>() {
            @Override
            public void report(ResponseInfo<List<PurchaseTypeKeyValue>> callBack) {
                // A null or empty result leaves the list as it was, which is empty at the root.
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
        // Any non-null result is passed up regardless of requestCode or resultCode, so a leaf
        // picked several levels down reaches the first caller in one unwind; a back press brings
        // no data and keeps this level open.
        if (data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
