package o

import com.calmetra.configurationmanager.entities.ConfigSettings

internal object ConfigSettingsFactory : Lambda2(2), (FocusTarget, GestureTarget) -> ConfigSettings {
    override fun invoke(focus: FocusTarget, gesture: GestureTarget): ConfigSettings {
        return create(focus, gesture)
    }

    // Resolves the Binder from the scope and reads its configuration settings.
    fun create(focus: FocusTarget, gesture: GestureTarget): ConfigSettings {
        // The cast fails with ClassCastException if the scope's Binder entry holds another type;
        // the settings come from that Binder, not a fresh lookup.
        return (focus.get(Binder::class, null, null) as Binder).getConfigSettings()
    }
}
