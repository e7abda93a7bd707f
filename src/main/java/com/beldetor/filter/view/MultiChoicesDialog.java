/*
 * Shows a bottom-sheet dialog of labelled choices where several can be ticked, and hands the
 * dialog to a listener on save. The constructor matches the comma-separated values in the target
 * TextView's tag against values, writes the matching labels into that TextView, and seeds the
 * adapter's checks array with those rows. onItemClick then edits that array in place according to
 * the MutexType, and getChecks exposes it so the onSave callback can read the final selection.
 */
package com.beldetor.filter.view;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.filter.R;
import com.beldetor.filter.adapter.common.MultiChoicesAdapter;
import com.beldetor.library.util.Utils;

import java.util.Arrays;

/**
 * 多选弹窗
 */
public class MultiChoicesDialog extends Dialog implements AdapterView.OnItemClickListener  {
    
    /**
     * Shown as the dialog title.
     */
    private String tag;
    private String[] items;
    /**
     * Parallel to items: values[j] is the stored value of label items[j], and the tag tokens are
     * compared against these.
     */
    private Object[] values;
    private MultiChoicesAdapter adapter;
    private MutexType mutexType;
    private onSubmitListener onSubmitListener;
    /**
     * Set for any non-empty item list; under FIRST_LINE_WITH_OTHER_MUTEXES it makes row 0
     * exclusive with every other row.
     */
    private boolean firstItemIsReset = false;

    public MultiChoicesDialog(Context context, TextView textView, String tag, String[] items, Object[] values, onSubmitListener onSubmitListener) {
        this(context, textView, tag, items, values, MutexType.NOT_HAVE, onSubmitListener);
    }

    public MultiChoicesDialog(Context context, TextView textView, String tag, String[] items, Object[] values, MutexType mutexType, onSubmitListener onSubmitListener) {
        super(context, R.style.bottom_dialog_style);
        this.tag = tag;
        this.onSubmitListener = onSubmitListener;
        this.items = items;
        this.values = values;
        this.mutexType = mutexType;

        // The check works on the parameter, so the fields are assigned again below to hold the
        // empty array instead of null.
        if(items == null) {
            items = new String[0];
        }else if(items.length > 0) {
            firstItemIsReset = true;
        }
        this.items = items;
        this.values = values;
        SparseArray<String> checkedSparseArray = new SparseArray<>();

        StringBuilder sbCheckedItems = new StringBuilder();
        if(textView.getTag() != null) {
            try {
                String singleTag = String.valueOf(textView.getTag());
                if(Utils.stringIsValid(singleTag)) {
                    // Each token is compared with every value's string form. For tag "2,5", values
                    // {1,2,3,5} and items {A,B,C,D}, rows 1 and 3 are checked and the field reads
                    // "B,D".
                    String[] selectIndex = singleTag.split(",");
                    for(int i=0; i<selectIndex.length; i++) {
                        for(int j=0; j<items.length; j++) {
                            if(selectIndex[i].equals(String.valueOf(values[j]))) {
                                // A repeated token keeps one entry, since SparseArray replaces an
                                // existing key, but its label is appended to the text again.
                                checkedSparseArray.append(j, items[j]);
                                sbCheckedItems.append(items[j] + ",");
                            }
                        }
                    }

                    sbCheckedItems.deleteCharAt(sbCheckedItems.length()-1);
                    textView.setText(sbCheckedItems.toString());
                }


            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The seed is cloned here and again in initContainerView, so the adapter never shares the
        // constructor's array.
        setContentView(initContainerView(checkedSparseArray.clone()));
    }
   

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 acts as a reset: tapping a checked row unchecks it, tapping another row while row
        // 0 is checked unchecks row 0, and tapping row 0 clears everything else. From {2,3},
        // tapping 0 gives {0}; then tapping 4 gives {4}.
        if(mutexType == MutexType.FIRST_LINE_WITH_OTHER_MUTEXES) {
            if (adapter.checks.indexOfKey(position) >= 0) {
                adapter.checks.remove(position);
            } else if(firstItemIsReset && adapter.checks.indexOfKey(0) >= 0){
                if(firstItemIsReset && position != 0) {
                    adapter.checks.remove(0);
                }
                adapter.checks.append(position, adapter.getItem(position));
            }else {
                if(position == 0 && firstItemIsReset) {
                    adapter.checks.clear();
                }
                adapter.checks.append(position, adapter.getItem(position));
            }
        } else if(mutexType == MutexType.NOT_HAVE) {
            // Plain toggle; both else branches only add the row, so row 0 is not exclusive here.
            if (adapter.checks.indexOfKey(position) >= 0) {
                adapter.checks.remove(position);
            } else if(firstItemIsReset && adapter.checks.indexOfKey(0) >= 0){
                adapter.checks.append(position, adapter.getItem(position));
            }else {
                adapter.checks.append(position, adapter.getItem(position));
                //此处不互斥
            }
        }
        adapter.notifyDataSetChanged();
    }

    public View initContainerView(SparseArray<String> checkedSparseArray) {
        View containerView = LayoutInflater.from(super.getContext()).inflate(R.layout.dialog_multi_choices, null);
        ImageView ivTitleBack = (ImageView) containerView.findViewById(R.id.ivTitleBack);
        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvTitleRight = (TextView) containerView.findViewById(R.id.tvTitleRight);
        tvTitleRight.setText("保存");
        tvTitleRight.setVisibility(View.VISIBLE);
        TextView tvTitle = (TextView) containerView.findViewById(R.id.tvTitle);
        tvTitle.setText(tag);
        // Save neither dismisses nor writes back to the TextView; it only passes the dialog to the
        // listener, which can read getChecks().
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSubmitListener != null) {
                    onSubmitListener.onSave(MultiChoicesDialog.this);
                }
            }
        });

        ListView listView = (ListView) containerView.findViewById(R.id.listView);
        // Rows follow items order, so a row position indexes both items and values.
        adapter = new MultiChoicesAdapter(super.getContext(), R.layout.item_muti_check, Arrays.asList(items));
        adapter.checks = checkedSparseArray.clone();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return containerView;
    }

    /**
     * Returns the adapter's own array, keyed by row index with the label as value, not a copy.
     */
    public SparseArray<String> getChecks() {
        return adapter.checks;
    }

    /**
     * NOT_HAVE toggles each row independently; FIRST_LINE_WITH_OTHER_MUTEXES makes row 0 exclusive
     * with the rest.
     */
    public static enum MutexType {
        NOT_HAVE,
        FIRST_LINE_WITH_OTHER_MUTEXES,
    }

    public interface onSubmitListener {
        void onSave(MultiChoicesDialog dialog);
    }
}
