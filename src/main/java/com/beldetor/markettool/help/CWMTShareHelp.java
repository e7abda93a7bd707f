/*
 * Wraps the three share-related server calls used by the marketing screens. getShareDetail builds
 * a request from the logged-in account and returns the new share record through ShareCallback.
 * patchShareInfo later reports where a record was shared. setShareCare sends a share count through
 * the callback-based ToolsService. Every call is asynchronous and uses the Activity from the
 * constructor for the account lookup, service creation and toasts.
 */
package com.beldetor.markettool.help;

import android.app.Activity;

import com.beldetor.common.base.network.BaseObserver;
import com.beldetor.common.base.network.ResponseTransformer;
import com.beldetor.common.base.network.SchedulerProvider;
import com.beldetor.library.db.LoginService;
import com.beldetor.library.entity.Account;
import com.beldetor.library.service.BussinessCallBack;
import com.beldetor.library.service.common.ToolsService;
import com.beldetor.library.service.dto.CWShareCareRequest;
import com.beldetor.library.util.Utils;
import com.beldetor.markettool.dto.CWMTShareRequest;
import com.beldetor.markettool.entity.CWMTShareDetail;
import com.beldetor.markettool.service.CWMTPosterService;
import com.lidroid.xutils.http.ResponseInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 营销工具分享：生成分享记录、同步分享结果、统计分享次数
 */
public class CWMTShareHelp {
    /**
     * Kept for the whole life of the helper and used as the Context in every call.
     */
    private Activity activity;

    /**
     * Called only when the request succeeds with a non-null body. It is never called on failure.
     */
    public interface ShareCallback {
        void callback(CWMTShareDetail shareDetail);
    }

    public CWMTShareHelp(Activity activity) {
        this.activity = activity;
    }

    /**
     * 生成分享记录，获取分享链接
     *
     * @param tableId   分享内容的ID
     * @param shareType 分享类型
     */
    public void getShareDetail(int tableId, int shareType, final ShareCallback callback) {
        // Requires a logged-in user, because the account is used below without a null check.
        Account account = LoginService.getCurrentUser(activity);
        CWMTShareRequest request = new CWMTShareRequest();
        // Group and person-merchant ids go through Utils.toNumeric, while the user id is sent
        // exactly as the account holds it.
        request.setGroupId(Utils.toNumeric(account.getGroupID()));
        request.setUserId(account.getUserId());
        request.setPersonMerchantId(Utils.toNumeric(account.getBeldetorPersonMerchantID()));
        // The table id is sent as text, so 42 becomes "42".
        request.setTableId(String.valueOf(tableId));
        request.setShareType(shareType);

        // Written fully qualified because setShareCare uses the other ServiceUtils class, which
        // has the same simple name.
        com.beldetor.common.base.network.ServiceUtils.getService(activity, CWMTPosterService.class)
                .getShareUrl(request)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<CWMTShareDetail>(activity) {
                    @Override
                    public void onSuccess(CWMTShareDetail result) {
                        // A successful but empty response, or a null callback, is dropped without
                        // any message.
                        if (result != null && callback != null) {
                            callback.callback(result);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // Base failure handling runs first, then the server message is shown as a
                        // toast.
                        super.onFailure(errorCode, errorMsg);
                        Utils.toast(activity, errorMsg);
                    }
                });
    }

    /**
     * 同步分享结果
     *
     * @param shareDetail 分享记录，为空时不同步
     * @param shareTarget 分享去向：0 微信，1 朋友圈，2 QQ，3 QQ空间
     */
    public void patchShareInfo(CWMTShareDetail shareDetail, int shareTarget) {
        // A null record means no share was created, so nothing is reported.
        if (shareDetail != null) {
            patchShareInfo(shareDetail.getShareId(), shareTarget);
        }
    }

    /**
     * 同步分享结果
     *
     * @param shareId     分享记录ID
     * @param shareTarget 分享去向：0 微信，1 朋友圈，2 QQ，3 QQ空间
     */
    public void patchShareInfo(int shareId, int shareTarget) {
        // The target is sent as a string map, so target 1 becomes shareTarget = "1".
        Map<String, String> fields = new HashMap<>();
        fields.put("shareTarget", String.valueOf(shareTarget));
        com.beldetor.common.base.network.ServiceUtils.getService(activity, CWMTPosterService.class)
                .patchShareInfo(shareId, fields)
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<CWMTShareDetail>(activity) {
                    // The returned record is ignored, and failures get only BaseObserver's default
                    // handling.
                    @Override
                    public void onSuccess(CWMTShareDetail result) {
                    }
                });
    }

    /**
     * 统计分享次数
     *
     * @param shareId   分享记录ID
     * @param shareName 分享去向（wx、wxpyq、qq、qqkj）
     * @param shareType 分享类型（single、list）
     */
    public void setShareCare(int shareId, String shareName, String shareType) {
        // The share path field gets shareName and the type field gets shareType. For example,
        // ("wxpyq", "list") records a list shared to the moments feed.
        CWShareCareRequest careRequest = new CWShareCareRequest();
        careRequest.setShareId(shareId);
        careRequest.setShareType(shareType);
        careRequest.setSharePath(shareName);
        com.beldetor.library.service.ServiceUtils.getService(activity, ToolsService.class)
                .setShareCare(careRequest, new BussinessCallBack<Integer>() {
                    @Override
                    public void onBussinessException(int errorCode, String message) {
                        // Business errors are shown as a toast. The count returned on success is
                        // ignored.
                        Utils.toast(activity, message);
                    }

                    @Override
                    public void onSuccess(ResponseInfo<Integer> responseInfo) {
                    }
                });
    }
}
