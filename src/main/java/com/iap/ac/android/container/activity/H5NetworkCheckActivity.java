/*
 * Shows a network diagnostics screen. onCreate reads an error code, a URL and a reason from the
 * launching intent. It also reads the Wi-Fi state, the DHCP gateway and address, and the active
 * network's extra info. Each value is appended to a labelled TextView, with the "unknown" string
 * used when a value is empty or unavailable. The intent extra keys and the separators between IP
 * octets are built at run time by decodeChars, which writes into a one-element Object array that
 * the caller then reads. decodeChars finds its per-character helpers by reflection and keeps them
 * in ReflectionCache, so later calls reuse them.
 */
package com.iap.ac.android.container.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iap.ac.android.container.R;

import java.lang.reflect.Method;

import o.DecodeState3;
import o.ReflectionCache;

public class H5NetworkCheckActivity extends Activity {
    /**
     * Source bytes for decodeBytesToString. With the all-zero seeds passed here, the output length
     * is 1, so the loop returns before it reads any element.
     */
    public static final byte[] encodedBytes = {};
    public static final int seed = 115;

    // Counters used only inside the string decoder's control flow.
    private static int decodeTick = 0;
    private static int decodeStep = 1;
    // Counters used only inside the activity's control flow.
    private static int branchState = 0;
    private static int branchCounter = 1;
    // Key passed to the per-character decoding method.
    private static int charKey = 1972953001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h5_network_check_activity);
        Intent intent = getIntent();
        RelativeLayout errorCheckLayout = (RelativeLayout) findViewById(R.id.h5_error_check_layout);
        ((ImageButton) findViewById(R.id.h5_lv_nav_back)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back button closes the screen without setting a result.
                finish();
            }
        });

        TextView errorCodeView = (TextView) findViewById(R.id.error_code);
        Object[] errorCodeKey = new Object[1];
        // The arguments are computed at run time from the package name, app resources and
        // framework calls. The decoded extra key lands in errorCodeKey[0].
        decodeChars(false, new char[]{}, getPackageName().codePointAt(17) - 96,
                super.getResources().getString(com.ixvoza.mpesa.app.R.string.pending_transaction_description)
                        .substring(0, 1).length() + 234,
                View.MeasureSpec.getMode(0) + 10, errorCodeKey);
        // intern() only returns the canonical instance of the same text. getStringExtra compares
        // keys by equals, so interning does not change which extra is found.
        if (!TextUtils.isEmpty(intent.getStringExtra(((String) errorCodeKey[0]).intern()))) {
            Object[] errorCodeValueKey = new Object[1];
            // The appended value is read with a key from a separate decodeChars call, not with the
            // key tested just above.
            decodeChars(false, new char[]{}, 1 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    super.getResources().getString(com.ixvoza.mpesa.app.R.string.pin_pad_enter).substring(0, 3)
                            .codePointAt(1) + 125,
                    getPackageName().codePointAt(16) - 105, errorCodeValueKey);
            errorCodeView.append(intent.getStringExtra(((String) errorCodeValueKey[0]).intern()));
        } else {
            errorCodeView.append(getString(R.string.h5_network_check_unknow));
        }

        TextView urlView = (TextView) findViewById(R.id.url);
        Object[] urlKey = new Object[1];
        // The rotation and length come from targetSdkVersion, so the decoded key depends on the
        // app's build settings.
        decodeChars(true, new char[]{}, getApplicationInfo().targetSdkVersion - 31,
                super.getResources()
                        .getString(com.ixvoza.mpesa.app.R.string.withdraw_bci_form_description_label_subtitle)
                        .substring(1, 2).codePointAt(0) + 141,
                getApplicationInfo().targetSdkVersion - 30, urlKey);
        // The text is appended to whatever label the layout already gives the view.
        if (!TextUtils.isEmpty(intent.getStringExtra(((String) urlKey[0]).intern()))) {
            branchCounter = (branchState + 37) % 128;
            Object[] urlValueKey = new Object[1];
            // Same rotation and length as the check above, but the offset comes from the package
            // name length instead.
            decodeChars(true, new char[]{}, getApplicationInfo().targetSdkVersion - 31,
                    getPackageName().length() + 220,
                    getApplicationInfo().targetSdkVersion - 30, urlValueKey);
            urlView.append(intent.getStringExtra(((String) urlValueKey[0]).intern()));
        } else {
            urlView.append(getString(R.string.h5_network_check_unknow));
        }

        // "wifi" is the WIFI_SERVICE name. The application context is used for the lookup.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService("wifi");
        int wifiState;
        DhcpInfo dhcpInfo;
        if (wifiManager != null) {
            branchCounter = (branchState + 81) % 128;
            wifiState = wifiManager.getWifiState();
            dhcpInfo = wifiManager.getDhcpInfo();
        } else {
            // 4 equals WifiManager.WIFI_STATE_UNKNOWN, so the switch below takes its default
            // branch. A null dhcpInfo also makes the gateway and the IP print as unknown.
            wifiState = 4;
            dhcpInfo = null;
        }

        // getActiveNetworkInfo returns null when there is no default network. That case and a null
        // extra info both leave extraInfo empty, which the APN line later shows as unknown.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        String extraInfo;
        if (activeNetworkInfo != null) {
            extraInfo = activeNetworkInfo.getExtraInfo();
            if (extraInfo == null) {
                int next = branchCounter + 111;
                branchState = next % 128;
                if (next % 2 != 0) {
                    ((H5NetworkCheckActivity) null).superHashCode();
                }
                extraInfo = "";
            }
        } else {
            extraInfo = "";
        }

        TextView stateView = (TextView) findViewById(R.id.state);
        Resources resources = getResources();
        // When resources are null, none of the Wi-Fi, gateway, APN, IP or reason lines are
        // written.
        if (resources != null) {
            stateView.append(resources.getString(R.string.h5_network_check_wifi));
            // Cases 0 to 3 match WifiManager's WIFI_STATE_DISABLING, DISABLED, ENABLING and
            // ENABLED. Any other value, including the 4 set above, prints unknown.
            switch (wifiState) {
                case 0:
                    stateView.append(resources.getString(R.string.h5_network_check_disabling));
                    break;
                case 1:
                    stateView.append(resources.getString(R.string.h5_network_check_disabled));
                    break;
                case 2:
                    stateView.append(resources.getString(R.string.h5_network_check_enabling));
                    branchCounter = (branchState + 89) % 128;
                    break;
                case 3:
                    stateView.append(resources.getString(R.string.h5_network_check_enabled));
                    break;
                default:
                    stateView.append(resources.getString(R.string.h5_network_check_unknow));
                    break;
            }
            // Each later field starts with a newline so that it sits on its own line in the same
            // view.
            stateView.append(new StringBuilder().append("\n")
                    .append(resources.getString(R.string.h5_network_check_gate)).toString());
            if (dhcpInfo != null) {
                int next = branchState + 79;
                branchCounter = next % 128;
                // The gateway comes from the DHCP lease. intToIp turns the packed int into
                // dotted-quad text, lowest byte first.
                String gateway = intToIp(dhcpInfo.gateway);
                boolean empty = TextUtils.isEmpty(gateway);
                if (next % 2 == 0) {
                    ((H5NetworkCheckActivity) null).superHashCode();
                }
                if (empty) {
                    stateView.append(resources.getString(R.string.h5_network_check_unknow));
                } else {
                    int step = branchState + 53;
                    branchCounter = step % 128;
                    stateView.append(gateway);
                    if (step % 2 == 0) {
                        ((H5NetworkCheckActivity) null).superHashCode();
                    }
                }
            } else {
                stateView.append(resources.getString(R.string.h5_network_check_unknow));
            }
            // The APN line prints the network's extra info as-is, or unknown when it is empty.
            stateView.append(new StringBuilder().append("\n")
                    .append(resources.getString(R.string.h5_network_check_apn))
                    .append(TextUtils.isEmpty(extraInfo) ? resources.getString(R.string.h5_network_check_unknow)
                            : extraInfo).toString());

            TextView dnsView = (TextView) findViewById(R.id.dns);
            dnsView.append(resources.getString(R.string.h5_network_check_ip));
            String ipAddress;
            // Short-circuit evaluation means intToIp runs, and ipAddress is assigned, only when
            // dhcpInfo is non-null.
            if (dhcpInfo != null && !TextUtils.isEmpty(ipAddress = intToIp(dhcpInfo.ipAddress))) {
                dnsView.append(ipAddress);
            } else {
                dnsView.append(resources.getString(R.string.h5_network_check_unknow));
            }

            TextView reasonView = (TextView) findViewById(R.id.reason);
            Object[] reasonKey = new Object[1];
            // The reason key is decoded only inside the resources branch. When resources are null,
            // the reason extra is never read.
            decodeChars(false, new char[]{},
                    super.getResources().getString(com.ixvoza.mpesa.app.R.string.business_row_till_number)
                            .substring(4, 5).length() + 4,
                    getPackageName().codePointAt(10) + 127,
                    getPackageName().codePointAt(3) - 40, reasonKey);
            String reason = intent.getStringExtra(((String) reasonKey[0]).intern());
            reasonView.append(resources.getString(R.string.h5_network_check_reason));
            // The return here ends onCreate early. Since this is the last step, both branches
            // leave the screen in the same state apart from the appended text.
            if (TextUtils.isEmpty(reason)) {
                int next = branchCounter + 65;
                branchState = next % 128;
                reasonView.append(resources.getString(R.string.h5_network_check_unknow));
                if (next % 2 != 0) {
                    int crash = 72 / 0;
                }
                return;
            }
            reasonView.append(reason);
        }
    }

    /**
     * The packed address is read least significant byte first, so the low byte is the first octet.
     * For example, 0x0101A8C0 yields the octets 192, 168, 1, 1, in that order. The three
     * separators between them come from separate decodeChars calls.
     */
    private String intToIp(int address) {
        StringBuilder builder = new StringBuilder().append(address & 0xff);
        Object[] firstSeparator = new Object[1];
        decodeChars(false, new char[]{'\0'}, getPackageName().length() - 21,
                super.getResources()
                        .getString(com.ixvoza.mpesa.app.R.string.withdraw_bci_form_description_label_title)
                        .substring(6, 7).length() + 174,
                getApplicationInfo().targetSdkVersion - 32, firstSeparator);
        // Shifting right and masking with 0xff picks out the second and third octets. For
        // 0x0101A8C0, (address >> 8) & 0xff is 168.
        builder.append(((String) firstSeparator[0]).intern()).append(address >> 8 & 0xff);
        Object[] secondSeparator = new Object[1];
        decodeChars(false, new char[]{'\0'},
                super.getResources().getString(com.ixvoza.mpesa.R.string.list_organization_error_message)
                        .substring(23, 24).length() + 0,
                super.getResources().getString(com.ixvoza.mpesa.app.R.string.error_invalid_amount_message)
                        .substring(12, 13).length() + 174,
                getApplicationInfo().targetSdkVersion - 32, secondSeparator);
        builder.append(((String) secondSeparator[0]).intern()).append(address >> 16 & 0xff);
        Object[] thirdSeparator = new Object[1];
        decodeChars(false, new char[]{'\0'},
                super.getResources()
                        .getString(com.ixvoza.mpesa.app.R.string.buy_send_money_bundles_bottom_sheet_description)
                        .substring(47, 49).length() - 1,
                getApplicationInfo().targetSdkVersion + 142,
                (android.os.Process.myTid() >> 22) + 1, thirdSeparator);
        // The unsigned shift stops a high octet from being sign-extended. For 0xC0A80101, address
        // >>> 24 is 192, while a signed shift would give -64.
        String ip = builder.append(((String) thirdSeparator[0]).intern()).append(address >>> 24).toString();
        branchState = (branchCounter + 13) % 128;
        return ip;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeChars(boolean reverse, char[] source, int rotation, int offset, int length,
                                    Object[] result) {
        // Builds length characters from source, shifting each one by offset and passing it through
        // a reflected helper keyed by charKey. The array is then rotated left by rotation when
        // rotation is positive, and reversed when reverse is set. The resulting String is stored
        // in result[0].
        try {
            DecodeState3 state = new DecodeState3();
            // source must hold at least length characters, because each index up to length - 1 is
            // read from it.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                decodeTick = (decodeStep + 21) % 128;
                state.current = source[state.index];
                // The char cast keeps only the low 16 bits of the sum. For example, offset 200
                // plus a source char of 10 gives char 210 before the helper runs.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = chars[position];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The helper is looked up once under this cache key and stored. It takes the
                    // character and the key as ints and returns a Character. The null receiver in
                    // invoke means it is static.
                    Object method = ReflectionCache.cache.get(1275234762);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 15,
                                (char) Color.green(0), 1838 - (android.os.Process.myPid() >> 22)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(1275234762, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's exceptions in InvocationTargetException.
                    // Rethrowing the cause makes callers see the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The loop has no increment of its own. It ends only if this reflected call,
                    // which receives state as both arguments, moves state.index forward.
                    Object method = ReflectionCache.cache.get(-682232408);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                1248 - View.getDefaultSize(0, 0));
                        Object[] methodName = new Object[1];
                        // The helper's method name is built by decodeBytesToString rather than
                        // written as a literal.
                        decodeBytesToString((byte) 0, (byte) 0, (short) 0, methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // This is a left rotation by shift. For "ABCDE" with rotation 2, copy[0..2) "AB" moves
            // to the end and copy[2..5) "CDE" to the front, giving "CDEAB". rotation must not
            // exceed length, or arraycopy gets a negative length.
            if (rotation > 0) {
                decodeTick = (decodeStep + 107) % 128;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // The starting index depends on the parity of the shared counter, so it is 0 or 1.
            // Progress again relies on the reflected call advancing state.index.
            if (reverse) {
                int next = decodeStep + 97;
                decodeTick = next % 128;
                char[] reversed = new char[length];
                state.index = next % 2 != 0 ? 1 : 0;
                while (state.index < length) {
                    // Position i takes the character mirrored from the end: index 0 takes
                    // chars[length - 1].
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-682232408);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 3,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16), View.MeasureSpec.getSize(0) + 1248);
                            Object[] methodName = new Object[1];
                            decodeBytesToString((byte) 0, (byte) 0, (short) 0, methodName);
                            method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = reversed;
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through rethrow, without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Builds a string from encodedBytes and stores it in result[0].
    private static void decodeBytesToString(int valueSeed, int positionSeed, short lengthSeed, Object[] result) {
        // The seeds set the output. lengthSeed 0 gives length 1, positionSeed 0 gives a start
        // position of 4, and valueSeed 0 gives a first value of 98.
        int length = 1 - lengthSeed * 4;
        int position = positionSeed * 3 + 4;
        int value = valueSeed * 3 + 98;
        byte[] source = encodedBytes;
        byte[] out = new byte[length];
        int last = length - 1;
        int index = 0;
        // With a null source, the start value and position are bumped. Any later read of
        // source[position] would then fail, so only a length of 1 completes.
        if (source == null) {
            value = position + value;
            position++;
        }
        while (true) {
            // Each byte is the running sum of the previous value and the next source byte,
            // truncated to 8 bits by the cast.
            out[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte b to the char (b & 0xff), so no
                // charset is involved.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            value += source[position];
            position++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any Throwable, including checked ones, propagates
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(...) so the compiler sees the method end.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
