/*
 * Restricts TLS connections to a fixed set of host names and can swap the platform socket factory
 * for one that trusts only certificates shipped as app assets. The constructor collects the host
 * names from a network configuration, and verify accepts a session when the default hostname
 * verifier approves its certificate for any of those names. loadCertificates reads each asset into
 * an in-memory key store through loadCertificate and, if every step succeeds, replaces the factory
 * that getSocketFactory returns. The static helpers rebuild the text constants these steps need,
 * using reflected transform methods and static counters and seeds that every instance shares.
 */
package core;

import o.CloseableUtils;
import o.ListUtils;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import o.CharDecodeState;
import o.DecodeState3;
import o.ReflectionCache;

import kotlin.Unit;
/**
 * Accepts sessions whose certificate is valid for one of the configured hosts and
 * builds a socket factory that trusts certificates loaded from the assets.
 */
public final class TrustedHostVerifier extends BaseComponent implements HostnameVerifier {

	/**
	 * Byte table read by decodeTableString; each byte is subtracted from a running value to
	 * produce the next character of a reflected method name.
	 */
	public static final byte[] tableBytes = {};
	public static final int keyBase = 213;
	/**
	 * Counters used by the static decode helpers; each update adds a constant to one of them and
	 * stores the sum modulo 128 in the other, so they stay within 0..127 while the sums are
	 * non-negative.
	 */
	private static int cursorA = 0;
	private static int cursorB = 1;
	/**
	 * Counterpart of cursorA and cursorB for the instance methods; in getSocketFactory and verify,
	 * the parity of a sum picks which branch runs.
	 */
	private static int counterA = 0;
	private static int counterB = 1;
	/**
	 * Seeds for the character transforms: seedInt goes with each character in decodeCharArray, and
	 * seedLong is both mixed into the unscramble key and passed with each character in
	 * decodeString.
	 */
	private static int seedInt = 1972952915;
	private static long seedLong = -5757934012605508405L;
	
    /**
     * Names checked by verify, in insertion order: primary host, secondary host, then the
     * configured trusted hosts; duplicates are kept.
     */
    private List<String> hostNames;
    /**
     * Factory handed out by getSocketFactory; it starts as the platform default and is replaced
     * only when loadCertificates completes without an exception.
     */
    private SSLSocketFactory socketFactory;

    /**
     * Requires a non-null configuration whose getTrustedHosts result is non-null; otherwise a
     * NullPointerException ends construction.
     */
    public TrustedHostVerifier(NetworkConfig rpcHelper) {
        Intrinsics.checkNotNullParameter(rpcHelper, "");
        this.hostNames = new ArrayList<>();
        SSLSocketFactory socketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        Intrinsics.checkNotNullExpressionValue(socketFactory, "");
        this.socketFactory = socketFactory;
        // hostOf may yield null, and a null host is skipped rather than added to the list.
        String userAgentCrob = ListUtils.hostOf(rpcHelper.getPrimaryAddress());
        prepare();
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getTouchSlop();
        ExpandableListView.getPackedPositionForChild(0, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        if (userAgentCrob != null) {
            this.hostNames.add(userAgentCrob);
        }
        String userAgentForCall = ListUtils.hostOf(rpcHelper.getSecondaryAddress());
        prepare();
        TextUtils.getOffsetAfter("", 0);
        ViewConfiguration.getEdgeSlop();
        // The ternary yields 46 only for null, so this branch runs exactly when the secondary host
        // is non-null.
        if ((userAgentForCall != null ? 30 : 46) != 46) {
            int n = counterA + 21;
            counterB = n % 128;
            int parity = n % 2;
            this.hostNames.add(userAgentForCall);
        }
        try {
            prepare();
            PointF.length(0.0f, 0.0f);
            // Throws if getTrustedHosts returns null; the catch below rethrows, so the constructor
            // fails instead of finishing with only the address hosts.
            Intrinsics.checkNotNull(rpcHelper.getTrustedHosts());
            ViewConfiguration.getDoubleTapTimeout();
            Collection<String> collection = this.hostNames;
            String[] setHost = rpcHelper.getTrustedHosts();
            // getTrustedHosts is read a second time here, and its entries are appended in order
            // after the address hosts, e.g. {"a","b"} adds a, then b.
            Collections.addAll(collection, Arrays.copyOf(setHost, setHost.length));
        } catch (Exception e) {
            throw e;
        }
        int n2 = counterA + 103;
        counterB = n2 % 128;
        int parity2 = n2 % 2;
    }

    /**
     * Returns the current factory: the default one set at construction, or the one built by the
     * latest loadCertificates call that succeeded.
     */
    public final SSLSocketFactory getSocketFactory() {
        int n = counterA + 5;
        counterB = n % 128;
        int branch = n % 2 == 0 ? 88 : 64;
        SSLSocketFactory factory;
        try {
            if (branch != 88) {
                return socketFactory;
            }
            factory = socketFactory;
        } catch (Exception e) {
            throw e;
        }
        try {
            ((TrustedHostVerifier) null).baseHashCode();
            return factory;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a key store from the named assets, then a trust manager and SSL context over it, and
     * stores the resulting socket factory. Any exception along the way is dropped, and the factory
     * keeps its previous value.
     */
    public final void loadCertificates(Context context, String... certFiles) {
        int n = counterB + 119;
        counterA = n % 128;
        int parity = n % 2;
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(certFiles, "");
        prepare();
        View.resolveSizeAndState(0, 0, 0);
        View.combineMeasuredStates(0, 0);
        KeyEvent.getDeadChar(0, 0);
        Intrinsics.checkNotNull(certFiles);
        done: {
            Exception localException;
            failed: {
                KeyStore localKeyStore;
                int i3;
                int j;
                int i;
                try {
                    // load(null, null) initialises an empty store of the default type;
                    // setCertificateEntry refuses entries on a store that was never loaded, so
                    // this must come first.
                    localKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                    localKeyStore.load(null, null);
                    // i is the running alias index shared across files; each loadCertificate call
                    // returns the index after the certificates it stored.
                    i3 = certFiles.length;
                    j = 0;
                    i = 0;
                } catch (Exception e) {
                    localException = e;
                    break failed;
                }
                while (true) {
                    try {
                        // Once every file has been processed, a TrustManagerFactory is built over
                        // the filled store, followed by an SSLContext whose protocol name comes
                        // from decodeString.
                        if ((j < i3 ? 1 : 0) != 1) {
                            TrustManagerFactory localTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                            // init receives only this store, so the resulting trust managers
                            // accept only chains anchored in the certificates loaded here, not the
                            // system defaults.
                            localTrustManagerFactory.init(localKeyStore);
                            int decodedLength = TextUtils.getTrimmedLength("");
                            char[] chars = {};
                            Object[] diff = new Object[1];
                            decodeString(decodedLength, chars, diff);
                            SSLContext localSSLContext = SSLContext.getInstance(((String) diff[0]).intern());
                            // Null key managers and a null SecureRandom let the installed
                            // providers supply the defaults; no client certificate is set up here.
                            localSSLContext.init(null, localTrustManagerFactory.getTrustManagers(), null);
                            SSLSocketFactory socketFactory = localSSLContext.getSocketFactory();
                            Intrinsics.checkNotNullExpressionValue(socketFactory, "");
                            // Assigned only after every earlier step has succeeded, so a failure
                            // at any point leaves the previous factory in place.
                            this.socketFactory = socketFactory;
                            break done;
                        }
                    } catch (Exception e) {
                        // Any exception ends the loop with the factory unchanged; it is captured
                        // here and dropped below without being reported.
                        localException = e;
                        break;
                    }
                    int n2 = counterB + 19;
                    counterA = n2 % 128;
                    int parity2 = n2 % 2;
                    try {
                        if ((parity2 != 0 ? 0 : 1) != 1) {
                            String str = certFiles[j];
                            Intrinsics.checkNotNullExpressionValue(localKeyStore, "");
                            i = loadCertificate(context, str, localKeyStore, i);
                            j += 76;
                            continue;
                        }
                        String str = certFiles[j];
                        Intrinsics.checkNotNullExpressionValue(localKeyStore, "");
                        // Alias numbering continues across files, e.g. a first file with two
                        // certificates uses indexes 0 and 1 and returns 2, so the next file starts
                        // at 2 and no alias is reused.
                        i = loadCertificate(context, str, localKeyStore, i);
                        j++;
                    } catch (Exception e) {
                        localException = e;
                        break;
                    }
                }
            }
            prepare();
            Color.argb(0, 0, 0, 0);
            ViewConfiguration.getLongPressTimeout();
            TextUtils.lastIndexOf("", '0');
            // The captured exception is discarded, so callers can only tell that loading failed
            // because the factory stays as it was.
            Throwable ignored = localException;
        }
        prepare();
        ViewConfiguration.getScrollBarSize();
        Drawable.resolveOpacity(0, 0);
        KeyEvent.getMaxKeyCode();
    }

    /**
     * Parses every certificate in one asset and adds each one to store under an alias formatted
     * from a running index, then returns the index after the last certificate stored. Exceptions
     * are recorded and swallowed, while other throwables propagate through rethrow.
     */
    private final int loadCertificate(Context context, String certificateName, KeyStore store, int index) {
        try {
            AssetManager assets = context.getAssets();
            // Without an AssetManager nothing is read, and the index comes back unchanged.
            if ((assets == null ? 1 : 0) != 0) {
                prepare();
                KeyEvent.getDeadChar(0, 0);
                return index;
            }
            loaded: {
                Exception error;
                int nextIndex;
                failed: {
                    Closeable closeable;
                    try {
                        // If the asset cannot be opened, the exception is recorded with the index
                        // unchanged and the file is skipped.
                        closeable = new BufferedInputStream(assets.open(certificateName));
                    } catch (Exception e) {
                        error = e;
                        nextIndex = index;
                        break failed;
                    }
                    Throwable closeThrowable;
                    rethrown: {
                        Throwable readError;
                        reading: {
                            Iterator<? extends Certificate> iterator;
                            try {
                                BufferedInputStream in = (BufferedInputStream) closeable;
                                Object[] diff = new Object[1];
                                // Decodes the certificate type name for
                                // CertificateFactory.getInstance; generateCertificates then parses
                                // every certificate in the stream, so one asset may hold several.
                                decodeCharArray(true, new char[]{},
                                        2 - TextUtils.indexOf("", ""), 181 - (ViewConfiguration.getTouchSlop() >> 8),
                                        TextUtils.indexOf("", '0') + 6, diff);
                                Collection<? extends Certificate> collection = CertificateFactory.getInstance(((String) diff[0]).intern())
                                        .generateCertificates(in);
                                Intrinsics.checkNotNullExpressionValue(collection, "");
                                iterator = collection.iterator();
                            } catch (Throwable t) {
                                readError = t;
                                break reading;
                            }
                            while (true) {
                                hasMore: {
                                    try {
                                        // Once the iterator is exhausted, the stream is closed and
                                        // control leaves with the index advanced by the number of
                                        // certificates stored.
                                        if ((iterator.hasNext() ? 1 : 0) == 1) {
                                            break hasMore;
                                        }
                                        Unit unit = Unit.INSTANCE;
                                    } catch (Throwable t) {
                                        readError = t;
                                        break;
                                    }
                                    try {
                                        CloseableUtils.closeFinally(closeable, null);
                                        break loaded;
                                    } catch (Exception e) {
                                        error = e;
                                        nextIndex = index;
                                        break failed;
                                    }
                                }
                                int n = counterA + 87;
                                counterB = n % 128;
                                int parity = n % 2;
                                Certificate certificate;
                                Locale locale;
                                Object[] args;
                                try {
                                    certificate = iterator.next();
                                    locale = Locale.US;
                                    args = new Object[1];
                                    // nextIndex is computed before the entry is stored, and index
                                    // is advanced only at the end of the iteration, so the alias
                                    // uses the value before the increment.
                                    nextIndex = index + 1;
                                } catch (Throwable t) {
                                    readError = t;
                                    break;
                                }
                                try {
                                    args[0] = index;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    // One minus the sign of the timeout gives the offset passed to
                                    // decodeString: 0 for a positive timeout, 1 for zero.
                                    int aliasOffset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                    char[] chars = {};
                                    Object[] aliasFormat = new Object[1];
                                    decodeString(aliasOffset, chars, aliasFormat);
                                    // Formats the decoded pattern with the index as its single
                                    // argument under Locale.US, so the digits stay ASCII whatever
                                    // the device locale. Reusing an alias that already names a
                                    // trusted certificate would overwrite it, which is why the
                                    // index runs across files.
                                    String alias = String.format(locale, ((String) aliasFormat[0]).intern(), Arrays.copyOf(args, 1));
                                    Intrinsics.checkNotNullExpressionValue(alias, "");
                                    store.setCertificateEntry(alias, certificate);
                                } catch (Throwable t) {
                                    // A failure while storing bypasses the reset below, so
                                    // nextIndex keeps index + 1 for this certificate.
                                    closeThrowable = t;
                                    break rethrown;
                                }
                                int n2 = counterB + 35;
                                counterA = n2 % 128;
                                int parity2 = n2 % 2;
                                index = nextIndex;
                            }
                        }
                        // Read and parse errors arrive here, with nextIndex reset to the current
                        // index.
                        closeThrowable = readError;
                        nextIndex = index;
                    }
                    try {
                        // Throwing inside try lets the catch close the stream with the failure
                        // passed along and then throw it again; Exceptions are caught into error,
                        // while other throwables escape to the outer handler.
                        throw closeThrowable;
                    } catch (Throwable t) {
                        try {
                            CloseableUtils.closeFinally(closeable, closeThrowable);
                            throw t;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                }
                prepare();
                Gravity.getAbsoluteGravity(0, 0);
                ExpandableListView.getPackedPositionChild(0L);
                ViewConfiguration.getDoubleTapTimeout();
                // The recorded exception is dropped, and the method returns the index it reached,
                // so certificates stored before the failure still count.
                Throwable ignored = error;
                index = nextIndex;
            }
            int n = counterB + 39;
            counterA = n % 128;
            if (n % 2 != 0) {
                try {
                    int unused = 56 / 0;
                    return index;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return index;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Accepts the session if its certificate is valid for any of the configured hosts.
     */
    @Override
    public final boolean verify(String hostName, SSLSession sslSession) {
        int n = counterA + 5;
        counterB = n % 128;
        HostnameVerifier defaultVerifier;
        Iterator<String> iterator;
        // Both branches null-check the arguments, take the platform default verifier and iterate
        // hostNames; the hostName argument plays no further part in the decision.
        if (n % 2 == 0) {
            Intrinsics.checkNotNullParameter((Object) hostName, "");
            Intrinsics.checkNotNullParameter(sslSession, "");
            defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            iterator = hostNames.iterator();
            try {
                ((TrustedHostVerifier) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            Intrinsics.checkNotNullParameter((Object) hostName, "");
            Intrinsics.checkNotNullParameter(sslSession, "");
            defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            iterator = hostNames.iterator();
        }
        // Returns true at the first configured name the default verifier accepts for this session;
        // with an empty list the loop is skipped and the session is rejected.
        while (iterator.hasNext()) {
            int holder = counterB + 119;
            counterA = holder % 128;
            if ((holder % 2 != 0 ? 48 : 20) != 48) {
                if (!defaultVerifier.verify(iterator.next(), sslSession)) {
                    continue;
                }
            } else {
                boolean verified = defaultVerifier.verify(iterator.next(), sslSession);
                int flag;
                try {
                    int length = ((Object[]) null).length;
                    flag = verified ? 33 : 44;
                } catch (Throwable e) {
                    throw e;
                }
                if (flag == 44) {
                    continue;
                }
            }
            return true;
        }
        prepare();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getKeyRepeatDelay();
        // No configured name matched the session certificate, so verification fails.
        return false;
    }

    /**
     * Builds a string of the given length from input: it shifts and transforms each char, then
     * rotates the result left by offset and optionally reverses it. The string goes into
     * output[0].
     */
    private static void decodeCharArray(boolean isReverse, char[] input, int offset, int stepValue, int length, Object[] output) {
        try {
            DecodeState3 state = new DecodeState3();
            char[] result = new char[length];
            state.position = 0;
            while (true) {
                int inRange;
                try {
                    // state.position is changed only by the reflected call further down, and the
                    // loop depends on that call to move on to the next character.
                    inRange = state.position < length ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                if (inRange != 0) {
                    state.current = input[state.position];
                    // Each input char is shifted by stepValue and then replaced by the result of
                    // the reflected transform applied to that char and seedInt.
                    result[state.position] = (char) (stepValue + state.current);
                    int writeIndex = state.position;
                    char current = result[writeIndex];
                    int seed = seedInt;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) current;
                        // The reflected Method is stored in ReflectionCache under a fixed key, so
                        // later calls reuse it instead of loading the class again.
                        Object method = ReflectionCache.cache.get(1275234762);
                        if (method == null) {
                            int nameLength = 15 - View.MeasureSpec.getSize(0);
                            char salt = (char) Drawable.resolveOpacity(0, 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class<?>) ReflectionCache.loadClass(nameLength, salt,
                                    1838 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.cache.put(1275234762, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exception; its cause is thrown instead, so
                        // callers see the original failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    result[writeIndex] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-682232408);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                    + 3, (char) KeyEvent.keyCodeFromString(""), 1248 - TextUtils.indexOf("", "", 0));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeTableString(first, second, (byte) (second + 2), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Rotates left by offset: with length 5 and offset 2, abcde becomes cdeab, because
                // the first offset chars move to the end.
                if (offset > 0) {
                    int n = cursorB + 109;
                    cursorA = n % 128;
                    int parity = n % 2;
                    state.offset = offset;
                    char[] temp = new char[length];
                    System.arraycopy(result, 0, temp, 0, length);
                    System.arraycopy(temp, 0, result, length - state.offset, state.offset);
                    System.arraycopy(temp, state.offset, result, 0, length - state.offset);
                    int n2 = cursorB + 83;
                    cursorA = n2 % 128;
                    int parity2 = n2 % 2;
                }
                // Writes result backwards into a new array, e.g. cdeab becomes baedc; the advance
                // again goes through the reflected state call.
                if (isReverse) {
                    int n = cursorB + 61;
                    cursorA = n % 128;
                    char[] reversed;
                    if ((n % 2 != 0 ? 1 : 0) != 0) {
                        reversed = new char[length];
                        state.position = 1;
                    } else {
                        reversed = new char[length];
                        state.position = 0;
                    }
                    while (state.position < length) {
                        reversed[state.position] = result[length - state.position - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(-682232408);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(3
                                        - TextUtils.getOffsetBefore("", 0), (char) KeyEvent.keyCodeFromString(""),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 1248);
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeTableString(first, second, (byte) (second + 2), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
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
                    result = reversed;
                }
                output[0] = new String(result);
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Unscrambles chars with a key derived from seedLong, transforms each char after the first
     * four through a reflected method, and stores the text after those four chars in output[0].
     */
    private static void decodeString(int offset, char[] chars, Object[] output) {
        try {
            CharDecodeState state = new CharDecodeState();
            // The unscramble key is seedLong XORed with a constant; the first four decoded chars
            // act as a key block and are left out of the returned text.
            char[] decoded = CharDecodeState.unscramble(seedLong ^ 0xf17ac0b275acd111L, chars, offset);
            state.index = 4;
            int cursor;
            try {
                cursor = cursorA;
            } catch (Exception e) {
                throw e;
            }
            int holder = cursor + 45;
            int wrapped = holder % 128;
            try {
                cursorB = wrapped;
            } catch (Exception e) {
                throw e;
            }
            int parity = holder % 2;
            while ((state.index < decoded.length ? 0 : 1) != 1) {
                int step = cursorA + 123;
                cursorB = step % 128;
                int stepParity = step % 2;
                state.previous = state.index - 4;
                int readIndex = state.index;
                // Each char from index 4 onward is XORed with key char index % 4, e.g. index 6
                // uses decoded[2], and then transformed together with its position relative to the
                // text start and with seedLong.
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long previous = state.previous;
                long seed = seedLong;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = previous;
                    args[0] = mixed;
                    Object method = ReflectionCache.cache.get(-1162548397);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(49
                                - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), 1510 - Color.blue(0));
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeTableString(first, second, second, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.cache.put(-1162548397, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[readIndex] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1319151859);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                + 4, (char) View.resolveSizeAndState(0, 0, 0), View.combineMeasuredStates(0, 0) + 1418);
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeTableString(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1319151859, method);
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
            // Drops the four key chars, so a decoded array of exactly four chars gives an empty
            // string.
            String text = new String(decoded, 4, decoded.length - 4);
            int end = cursorB + 121;
            cursorA = end % 128;
            int endParity = end % 2;
            output[0] = text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces a short string from tableBytes: the output length and starting table position come
     * from start and length, and the first value comes from offset.
     */
    private static void decodeTableString(short start, short length, int offset, Object[] output) {
        int index = 106 - offset * 4;
        byte[] table = tableBytes;
        // The output length is 1 - start * 3, and the table cursor starts at 3 - length * 3 and is
        // incremented before each read.
        int newLen = 1 - start * 3;
        int tableOffset = 3 - length * 3;
        byte[] result = new byte[newLen];
        int i = -1;
        int last = newLen - 1;

        if (table == null) {
            i = -1;
            index = -last + index;
        }

        while (true) {
            i++;
            tableOffset++;
            // Each output byte is the running value cut down to a byte, and the next value
            // subtracts the following table byte.
            result[i] = (byte) index;
            if (i == last) {
                // The hibyte constructor maps each byte to a char with a zero high byte instead of
                // decoding through a charset.
                output[0] = new String(result, 0);
                return;
            }
            index = -table[tableOffset] + index;
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Erasure makes the cast unchecked, so the original throwable, checked or not, is thrown
        // as is; callers write throw rethrow(t) only to satisfy the compiler's flow checks.
        throw (T) throwable;
    }

    /**
     * Returns the hash code inherited from the superclass.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
