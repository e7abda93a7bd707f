/*
 * Base class for one form row. Each constructor inflates the subclass's layout into this view and
 * looks up the name label, the required marker and the input field. Callers then chain setName,
 * setHint, setText and setNecessary, which only store values, and call bindView to push them into
 * those views. Subclasses supply the layout resource and turn the field's content into an
 * InputResult.
 */
package com.beldetor.activity.help.newform;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldetor.R;
import com.beldetor.activity.help.form.InputResult;
import com.beldetor.library.util.Utils;

public abstract class CommonInputLayout extends RelativeLayout {
    public TextView tvName;
    public TextView tvNecessary;
    public EditText tvInput;

    protected View layoutView;
    private String name;
    private TextView ctrlView;
    /**
     * Starts empty so that bindView leaves the input untouched when setText was never called.
     */
    private String text="";
    private boolean isNecessary;
    private String hint;

    public CommonInputLayout(Context context) {
        super(context);
        initLayout(context,null,0,0);
    }

    public CommonInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(context,attrs,0,0);
    }

    public CommonInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context,attrs,defStyleAttr,0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CommonInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout(context,attrs,defStyleAttr,defStyleRes);
    }


    //子类显示的试图，必须自己实现
    public abstract int getLayoutView();

    //每个view都负责计算自己的值，以怎么样的方式，由子类自己声明
    @Deprecated
    public abstract Object computerValue();
    //对于每个不同类型的view，对应的就是单位，后面为传给下一页面所需的格式，注：传给下一页面所需的格式，也是需要子类实现
    public abstract InputResult getValue();

    private void initLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        // Runs inside the super constructor, before any subclass field initializer, so
        // getLayoutView may only return a constant. Inflating with this as parent but attachToRoot
        // false keeps the XML root's layout params, and addView then attaches it.
        layoutView= LayoutInflater.from(context).inflate(getLayoutView(),this,false);
        addView(layoutView);

        // The layout must contain tvName, tvNecessary and etInput; a missing id leaves the field
        // null, and bindView then throws.
        tvName = (TextView) layoutView.findViewById(R.id.tvName);
        tvNecessary = (TextView) layoutView.findViewById(R.id.tvNecessary);
        tvInput = (EditText) layoutView.findViewById(R.id.etInput);
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public boolean isNecessary() {
        return isNecessary;
    }

    public String getHint() {
        return hint;
    }

    public CommonInputLayout setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public CommonInputLayout setNecessary(boolean necessary) {
        isNecessary = necessary;
        return this;
    }

    public CommonInputLayout setText(String text) {
        this.text = text;
        return this;
    }

    public CommonInputLayout setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Name, hint and text are written only when Utils.stringIsValid accepts them, so a second bind
     * after setText("") keeps the old input text. The required marker is always refreshed.
     */
    public void bindView(){
        if(Utils.stringIsValid(name)){
            tvName.setText(name);
        }
        tvNecessary.setVisibility(isNecessary?VISIBLE:GONE);
        if(Utils.stringIsValid(hint)){
            tvInput.setHint(hint);
        }
        if(Utils.stringIsValid(text)){
            tvInput.setText(text);
        }
    }

    /**
     * With onlyUpdateView true, only the marker changes and the stored flag stays as it was, so
     * validation in getValue still follows the old value.
     */
    public void updateNecessary(boolean isNecessary, boolean onlyUpdateView){
        if(!onlyUpdateView) setNecessary(isNecessary);
        if(layoutView!=null){
            tvNecessary.setVisibility(isNecessary?VISIBLE:GONE);
        }
    }
    public void updateNecessary(boolean isNecessary){
        updateNecessary(isNecessary, false);
    }
}
