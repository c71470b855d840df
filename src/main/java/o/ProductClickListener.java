/*
 * Hands each click to ProductId.handleClick with the product and RPC sender captured when the
 * listener was built; the clicked view is not passed on.
 */
package o;

import android.view.View;

public final class ProductClickListener implements View.OnClickListener {
    private static int clickSlot = 1;
    private static int clickNext;
    /**
     * Set once by the constructor; every click reuses the same product and sender.
     */
    private ProductId product;
    private SimpleRpc.SimpleRpcSender rpcSender;

    public ProductClickListener(ProductId data, SimpleRpc.SimpleRpcSender simpleRpcSender) {
        this.product = data;
        this.rpcSender = simpleRpcSender;
    }

    @Override
    public final void onClick(View view) {
        int i = clickNext + 115;
        clickSlot = i % 128;
        if (i % 2 == 0) {
            ProductId.handleClick(this.product, this.rpcSender);
            int length = ((Object[]) null).length;
        } else {
            ProductId.handleClick(this.product, this.rpcSender);
        }
        int i2 = clickSlot + 111;
        clickNext = i2 % 128;
        int i3 = i2 % 2;
    }
}
