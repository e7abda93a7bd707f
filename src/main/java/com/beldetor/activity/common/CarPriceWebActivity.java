/*
 * Hosts X5 web pages for car pricing and related tools, reading task, car and user details from
 * the launching intent. Each time a page reports its title, the header's right-hand button is
 * relabelled or hidden, and its click injects JavaScript chosen by the current URL. A brand and
 * series picked in another screen come back through onActivityResult and are passed into the
 * page's fncarbrand function. taskId, carId and userId read at setup later feed the injected save
 * call.
 */
package com.beldetor.activity.common;

import android.content.Intent;
import android.view.View;

import com.beldetor.R;
import com.beldetor.constant.ValueConst;
import com.beldetor.entity.CarBrand;
import com.beldetor.entity.CarSeries;
import com.tencent.smtt.sdk.WebView;

public class CarPriceWebActivity extends CommonX5WebViewActivity implements View.OnClickListener {
    /**
     * Title passed to setDefaultTitle; stays empty when the intent carries no tag extra.
     */
    private String tag = "";

    /**
     * Together with the can_record_assess_notify_price resource flag, enables the 提交 button on car
     * price detail pages.
     */
    private boolean isAssessNotifyPricing;

    /**
     * Each extra is read only if present, so absent ones keep their defaults: empty tag, null
     * userId, 0 for both ids and false for the pricing flag.
     */
    protected void setDefaultPararm() {
        super.setDefaultPararm();
        Intent intent = getIntent();
        if (intent.hasExtra("tag"))
            tag = intent.getStringExtra("tag");
        if (intent.hasExtra("userId"))
            userId = intent.getStringExtra("userId");
        if (intent.hasExtra("taskId"))
            taskId = intent.getIntExtra("taskId", 0);
        if (intent.hasExtra("carId"))
            carId = intent.getIntExtra("carId", 0);
        if (intent.hasExtra("isAssessNotifyPricing"))
            isAssessNotifyPricing = intent.getBooleanExtra("isAssessNotifyPricing", false);
        setDefaultTitle(tag);
    }

    /**
     * Runs on every title callback, so the right button follows navigation inside the web view.
     * Branches are tried in order and the first URL match wins. Only the price detail check
     * ignores case; the others need the exact case. Any other page hides the button.
     */
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        String url = view.getUrl();
        if (isAssessNotifyPricing && getResources().getBoolean(R.bool.can_record_assess_notify_price)
                && url.toLowerCase().contains(("/chejia/carpricedetail.html?").toLowerCase())) {
            getRightTextView().setText("提交");
            getRightTextView().setVisibility(View.VISIBLE);
            getRightTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // taskId takes precedence and a zero taskId falls back to carId, e.g. taskId 0
                    // and carId 42 give save('<host>','42','<userId>').
                    String createRecordUrl = String.format("javascript:save('%s','%s','%s');",
                            getString(R.string.host),
                            taskId == 0 ? carId : taskId,
                            userId);
                    webView.loadUrl(createRecordUrl);
                }
            });
        } else if (url.contains("CJD/Html/VehicleIndex.html")) {
            getRightTextView().setText("历史");
            getRightTextView().setVisibility(View.VISIBLE);
            getRightTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl("javascript:historyLocation();");
                }
            });
        } else if (url.contains("CarInsuranceManage/CarInsuranceSearch.html")) {
            getRightTextView().setText("历史");
            getRightTextView().setVisibility(View.VISIBLE);
            getRightTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl("javascript:historyLocation();");
                }
            });
        } else if (url.contains("CarInsuranceManage/CarInsuranceSearchLog.html")) {
            getRightTextView().setText("查询");
            getRightTextView().setVisibility(View.VISIBLE);
            getRightTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl("javascript:searchLocation();");
                }
            });
        } else if (url.contains("Html/RetailManage/RetailInfoManage.html")) {
            getRightTextView().setText("保存");
            getRightTextView().setVisibility(View.VISIBLE);
            getRightTextView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.loadUrl("javascript:save();");
                }
            });
        } else
            getRightTextView().setVisibility(View.GONE);
    }

    /**
     * Filled from intent extras in setDefaultPararm; carBrand and carSeries hold the latest brand
     * and series selection.
     */
    private int carId;
    private int taskId;
    private String userId;
    private CarBrand carBrand;
    private CarSeries carSeries;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 选择品牌车系后的返回结果
        if (resultCode == ValueConst.ACTIVITY_CODES.CHOOSE_CAR_MODEL && data != null) {
            if (data.hasExtra("carBrand"))
                carBrand = (CarBrand) data
                        .getSerializableExtra("carBrand");
            if (data.hasExtra("carSeries"))
                carSeries = (CarSeries) data
                        .getSerializableExtra("carSeries");

            String demandSelectValue = carBrand.getId() + ","
                    + carSeries.getId();

            // Names are joined by a tab and then escaped for the single-quoted JS literal.
            // Backslashes are doubled before quotes are escaped, so the backslashes added for
            // quotes are not doubled again; O'Neil becomes O\'Neil.
            String demandSelectValueName = carBrand.getName()
                    + "\t" + carSeries.getName();

            // The ids are put into the call without quotes, so "5,12" reaches fncarbrand as two
            // separate numeric arguments; the names follow as one quoted string.
            webView.loadUrl("javascript:fncarbrand(" + demandSelectValue
                    + ",'"
                    + demandSelectValueName.replace("\\", "\\\\").replace("'", "\\'") + "')");

        }

    }
}
