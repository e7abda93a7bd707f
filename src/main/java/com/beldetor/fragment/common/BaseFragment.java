/*
 * Base for fragments that share a DynamicBox and can be told to reload all their data.
 */
package com.beldetor.fragment.common;

import android.support.v4.app.Fragment;

import com.beldetor.library.view.DynamicBox;

public abstract class BaseFragment extends Fragment {

    protected DynamicBox box;

    public abstract void refreshAll();

}
