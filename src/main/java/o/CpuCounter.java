/*
 * Finds the processor count by listing the sysfs cpu directory through a name filter, with
 * StrictMode disk-read checks lifted for the listing.
 */
package o;

import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

final class CpuCounter {
    // Counts the cpuN entries in sysfs; always reports at least one CPU.
    static int getCpuCount() {
        // The previous policy returned here is restored in finally, even when listing throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
        File[] files = null;
        try {
            File cpuDir = new File("/sys/devices/system/cpu/");
            // Full matches only, so cpu0 or cpu12 count but cpufreq and cpuidle do not.
            Pattern cpuPattern = Pattern.compile("cpu[0-9]+");
            files = cpuDir.listFiles(new FilenameFilter() {
                @Override
                public final boolean accept(File dir, String name) {
                    return cpuPattern.matcher(name).matches();
                }
            });
        }
        catch(Throwable ignored) {
            Log.isLoggable("GlideRuntimeCompat", 6);

            return files == null ? 1 : ((int)Math.max(1L, ((long)files.length)));
        }
        finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }

        // listFiles gives null for a missing or unreadable directory.
        if(files == null) {
            return 1;
        }

        return (int)Math.max(1L, ((long)files.length));
    }
}
