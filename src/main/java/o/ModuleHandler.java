package o;

import com.calmetra.configurationmanager.entities.modules.ConfigInputModule;

/**
 * The form binder's focus side under its own names (o.ScreenFieldBinder): a field that gains the focus has its
 * warning refreshed (cleared), a field that loses it is validated.
 */
public interface ModuleHandler extends InputFocusListener {
    void refresh(ConfigInputModule<?> module);

    void validate(ConfigInputModule<?> module);

    @Override
    default void onInputFocused(ConfigInputModule<?> module) {
        refresh(module);
    }

    @Override
    default void onInputFocusLost(ConfigInputModule<?> module) {
        validate(module);
    }
}
