/*
 * Bindable variable ids; BR_NAMES in the app's mapper is indexed by them.
 */
package com.pelvorix.torrentplayer;

public class BR {
    public static final int _all = 0;
    public static final int addTaskData = 1;
    public static final int data = 2;
    public static final int detailData = 3;
}
