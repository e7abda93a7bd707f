/*
 * Holds permission name strings as constants, grouped in a nested permission class; each string
 * starts with this package name.
 */
package com.beldetor.group.guanghui;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.beldetor.group.guanghui.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE = "com.beldetor.group.guanghui.permission.JPUSH_MESSAGE";
    /**
     * Unlike its siblings, this name has an extra push segment before permission.
     */
    public static final String MESSAGE = "com.beldetor.group.guanghui.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.beldetor.group.guanghui.permission.MIPUSH_RECEIVE";
  }
}
