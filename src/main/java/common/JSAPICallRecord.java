package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmetra.configurationmanager.entities.modules.ConfigInputModule;

import org.greenrobot.eventbus.EventBus;

import o.InputFieldPresenter;
import o.NumberFormatWatcher;
import o.RVAppInfoManager;
import o.ScreenFieldBinder;

/**
 * Adds a dynamic form's input field (common.DynamicFormHelper): a row of layout/layout_dynamic_input_field.xml with
 * the module's label, bound to a field of the module's kind (an amount is formatted as it is typed) and to the
 * screen's binder, which keeps its value; the field then takes the screen's show/hide events.
 */
public final class JSAPICallRecord {
    private JSAPICallRecord() {
    }

    public static InputFieldPresenter addInputField(ConfigInputModule module, ViewGroup target, JSAPICallDict callback) {
        ScreenFieldBinder binder = callback.getButtonController();
        View row = RVAppInfoManager.inflateView(LayoutInflater.from(target.getContext()),
                com.ixvoza.mpesa.R.layout.layout_dynamic_input_field, target);
        ((TextView) row.findViewById(com.ixvoza.mpesa.R.id.InputLabel)).setText(module.getLabel());
        InputFieldPresenter field = module.getInputType() == ConfigInputModule.InputType.AMOUNT
                ? new NumberFormatWatcher(module, binder)
                : new InputFieldPresenter(module, binder);
        field.bindView(row);
        binder.putValidator(module, null);
        target.addView(row);
        field.updateVisibility();
        EventBus.getDefault().register(field);
        return field;
    }
}
