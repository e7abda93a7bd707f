/*
 * Bottom dialog showing a checkable list of items, preselected from a comma-separated tag on a
 * TextView. The constructor matches each tag token against values, writes the matched labels into
 * the view's text, and hands a copy of the matches to the MultiChoicesAdapter. List taps toggle
 * entries in adapter.checks under the MutexType rules, and the save button passes the dialog to
 * onSubmitListener, which reads the result through getChecks.
 */
package com.beldetor.view;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.adapter.common.MultiChoicesAdapter;
import com.beldetor.library.util.Utils;

import java.util.Arrays;

public class MultiChoicesDialog extends Dialog implements AdapterView.OnItemClickListener {
    private String[] items;
    private Object[] values;
    private String tag;
    /**
     * True when the first item is one of three fixed reset labels; only then does item 0 take part
     * in the mutex rules.
     */
    private boolean firstItemIsReset = false;
    private MultiChoicesAdapter adapter;
    private onSubmitListener onSubmitListener;
    private MutexType mutexType;

    public enum MutexType {
        NOT_HAVE,//不互斥
        FIRST_LINE_WITH_OTHER_MUTEXES//首选项与其它互斥
    }

    public MultiChoicesDialog(Context context, TextView view, String tag, String[] items, Object[] values, onSubmitListener onSubmitListener) {
        this(context, view, tag, items, values, MutexType.NOT_HAVE, onSubmitListener);
    }

    /**
     * @param mutexType        首选项与其它互斥
     */
    public MultiChoicesDialog(Context context, TextView view, String tag, String[] items, Object[] values, MutexType mutexType, onSubmitListener onSubmitListener) {
        super(context, R.style.bottom_dialog_style);
        this.tag = tag;
        this.onSubmitListener = onSubmitListener;
        // A null items array becomes empty; values is not checked, and if it is shorter than items
        // while the view has a tag, the lookup throws and preselection stops at that point.
        if(items == null){
            items = new String[0];
        }else if (items.length > 0) {
            String tmp = Utils.toString(items[0]);
            firstItemIsReset = items.length > 0 && ("无".equals(tmp) || "正常".equals(tmp) || "不限".equals(tmp));
        }
        this.items = items;
        this.values = values;
        this.mutexType = mutexType;

        SparseArray<String> checks = new SparseArray<String>();
        StringBuilder textBuilder = new StringBuilder();
        // Example: values {1,2,3}, items {A,B,C} and tag "3,1" give checks {0:A, 2:C} and text
        // "C,A", with labels in the tag's order.
        if (view.getTag() != null) {
            try {
                String str = String.valueOf(view.getTag());
                if (Utils.stringIsValid(str)) {
                    String[] selectIndex = str.split(",");
                    for (int i = 0; i < selectIndex.length; i++) {
                        for (int j = 0; j < items.length; j++) {
                            if (selectIndex[i].equals(String.valueOf(values[j]))) {
                                checks.append(j, items[j]);
                                textBuilder.append(items[j] + ",");
                            }
                        }
                    }

                    // If no token matched, the builder is empty and this throws; the catch then
                    // leaves the view text unchanged.
                    textBuilder.deleteCharAt(textBuilder.length() - 1);
                    view.setText(textBuilder.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The TextView is not kept; after this constructor the dialog never touches it again.
        setContentView(initContainerView(checks.clone()));
    }

    /**
     * Tapping a checked item always unchecks it. In FIRST_LINE_WITH_OTHER_MUTEXES mode with a
     * reset first item, checking item 0 clears all others and checking another item while item 0
     * is checked unchecks item 0; example: checks {1,3}, tap 0 gives {0}, then tap 2 gives {2}.
     * Otherwise every tap simply toggles.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mutexType == MutexType.FIRST_LINE_WITH_OTHER_MUTEXES) {

            if (adapter.checks.indexOfKey(position) >= 0) {
                adapter.checks.remove(position);
            } else if (firstItemIsReset && adapter.checks.indexOfKey(0) >= 0) {
                if (firstItemIsReset && position != 0) {
                    adapter.checks.remove(0);
                }

                adapter.checks.append(position, adapter.getItem(position));
            } else {
                if (position == 0 && firstItemIsReset) {
                    adapter.checks.clear();
                }
                adapter.checks.append(position, adapter.getItem(position));
            }

        } else if (mutexType == MutexType.NOT_HAVE) {

            if (adapter.checks.indexOfKey(position) >= 0) {
                adapter.checks.remove(position);
            } else if (firstItemIsReset && adapter.checks.indexOfKey(0) >= 0) {
                adapter.checks.append(position, adapter.getItem(position));
            } else {
                adapter.checks.append(position, adapter.getItem(position));

            }
        }

        // The adapter redraws from checks, which this method changed in place.
        adapter.notifyDataSetChanged();

    }


    /**
     * Builds the title bar, where the back arrow dismisses and the right text becomes the save
     * action, and the list. The adapter gets its own clone, so later taps never change the array
     * passed in.
     */
    public View initContainerView(SparseArray<String> checkedSparseArray) {
        View view = LayoutInflater.from(super.getContext()).inflate(R.layout.dialog_multi_choices, null);

        ImageView ivTitleBack = (ImageView) view.findViewById(R.id.ivTitleBack);
        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        final TextView tvTitleRight = (TextView) view.findViewById(R.id.tvTitleRight);
        tvTitleRight.setText("保存");
        tvTitleRight.setVisibility(View.VISIBLE);

        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTitle.setText(tag);

        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving does not dismiss; the listener decides whether to close the dialog.
                if (onSubmitListener != null) {
                    onSubmitListener.onSave(MultiChoicesDialog.this);
                }
            }
        });

        ListView listView = (ListView) view.findViewById(R.id.listView);
        adapter = new MultiChoicesAdapter(super.getContext(), R.layout.item_muti_check, Arrays.asList(items));
        adapter.checks = checkedSparseArray.clone();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        return view;
    }

    public interface onSubmitListener {
        public void onSave(MultiChoicesDialog dialog);
    }

    /**
     * Returns the adapter's live array, keyed by item index with the item label as value; later
     * taps keep changing it.
     */
    public SparseArray<String> getChecks() {
        return adapter.checks;
    }

}
