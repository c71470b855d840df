/*
 * Inflates every row of a CursorAdapter from a single layout resource id, used for both normal and
 * drop-down views. Subclasses still supply bindView to fill the rows.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class LogLevel extends CursorAdapter {
    private int layout;
    private int dropDownLayout;
    private LayoutInflater inflater;

    @Deprecated
    public LogLevel(Context context, int i, Cursor cursor) {
        // The true flag turns on CursorAdapter's automatic requery when the cursor's content
        // changes.
        super(context, cursor, true);
        this.layout = i;
        this.dropDownLayout = i;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup viewGroup) {
        // With attachToRoot set to false, the parent only supplies layout params, and the adapter
        // view attaches the row itself.
        return this.inflater.inflate(this.dropDownLayout, viewGroup, false);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return this.inflater.inflate(this.layout, viewGroup, false);
    }
}
