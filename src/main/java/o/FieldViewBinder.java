package o;

import android.view.View;

/** A form field bound to its row view (o/InputFieldPresenter.java): clicks on the row's views come to it. */
public interface FieldViewBinder extends View.OnClickListener {
    void unbindView(View view);
}
