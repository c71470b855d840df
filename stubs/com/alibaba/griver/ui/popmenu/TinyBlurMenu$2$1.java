// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The anonymous class inside TinyBlurMenu$2 that makes the favourite item's click listener: it holds its outer
// instance, through which the listener reaches the menu's page.
package com.alibaba.griver.ui.popmenu;

class TinyBlurMenu$2$1 {
    final TinyBlurMenu$2 this$1;

    TinyBlurMenu$2$1(TinyBlurMenu$2 outer) {
        this.this$1 = outer;
    }
}
