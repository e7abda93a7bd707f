/*
 * Shows each third-party platform account as a RecyclerView row, with its name, entry URL, binding
 * flag and binding status. Clicks on the unbind and add-account views are forwarded, with the row
 * position, to a ThirdAccountAdapterListener set through the setter. Listeners are attached only
 * when a listener is present at bind time, so the setter must be called before rows are bound.
 */
package com.beldetor.adapter.vehiclesync;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.entity.vehiclesync.PlatformInfo;
import com.beldetor.library.util.Utils;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.CommonViewHolder;
import com.beldetor.library.view.xrefreshrecylerview.recyclerview.RecyclerViewCommonAdapter;

import java.util.List;

/**
 * Description:第三方账户适配器
 */
public class CWThirdAccountAdapter extends RecyclerViewCommonAdapter<PlatformInfo> {
    /**
     * Stays null until setThirdAccountAdapterListener is called, and while it is null convert
     * attaches no click handlers.
     */
    private ThirdAccountAdapterListener listener;

    public CWThirdAccountAdapter(Context _context, int _resource, List<PlatformInfo> _items) {
        super(_context, _resource, _items);
    }

    @Override
    public void convert(CommonViewHolder holder, final PlatformInfo row, final int position) {
        TextView tvName = holder.getView(R.id.tvName);
        TextView tvMainUrl = holder.getView(R.id.tvMainUrl);
        TextView tvBinding = holder.getView(R.id.tvBinding);
        TextView tvStatus = holder.getView(R.id.tvStatus);
        TextView tvDelBinding = holder.getView(R.id.tvDelBinding);
        TextView tvAddAccount = holder.getView(R.id.tvAddAccount);

        // A TaskSecretKeyID above 0 means the row is bound. For example, ID 5 with status 1 gives
        // "成功", ID 5 with status 0 and error "x" gives "失败(x)", and ID 0 keeps " - ".
        String state = " - ";
        if (row.getTaskSecretKeyID() > 0) {
            if (row.getTaskSecretKeyStatus() == 1)
                state = "成功";
            else
                state = "失败" + (Utils.stringIsValid(row.getErrorMessage()) ? "(" + Utils.toString(row.getErrorMessage()) + ")" : "");
        }

        tvName.setText(Utils.toString(row.getPlatformName()));
        tvMainUrl.setText("平台入口：" + Utils.toString(row.getManageUrl()));
        // Uses the same ID > 0 test as the state, so the binding label and the status text always
        // agree.
        tvBinding.setText("是否绑定：" + (row.getTaskSecretKeyID() > 0 ? "已绑定" : "未绑定"));
        tvStatus.setText("状态：" + state);

        if (listener != null) {
            // The unbind listener is attached only to bound rows; unbound rows clear any listener
            // kept by a recycled holder.
            if (row.getTaskSecretKeyID() > 0) {
                tvDelBinding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is captured when the row is bound, and the listener
                        // receives it to index into the adapter's data.
                        listener.delBinding(position);
                    }
                });
            } else {
                tvDelBinding.setOnClickListener(null);
            }
            tvAddAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.addAccount(position);
                }
            });
        }
    }

    /**
     * Rows already bound keep their old handlers until they are bound again, for example after
     * notifyDataSetChanged.
     */
    public void setThirdAccountAdapterListener(ThirdAccountAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * The callback receives only the row position, and the implementer looks up the PlatformInfo
     * itself.
     */
    public interface ThirdAccountAdapterListener {
        void delBinding(int position);

        void addAccount(int position);
    }
}
