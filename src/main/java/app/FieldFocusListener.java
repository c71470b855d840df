/*
 * Forwards focus changes on a view to FocusHandler.handleFocusChange, passing the two form fields
 * and the text input layout captured at construction, plus whether focus was gained.
 */
package app;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class FieldFocusListener implements View.OnFocusChangeListener {
  /**
   * callCount and callState are static, so every instance shares them; each call replaces them
   * with a sum modulo 128, keeping both within 0 to 127.
   */
  private static int callCount = 1;
  
  private static int callState;
  
  private TextInputLayout layout;
  
  private InputForm.Field firstField;
  
  private InputForm.Field secondField;
  
  public FieldFocusListener(InputForm.Field firstField, TextInputLayout layout, InputForm.Field secondField) {
    this.firstField = firstField;
    this.layout = layout;
    this.secondField = secondField;
  }
  
  @Override
  public final void onFocusChange(View paramView, boolean paramBoolean) {
    int step = callCount + 95;
    callState = step % 128;
    FocusHandler.handleFocusChange(this.firstField, this.layout, this.secondField, paramBoolean);
    int next = callState + 29;
    callCount = next % 128;
    if (next % 2 == 0) {
      int result = 10 / 0; // always throws ArithmeticException
    }
  }
}
