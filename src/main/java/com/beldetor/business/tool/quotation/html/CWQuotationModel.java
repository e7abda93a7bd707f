/*
 * Builds the quotation details page address for a task id by passing a relative path template and
 * the id to HtmlUtils.formatHtmlUrl along with the Context stored at construction.
 */
package com.beldetor.business.tool.quotation.html;

import android.content.Context;

import com.beldetor.util.html.HtmlUtils;

public class CWQuotationModel implements CWQuotationHtmlModelInterface {
	private Context context;
	
	public CWQuotationModel(Context context) {
		this.context = context;
	}
	
	@Override
	public String getQuotationDetails(String taskId) {
		return HtmlUtils.formatHtmlUrl(context, "Html/QuotationDetails/QuotationDetails.html?taskid=%s",taskId);
	}
}
