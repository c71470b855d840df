// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// An anonymous class of the container's blurred pop menu TinyBlurMenu (not in the tree), as its favourite
// item's click listener (TinyBlurMenu$2$1$1) reaches it: it holds the page the menu was opened on.
package com.alibaba.griver.ui.popmenu;

import com.alibaba.ariver.app.api.Page;

class TinyBlurMenu$2 {
    final Page val$h5Page;

    TinyBlurMenu$2(Page h5Page) {
        this.val$h5Page = h5Page;
    }
}
