/*
 * Base for screens whose content changes with a type chosen from a row of tabs. A subclass calls
 * loadTypes after setContentView, because loadTypes looks up rgType in the layout. On success the
 * tabs are rebuilt from the returned list and the first one is checked, which flows through
 * onCheckedChanged into the subclass's onTypeChecked. The types field is what maps a tab id back
 * to its type.
 */
package com.beldetor.markettool.base;

import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.beldetor.common.base.network.BaseObserver;
import com.beldetor.common.base.network.ResponseTransformer;
import com.beldetor.common.base.network.SchedulerProvider;
import com.beldetor.common.base.network.entity.APIResponse;
import com.beldetor.common.base.network.entity.APIResponseList;
import com.beldetor.library.util.Utils;
import com.beldetor.markettool.R;
import com.beldetor.markettool.entity.CWMTPosterType;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * 按类型分页签的页面：布局中的 rgType 每个类型一个页签（id 为位置 + 1），
 * 加载后选中第一个，切换类型时回调 onTypeChecked
 */
public abstract class CWMTTypeTabActivity<T extends CWMTPosterType> extends CWMTCommonActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup rgType;
    /**
     * Null until the first successful load, so checks made before then are ignored.
     */
    private List<T> types;

    protected abstract void onTypeChecked(T type);

    protected void loadTypes(Observable<Response<APIResponse<APIResponseList<T>>>> typeCall) {
        rgType = (RadioGroup) findViewById(R.id.rgType);
        rgType.setOnCheckedChangeListener(this);
        typeCall.compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new BaseObserver<APIResponseList<T>>(this) {
                    @Override
                    public void onSuccess(APIResponseList<T> result) {
                        if (result == null || !Utils.listIsValid(result.getData())) {
                            return;
                        }
                        types = result.getData();
                        // Old tabs are removed so that a second load does not append duplicates.
                        rgType.removeAllViews();
                        for (int i = 0; i < types.size(); i++) {
                            RadioButton rb = (RadioButton) LayoutInflater.from(CWMTTypeTabActivity.this)
                                    .inflate(R.layout.cw_mt_item_poster_type, rgType, false);
                            // Ids start at 1 so that onCheckedChanged can subtract one to get the
                            // list index. For example, the third tab has id 3 and maps to
                            // types.get(2).
                            rb.setId(i + 1);
                            rb.setText(types.get(i).getName());
                            rgType.addView(rb);
                        }
                        // 选中第一个类型（RadioGroup.check 会回调两次）
                        ((RadioButton) rgType.getChildAt(0)).setChecked(true);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        super.onFailure(errorCode, errorMsg);
                        Utils.toast(CWMTTypeTabActivity.this, errorMsg);
                    }
                });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int position = checkedId - 1;
        // A cleared group reports -1, which gives position -2, and this range check discards it.
        if (types == null || position < 0 || position >= types.size()) {
            return;
        }
        onTypeChecked(types.get(position));
    }
}
