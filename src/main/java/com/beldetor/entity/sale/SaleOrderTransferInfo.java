/*
 * Declares no fields or methods, so an instance carries no state.
 */
package com.beldetor.entity.sale;

public class SaleOrderTransferInfo {}
