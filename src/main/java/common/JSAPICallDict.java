package common;

import android.view.ViewGroup;

import com.calmetra.configurationmanager.entities.ConfigScreen;

import o.BaseActivity;
import o.ScreenFieldBinder;

/**
 * The dynamic form screen that common.DynamicFormHelper fills: its container, the binder its buttons report to
 * (its "button controller"), its activity and the configured screen it shows.
 */
public interface JSAPICallDict {
    /** The view group the screen's modules go into. */
    ViewGroup write();

    ScreenFieldBinder getButtonController();

    BaseActivity getContext();

    /** The configured screen shown. */
    ConfigScreen read();
}
