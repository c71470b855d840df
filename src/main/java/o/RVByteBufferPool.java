/*
 * Declares boolean flag queries for pools and the static defaults behind them. Every query is
 * abstract except getLastCustomNonConfigurationInstance, whose default reaches PoolDefaults
 * through the nested write class. write only forwards. Its pool-taking methods end in PoolDefaults
 * methods that take their answer from ComponentActivityDelegate.DelegateDefaults. Its no-argument
 * methods end in PoolDefaults methods that mostly return a constant or a value derived from two
 * shared counters. Each public PoolDefaults method updates those counters, so the counter-derived
 * answers depend on which calls came before, and writeChecked either passes a null argument to the
 * pool's own write or throws with a message built by decryptString.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Extends ComponentActivityDelegate, which is why PoolDefaults can cast any pool to that type
 * without a runtime check failing; none of the abstract queries has a default here, so each
 * implementation supplies its own answer.
 */
public interface RVByteBufferPool extends ComponentActivityDelegate {
    // The flags under the names its five implementations (app/FeatureFlags.kt's pools) override; the twelve that
    // stood here under other names (isFlagOne…, lambdaFlagZero…) are the same flags at the same places of the
    // sorted list (build/library-names.md, controllers session 19).
    boolean IconCompatParcelizer();
    boolean MediaBrowserCompat$CustomActionResultReceiver();
    boolean MediaBrowserCompat$ItemReceiver();
    boolean MediaBrowserCompat$MediaItem();
    boolean MediaBrowserCompat$SearchResultReceiver();
    /**
     * A separate abstract method that shares its name with the no-argument query above, so an
     * implementation has to supply both.
     */
    boolean MediaBrowserCompat$CustomActionResultReceiver(Context context);

    boolean MediaDescriptionCompat();
    boolean MediaMetadataCompat();

    boolean RemoteActionCompatParcelizer();
    /**
     * These queries bear the names of activity callbacks, but each is a plain no-argument boolean
     * getter with no default in this interface.
     */
    boolean getLifecycle();

    boolean getSavedStateRegistry();

    boolean getViewModelStore();

    boolean invalidateMenu();

    boolean _lambda$new$0$androidx_activity_ComponentActivity();

    boolean _lambda$new$1$androidx_activity_ComponentActivity();

    boolean _lambda$new$2$androidx_activity_ComponentActivity();

    boolean onActivityResult();

    boolean onBackPressed();

    boolean onConfigurationChanged();

    boolean onCreate();

    boolean onCreatePanelMenu();

    boolean onMenuItemSelected();

    boolean onMultiWindowModeChanged();

    boolean onNewIntent();

    boolean onPanelClosed();

    boolean onPictureInPictureModeChanged();

    boolean onPreparePanel();

    boolean onRequestPermissionsResult();

    boolean onRetainNonConfigurationInstance();

    boolean onSaveInstanceState();

    boolean onTrimMemory();

    boolean peekAvailableContext();

    /**
     * The static read helpers in write and PoolDefaults do not call this method; they take their
     * answer from ComponentActivityDelegate.DelegateDefaults.read instead.
     */
    boolean read();
    /**
     * writeChecked calls this overload with a null Interruptor whenever its own value argument is
     * null, so implementations have to accept null here.
     */
    boolean write(Interruptor interruptor);

    boolean registerForActivityResult();

    boolean removeMenuProvider();

    boolean removeOnConfigurationChangedListener();

    boolean removeOnContextAvailableListener();

    boolean removeOnMultiWindowModeChangedListener();

    boolean reportFullyDrawn();

    /** The interface's own default, as every pool that keeps it calls it (FeatureFlags asks it through super). */
    @Override
    default boolean getLastCustomNonConfigurationInstance() {
        // Resolves through write.PlaybackStateCompat to PoolDefaults.isFlagTwelveDefault and then
        // to ComponentActivityDelegate.DelegateDefaults.baseFlagTwelve; this pool is only cast on
        // the way, so its own overrides of the other queries do not change the answer.
        return write.PlaybackStateCompat(this);
    }

    /**
     * The defaults under the names the pools call them (`write.X(this)`, `write.X()`): PoolDefaults' members
     * in their order, which is the sorted order of these names (with the pool: isFlagOneDefault… then read,
     * write and write's `$default`; without: flagOneValue… in the order they stand, then the five under their
     * own names).
     */
    final class write {
        /**
         * The private constructor keeps outside code from creating instances; write exists only as
         * a holder of static forwarders.
         */
        private write() {
        }

        /**
         * Each pool-taking forwarder hands the pool on unchanged. Its PoolDefaults target only
         * casts the pool and asks a static base method, so the same answer comes back whichever
         * pool is passed.
         */
        public static boolean IconCompatParcelizer(RVByteBufferPool pool) { return PoolDefaults.isFlagOneDefault(pool); }
        /**
         * The numbers do not line up one to one. This forwarder reaches isFlagTwoDefault, which
         * reads baseFlagFourteen, while RemoteActionCompatParcelizer below reaches
         * isFlagFourteenDefault, which reads baseFlagTwo.
         */
        public static boolean MediaBrowserCompat$CustomActionResultReceiver(RVByteBufferPool pool) { return PoolDefaults.isFlagTwoDefault(pool); }
        public static boolean MediaBrowserCompat$ItemReceiver(RVByteBufferPool pool) { return PoolDefaults.isFlagThreeDefault(pool); }
        public static boolean MediaBrowserCompat$MediaItem(RVByteBufferPool pool) { return PoolDefaults.isFlagFourDefault(pool); }
        public static boolean MediaBrowserCompat$SearchResultReceiver(RVByteBufferPool pool) { return PoolDefaults.isFlagFiveDefault(pool); }
        public static boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(RVByteBufferPool pool) { return PoolDefaults.isFlagSixDefault(pool); }
        public static boolean MediaDescriptionCompat(RVByteBufferPool pool) { return PoolDefaults.isFlagSevenDefault(pool); }
        public static boolean MediaMetadataCompat(RVByteBufferPool pool) { return PoolDefaults.isFlagEightDefault(pool); }
        public static boolean MediaSessionCompat$QueueItem(RVByteBufferPool pool) { return PoolDefaults.isFlagNineDefault(pool); }
        public static boolean MediaSessionCompat$ResultReceiverWrapper(RVByteBufferPool pool) { return PoolDefaults.isFlagTenDefault(pool); }
        public static boolean MediaSessionCompat$Token(RVByteBufferPool pool) { return PoolDefaults.isFlagElevenDefault(pool); }
        public static boolean PlaybackStateCompat(RVByteBufferPool pool) { return PoolDefaults.isFlagTwelveDefault(pool); }
        public static boolean RatingCompat(RVByteBufferPool pool) { return PoolDefaults.isFlagThirteenDefault(pool); }
        public static boolean RemoteActionCompatParcelizer(RVByteBufferPool pool) { return PoolDefaults.isFlagFourteenDefault(pool); }
        /**
         * Reaches DelegateDefaults.read through PoolDefaults.read(pool), not the pool's own
         * read().
         */
        public static boolean read(RVByteBufferPool pool) { return PoolDefaults.read(pool); }
        public static boolean write(RVByteBufferPool pool) { return PoolDefaults.write(pool); }
        /**
         * The second argument is typed Object here and in writeChecked, while the interface's
         * write takes an Interruptor. Only null ever reaches the pool; any other value makes
         * writeChecked throw UnsupportedOperationException.
         */
        public static boolean write(RVByteBufferPool pool, Object interruptor) { return PoolDefaults.writeChecked(pool, interruptor); }

        /**
         * The no-argument forwarders reach PoolDefaults methods that ignore any pool. Most return
         * a constant, four depend on counter parity, and createFullyDrawnExecutor asks
         * ActionDelegate.ActionDefaults.
         */
        public static boolean IconCompatParcelizer() { return PoolDefaults.flagOneValue(); }
        public static boolean MediaBrowserCompat$CustomActionResultReceiver() { return PoolDefaults.flagTwoValue(); }
        public static boolean MediaBrowserCompat$ItemReceiver() { return PoolDefaults.flagThreeValue(); }
        /**
         * Unlike most no-argument flags, this answer changes with the shared counters;
         * flagFourValue derives it from the parity of callToggle.
         */
        public static boolean MediaBrowserCompat$MediaItem() { return PoolDefaults.flagFourValue(); }
        public static boolean MediaBrowserCompat$SearchResultReceiver() { return PoolDefaults.flagFiveValue(); }
        /**
         * Counter-derived as well: flagSixValue answers from the parity of callToggle at the
         * moment of the call.
         */
        public static boolean MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() { return PoolDefaults.flagSixValue(); }
        public static boolean MediaDescriptionCompat() { return PoolDefaults.flagSevenValue(); }
        public static boolean MediaMetadataCompat() { return PoolDefaults.flagEightValue(); }
        public static boolean MediaSessionCompat$QueueItem() { return PoolDefaults.flagNineValue(); }
        public static boolean MediaSessionCompat$ResultReceiverWrapper() { return PoolDefaults.flagTenValue(); }
        /**
         * Counter-derived: flagElevenValue answers from the parity of callCounter at the moment of
         * the call.
         */
        public static boolean MediaSessionCompat$Token() { return PoolDefaults.flagElevenValue(); }
        /**
         * Counter-derived: flagFifteenValue answers from the parity of callToggle at the moment of
         * the call.
         */
        public static boolean ParcelableVolumeInfo() { return PoolDefaults.flagFifteenValue(); }
        public static boolean PlaybackStateCompat() { return PoolDefaults.flagTwelveValue(); }
        public static boolean PlaybackStateCompat$CustomAction() { return PoolDefaults.flagSixteenValue(); }
        public static boolean RatingCompat() { return PoolDefaults.flagThirteenValue(); }
        public static boolean RemoteActionCompatParcelizer() { return PoolDefaults.flagFourteenValue(); }
        public static boolean ResultReceiver() { return PoolDefaults.flagSeventeenValue(); }
        public static boolean _access$001() { return PoolDefaults.flagEighteenValue(); }
        public static boolean addContentView() { return PoolDefaults.addContentView(); }
        public static boolean addOnConfigurationChangedListener() { return PoolDefaults.addOnConfigurationChangedListener(); }
        public static boolean createFullyDrawnExecutor() { return PoolDefaults.createFullyDrawnExecutor(); }
        public static boolean initViewTreeOwners() { return PoolDefaults.initViewTreeOwners(); }
        public static boolean read() { return PoolDefaults.read(); }
        public static boolean write() { return PoolDefaults.write(); }
    }

    // Static default implementations and flag values for this interface.
    final class PoolDefaults {
        /**
         * decodeName reads this array for every byte after the first, starting at position offset
         * * 4 + 4, so longer names need that many entries plus one per extra byte.
         */
        public static final byte[] NAME_BYTES = {};
        public static final int NAME_SEED;
        /**
         * decodeCounter and decodeToggle are stepped only inside decryptString's loop and are kept
         * apart from the pair used by the flag methods.
         */
        private static int decodeCounter;
        private static int decodeToggle;
        /**
         * callCounter and callToggle are shared by all the flag and default methods. Each step
         * sets one of them to the other plus an odd constant, modulo 128, so both stay within
         * 0..127 and each step flips parity. For example, callToggle 1 plus 1 gives callCounter 2.
         */
        private static int callCounter;
        private static int callToggle;
        /**
         * Passed, XORed with a constant, to CipherState.transform, and unchanged as the third
         * argument of the per-character reflected method in decryptString.
         */
        private static long cipherKey;

        static {
            NAME_SEED = 253;
            // The counters start at 0 and 1. The first call's branch, and the answer of a
            // counter-derived flag, follow from these starting values.
            decodeCounter = 0;
            decodeToggle = 1;
            callCounter = 0;
            callToggle = 1;
            cipherKey = -4194720459275246874L;
        }

        /**
         * Steps callCounter from callToggle, then returns baseFlagOne. The branch choice does not
         * change the value returned.
         */
        public static boolean isFlagOneDefault(RVByteBufferPool pool) {
            int next = callToggle + 1;
            callCounter = next % 128;
            int branch = next % 2 != 0 ? 30 : 49;
            // This cast cannot fail, because every RVByteBufferPool is a
            // ComponentActivityDelegate; a null pool also passes it.
            ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
            boolean result = ComponentActivityDelegate.DelegateDefaults.baseFlagOne();
            if (branch == 30) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * Both branches take baseFlagFourteen, so the parity of callToggle + 21 picks a path but
         * not an answer.
         */
        public static boolean isFlagTwoDefault(RVByteBufferPool pool) {
            int next = callToggle + 21;
            callCounter = next % 128;
            boolean result;
            if ((next % 2 != 0 ? 40 : 29) != 40) {
                ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                result = ComponentActivityDelegate.DelegateDefaults.baseFlagFourteen();
            } else {
                ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                result = ComponentActivityDelegate.DelegateDefaults.baseFlagFourteen();
                try {
                    ((PoolDefaults) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * Reads baseFlagFour, not baseFlagThree. It steps callToggle from callCounter, the
         * opposite direction from the first two defaults.
         */
        public static boolean isFlagThreeDefault(RVByteBufferPool pool) {
            int next = callCounter + 85;
            callToggle = next % 128;
            boolean result;
            if ((next % 2 == 0 ? 25 : 45) != 45) {
                ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                result = ComponentActivityDelegate.DelegateDefaults.baseFlagFour();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                // Catch blocks like these rethrow exactly what they catch, so they change neither
                // the result nor which exception escapes.
                try {
                    ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    result = ComponentActivityDelegate.DelegateDefaults.baseFlagFour();
                } catch (Exception e) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * Steps callToggle from callCounter, takes baseFlagSeven, then steps callCounter from the
         * new callToggle, so one call moves both counters.
         */
        public static boolean isFlagFourDefault(RVByteBufferPool pool) {
            try {
                int counter;
                Exception e;
                try {
                    counter = callCounter;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                // The sum is taken modulo 128 to stay in range; for example, callCounter 120 plus
                // 123 gives 243, and 243 % 128 is 115.
                int next = counter + 123;
                int mod = next % 128;
                try {
                    callToggle = mod;
                } catch (Exception ex) {
                    throw ex;
                }
                int even = next % 2 == 0 ? 1 : 0;
                boolean result;
                // The labelled block lets the odd-sum path, which breaks out after reading its
                // result, join the even path at the second counter step without repeating it.
                compute: {
                    try {
                        if (even != 1) {
                            ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                            result = ComponentActivityDelegate.DelegateDefaults.baseFlagSeven();
                            break compute;
                        }
                        ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                    } catch (Exception ex) {
                        e = ex;
                        throw e;
                    }
                    result = ComponentActivityDelegate.DelegateDefaults.baseFlagSeven();
                    try {
                        int unused = 74 / 0;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                int after = callToggle + 3;
                callCounter = after % 128;
                if ((after % 2 != 0 ? 6 : 40) != 40) {
                    try {
                        int length = ((Object[]) null).length;
                        return result;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                return result;
            } catch (Throwable t) {
                // Any Throwable leaving the body is rethrown as-is through sneakyThrow, so checked
                // exceptions pass up without a throws clause.
                throw sneakyThrow(t);
            }
        }

        /**
         * Steps callCounter from callToggle, takes baseFlagFive, then steps callToggle from the
         * new callCounter before returning.
         */
        public static boolean isFlagFiveDefault(RVByteBufferPool pool) {
            try {
                int counter;
                Exception e;
                try {
                    counter = callToggle;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                int next = counter + 107;
                int mod = next % 128;
                try {
                    callCounter = mod;
                    int parity = next % 2;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                boolean result = ComponentActivityDelegate.DelegateDefaults.baseFlagFive();
                try {
                    int after = callCounter + 19;
                    callToggle = after % 128;
                    if ((after % 2 == 0 ? 1 : 0) == 0) {
                        return result;
                    }
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                try {
                    int length = ((Object[]) null).length;
                    return result;
                } catch (Throwable ex) {
                    throw ex;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Reads baseFlagSix between two counter steps. The parities it computes do not feed into
         * the returned value.
         */
        public static boolean isFlagSixDefault(RVByteBufferPool pool) {
            int next = callCounter + 61;
            callToggle = next % 128;
            int parity = next % 2;
            ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
            boolean result = ComponentActivityDelegate.DelegateDefaults.baseFlagSix();
            int after = callToggle + 75;
            callCounter = after % 128;
            int afterParity = after % 2;
            return result;
        }

        /**
         * Reads baseFlagEight, not baseFlagSeven. The branch value, 97 or 67, comes from the
         * parity of the second counter step.
         */
        public static boolean isFlagSevenDefault(RVByteBufferPool pool) {
            int next = callToggle + 41;
            callCounter = next % 128;
            int parity = next % 2;
            ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
            boolean result = ComponentActivityDelegate.DelegateDefaults.baseFlagEight();
            int branch;
            try {
                int after = callCounter + 89;
                callToggle = after % 128;
                branch = after % 2 == 0 ? 97 : 67;
            } catch (Exception e) {
                throw e;
            }
            if (branch != 97) {
                return result;
            }
            try {
                int unused = 4 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reads baseFlagThree on both branches; only the parity of callCounter + 5 decides which
         * path is taken.
         */
        public static boolean isFlagEightDefault(RVByteBufferPool pool) {
            int next = callCounter + 5;
            callToggle = next % 128;
            boolean result;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
                ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                result = ComponentActivityDelegate.DelegateDefaults.baseFlagThree();
                try {
                    int unused = 37 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                try {
                    ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                    result = ComponentActivityDelegate.DelegateDefaults.baseFlagThree();
                } catch (Exception e) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * Reads baseFlagTen, not baseFlagNine, on both branches, and steps only callToggle.
         */
        public static boolean isFlagNineDefault(RVByteBufferPool pool) {
            int next = callCounter + 113;
            callToggle = next % 128;
            boolean result;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                try {
                    ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                    result = ComponentActivityDelegate.DelegateDefaults.baseFlagTen();
                } catch (Exception e) {
                    throw e;
                }
            } else {
                ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                result = ComponentActivityDelegate.DelegateDefaults.baseFlagTen();
                try {
                    ((PoolDefaults) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * Reads baseFlagNine, not baseFlagTen. It steps callToggle and then callCounter, so the
         * second step sees the first step's result.
         */
        public static boolean isFlagTenDefault(RVByteBufferPool pool) {
            int next = callCounter + 47;
            callToggle = next % 128;
            int even = next % 2 == 0 ? 1 : 0;
            ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
            boolean result = ComponentActivityDelegate.DelegateDefaults.baseFlagNine();
            if (even != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = callToggle + 1;
            callCounter = after % 128;
            if ((after % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int unused = 91 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * Reads baseFlagThirteen on both branches. The branch number, 22 or 57, only records
         * whether callToggle + 85 is odd.
         */
        public static boolean isFlagElevenDefault(RVByteBufferPool pool) {
            try {
                int counter;
                Exception e;
                try {
                    counter = callToggle;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                int next = counter + 85;
                int mod = next % 128;
                int branch;
                try {
                    callCounter = mod;
                    branch = next % 2 != 0 ? 22 : 57;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                boolean result;
                if (branch != 57) {
                    try {
                        ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                        result = ComponentActivityDelegate.DelegateDefaults.baseFlagThirteen();
                    } catch (Exception ex) {
                        throw ex;
                    }
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                } else {
                    ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                    result = ComponentActivityDelegate.DelegateDefaults.baseFlagThirteen();
                }
                return result;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * The default behind getLastCustomNonConfigurationInstance. It reads baseFlagTwelve and
         * then overwrites callToggle a second time from the unchanged callCounter.
         */
        public static boolean isFlagTwelveDefault(RVByteBufferPool pool) {
            int next = callCounter + 95;
            callToggle = next % 128;
            boolean result;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                result = ComponentActivityDelegate.DelegateDefaults.baseFlagTwelve();
            } else {
                try {
                    ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                    result = ComponentActivityDelegate.DelegateDefaults.baseFlagTwelve();
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int unused = 49 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = callCounter + 35;
            callToggle = after % 128;
            int parity = after % 2;
            return result;
        }

        /**
         * Reads baseFlagEleven, not baseFlagThirteen, between two counter steps.
         */
        public static boolean isFlagThirteenDefault(RVByteBufferPool pool) {
            int next = callToggle + 19;
            callCounter = next % 128;
            int parity = next % 2;
            ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
            boolean result = ComponentActivityDelegate.DelegateDefaults.baseFlagEleven();
            int after = callCounter + 65;
            callToggle = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 1) {
                return result;
            }
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Reads baseFlagTwo, mirroring isFlagTwoDefault, which reads baseFlagFourteen.
         */
        public static boolean isFlagFourteenDefault(RVByteBufferPool pool) {
            int next = callToggle + 101;
            callCounter = next % 128;
            int branch = next % 2 != 0 ? 98 : 30;
            ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
            boolean result = ComponentActivityDelegate.DelegateDefaults.baseFlagTwo();
            if (branch == 98) {
                try {
                    ((PoolDefaults) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        /**
         * Returns DelegateDefaults.read. Both counter steps write callCounter from the same
         * callToggle, so the second step overwrites the first.
         */
        public static boolean read(RVByteBufferPool pool) {
            int next = callToggle + 117;
            callCounter = next % 128;
            int parity = next % 2;
            boolean read;
            try {
                ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
                read = ComponentActivityDelegate.DelegateDefaults.read();
            } catch (Exception e) {
                throw e;
            }
            int after = callToggle + 65;
            callCounter = after % 128;
            int afterParity = after % 2;
            return read;
        }

        /**
         * Returns DelegateDefaults.write; the pool's own write(Interruptor) is reached only
         * through writeChecked.
         */
        public static boolean write(RVByteBufferPool pool) {
            int next = callToggle + 93;
            callCounter = next % 128;
            int branch = next % 2 != 0 ? 27 : 36;
            ComponentActivityDelegate delegate = (ComponentActivityDelegate) pool;
            boolean written = ComponentActivityDelegate.DelegateDefaults.write();
            if (branch != 36) {
                try {
                    int unused = 89 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = callToggle + 61;
            callCounter = after % 128;
            if ((after % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int unused = 44 / 0;
                    return written;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return written;
        }

        /**
         * The counters are stepped before the null check, so a call that ends in the exception
         * still moves callCounter.
         */
        public static boolean writeChecked(RVByteBufferPool pool, Object value) {
            int next = callToggle + 21;
            callCounter = next % 128;
            int parity = next % 2;
            int zero = 0;
            // Null is the only value accepted. It goes on to the pool's own write(Interruptor) as
            // a null Interruptor, and that method's answer is returned.
            if ((value == null ? 1 : 0) == 1) {
                int inner = callCounter + 95;
                callToggle = inner % 128;
                boolean written;
                if ((inner % 2 != 0 ? 1 : zero) != 1) {
                    written = pool.write(null);
                    try {
                        ((PoolDefaults) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    written = pool.write(null);
                }
                return written;
            }
            // View.MeasureSpec.getMode(0) is 0, so the shift handed to decryptString is 1.
            int mode = 1 - View.MeasureSpec.getMode(0);
            char[] data = {};
            Object[] out = new Object[1];
            decryptString(mode, data, out);
            // decryptString leaves its String in out[0]; intern returns the canonical instance,
            // which becomes the exception message.
            String message = ((String) out[0]).intern();
            // Every non-null value ends here, so the method never returns a value for such input.
            throw new UnsupportedOperationException(message);
        }

        /**
         * Takes ActionDelegate.ActionDefaults.baseExecutorFlag on both branches. It is the one
         * default here that draws on ActionDelegate rather than ComponentActivityDelegate.
         */
        public static boolean createFullyDrawnExecutor() {
            int next = callToggle + 19;
            callCounter = next % 128;
            boolean result;
            if ((next % 2 != 0 ? 57 : 79) != 79) {
                result = ActionDelegate.ActionDefaults.baseExecutorFlag();
                try {
                    int unused = 1 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                result = ActionDelegate.ActionDefaults.baseExecutorFlag();
            }
            return result;
        }

        // Decodes an obfuscated string into out[0] using reflectively looked-up helpers.
        private static void decryptString(int shift, char[] data, Object[] out) {
            try {
                // CipherState.transform builds the working array from data, the adjusted key and
                // the shift. Its first four chars act as a prefix that is mixed into each later
                // char and then dropped from the output.
                CipherState state = new CipherState();
                char[] chars = CipherState.transform(cipherKey
                        ^ 0xf17ac0b275acd111L, data, shift);
                // Work starts at index 4, so chars[index % 4] always refers to a prefix char. With
                // four or fewer chars, the loop body never runs.
                state.index = 4;
                // The loop ends only when state.index reaches chars.length. Of the steps inside
                // it, only the second reflected call, which receives state, can change that index.
                while ((state.index < chars.length ? 1 : 0) != 0) {
                    int next = decodeCounter + 47;
                    decodeToggle = next % 128;
                    int parity = next % 2;
                    int index;
                    try {
                        index = state.index;
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        // position is the index within the output: chars[5] is handled with
                        // position 1 and becomes char 1 of the result.
                        state.position = index - 4;
                        int target = state.index;
                        // The current char is XORed with prefix char index % 4; at index 6 that is
                        // chars[2].
                        long mixed = chars[state.index] ^ chars[state.index % 4];
                        long position = state.position;
                        long key = cipherKey;
                        char decoded;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = position;
                            args[0] = mixed;
                            // Methods are looked up by an int key. The owner class and name are
                            // resolved only when the cache holds nothing under the key, and the
                            // result is then stored there.
                            Object method = ReflectionCache.methodCache.get(-1162548397);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // The owner class comes from ReflectionCache.read, using arguments
                                // built from platform calls; the method name comes from
                                // decodeName.
                                Class owner = (Class) ReflectionCache.read(50
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) View.getDefaultSize(0, 0), 1510 - View.getDefaultSize(0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
                                // getMethod finds only public methods. This one has to take three
                                // long parameters, matching the boxed mixed, position and key
                                // values, which invoke unboxes.
                                method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                                ReflectionCache.methodCache.put(-1162548397,
                                        method);
                            }
                            // The static target is invoked with a null receiver, and its boxed
                            // Character result is unboxed into decoded.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps whatever the target throws in an
                            // InvocationTargetException. Throwing the cause surfaces the target's
                            // own exception, while lookup failures, which have no cause, are
                            // rethrown as they are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Only indices from 4 up are overwritten, so the prefix chars read through
                        // index % 4 keep their starting values for the whole loop.
                        chars[target] = decoded;
                        try {
                            Object[] args = new Object[2];
                            // The same state object fills both slots, to match the two Object
                            // parameters looked up below.
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1319151859);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.read(3
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        1418 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                // This second method is looked up with two Object parameters,
                                // unlike the three longs of the per-character method.
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(1319151859,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                    int step = decodeCounter + 113;
                    decodeToggle = step % 128;
                    int stepParity = step % 2;
                }
                // The result skips the four prefix chars, so a working array of length 10 yields a
                // 6-char String.
                out[0] = new String(chars, 4, chars.length - 4);
            } catch (Throwable t) {
                // Failures from transform, reflection or the targets leave through sneakyThrow
                // unchanged.
                throw sneakyThrow(t);
            }
        }

        // Builds a short name from NAME_BYTES and stores it in out[0].
        private static void decodeName(byte step, int offset, short base, Object[] out) {
            // The first byte is base * 4 + 102. Each later byte is the previous value minus
            // source[pos], reading source from offset * 4 + 4 onward.
            int value = base * 4 + 102;
            int pos = offset * 4 + 4;
            // With step 0, as both callers pass, size is 1, and the loop stores one byte and
            // returns before it reads source. A positive step gives a negative size, which makes
            // the array allocation throw.
            int size = 1 - step * 3;
            byte[] source = NAME_BYTES;
            byte[] bytes = new byte[size];
            int written = -1;
            int last = size - 1;
            if (source == null) {
                int previous = pos;
                pos++;
                value = last + -previous;
            }
            while (true) {
                written++;
                bytes[written] = (byte) value;
                if (written == last) {
                    // This is the String(byte[], int hibyte) constructor: each char is the byte's
                    // low eight bits under a high byte of 0.
                    out[0] = new String(bytes, 0);
                    return;
                }
                // When size exceeds 1, source has to hold size - 1 entries from pos on, or this
                // read throws ArrayIndexOutOfBoundsException.
                byte delta = source[pos];
                pos++;
                value += -delta;
            }
        }

        /**
         * Always answers false. The two steps move callCounter from callToggle and then callToggle
         * from that new callCounter.
         */
        public static boolean flagOneValue() {
            int next = callToggle + 77;
            callCounter = next % 128;
            int parity = next % 2;
            int after = callCounter + 11;
            callToggle = after % 128;
            int afterParity = after % 2;
            return false;
        }

        /**
         * Answers false after stepping callToggle from callCounter and then callCounter from the
         * new callToggle.
         */
        public static boolean flagTwoValue() {
            try {
                int next = callCounter + 73;
                callToggle = next % 128;
                if (next % 2 == 0) {}
                int counter;
                Exception e;
                try {
                    counter = callToggle;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                int after = counter + 17;
                int mod = after % 128;
                try {
                    callCounter = mod;
                    int parity = after % 2;
                    return false;
                } catch (Exception ex) {
                    e = ex;
                }
                throw e;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Answers false. The counter steps only choose between two return paths with the same
         * value.
         */
        public static boolean flagThreeValue() {
            int next = callCounter + 25;
            callToggle = next % 128;
            int parity = next % 2;
            int after = callToggle + 119;
            callCounter = after % 128;
            if ((after % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return false;
        }

        /**
         * True exactly when callToggle + 53 is odd, that is, when callToggle is even. On a first
         * call callToggle is still 1, so next is 54, callCounter becomes 54 and the answer is
         * false.
         */
        public static boolean flagFourValue() {
            int counter;
            try {
                counter = callToggle;
            } catch (Exception e) {
                throw e;
            }
            int next = counter + 53;
            int mod = next % 128;
            try {
                callCounter = mod;
                return (next % 2 != 0 ? 1 : 0) == 1;
            } catch (Exception e) {
                throw e;
            }
        }

        /**
         * Answers false and moves only callToggle.
         */
        public static boolean flagFiveValue() {
            int next = callCounter + 47;
            callToggle = next % 128;
            if (next % 2 == 0) {}
            return false;
        }

        /**
         * True exactly when callToggle is even, because 7 is odd. From the starting callToggle of
         * 1, next is 8, so the answer is false and callCounter becomes 8.
         */
        public static boolean flagSixValue() {
            int next = callToggle + 7;
            callCounter = next % 128;
            return (next % 2 != 0 ? 57 : 10) == 57;
        }

        /**
         * Always answers true; the parity check has an empty body.
         */
        public static boolean flagSevenValue() {
            int next = callToggle + 117;
            callCounter = next % 128;
            if (next % 2 != 0) {}
            return true;
        }

        /**
         * Answers true after one step of callToggle.
         */
        public static boolean flagEightValue() {
            try {
                int next = callCounter + 73;
                callToggle = next % 128;
                int parity = next % 2;
                return true;
            } catch (Exception e) {
                throw e;
            }
        }

        /**
         * Answers false. callToggle is written twice from the same callCounter, so (callCounter +
         * 89) % 128 wins: from callCounter 0 it ends at 89.
         */
        public static boolean flagNineValue() {
            try {
                int counter;
                try {
                    counter = callCounter;
                } catch (Exception e) {
                    throw e;
                }
                int next = counter + 5;
                int mod = next % 128;
                Exception e;
                try {
                    callToggle = mod;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                if (next % 2 == 0) {}
                try {
                    int after = callCounter + 89;
                    callToggle = after % 128;
                    int parity = after % 2;
                    return false;
                } catch (Exception ex) {
                    e = ex;
                }
                throw e;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Answers false. callCounter is written twice, and the second write, from callToggle + 13,
         * wins: from callToggle 1 it ends at 14.
         */
        public static boolean flagTenValue() {
            try {
                int counter;
                Exception e;
                try {
                    counter = callToggle;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                int next = counter + 101;
                int mod = next % 128;
                try {
                    callCounter = mod;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                int parity = next % 2;
                int after = callToggle + 13;
                callCounter = after % 128;
                int afterParity = after % 2;
                return false;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * True exactly when callCounter + 33 is even, that is, when callCounter is odd. From the
         * starting callCounter of 0, next is 33, so the answer is false and callToggle becomes 33.
         */
        public static boolean flagElevenValue() {
            int next = callCounter + 33;
            callToggle = next % 128;
            return (next % 2 == 0 ? 45 : 29) == 45;
        }

        /**
         * True exactly when callToggle is odd. From callToggle 1, next is 118, so the answer is
         * true; callCounter is then overwritten with (1 + 121) % 128, which is 122.
         */
        public static boolean flagFifteenValue() {
            int next = callToggle + 117;
            callCounter = next % 128;
            boolean result = (next % 2 != 0 ? 24 : 78) == 78;
            int after = callToggle + 121;
            callCounter = after % 128;
            int parity = after % 2;
            return result;
        }

        /**
         * Always answers true; only callToggle moves.
         */
        public static boolean flagTwelveValue() {
            int next = callCounter + 111;
            callToggle = next % 128;
            if (next % 2 == 0) {}
            return true;
        }

        /**
         * Answers true. callToggle is written twice from the unchanged callCounter, so
         * (callCounter + 117) % 128 is what remains.
         */
        public static boolean flagSixteenValue() {
            int next = callCounter + 49;
            callToggle = next % 128;
            int parity = next % 2;
            int after = callCounter + 117;
            callToggle = after % 128;
            int afterParity = after % 2;
            return true;
        }

        /**
         * Answers false. Both writes of callCounter start from the same callToggle, so the second,
         * + 125, is kept.
         */
        public static boolean flagThirteenValue() {
            int next = callToggle + 65;
            callCounter = next % 128;
            int parity = next % 2;
            int after = callToggle + 125;
            callCounter = after % 128;
            if ((after % 2 != 0 ? 0 : 1) != 0) {
                return false;
            }
            try {
                int length = ((Object[]) null).length;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Answers true after stepping callToggle and then callCounter from it.
         */
        public static boolean flagFourteenValue() {
            int next = callCounter + 81;
            callToggle = next % 128;
            int parity = next % 2;
            int after = callToggle + 101;
            callCounter = after % 128;
            if ((after % 2 != 0 ? 95 : 4) != 4) {
                try {
                    ((PoolDefaults) null).superHashCode();
                    return true;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return true;
        }

        /**
         * Always answers true; the parity check has an empty body.
         */
        public static boolean flagSeventeenValue() {
            int next = callCounter + 89;
            callToggle = next % 128;
            if (next % 2 == 0) {}
            return true;
        }

        /**
         * Answers false after stepping callToggle from callCounter and then callCounter from the
         * new callToggle.
         */
        public static boolean flagEighteenValue() {
            int next = callCounter + 39;
            callToggle = next % 128;
            int parity = next % 2;
            int after = callToggle + 65;
            callCounter = after % 128;
            int afterParity = after % 2;
            return false;
        }

        /**
         * Answers false. callCounter ends at (callToggle + 125) % 128, because the later write
         * replaces the first.
         */
        public static boolean addContentView() {
            try {
                int next = callToggle + 75;
                callCounter = next % 128;
                int parity = next % 2;
                int counter;
                Exception e;
                try {
                    counter = callToggle;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                int after = counter + 125;
                int mod = after % 128;
                try {
                    callCounter = mod;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                if ((after % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        int unused = 35 / 0;
                        return false;
                    } catch (Throwable ex) {
                        throw ex;
                    }
                }
                return false;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Answers false after stepping callCounter from callToggle and then callToggle from that
         * new callCounter.
         */
        public static boolean addOnConfigurationChangedListener() {
            try {
                int next = callToggle + 17;
                callCounter = next % 128;
                int parity = next % 2;
                int counter;
                Exception e;
                try {
                    counter = callCounter;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                int after = counter + 61;
                int mod = after % 128;
                try {
                    callToggle = mod;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                int afterParity = after % 2;
                return false;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Answers false and moves only callCounter.
         */
        public static boolean initViewTreeOwners() {
            int next = callToggle + 61;
            callCounter = next % 128;
            if (next % 2 != 0) {}
            return false;
        }

        /**
         * The no-argument read answers true, independent of the pool-taking read, which asks
         * DelegateDefaults.
         */
        public static boolean read() {
            int counter;
            try {
                counter = callCounter;
            } catch (Exception e) {
                throw e;
            }
            int next = counter + 23;
            int mod = next % 128;
            try {
                callToggle = mod;
            } catch (Exception e) {
                throw e;
            }
            int parity = next % 2;
            int after = callToggle + 105;
            callCounter = after % 128;
            if ((after % 2 != 0 ? 0 : 1) != 0) {
                return true;
            }
            try {
                int unused = 86 / 0;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * The no-argument write answers false. callToggle is written twice from the same
         * callCounter, so (callCounter + 47) % 128 is kept.
         */
        public static boolean write() {
            try {
                int next = callCounter + 115;
                callToggle = next % 128;
                int parity = next % 2;
                int counter;
                Exception e;
                try {
                    counter = callCounter;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                int after = counter + 47;
                int mod = after % 128;
                try {
                    callToggle = mod;
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                int afterParity = after % 2;
                return false;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * The unchecked cast lets a checked Throwable escape without a throws clause, and T is
         * inferred as RuntimeException at the call sites. The RuntimeException return type lets
         * callers write throw sneakyThrow(t) so the compiler sees that path end; the method never
         * returns normally.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * An instance method that returns Object's hashCode for this instance; PoolDefaults holds
         * no instance fields of its own.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
