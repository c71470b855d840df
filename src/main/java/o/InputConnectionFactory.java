/*
 * Declares a single factory method that creates an InputConnection from the given EditorInfo.
 */
package o;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public interface InputConnectionFactory
{
    InputConnection createInputConnection(final EditorInfo editorInfo);
}
