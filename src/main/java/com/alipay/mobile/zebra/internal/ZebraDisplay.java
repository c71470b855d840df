/*
 * Converts dp values to pixels for the Zebra module through the Griver density helper.
 */
package com.alipay.mobile.zebra.internal;

import android.content.Context;

import com.alibaba.griver.base.common.utils.DensityUtil;

/**
 * Wrapper for Zebra module
 */
public class ZebraDisplay {

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dip2px(context, dp);
    }

}
