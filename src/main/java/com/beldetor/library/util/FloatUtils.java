/*
 * Formats float, int and numeric-string amounts as display strings with DecimalFormat; most price
 * helpers divide by 10000 first and differ only in pattern and in what they return for null, empty
 * or zero input.
 */
package com.beldetor.library.util;

import java.text.DecimalFormat;

public class FloatUtils {
	
	public static String formatAmount(float amount){
		String reslut="";
		// Zero returns "0.00" directly; otherwise "##,##0.00" groups digits by threes with two
		// decimals, so 1234567.5 becomes "1,234,567.50".
		if(amount==0){
			reslut="0.00";
		}else{
			DecimalFormat myformat=new DecimalFormat();
			myformat.applyPattern("##,##0.00");
			reslut=myformat.format(amount);
		}
		return reslut;
	}
	
	public static String formatAmount(int amount){
		String reslut="";
		if(amount==0){
			reslut="0";
		}else{
			DecimalFormat myformat=new DecimalFormat();
			myformat.applyPattern("##,###");
			reslut=myformat.format(amount);
		}
		return reslut;
	}
	
	public static String floatPrice(Float val){
		String resultStr="0.00";
    	if (val != null) {
    		DecimalFormat fnum = new DecimalFormat("##0.00");
    		// Dividing by 10000 changes the scale: 123456 becomes 12.3456, which the two-decimal
    		// pattern prints as "12.35".
    		resultStr = fnum.format(val / 10000);
    	}
    	return resultStr;
    }
    
	public static String formatFloatPrice(Float val){
		String resultStr="0.00";
    	if (val != null) {
    		// The optional '#' decimals drop trailing zeros, so 2.50 prints as "2.5" and 3.0 as
    		// "3".
    		DecimalFormat fnum = new DecimalFormat("##0.##");
    		resultStr = fnum.format(val);
    	}
    	return resultStr;
    }
    
	/**转换Object万元
	 */
	public static String tenThousandYuanConversion(Object obj){
        DecimalFormat fnum = new DecimalFormat("##0.00");
        String resultStr="";
        // Null input, empty text and any value Float.valueOf cannot parse all return the empty
        // string.
        if(obj != null && ((obj != null && !"".equals(obj.toString())))){
        	try{
        		resultStr = fnum.format(Float.valueOf(obj.toString()) / 10000);
        	}catch(Exception eNum){
        		eNum.printStackTrace();
        	}
        }
	    return resultStr;
	}
	
	public static String floatPriceVal(Float val){
		String resultStr=" --";
    	// Null or zero gives the placeholder " --" instead of "0.00".
    	if (val != null && val!=0.00 && val!=0.0) {
    		DecimalFormat fnum = new DecimalFormat("##0.00");
    		resultStr = fnum.format(val / 10000);
    	}
    	return resultStr;
    }
    
    public static String floatPrice(String val){
		String resultStr="0.00";
    	if (val != null && !"".equals(val)) {
    		// Non-numeric text throws NumberFormatException from parseFloat out of this method.
    		Float floatValue=Float.parseFloat(val);
    		DecimalFormat fnum = new DecimalFormat("##0.00");
    		resultStr = fnum.format(floatValue / 10000);
    	}
    	return resultStr;
    }
    
    public static String stringPrice(String val){
		String resultStr="";
    	// Only the literal strings "0.0" and "0.00" count as zero here; "0" still parses and
    	// prints "0.00".
    	if (val != null && !"".equals(val) && !"0.0".equals(val) && !"0.00".equals(val)) {
    		Float floatValue=Float.parseFloat(val);
    		DecimalFormat fnum = new DecimalFormat("##0.00");
    		resultStr = fnum.format(floatValue / 10000);
    	}
    	return resultStr;
    }
    
    public static String floatKM(String val){
		String resultStr="0";
    	if (val != null && !"".equals(val)) {
    		Float floatValue=Float.parseFloat(val);
    		// Up to four optional decimals, so 12345 gives "1.2345" and 20000 gives "2".
    		DecimalFormat fnum = new DecimalFormat("#0.####");
    		resultStr = fnum.format(floatValue / 10000);
    	}
    	return resultStr;
    }
}
