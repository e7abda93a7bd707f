/*
 * Callback interface whose single method asks the implementer to refresh everything.
 */
package com.beldetor.impl;

public interface RefreshListener {

    //刷新
     void refreshAll();
}
