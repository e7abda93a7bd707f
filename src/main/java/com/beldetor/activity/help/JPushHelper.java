/*
 * Turns a parsed push message into navigation. The message's fb field becomes an int
 * function-block code that picks the screen to open, and its pid, vin, msg or goUrl fields supply
 * the record id, vehicle, alert text or page address. Codes 0 to 3 are MainActivity tab targets:
 * they switch the tab in place when the given context already is MainActivity, and otherwise start
 * MainActivity with a tabIndex extra. Every other code goes through one switch that starts a list,
 * detail, form or web screen with filter extras, shows an alert or sends an email. Codes not
 * listed do nothing.
 */
package com.beldetor.activity.help;

import android.content.Context;
import android.content.Intent;

import com.beldetor.activity.MainActivity;
import com.beldetor.activity.buy.assess.AssessDetailActivity;
import com.beldetor.activity.buy.assess.CWAssessListActivity;
import com.beldetor.activity.buy.assess.newvb.CWAddAssessFormActivity;
import com.beldetor.activity.buy.clue.BuyClueFormActivity;
import com.beldetor.activity.buy.clue.CWPurchaseClueListActivity;
import com.beldetor.activity.buy.clue.CluesDetailActivity;
import com.beldetor.activity.buy.order.CWOrderListActivity;
import com.beldetor.activity.buy.order.OrderDetailActivity;
import com.beldetor.activity.car.vehicle.VehicleDetailActivity;
import com.beldetor.activity.car.vehicle.VehicleListActivity;
import com.beldetor.activity.common.CommonHasTitleViewX5WebActivity;
import com.beldetor.activity.price.PriceCenterDetailActivity;
import com.beldetor.activity.price.PriceCenterListActivity;
import com.beldetor.activity.sale.clue.AddSaleClueActivity;
import com.beldetor.activity.sale.clue.SaleClueDetailActivity;
import com.beldetor.activity.sale.clue.SaleClueListActivity;
import com.beldetor.activity.sale.order.AddSaleOrderActivity;
import com.beldetor.activity.sale.order.OrderActivity;
import com.beldetor.activity.sale.order.SaleOrderDetailActivity;
import com.beldetor.activity.sale.workorder.AddSaleWorkOrderActivity;
import com.beldetor.activity.sale.workorder.SaleWorkDetailActivity;
import com.beldetor.activity.sale.workorder.SaleWorkListActivity;
import com.beldetor.activity.tax.BuyPayDetailActivity;
import com.beldetor.activity.tax.FreeDetailActivity;
import com.beldetor.activity.tax.VehicleBackDetailActivity;
import com.beldetor.activity.tax.newtax.BuyPayActivity;
import com.beldetor.activity.tax.newtax.FreeActivity;
import com.beldetor.activity.tax.newtax.SalePayActivity;
import com.beldetor.activity.tax.newtax.VehicleBackActivity;
import com.beldetor.activity.tool.FinancialServiceActivity;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.util.Utils;
import com.beldetor.util.html.common.CommonWebActivity;
import com.beldetor.util.html.local.impl.UpdateMsgModel;
import com.beldetor.util.html.local.impl.WorkHtmlModel;
import com.beldetor.util.jpush.FunctionBlockCode;
import com.beldetor.util.jpush.JPushMessage;

/**
 * Holds no state, so one instance can route any number of messages, and each call starts at most
 * one screen or action.
 */
public class JPushHelper {

    /**
     * 推送消息跳转
     */
    public void initJPushMessage(Context activity, JPushMessage jPushMessage) {
        // A null message is ignored before any field is read, so nothing opens.
        if (jPushMessage == null) return;

        // fb arrives as text and is converted once with Utils.toNumeric, and every branch below
        // compares against this int.
        int fb = Utils.toNumeric(jPushMessage.getFb());
        // Decides whether a tab target can be switched inside the current screen or needs
        // MainActivity started.
        boolean isMain = activity instanceof MainActivity;

        //特殊处理主要 Tab 页面跳转
        if (fb == 0 || fb == 1 || fb == 2 || fb == 3) {
            // The literal 0–3 test only admits tab targets; which tab each one gets is decided by
            // comparing against the FunctionBlockCode codes below, and a value in 0–3 matching
            // none of them leaves MainActivity unchanged here.
            if (isMain) {
                // Mapping used in both branches: the message block goes to tab 3, work home to tab
                // 0, report home to tab 2 and mine to tab 4, so tab 1 is never chosen from a push.
                if (fb == FunctionBlockCode.FunctionBlockMessage.getCode()) {
                    ((MainActivity) activity).chooseTab(3);
                } else if (fb == FunctionBlockCode.FunctionBlockWorkHome.getCode()) {
                    ((MainActivity) activity).chooseTab(0);
                } else if (fb == FunctionBlockCode.FunctionBlockReportHome.getCode()) {
                    ((MainActivity) activity).chooseTab(2);
                } else if (fb == FunctionBlockCode.FunctionBlockMine.getCode()) {
                    ((MainActivity) activity).chooseTab(4);
                }
            } else {
                // Starts at tab 0, so an fb in 0–3 that matches no code opens MainActivity on tab
                // 0, unlike the in-place branch above, which does nothing.
                int tabIndex = 0;
                if (fb == FunctionBlockCode.FunctionBlockMessage.getCode()) {
                    tabIndex = 3;
                } else if (fb == FunctionBlockCode.FunctionBlockWorkHome.getCode()) {
                    tabIndex = 0;
                } else if (fb == FunctionBlockCode.FunctionBlockReportHome.getCode()) {
                    tabIndex = 2;
                } else if (fb == FunctionBlockCode.FunctionBlockMine.getCode()) {
                    tabIndex = 4;
                }
                // The chosen tab travels as the int extra tabIndex, e.g. the message block code
                // yields tabIndex 3.
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("tabIndex", tabIndex);
                activity.startActivity(intent);
            }
        } else {
            // Each case starts one screen from the given context. Cases that need a record pass
            // the message's pid unchanged as a string extra, but the key differs by screen (fldId,
            // id, pid, carId), so a receiving screen must read the matching key.
            switch (fb) {

                //线索列表
                case 8:
                    // Codes 5 to 8 all open the purchase clue list: 5 passes no position, while 6,
                    // 7 and 8 pass position as the strings "2", "1" and "3". Here position is a
                    // String extra, while the price center list below gets an int.
                    Intent intentSaleCars05 = new Intent(activity, CWPurchaseClueListActivity.class);
                    intentSaleCars05.putExtra("position", "3");
                    activity.startActivity(intentSaleCars05);
                    break;
                case 7:
                    Intent intentSaleCars04 = new Intent(activity, CWPurchaseClueListActivity.class);
                    intentSaleCars04.putExtra("position", "1");
                    activity.startActivity(intentSaleCars04);
                    break;
                case 6:
                    Intent intentSaleCars03 = new Intent(activity, CWPurchaseClueListActivity.class);
                    intentSaleCars03.putExtra("position", "2");
                    activity.startActivity(intentSaleCars03);
                    break;
                case 5:
                    Intent intentSaleCars = new Intent(activity, CWPurchaseClueListActivity.class);
                    activity.startActivity(intentSaleCars);
                    break;

                case 4://新增线索
                    // Code 4 opens an empty purchase clue form, and nothing from the message is
                    // passed.
                    Intent intent = new Intent(activity, BuyClueFormActivity.class);
                    activity.startActivity(intent);
                    break;
                case 9:     //线索详情
                    // Unlike most detail screens, the clue detail receives pid converted to a
                    // number by Utils.toNumeric and handed to its actionStart helper instead of an
                    // extra set here.
                    CluesDetailActivity.actionStart(activity, Utils.toNumeric(jPushMessage.getPid()));
                    break;

                //评估
                case 16://评估详情
                    // Codes 16 and 17 both pass pid under the key fldId, to the assess detail and
                    // the price center detail screens respectively.
                    Intent intentAssessDetail = new Intent(activity, AssessDetailActivity.class);
                    intentAssessDetail.putExtra("fldId", jPushMessage.getPid());
                    activity.startActivity(intentAssessDetail);
                    break;
                // Codes 10 and 11 open the new-assessment form and the unfiltered assessment list
                // without extras.
                case 10://新建评估
                    Intent intentAssessNew = new Intent(activity, CWAddAssessFormActivity.class);
                    activity.startActivity(intentAssessNew);
                    break;
                case 11://评估列表
                    Intent intentAssessList = new Intent(activity, CWAssessListActivity.class);
                    activity.startActivity(intentAssessList);
                    break;
                case 12:
                    // Codes 12, 13 and 14 open the same assessment list filtered by
                    // followStatusVal "2", "0" and "6"; code 11 omits the extra.
                    Intent intentAssessFinish = new Intent(activity, CWAssessListActivity.class);
                    intentAssessFinish.putExtra("followStatusVal", "2");
                    activity.startActivity(intentAssessFinish);
                    break;
                case 13:
                    Intent intentAssessDeal = new Intent(activity, CWAssessListActivity.class);
                    intentAssessDeal.putExtra("followStatusVal", "0");
                    activity.startActivity(intentAssessDeal);
                    break;
                case 14:
                    Intent intentAssessPending = new Intent(activity, CWAssessListActivity.class);
                    intentAssessPending.putExtra("followStatusVal", "6");
                    activity.startActivity(intentAssessPending);
                    break;

                case 51:
                    // Codes 51 to 58 cover the tax screens: each odd code opens a screen with no
                    // extras and each even code opens a detail for pid.
                    Intent taxSyn = new Intent(activity, BuyPayActivity.class);
                    activity.startActivity(taxSyn);
                    break;
                case 52:
                    // Codes 52 and 54 share BuyPayDetailActivity and differ only in opt, "Pay" for
                    // 52 and "Sale" for 54, with pid passed as id.
                    Intent taxPayDetail = new Intent(activity, BuyPayDetailActivity.class);
                    taxPayDetail.putExtra("id", jPushMessage.getPid());
                    taxPayDetail.putExtra("opt", "Pay");
                    activity.startActivity(taxPayDetail);
                    break;
                case 53:
                    Intent taxSale = new Intent(activity, SalePayActivity.class);
                    activity.startActivity(taxSale);
                    break;
                case 54:
                    Intent taxSaleDetail = new Intent(activity, BuyPayDetailActivity.class);
                    taxSaleDetail.putExtra("id", jPushMessage.getPid());
                    taxSaleDetail.putExtra("opt", "Sale");
                    activity.startActivity(taxSaleDetail);
                    break;
                case 55:
                    Intent taxBack = new Intent(activity, VehicleBackActivity.class);
                    activity.startActivity(taxBack);
                    break;
                case 56:
                    Intent taxBackDetail = new Intent(activity, VehicleBackDetailActivity.class);
                    // The vehicle back detail takes pid under the key pid, while the free detail
                    // below takes it as carId.
                    taxBackDetail.putExtra("pid", jPushMessage.getPid());
                    activity.startActivity(taxBackDetail);
                    break;
                case 57:
                    Intent taxFree = new Intent(activity, FreeActivity.class);
                    activity.startActivity(taxFree);
                    break;
                case 58:
                    Intent taxFreeDetail = new Intent(activity, FreeDetailActivity.class);
                    taxFreeDetail.putExtra("carId", jPushMessage.getPid());
                    activity.startActivity(taxFreeDetail);
                    break;
                //订单管理
                case 18: //订单管理-全部
                    // Code 18 opens the whole order list, and code 19 opens the same list filtered
                    // with payStatus "0".
                    Intent intentCarOrderList0 = new Intent(activity, CWOrderListActivity.class);
                    activity.startActivity(intentCarOrderList0);
                    break;
                case 19:
                    Intent intentCarOrderList1 = new Intent(activity, CWOrderListActivity.class);
                    intentCarOrderList1.putExtra("payStatus", "0");
                    activity.startActivity(intentCarOrderList1);
                    break;

                case 20:
                    // Code 20 opens the vehicle list with purchaseTransferStatus "3". Codes 23, 24
                    // and 48 open the same list unfiltered, with commonStatus "1", and with
                    // salesTransferStatus "2" respectively.
                    Intent intentCarListForPurchaseTransferStatus = new Intent(activity, VehicleListActivity.class);
                    intentCarListForPurchaseTransferStatus.putExtra("purchaseTransferStatus", "3");
                    activity.startActivity(intentCarListForPurchaseTransferStatus);
                    break;
                case 47:
                    // Code 47 opens FreeActivity, the screen code 57 opens bare, with auditStatus
                    // "1" added.
                    Intent intentCarListForAuditStatus = new Intent(activity, FreeActivity.class);
                    intentCarListForAuditStatus.putExtra("auditStatus", "1");
                    activity.startActivity(intentCarListForAuditStatus);
                    break;


                //库存 全部库存
                case 23:
                    Intent intentCarList2 = new Intent(activity, VehicleListActivity.class);
                    activity.startActivity(intentCarList2);
                    break;
                case 48:
                    Intent intentCarListForSalesTransferStatus = new Intent(activity, VehicleListActivity.class);
                    intentCarListForSalesTransferStatus.putExtra("salesTransferStatus", "2");
                    activity.startActivity(intentCarListForSalesTransferStatus);
                    break;

                case 24:
                    Intent intentCarList3 = new Intent(activity, VehicleListActivity.class);
                    intentCarList3.putExtra("commonStatus", "1");
                    activity.startActivity(intentCarList3);
                    break;
                case 28://库存-车辆详情
                    Intent intentCarDetail = new Intent(activity, VehicleDetailActivity.class);
                    // Code 28 hands pid to the vehicle detail under the key id.
                    intentCarDetail.putExtra("id", jPushMessage.getPid());
                    activity.startActivity(intentCarDetail);
                    break;

                case 17:
                    Intent intentPriceCenterDetail2 = new Intent(activity, PriceCenterDetailActivity.class);
                    intentPriceCenterDetail2.putExtra("fldId", jPushMessage.getPid());
                    activity.startActivity(intentPriceCenterDetail2);
                    break;
                case 27:
                    Intent intentPriceCenterList2 = new Intent(activity, PriceCenterListActivity.class);
                    // Codes 27 and 15 open the price center list with an int position extra, 1 for
                    // 27 and 0 for 15, unlike the String position used for the clue list.
                    intentPriceCenterList2.putExtra("position", 1);
                    activity.startActivity(intentPriceCenterList2);
                    break;
                case 21:
                    Intent intentOrderDetail = new Intent(activity, OrderDetailActivity.class);
                    // Code 21 opens the purchase order detail with pid passed as carId.
                    intentOrderDetail.putExtra("carId", jPushMessage.getPid());
                    activity.startActivity(intentOrderDetail);
                    break;
                case 15:
                    Intent intentPriceCenterList = new Intent(activity, PriceCenterListActivity.class);
                    intentPriceCenterList.putExtra("position", 0);
                    activity.startActivity(intentPriceCenterList);

                    break;

                case 97:
                    // Code 97 starts no screen; Utils.sendEmail gets only the context.
                    Utils.sendEmail(activity);
                    break;

                //显示提示框消息
                case 98:
                    // Code 98 shows the message text as an alert only when Utils.stringIsValid
                    // accepts it; otherwise the push has no visible effect.
                    if (Utils.stringIsValid(jPushMessage.getMsg())) {
                        Utils.alert(activity, jPushMessage.getMsg());
                    }
                    break;

                //更新信息
                case 99:
                    // Code 99 asks UpdateMsgModel for a page address and loads it in
                    // CommonWebActivity; nothing from the message itself is used.
                    String url = new UpdateMsgModel(activity).getUpdateMsg();
                    Intent intentWeb2 = new Intent(activity, CommonWebActivity.class);
                    intentWeb2.putExtra("url", url);
                    activity.startActivity(intentWeb2);
                    break;

                //查看维保返回内容
                case 101:
                case 102:
                    // Codes 101 and 102 need a logged-in user. The account's user name, business
                    // category, group id, region, sub id and user id, the fixed value "CJD" and
                    // the message's vin go to WorkHtmlModel, which returns the address that
                    // FinancialServiceActivity shows under the title tag.
                    Account account102 = LoginService.getCurrentUser(activity);
                    String weibao = new WorkHtmlModel(activity).getWeiBaoResult(account102.getUserName(), account102.getBusinessCategory(), Utils.toString(account102.getGroupID()), account102.getRegionId(), account102.getSubId(), "CJD", account102.getUserId(), jPushMessage.getVin());
                    Intent intentWeb102 = new Intent(activity, FinancialServiceActivity.class);
                    intentWeb102.putExtra("url", weibao).putExtra("tag", "维保信息查询结果");
                    activity.startActivity(intentWeb102);
                    break;

                //查看保险返回内容
                case 107:
                case 108:
                    // Codes 107 and 108 do the same for the insurance result; getBaoXianResult
                    // takes the same account fields but no fixed "CJD" value.
                    Account account108 = LoginService.getCurrentUser(activity);
                    String baoxian = new WorkHtmlModel(activity).getBaoXianResult(account108.getUserName(), account108.getBusinessCategory(), Utils.toString(account108.getGroupID()), account108.getRegionId(), account108.getSubId(), account108.getUserId(), jPushMessage.getVin());
                    Intent intentWeb108 = new Intent(activity, FinancialServiceActivity.class);
                    intentWeb108.putExtra("url", baoxian).putExtra("tag", "保险信息查询结果");
                    activity.startActivity(intentWeb108);
                    break;

                //打开推送中的网页
                case 10001:
                case 10002:
                    // Codes 10001 and 10002 open goUrl in the titled web screen only when it
                    // passes Utils.stringIsValid; an invalid address is dropped silently.
                    if (Utils.stringIsValid(jPushMessage.getGoUrl())) {
                        Intent intentWeb0 = new Intent(activity, CommonHasTitleViewX5WebActivity.class);
                        intentWeb0.putExtra("url", jPushMessage.getGoUrl());
                        activity.startActivity(intentWeb0);
                    }
                    break;

                //新增销售客户认证
                case 33:
                    // Codes 33 and 39 open the new sales clue form and the new sale work order
                    // form, both with no extras.
                    Intent intentAddSaleClueActivity = new Intent(activity, AddSaleClueActivity.class);
                    activity.startActivity(intentAddSaleClueActivity);
                    break;

                //我的客户线索
                case 38:    //线索详情
                    // Codes 38 and 44 pass pid as id to the sales clue detail and the sale work
                    // order detail screens.
                    Intent intentSaleClueDetailActivity= new Intent(activity, SaleClueDetailActivity.class);
                    intentSaleClueDetailActivity.putExtra("id",jPushMessage.getPid());
                    activity.startActivity(intentSaleClueDetailActivity);
                    break;
                case 35:
                    // Codes 34 to 37 open the sales clue list: 34 unfiltered, and 35, 36 and 37
                    // with followStatus "2", "1" and "3".
                    Intent intentSaleClueList = new Intent(activity, SaleClueListActivity.class);
                    intentSaleClueList.putExtra("followStatus", "2");
                    activity.startActivity(intentSaleClueList);
                    break;
                case 36:
                    Intent intentSaleClueList1 = new Intent(activity, SaleClueListActivity.class);
                    intentSaleClueList1.putExtra("followStatus", "1");
                    activity.startActivity(intentSaleClueList1);
                    break;
                case 37:
                    Intent intentSaleClueList2 = new Intent(activity, SaleClueListActivity.class);
                    intentSaleClueList2.putExtra("followStatus", "3");
                    activity.startActivity(intentSaleClueList2);
                    break;
                case 34:
                    Intent intentSaleClueList3 = new Intent(activity, SaleClueListActivity.class);
                    activity.startActivity(intentSaleClueList3);
                    break;

                //新增卖车工单
                case 39:
                    Intent intentAddSaleWorkOrderActivity = new Intent(activity, AddSaleWorkOrderActivity.class);
                    activity.startActivity(intentAddSaleWorkOrderActivity);
                    break;

                //售车工单详情
                case 44:
                    Intent intentSaleWorkOrderActivity= new Intent(activity, SaleWorkDetailActivity.class);
                    intentSaleWorkOrderActivity.putExtra("id",jPushMessage.getPid());
                    activity.startActivity(intentSaleWorkOrderActivity);
                    break;
                case 43:
                    // Codes 40 to 43 open the sale work list: 40 unfiltered, and 41, 42 and 43
                    // with followStatus "8", "7" and "9".
                    Intent intentSaleWorkList = new Intent(activity, SaleWorkListActivity.class);
                    intentSaleWorkList.putExtra("followStatus", "9");
                    activity.startActivity(intentSaleWorkList);
                    break;
                case 42:
                    Intent intentSaleWorkList1 = new Intent(activity, SaleWorkListActivity.class);
                    intentSaleWorkList1.putExtra("followStatus", "7");
                    activity.startActivity(intentSaleWorkList1);
                    break;
                case 41:
                    Intent intentSaleWorkList2 = new Intent(activity, SaleWorkListActivity.class);
                    intentSaleWorkList2.putExtra("followStatus", "8");
                    activity.startActivity(intentSaleWorkList2);
                    break;
                //售车工单-全部工单
                case 40:
                    Intent intentSaleWorkList3 = new Intent(activity, SaleWorkListActivity.class);
                    activity.startActivity(intentSaleWorkList3);
                    break;

                //销售订单详情
                case 59:
                case 60:
                case 61:
                case 50:
                    // Four codes, 50, 59, 60 and 61, fall through to the same sales order detail
                    // with pid passed as carId.
                    Intent intentSaleOrderDetailActivity= new Intent(activity, SaleOrderDetailActivity.class).putExtra("carId",jPushMessage.getPid());
                    activity.startActivity(intentSaleOrderDetailActivity);
                    break;
                //新增销售订单
                case 45:
                    // Codes 45 and 46 open the new sales order form and the sales order screen,
                    // neither with extras.
                    Intent intentAddSaleOrderActivity = new Intent(activity, AddSaleOrderActivity.class);
                    activity.startActivity(intentAddSaleOrderActivity);
                    break;
                //售车订单
                case 46:
                    Intent intentOrderActivity = new Intent(activity, OrderActivity.class);
                    activity.startActivity(intentOrderActivity);
                    break;
                // Any code not listed is ignored without feedback or logging.
                default:
                    break;
            }
        }
    }


}
