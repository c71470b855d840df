package o;

import com.calmetra.configurationmanager.entities.modules.ConfigInputModule;

/**
 * A form field's text listener (o/InputFieldPresenter.java's text callback): the field hands each changed value on,
 * and a value that reached the field's length as complete. o.ScreenFieldBinder, the form's binder, answers it under
 * its own names: a changed value is kept ({@code onValueChanged}), a complete one kept and the focus moved on
 * ({@code onValueBound}).
 *
 * @param <T> the value's type
 */
public interface InputTextListener<T> {
    void onValueChanged(Object value, ConfigInputModule<?> module);

    void onValueBound(Object value, ConfigInputModule<?> module);

    default void onInputChanged(T value, ConfigInputModule<?> module) {
        onValueChanged(value, module);
    }

    default void onInputComplete(T value, ConfigInputModule<?> module) {
        onValueBound(value, module);
    }
}
