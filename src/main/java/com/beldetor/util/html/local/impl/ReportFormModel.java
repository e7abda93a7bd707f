/*
 * Builds the report home page address from the chart_url string resource. The Context given to the
 * constructor is used both to look up that resource and to format the result through HtmlUtils.
 */
package com.beldetor.util.html.local.impl;

import android.content.Context;

import com.beldetor.R;
import com.beldetor.library.util.Utils;
import com.beldetor.util.html.HtmlUtils;
import com.beldetor.util.html.local.ReportFormInterface;

public class ReportFormModel implements ReportFormInterface{
    private Context context;

    public ReportFormModel(Context context) {
        this.context = context;
    }

    @Override
    public String getReportFormHomeHtmlURLWithRegionId(String hierarchy, String regionId, String regionName, String subId, String rights) {
        // Each argument passes through Utils.toString and fills the five %s slots in this order:
        // hierarchy, regionId, regionName, subId, rights.
        return HtmlUtils.formatHtmlUrl(context,context.getString(R.string.chart_url)+"?hierarchy=%s&regionId=%s&regionName=%s&subId=%s&rights=%s",Utils.toString(hierarchy),Utils.toString(regionId),
                Utils.toString(regionName),Utils.toString(subId),Utils.toString(rights));
    }


}
