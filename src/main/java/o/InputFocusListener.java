package o;

import com.calmetra.configurationmanager.entities.modules.ConfigInputModule;

/** A form field's focus listener (o/InputFieldPresenter.java): told when the field gains and loses the focus. */
public interface InputFocusListener {
    void onInputFocused(ConfigInputModule<?> module);

    void onInputFocusLost(ConfigInputModule<?> module);
}
