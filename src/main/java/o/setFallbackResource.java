/*
 * Contract of two callbacks, apply and read, that each receive a View.
 */
package o;

import android.view.View;

interface setFallbackResource {
    void apply(View view);

    void read(View view);
}
