/*
 * Works out the device's CPU core count once and caches it in cpuCount, where -100 means not yet
 * computed and -1 means it failed. It reads the sysfs "possible" range file, then the "present"
 * one, and then counts the cpuN directories. parseValueAfterKey and parseLeadingInt find a keyed
 * line in a byte buffer read from a stream and parse the first integer on it.
 */
package com.iap.ac.android.loglite.utils;

import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class DeviceHWInfo {
    public static int cachedCpuInfoInt = -100;
    public static long cachedCpuInfoLong = -100;
    public static int cpuCount = -100;

    /**
     * Accepts "cpu" followed only by digits, such as cpu0 or cpu12, and also a bare "cpu", since
     * the loop then has nothing to check; it rejects cpufreq.
     */
    public static final FileFilter cpuCoreFilter = new FileFilter() {
        @Override
        public final boolean accept(File pathname) {
            String path = pathname.getName();
            if (path.startsWith("cpu")) {
                for (int i = 3; i < path.length(); i++) {
                    if (!Character.isDigit(path.charAt(i))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    };

    /**
     * 获得设备CPU的核数
     *
     * @return 返回CPU的核数，失败时返回-1
     */
    public static int getCpuCount() {
        // A cached failure is returned without retrying; only the -100 sentinel triggers
        // detection.
        if (-1 == cpuCount) {
            return cpuCount;
        }

        if (-100 == cpuCount) {
            synchronized (DeviceHWInfo.class) {
                // API level 10 and lower is treated as single-core without reading sysfs.
                if (Build.VERSION.SDK_INT <= 10) {
                    cpuCount = 1;
                } else {
                    try {
                        cpuCount = readCpuRangeFile("/sys/devices/system/cpu/possible");
                        if (cpuCount == -1) {
                            cpuCount = readCpuRangeFile("/sys/devices/system/cpu/present");
                        }
                        if (cpuCount == -1) {
                            // listFiles returns null if the directory can't be listed; the
                            // resulting NullPointerException is caught and stored as -1.
                            cpuCount = new File("/sys/devices/system/cpu/").listFiles(cpuCoreFilter).length;
                        }
                    } catch (Throwable th) {
                        cpuCount = -1;
                    }
                }
            }
        }
        return cpuCount;
    }

    public static int readCpuRangeFile(String filepath) {
        FileInputStream fis = null;
        BufferedReader bufferedReader = null;
        int result = -1;

        try {

            fis = new FileInputStream(filepath);
            bufferedReader = new BufferedReader(new InputStreamReader(fis));
            String line = bufferedReader.readLine();
            // When the first line passes the match, the number after its first two characters is
            // taken as the highest CPU index, so the count is that number plus one.
            if (line != null && line.matches("")) {
                int lastIndex = Integer.valueOf(line.substring(2)).intValue();
                result = lastIndex + 1;
            }

        } catch (IOException e) {
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return result;
    }


    /**
     * 在流内容中查找以 startKey 开头的行，并解析其后的整数
     *
     * @return 解析出的整数，失败时返回-1
     */
    public static int parseValueAfterKey(String startKey, FileInputStream fis) {
        // Reads at most 1024 bytes in one read and tries startKey at the buffer start and after
        // each newline; at end of stream length is -1, so nothing is scanned and -1 is returned.
        byte[] buffer = new byte[1024];
        try {
            int length = fis.read(buffer);
            for (int i = 0; i < length; i++) {
                if (buffer[i] == '\n' || i == 0) {
                    if (buffer[i] == '\n') {
                        i++;
                    }
                    int j = i;
                    for (; j < length; j++) {
                        int textIndex = j - i;
                        if (buffer[j] != startKey.charAt(textIndex)) {
                            break;
                        }
                        // A full match hands over the position of the last key byte, so the number
                        // is parsed from what follows the key on that line.
                        if (textIndex == startKey.length() - 1) {
                            return parseLeadingInt(buffer, j);
                        }
                    }
                }
            }
        } catch (IOException ignored) {
        } catch (NumberFormatException ignored) {
        }
        return -1;
    }

    /**
     * Scans from offset to the first newline for a digit run and parses it, e.g. "  4096 kB" gives
     * 4096; a newline before any digit, or no digit at all, gives -1.
     */
    public static int parseLeadingInt(byte[] bytes, int offset) {
        for (int i = offset; i < bytes.length; i++) {
            if (bytes[i] == '\n') {
                break;
            }
            if (Character.isDigit(bytes[i])) {
                int begin = i, end = i + 1;
                while (end < bytes.length && Character.isDigit(bytes[end])) {
                    end++;
                }
                return Integer.parseInt(new String(bytes, 0, begin, end - begin));
            }
        }
        return -1;
    }
}
