/*
 * Lists the logged-in user's brokers and reloads the list on several triggers. A letter side bar
 * jumps to a section, a search box refetches by keyword, an add button opens the add screen, and
 * tapping a row opens the detail screen. getBuySaleDetail is the single loading path. It sends the
 * user's id and an optional keyword, and on success clears the adapter and refills it from each
 * non-empty array under the response's "data" object. It is called on create, on restart, after
 * the add screen returns data, on text changes and on the search key.
 */
package com.beldetor.markettool.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.LetterSideBar;
import com.beldetor.library.view.swipemenulistview.SwipeMenuListView;
import com.beldetor.markettool.R;
import com.beldetor.markettool.adapter.marketingtool.MyAgentUserAdapter;
import com.beldetor.markettool.base.CWMTCommonActivity;
import com.beldetor.dto.marketingtool.MyBrokerGetRequest;
import com.beldetor.markettool.entity.marketingtool.Agent;
import com.beldetor.markettool.help.CWMTActivityHeaderHelper;
import com.beldetor.service.marketingtool.MarketingToolService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CWMTMyAgentUserListActivity extends CWMTCommonActivity {
    /**
     * Read once in onCreate; its user id goes into every list request.
     */
    private Account account;

    private MyAgentUserAdapter agentUserAdapter;
    private SwipeMenuListView listView;

    private LetterSideBar sideBar;
    private TextView tvCurFlag;
    private EditText etSeach;
    private ImageView ivAdd;

    private MarketingToolService marketingToolService;
    private ProgressDialog progressDialog;

    /**
     * Holds the last keyword already requested, so a text change to the same value sends no
     * duplicate request; cleared to null when the box becomes empty.
     */
    private String lastKeyword;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_mt_activity_my_agent_user);
        new CWMTActivityHeaderHelper(this).initHeader("我的经纪人", true);
        progressDialog = Utils.createProgressDialog(this, "加载中...");

        account = LoginService.getCurrUser(this);
        marketingToolService = ServiceUtils.getService(this, MarketingToolService.class);

        initView();
        bindView();

        // Only this first load shows the dialog. Later loads still dismiss it in onFinish, which
        // has no effect when the dialog is not showing.
        progressDialog.show();
        getBuySaleDetail(null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the full list with no keyword each time the activity returns from being stopped,
        // such as after the detail screen; any typed keyword is not reapplied.
        getBuySaleDetail(null);
    }

    private void bindView() {
        agentUserAdapter = new MyAgentUserAdapter(this, R.layout.item_agent_user,
                new ArrayList<Agent>());
        listView.setAdapter(agentUserAdapter);

        // Gives the side bar the overlay text view it updates while letters are touched.
        sideBar.setTextView(tvCurFlag);

        sideBar.setOnTouchingLetterChangedListener(new LetterSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = 0;
                if (agentUserAdapter != null) {
                    // Asks the adapter for the first row of the section named by the touched
                    // letter's first character.
                    position = agentUserAdapter.getPositionForSection(s.charAt(0));
                }
                // Positions outside 0 to count minus 1 are ignored, so the list does not scroll.
                if (position < agentUserAdapter.getCount() && position >= 0) {
                    listView.setSelection(position);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-null result data reloads the full list, whatever the request or result code.
        if (data != null) {
            getBuySaleDetail(null);
        }
    }

    private void initView() {
        listView = (SwipeMenuListView) findViewById(R.id.listView);
        sideBar = (LetterSideBar) findViewById(R.id.sideBar);
        tvCurFlag = (TextView) findViewById(R.id.tvCurFlag);

        etSeach = (EditText) findViewById(R.id.etSeach);

        ivAdd = (ImageView) findViewById(R.id.ivAdd);
        ivAdd.setVisibility(View.VISIBLE);
        ivAdd.setImageResource(R.mipmap.btn_my_agent);
        ivAdd.setBackgroundColor(Color.TRANSPARENT);
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CWMTMyAgentUserListActivity.this, CWMTEAddAgentUserActivity.class);
                // Request code 200 routes the add screen's result back to onActivityResult.
                startActivityForResult(intent, 200);
            }
        });

        etSeach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty keyword that differs from the last one searches and is remembered.
                // Empty text forgets the last keyword and reloads the full list with no keyword.
                if (Utils.stringIsValid(etSeach.getText().toString())) {
                    if (!etSeach.getText().toString().equals(lastKeyword)) {
                        getBuySaleDetail(etSeach.getText().toString());
                        lastKeyword = etSeach.getText().toString();
                    }
                } else {
                    lastKeyword = null;
                    getBuySaleDetail(null);
                }
            }
        });
        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH && Utils.stringIsValid(etSeach.getText().toString())) {
                    getBuySaleDetail(etSeach.getText().toString());
                }
                // Returning false lets the keyboard's default handling of the action go on.
                return false;
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(CWMTMyAgentUserListActivity.this, CWMTEditAgentUserActiivty.class);
                // The detail screen is started without expecting a result, so its changes reach
                // this list only through the onRestart reload.
                intent.putExtra("brokerUserId", agentUserAdapter.getItem(position).getId());
                startActivity(intent);
            }
        });
    }

    private void getBuySaleDetail(String searchKeyword) {
        // A null keyword asks for the whole list; any other value filters by that keyword.
        MyBrokerGetRequest request = new MyBrokerGetRequest();
        request.setCurrentUserId(account.getUserId());
        request.setKeyWord(searchKeyword);
        marketingToolService.getMyBrokerList(request, new BussinessCallBack<String>() {
            @Override
            public void onBussinessException(int errcode, String errmsg) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                if (responseInfo.result != null) {
                    String resultJson = responseInfo.result;

                    try {
                        // getJSONObject throws JSONException when "data" is missing or is not an
                        // object. The catch below only prints the trace, leaving the list as it
                        // was.
                        JSONObject obj = new JSONObject(resultJson);
                        JSONObject data = obj.getJSONObject("data");
                        if(data == null || !Utils.stringIsValid(data.toString())){
                            Utils.toast(CWMTMyAgentUserListActivity.this, "获取经纪人失败");
                            return;
                        }

                        // Rows are cleared only after "data" passed the checks above, so a failed
                        // response keeps the old rows on screen.
                        agentUserAdapter.clear();
                        // Each key's value is read as a string holding a JSON array of Agent,
                        // parsed with fastjson and appended in the order the keys are iterated;
                        // keys with empty values add nothing.
                        Iterator keys = data.keys();
                        while(keys.hasNext()){
                            String key = (String) keys.next();
                            String agentStringArray = data.getString(key);
                            if (Utils.stringIsValid(agentStringArray)) {
                                List<Agent> agents = JSON.parseArray(agentStringArray, Agent.class);
                                agentUserAdapter.addRows(agents);
                            }
                        }
                        // Notifies the list once, after all groups are appended.
                        agentUserAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading dialog when the request finishes.
                progressDialog.dismiss();
            }
        });
    }
}
