package o;

import android.view.View;

/** Applies to, writes and resets a view (o/warnInProduction.java). */
public interface verbose {
    void apply(View view);

    void reset(View view);

    void write(View view);
}
