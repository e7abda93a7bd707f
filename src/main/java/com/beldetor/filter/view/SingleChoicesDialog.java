/*
 * Shows a bottom-sheet dialog for picking one labelled choice and writes the pick back into a
 * TextView. The constructor finds the row whose value equals the TextView's tag, shows its label
 * and keeps the row in cIndex. The adapter starts with that row selected and taps move the
 * selection. Save copies the selected label and value into the TextView's text and tag before
 * calling the listener.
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
import com.beldetor.filter.adapter.common.SingleChoicesAdapter;
import com.beldetor.library.util.Utils;

import java.util.Arrays;

/**
 * 单选弹窗
 */
public class SingleChoicesDialog extends Dialog implements AdapterView.OnItemClickListener {
    private String tag;
    private String[] items;
    private Object[] values;
    private SingleChoicesAdapter adapter;
    private onSubmitListener onSubmitListener;
    private TextView textView;
    /**
     * Row whose value matched the tag; stays 0 when nothing matches.
     */
    private int cIndex;

    public SingleChoicesDialog(Context context, TextView textView, String tag, String[] items, Object[] values, onSubmitListener onSubmitListener) {
        super(context, R.style.bottom_dialog_style);
        this.tag = tag;
        this.onSubmitListener = onSubmitListener;
        this.items = items;
        this.values = values;
        this.textView = textView;

        if(items == null) {
            items = new String[0];
        }
        this.items = items;
        this.values = values;
        SparseArray<String> checkedSparseArray = new SparseArray<>();

        StringBuilder sbCheckedItems = new StringBuilder();
        if(textView.getTag() != null) {
            try {
                String singleTag = String.valueOf(textView.getTag());
                if(Utils.stringIsValid(singleTag)) {
                    // The whole tag is compared with each value's string form; if several values
                    // match, the last one wins. For tag "20" and values {10,20,30}, cIndex becomes
                    // 1.
                    for(int j=0; j<items.length; j++) {
                        if(values[j].toString().equals(singleTag)) {
                            cIndex = j;
                            sbCheckedItems.append(items[j]);
                        }
                    }

                    // The field shows the label of the entry its tag matched; with no match the
                    // builder stays empty and this blanks the field.
                    textView.setText(sbCheckedItems.toString());
                }


            }catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Nothing is gathered into this array, so the adapter's checks start empty; the choice is
        // carried by position through setIsCheckPosition instead.
        setContentView(initContainerView(checkedSparseArray.clone()));
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only moves the selected row; the TextView is untouched until save.
        adapter.setIsCheckPosition(position);
        adapter.notifyDataSetChanged();
    }

    public View initContainerView(SparseArray<String> checkedSparseArray) {
        View containerView = LayoutInflater.from(super.getContext()).inflate(R.layout.dialog_single_choices, null);
        ImageView ivTitleBack = (ImageView) containerView.findViewById(R.id.ivTitleBack);
        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back puts the label of the row found at open time back in the field and closes
                // without changing the tag.
                textView.setText(items[cIndex]);
                dismiss();
            }
        });

        TextView tvTitleRight = (TextView) containerView.findViewById(R.id.tvTitleRight);
        tvTitleRight.setText("保存");
        tvTitleRight.setVisibility(View.VISIBLE);
        TextView tvTitle = (TextView) containerView.findViewById(R.id.tvTitle);
        tvTitle.setText(tag);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text and tag change only when a listener exists. Continuing the example, picking
                // row 2 sets the label items[2] and the tag 30; the dialog stays open.
                if(onSubmitListener != null) {
                    textView.setText(items[adapter.getIsCheckPosition()].toString());
                    textView.setTag(values[adapter.getIsCheckPosition()]);
                    onSubmitListener.onSave(SingleChoicesDialog.this);
                }
            }
        });

        ListView listView = (ListView) containerView.findViewById(R.id.listView);
        adapter = new SingleChoicesAdapter(super.getContext(), R.layout.item_muti_check, Arrays.asList(items));
        adapter.checks = checkedSparseArray.clone();
        // Preselects the row found in the constructor.
        adapter.setIsCheckPosition(cIndex);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return containerView;
    }

    /**
     * Returns the adapter's checks array, seeded empty by the constructor.
     */
    public SparseArray<String> getChecks() {
        return adapter.checks;
    }

    /**
     * Called on save, after the TextView already shows the new choice.
     */
    public interface onSubmitListener {
        void onSave(SingleChoicesDialog dialog);
    }
}
