// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The device's CPU and memory, for log records.
package com.iap.ac.android.loglite.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;

public class DeviceUtil {

    /** The highest CPU frequency in kHz, or -1 when it cannot be read. */
    public static long getMaxCpuFrequency() {
        try {
            BufferedReader reader = new BufferedReader(
                    new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
            try {
                return Long.parseLong(reader.readLine().trim());
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            return -1;
        }
    }

    /** The device's memory in bytes, or -1 when it cannot be read. */
    public static long getTotalMemory(Context context) {
        if (context == null) {
            return -1;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return -1;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem;
    }
}
