// Stand-in for the mini-app container SDK (not served by the registry):
// dp-to-pixel conversion, written from its callers.
package com.alibaba.griver.base.common.utils;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
