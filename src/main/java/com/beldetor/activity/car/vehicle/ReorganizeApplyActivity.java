/*
 * Collects a service-preparation request for one car and submits it through CarService. onCreate
 * reads the car id, subId and regionId from the launching intent, then builds a form: a receiver
 * picker that opens ChooseReceiverActivity, start and end date inputs, a project picker that opens
 * ChooseProjectActivity, and a remark field. onActivityResult stores the chosen receiver and
 * appends each chosen project to a list shown in a swipe list, where a swipe reveals a delete
 * button. The header save button calls onClick, which runs apply; apply validates the form in
 * order, builds a ReorganizeApplyRequest and hands it to commitRequest. The canLoadData flag
 * blocks a second submission until the current one finishes.
 */
package com.beldetor.activity.car.vehicle;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.beldetor.R;
import com.beldetor.activity.common.BaseActivity;
import com.beldetor.activity.help.ActivityHeaderHelper;
import com.beldetor.activity.help.form.ActivityInput;
import com.beldetor.activity.help.form.CommonInputItem;
import com.beldetor.activity.help.form.DateInput;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.adapter.car.ReorganizeProjectAdapter;
import com.beldetor.constant.EnumConst;
import com.beldetor.constant.ValueConst;
import com.beldetor.dto.car.ReorganizeApplyRequest;
import com.beldetor.dto.car.ReorganizeItem;
import com.beldetor.entity.car.CarReceiver;
import com.beldetor.entity.car.ReorganizeProject;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.ServiceUtils;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.swipemenulistview.SwipeMenu;
import com.beldetor.library.view.swipemenulistview.SwipeMenuCreator;
import com.beldetor.library.view.swipemenulistview.SwipeMenuItem;
import com.beldetor.library.view.swipemenulistview.SwipeMenuListView;
import com.beldetor.service.car.CarService;
import com.beldetor.util.speech.SpecchEditTextInput;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @descrption:整备申请
 */
public class ReorganizeApplyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stays 0 when the launching intent has no "id" extra, and is sent as the car id as is.
     */
    private int carId;
    private SpecchEditTextInput specchEditTextInput;
    private LinearLayout layoutReceiver;
    private LinearLayout layoutStartTime;
    private LinearLayout layoutEndTime;
    private LinearLayout layoutProject;

    private SwipeMenuListView mListView;
    private LinearLayout layoutRemark;
    /**
     * Filled by initLayout in a fixed order: receiver, start date, end date, project. apply reads
     * entries 1 and 2 and onActivityResult reads entry 0 by index, so inserting or reordering
     * inputs shifts those lookups.
     */
    private List<CommonInputItem> items;
    private CommonInputItem commonItem;
    private ProgressDialog progressDialog = null;
    /**
     * Cleared by commitRequest and set again in the callback's onFinish, so apply refuses to run
     * while a request is outstanding.
     */
    private boolean canLoadData = true;

    private ReorganizeProjectAdapter projectAdapter;
    /**
     * The same list instance is handed to projectAdapter, so every add or remove here must be
     * followed by notifyDataSetChanged for the list view to match.
     */
    private List<ReorganizeProject> reorganizeProjectList;
    private String subId;
    private String regionId;

    private final String tag = "整备申请";
    /**
     * menuCode and buttonCode are passed to ChooseReceiverActivity along with subId and regionId.
     */
    private String menuCode = "0201";
    private String buttonCode = "btn52";

    /**
     * Set only from a CHOOSE_RECEIVER result; apply stops with a toast while it is still null.
     */
    private CarReceiver receiver;
    private ReorganizeApplyRequest request;

    {
        // The instance initializer runs before onCreate, so both lists exist when initLayout
        // builds the adapter and adds the inputs.
        items = new ArrayList<CommonInputItem>();
        reorganizeProjectList = new ArrayList<ReorganizeProject>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reorganize_apply);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("id")) {
                this.carId = getIntent().getIntExtra("id", 0);
            }
            if (intent.hasExtra("subId") && intent.hasExtra("regionId")) {
                this.subId = intent.getStringExtra("subId");
                this.regionId = intent.getStringExtra("regionId");
            }
        }
        // init must run before initLayout, because initLayout attaches inputs to the layouts that
        // init looks up. The header registers this activity as the save-button listener.
        init();
        new ActivityHeaderHelper(this).initHeader("整备申请", true, "保存", this);
        initLayout();
    }

    private void init() {
        layoutReceiver = (LinearLayout) findViewById(R.id.layoutReceiver);
        layoutStartTime = (LinearLayout) findViewById(R.id.layoutStartTime);
        layoutEndTime = (LinearLayout) findViewById(R.id.layoutEndTime);
        layoutProject = (LinearLayout) findViewById(R.id.layoutProject);
        layoutRemark = (LinearLayout) findViewById(R.id.layoutRemark);

        mListView = (SwipeMenuListView) findViewById(R.id.listView);
        specchEditTextInput = new SpecchEditTextInput("备注", false);
        specchEditTextInput.setLinearLayout(layoutRemark);
        specchEditTextInput.initView(ReorganizeApplyActivity.this);

    }

    private void initLayout() {

        // subId and regionId are null here when the launching intent lacked either extra, and they
        // are forwarded unchanged.
        Intent intent = new Intent(ReorganizeApplyActivity.this, ChooseReceiverActivity.class)
                .putExtra("menuCode", menuCode)
                .putExtra("buttonCode", buttonCode)
                .putExtra("subId", subId)
                .putExtra("regionId", regionId);

        // 选择接收人请求码
        commonItem = new ActivityInput(ReorganizeApplyActivity.this, "接收人", true, intent,
                ValueConst.ACTIVITY_CODES.CHOOSE_RECEIVER);
        commonItem.setLayoutView(layoutReceiver);
        commonItem.initCtrlView(ReorganizeApplyActivity.this);
        items.add(commonItem);

        commonItem = new DateInput("计划开始时间", true);
        commonItem.setLayoutView(layoutStartTime);
        commonItem.initCtrlView(ReorganizeApplyActivity.this);
        items.add(commonItem);

        commonItem = new DateInput("计划结束时间", true);
        commonItem.setLayoutView(layoutEndTime);
        commonItem.initCtrlView(ReorganizeApplyActivity.this);
        items.add(commonItem);

        // 选择整备项目请求码
        commonItem = new ActivityInput(ReorganizeApplyActivity.this, "整备项目", true,
                new Intent(ReorganizeApplyActivity.this, ChooseProjectActivity.class),
                ValueConst.ACTIVITY_CODES.CHOOSE_PROJECT);
        commonItem.setLayoutView(layoutProject);
        commonItem.initCtrlView(ReorganizeApplyActivity.this);
        items.add(commonItem);

        // The adapter shares reorganizeProjectList rather than a copy, so onActivityResult and the
        // delete handler change what it shows.
        projectAdapter = new ReorganizeProjectAdapter(ReorganizeApplyActivity.this,reorganizeProjectList);
        mListView.setAdapter(projectAdapter);

        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Each menu holds a single delete item, so that item always arrives in onMenuItemClick
            // with index 0.
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(dp2px(50));
                // set a icon
                deleteItem.setIcon(R.mipmap.ic_delete);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };

        mListView.setMenuCreator(creator);

        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the delete item. The row is removed from the shared backing list by
                // its position; for example, deleting the second row removes element 1 and the
                // rows below move up.
                switch (index){
                    case 0:
                        reorganizeProjectList.remove(position);
                        projectAdapter.notifyDataSetChanged();
                        break;
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        apply();
    }

    /**
     * Checks run in this order, and each failure returns before anything is sent: busy flag,
     * receiver, start date, end date, date order, non-empty project list. The remark is optional
     * and may be an empty string.
     */
    private void apply() {
        if (!canLoadData) {
            Utils.toast(ReorganizeApplyActivity.this, "加载中，请稍后...");
            return;
        }

        request = new ReorganizeApplyRequest();

        Account account = LoginService.getCurrentUser(this);
        request.setSellManager(account.getUserId());
        request.setFldCarID(carId);

        //接收人
        if(receiver == null){
            Utils.toast(ReorganizeApplyActivity.this,"接收人不能为空");
            return;
        }else{
            request.setReorganizemanager(receiver.getUserName());
        }

        //计划开始时间
        InputResult inputResult = items.get(1).getValue(ReorganizeApplyActivity.this);
        // Any result type other than NORMAL stops the save without a toast from this method.
        if (inputResult.getType() != EnumConst.ResultType.NORMAL) {
            return;
        }
        request.setpReorganizeStartTime(String.valueOf(inputResult.getResult()));
        // The start and end date strings are turned into ints by Utils.getTime only so they can be
        // compared below; the request keeps the original strings.
        int startTime = Utils.getTime(String.valueOf(inputResult.getResult()));

        //计划结束时间
        inputResult = items.get(2).getValue(ReorganizeApplyActivity.this);
        if (inputResult.getType() != EnumConst.ResultType.NORMAL) {
            return;
        }
        request.setPreorganizeEndTime(String.valueOf(inputResult.getResult()));
        int endTime = Utils.getTime(String.valueOf(inputResult.getResult()));

        // Only a start later than the end is rejected, so equal start and end values pass.
        if(startTime>endTime){
            Utils.toast(ReorganizeApplyActivity.this,"计划结束时间不能小于计划开始时间");
            return;
        }

        //备注
        request.setDescript(specchEditTextInput.getEtLog().getText().toString().trim());
        //整备项目
        if(reorganizeProjectList.size()==0){
            Utils.toast(ReorganizeApplyActivity.this,"整备项目不能为空");
            return;
        }
        List<ReorganizeItem> rItems = new ArrayList<ReorganizeItem>();
        if(reorganizeProjectList!=null&&reorganizeProjectList.size()>0){
            for (int i=0;i<reorganizeProjectList.size();i++){
                ReorganizeItem newItem = new ReorganizeItem();
                // Maps each picked project onto a request item: remark becomes the term name, pic
                // becomes the worker, type becomes the term type, and cost and working hours are
                // copied over.
                newItem.setTermName(reorganizeProjectList.get(i).getRemark());
                newItem.setCost(reorganizeProjectList.get(i).getCost());
                newItem.setWorkingHours(reorganizeProjectList.get(i).getWorkingHours());
                newItem.setWorker(reorganizeProjectList.get(i).getPic());
                newItem.setTermType(reorganizeProjectList.get(i).getType());
                rItems.add(newItem);
            }
        }
        request.setCarReorganizeItemList(rItems);

        commitRequest();

    }

    /**
     * The progress dialog is created on the first submit and reused afterwards.
     */
    private void commitRequest() {
        if (this.progressDialog == null) {
            this.progressDialog = Utils.createProgressDialog(ReorganizeApplyActivity.this, "申请中...");
        }
        progressDialog.show();
        // Cleared before the call goes out so that a second tap reaching apply is refused until
        // onFinish sets it back.
        canLoadData = false;

        CarService service = ServiceUtils
                .getService(ReorganizeApplyActivity.this, CarService.class);
        service.reorganizeApply(request, new BussinessCallBack<Integer>() {
            @Override
            public void onSuccess(ResponseInfo<Integer> responseInfo) {
                // The activity closes only after the success alert is dismissed. On a business
                // error it stays open with the form intact, so the user can try again.
                Utils.alert(ReorganizeApplyActivity.this,"录入成功!",new Utils.AlertCallback() {
                    @Override
                    public void afterAlert() {
                        finish();
                    }
                });
            }

            @Override
            public void onBussinessException(int errorCode, String errorMessage) {
                Utils.alert(ReorganizeApplyActivity.this, errorMessage);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
                canLoadData = true;
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is accepted only when the child's result code equals the request code. Any
        // other pairing, including a cancelled pick, falls through both branches and changes
        // nothing.
        if (requestCode == resultCode
                && requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_PROJECT) {
            if (data != null) {
                if (data.hasExtra("project")) {
                    ReorganizeProject project = (ReorganizeProject) data
                            .getSerializableExtra("project");
                    // Each returned project is appended with no duplicate check, so picking the
                    // same project twice adds two rows.
                    reorganizeProjectList.add(project);
                    projectAdapter.notifyDataSetChanged();
                }
            }
            return;
        }
        if (requestCode == resultCode
                && requestCode == ValueConst.ACTIVITY_CODES.CHOOSE_RECEIVER) {
            if (data != null) {
                if (data.hasExtra("receiver")) {
                    receiver = (CarReceiver) data
                            .getSerializableExtra("receiver");
                    // Entry 0 of items is the receiver input, so the chosen user's name is shown
                    // there.
                    items.get(0).getCtrlView().setText(receiver.getUserName());
                }
            }
            return;
        }
    }

    /**
     * Converts dp to pixels using the screen density and truncates the result to an int; for
     * example, 50 dp at density 2.0 gives 100 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }
}
