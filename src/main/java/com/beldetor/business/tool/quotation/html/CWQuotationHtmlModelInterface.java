/*
 * Contract for building the page address that shows one task's quotation details.
 */
package com.beldetor.business.tool.quotation.html;

public interface CWQuotationHtmlModelInterface {
	
	public String getQuotationDetails(String taskId);
	
}
