package o;

import app.Resource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
final class clearAllMethodInvokeOptimizer$write extends SuspendLambda implements Function2 {
    public static final byte[] EMPTY_BYTES = {};
    public static final int KEY_SEED = 196;
    private static int sIndexA = 0;
    private static int sIndexB = 1;
    private static int stepA = 0;
    private static int stepB = 1;
    private static char[] encodedChars = {};
    private int state;
    private Object savedCollector;
    private boolean fullQuery;
    private ActionMeta meta;
    private clearAllMethodInvokeOptimizer optimizer;

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2 = obj;
            int i = stepA + 21;
            stepB = i % 128;
            int i2 = i % 2;
            CoroutineSingletons serialContext = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i3 = this.state;
            FlowCollector flowCollector;
            detailedQuery: {
                if ((i3 != 0 ? 0 : 1) != 1) {
                    if (i3 != 1) {
                        int i4 = stepB + 35;
                        stepA = i4 % 128;
                        int i5 = i4 % 2;
                        if (i3 != 2) {
                            int i6 = stepA + 27;
                            stepB = i6 % 128;
                            int i7 = i6 % 2;
                            if (i3 == 3) {
                                flowCollector = (FlowCollector) this.savedCollector;
                                if (obj instanceof Result.Failure) {
                                    int i8 = stepA + 31;
                                    stepB = i8 % 128;
                                    if ((i8 % 2 == 0 ? '!' : 31) == 31) {
                                        throw ((Result.Failure) obj).exception;
                                    }
                                    Throwable th = ((Result.Failure) obj).exception;
                                    try {
                                        ((clearAllMethodInvokeOptimizer$write) null).superHashCode();
                                        throw th;
                                    } catch (Throwable th2) {
                                        throw th2;
                                    }
                                }
                                break detailedQuery;
                            }
                            if (i3 != 4) {
                                int[] iArr = {};
                                byte[] bArr = {};
                                Object[] objArr = new Object[1];
                                decodeChars(true, iArr, bArr, objArr);
                                String intern = ((String) objArr[0]).intern();
                                throw new IllegalStateException(intern);
                            }
                        }
                        if (obj instanceof Result.Failure) {
                            throw ((Result.Failure) obj).exception;
                        }
                        return Unit.INSTANCE;
                    }
                    flowCollector = (FlowCollector) this.savedCollector;
                    if (obj instanceof Result.Failure) {
                        int i4 = stepA + 1;
                        stepB = i4 % 128;
                        int i5 = i4 % 2;
                        throw ((Result.Failure) obj).exception;
                    }
                } else {
                    if (obj instanceof Result.Failure) {
                        throw ((Result.Failure) obj).exception;
                    }
                    flowCollector = (FlowCollector) this.savedCollector;
                    boolean z = this.fullQuery;
                    String str = "";
                    if (z) {
                        getAllPlugins plugins = (getAllPlugins) deleteDownloadPackage.INSTANCE;
                        String extras = this.meta.getDefaultViewModelCreationExtras();
                        if (extras == null) {
                            int i4 = stepB + 73;
                            stepA = i4 % 128;
                            int i5 = i4 % 2;
                            extras = "";
                        }
                        String readValue = this.meta.read();
                        String itemKey = this.meta.getItemKey();
                        String registry = this.meta.getActivityResultRegistry();
                        String registryValue = registry == null ? "" : registry;
                        String panelMenu = this.meta.onCreatePanelMenu();
                        String panelMenuValue = (panelMenu == null ? 1 : 0) != 1 ? panelMenu : "";
                        Continuation<Object> nameFilter = (Continuation) this;
                        this.savedCollector = flowCollector;
                        this.state = 3;
                        obj2 = getAllPlugins.write.read(plugins, extras, readValue, itemKey, registryValue,
                                panelMenuValue, nameFilter, null);
                        if (obj2 == serialContext) {
                            return serialContext;
                        }
                        break detailedQuery;
                    }
                    getAllPlugins plugins = (getAllPlugins) deleteDownloadPackage.INSTANCE;
                    String contextValue = this.meta.addOnContextAvailableListener();
                    if (contextValue == null) {
                        int i4 = stepB + 15;
                        stepA = i4 % 128;
                        if ((i4 % 2 != 0 ? 45 : 77) != 77) {
                            try {
                                ((clearAllMethodInvokeOptimizer$write) null).superHashCode();
                            } catch (Throwable th) {
                                throw th;
                            }
                        }
                    } else {
                        str = contextValue;
                    }
                    Continuation<Object> nameFilter = (Continuation) this;
                    this.savedCollector = flowCollector;
                    this.state = 1;
                    obj2 = getAllPlugins.write.read(plugins, str, nameFilter, null);
                    if (obj2 == serialContext) {
                        return serialContext;
                    }
                }
                Resource snapshotTitleBarParams = (Resource) obj2;
                String lifecycle = this.meta.getLifecycle();
                Continuation<Object> nameFilter = (Continuation) this;
                this.savedCollector = null;
                this.state = 2;
                if (clearAllMethodInvokeOptimizer.write(flowCollector, snapshotTitleBarParams, lifecycle,
                        nameFilter) != serialContext) {
                    return Unit.INSTANCE;
                }
                int i4 = stepA + 121;
                stepB = i4 % 128;
                int i5 = i4 % 2;
                return serialContext;
            }
            // Reached after the detailed query (states 0 with full query, or 3) has produced its result
            Resource snapshotTitleBarParams = (Resource) obj2;
            String lifecycle = this.meta.getLifecycle();
            Continuation<Object> nameFilter = (Continuation) this;
            this.savedCollector = null;
            this.state = 4;
            if (clearAllMethodInvokeOptimizer.read(flowCollector, snapshotTitleBarParams, lifecycle,
                    nameFilter) == serialContext) {
                return serialContext;
            }
            return Unit.INSTANCE;
        } catch (Throwable th3) {
            throw rethrowUnchecked(th3);
        }
    }

    private static void decodeChars(boolean z, int[] iArr, byte[] bArr, Object[] objArr) {
        try {
            DecodeState2 decodeState = new DecodeState2();
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = encodedChars;
            if (cArr != null) {
                int length = cArr.length;
                char[] cArr4 = new char[length];
                int i5 = 0;
                while (true) {
                    if (!(i5 < length)) {
                        int i6 = sIndexA + 125;
                        sIndexB = i6 % 128;
                        int i7 = i6 % 2;
                        cArr = cArr4;
                        break;
                    }
                    char c = cArr[i5];
                    char charValue;
                    try {
                        Object[] objArr2 = {(int) c};
                        Object obj = ReflectionCache.methodCache.get(-147554735);
                        if (obj == null) {
                            obj = ((Class) ReflectionCache.read(40 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    1707 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-147554735, obj);
                        }
                        charValue = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        Throwable cause4 = th2.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th2;
                    }
                    cArr4[i5] = charValue;
                    i5++;
                }
            }
            char[] cArr5 = new char[i2];
            System.arraycopy(cArr, i, cArr5, 0, i2);
            if (bArr != null) {
                int i8 = sIndexB + 103;
                sIndexA = i8 % 128;
                int i9 = i8 % 2;
                char[] cArr6 = new char[i2];
                decodeState.index = 0;
                char c2 = '\u0000';
                while (decodeState.index < i2) {
                    if (!(bArr[decodeState.index] == 1)) {
                        int i11 = decodeState.index;
                        char c3 = cArr5[decodeState.index];
                        char charValue;
                        try {
                            Object[] objArr3 = new Object[2];
                            objArr3[1] = (int) c2;
                            objArr3[0] = (int) c3;
                            Object obj2 = ReflectionCache.methodCache.get(1704763257);
                            if (obj2 == null) {
                                Class cls = (Class) ReflectionCache.read(3 - View.MeasureSpec.getSize(0),
                                        (char) (10171 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                        View.MeasureSpec.getMode(0) + 1272);
                                byte b = 0;
                                byte b1 = b;
                                Object[] objArr4 = new Object[1];
                                decodeString(b, b1, (byte) (b1 + 1), objArr4);
                                obj2 = cls.getMethod((String) objArr4[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1704763257, obj2);
                            }
                            charValue = (Character) ((Method) obj2).invoke(null, objArr3);
                        } catch (Throwable th3) {
                            Throwable cause5 = th3.getCause();
                            if (cause5 != null) {
                                throw cause5;
                            }
                            throw th3;
                        }
                        cArr6[i11] = charValue;
                    } else {
                        int i13 = decodeState.index;
                        char c4 = cArr5[decodeState.index];
                        char charValue;
                        try {
                            Object[] objArr5 = new Object[2];
                            objArr5[1] = (int) c2;
                            objArr5[0] = (int) c4;
                            Object obj3 = ReflectionCache.methodCache.get(-95519441);
                            if (obj3 == null) {
                                int first = android.os.Process.getGidForName("") + 4;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cls2 = (Class) ReflectionCache.read(first,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        TextUtils.indexOf("", '0', 0, 0) + 866);
                                byte b2 = 0;
                                byte b3 = b2;
                                Object[] objArr6 = new Object[1];
                                decodeString(b2, b3, b3, objArr6);
                                obj3 = cls2.getMethod((String) objArr6[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-95519441, obj3);
                            }
                            charValue = (Character) ((Method) obj3).invoke(null, objArr5);
                        } catch (Throwable th4) {
                            Throwable cause6 = th4.getCause();
                            if (cause6 != null) {
                                throw cause6;
                            }
                            throw th4;
                        }
                        cArr6[i13] = charValue;
                    }
                    c2 = cArr6[decodeState.index];
                    try {
                        Object[] objArr7 = new Object[2];
                        objArr7[1] = decodeState;
                        objArr7[0] = decodeState;
                        Object obj4 = ReflectionCache.methodCache.get(-599858753);
                        if (obj4 == null) {
                            Class cls3 = (Class) ReflectionCache.read(2 - TextUtils.indexOf("", '0', 0, 0),
                                    (char) (17998 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    1415 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte b4 = 0;
                            byte b5 = b4;
                            Object[] objArr8 = new Object[1];
                            decodeString(b4, b5, (byte) (b5 + 5), objArr8);
                            obj4 = cls3.getMethod((String) objArr8[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-599858753, obj4);
                        }
                        ((Method) obj4).invoke(null, objArr7);
                    } catch (Throwable th5) {
                        Throwable cause7 = th5.getCause();
                        if (cause7 != null) {
                            throw cause7;
                        }
                        throw th5;
                    }
                }
                cArr5 = cArr6;
            }
            if (i4 > 0) {
                char[] cArr7 = new char[i2];
                System.arraycopy(cArr5, 0, cArr7, 0, i2);
                int rest = i2 - i4;
                System.arraycopy(cArr7, 0, cArr5, rest, i4);
                System.arraycopy(cArr7, i4, cArr5, 0, rest);
            }
            if (z) {
                int i17 = sIndexB + 29;
                sIndexA = i17 % 128;
                char[] cArr8;
                if (i17 % 2 != 0) {
                    cArr8 = new char[i2];
                    decodeState.index = 1;
                } else {
                    cArr8 = new char[i2];
                    decodeState.index = 0;
                }
                while (decodeState.index < i2) {
                    cArr8[decodeState.index] = cArr5[(i2 - decodeState.index) - 1];
                    decodeState.index++;
                }
                cArr5 = cArr8;
            }
            if (i3 > 0) {
                int i18 = sIndexB + 97;
                sIndexA = i18 % 128;
                decodeState.index = 0;
                int i19 = sIndexA + 91;
                sIndexB = i19 % 128;
                int i20 = i19 % 2;
                while (decodeState.index < i2) {
                    cArr5[decodeState.index] = (char) (cArr5[decodeState.index] - iArr[2]);
                    decodeState.index++;
                }
            }
            objArr[0] = new String(cArr5);
        } catch (Throwable th6) {
            throw rethrowUnchecked(th6);
        }
    }

    private static void decodeString(byte b, byte b2, byte b3, Object[] objArr) {
        byte[] bArr = EMPTY_BYTES;
        int i = b3 + 112;
        int i2 = 3 - (b2 * 4);
        int i3 = 1 - (b * 3);
        byte[] bArr2 = new byte[i3];
        int i5 = i3 - 1;
        int i4;
        if (bArr == null) {
            i4 = 0;
            i = -i2 + i;
        } else {
            i4 = 0;
        }
        while (true) {
            bArr2[i4] = (byte) i;
            int i6 = i4 + 1;
            if (i4 == i5) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i2++;
            byte next = bArr[i2];
            i4 = i6;
            i = -next + i;
        }
    }

    clearAllMethodInvokeOptimizer$write(boolean z, ActionMeta actionMeta, clearAllMethodInvokeOptimizer allmethodinvokeoptimizer, Continuation<? super clearAllMethodInvokeOptimizer$write> nameFilter) {
        super(2, (Continuation) nameFilter);
        this.fullQuery = z;
        this.meta = actionMeta;
        this.optimizer = allmethodinvokeoptimizer;
    }

    private Object read(FlowCollector<? super Resource<SimpleSorter>> flowCollector, Continuation<? super Unit> nameFilter) {
        int i = stepB + 103;
        stepA = i % 128;
        int i1 = i % 2;
        Object invokeSuspend = ((clearAllMethodInvokeOptimizer$write) (Object) create(flowCollector, nameFilter))
                .invokeSuspend(Unit.INSTANCE);
        int i2 = stepA + 13;
        stepB = i2 % 128;
        if ((i2 % 2 == 0 ? 11 : 65) != 65) {
            int i3 = 3 / 0;
            return invokeSuspend;
        }
        return invokeSuspend;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> nameFilter) {
        clearAllMethodInvokeOptimizer$write allmethodinvokeoptimizer_write = new clearAllMethodInvokeOptimizer$write(this.fullQuery, this.meta, this.optimizer, (Continuation) nameFilter);
        allmethodinvokeoptimizer_write.savedCollector = obj;
        Continuation nameFilter2 = (Continuation) allmethodinvokeoptimizer_write;
        int i = stepA + 117;
        stepB = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            return nameFilter2;
        }
        ((clearAllMethodInvokeOptimizer$write) null).superHashCode();
        return nameFilter2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = stepA + 37;
        stepB = i % 128;
        if ((i % 2 == 0 ? 'N' : '\'') == '\'') {
            return read((FlowCollector) obj, (Continuation) obj2);
        }
        Object result = read((FlowCollector) obj, (Continuation) obj2);
        ((clearAllMethodInvokeOptimizer$write) null).superHashCode();
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
