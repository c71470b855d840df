package o

data class RVMonitor(@JvmField val first: MonitorSetting, @JvmField val second: MonitorSetting) {

    override fun toString(): String {
        // The output uses these labels rather than the property names first and second.
        return "RVMonitor(MediaBrowserCompat\$CustomActionResultReceiver=" + first +
                ", IconCompatParcelizer=" + second + ")"
    }

    companion object {
        /**
         * Both settings are MonitorSetting.Default.
         */
        @JvmField
        val DEFAULT = RVMonitor(MonitorSetting.Default, MonitorSetting.Default)
    }
}
