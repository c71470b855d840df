// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Told which item of a list view was clicked.
package com.alibaba.griver.ui.ant.api;

import android.view.View;

public interface OnItemClickListener {

    void onClick(View view, int position);
}
