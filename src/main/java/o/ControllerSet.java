package o;

import java.util.ArrayList;
import java.util.List;

/** The controllers that apply on this device; find(cls) answers the first of that class, or null. */
public final class ControllerSet {
    private final List<DeviceController> controllers;

    public ControllerSet(List<DeviceController> controllers) {
        this.controllers = new ArrayList<>(controllers);
    }

    public <T extends DeviceController> T find(Class<T> cls) {
        for (DeviceController controller : controllers) {
            if (controller.getClass() == cls) {
                return cls.cast(controller);
            }
        }
        return null;
    }
}
