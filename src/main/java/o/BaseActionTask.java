/*
 * An abstract AsyncTask that runs one configuration action. The caller gives it a ConfigActionSet
 * and, optionally, a listener, then executes it with ContentValues. onPreExecute may tell the
 * listener at once that the action is done. doInBackground passes the values to the subclass's
 * processValues. onPostExecute sends the returned pair either to apply() and onSuccess or to
 * onFailure. The listener and context references are then dropped, whatever the outcome.
 */
package o;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Pair;

import com.calmetra.configurationmanager.entities.ConfigAction;
import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;

public abstract class BaseActionTask extends android.os.AsyncTask {
    // counters that drive the parity checks spread through this class
    private static int branchCounter = 1;
    private static int branchState;
    private static char[] encodedChars = {'\u3152', '\u310e', '\u313e', '\u313c', '\u3113',
            '\u3111', '\u313f', '\u313f', '\u310e', '\u310a', '\u310c', '\u3114', '\u310c', '\u317e', '\u3130',
            '\u3104', '\u310d', '\u310f', '\u3107', '\u3104', '\u3104', '\u310b', '\u3129', '\u3122', '\u310c',
            '\u3110', '\u310e', '\u310f', '\u3111', '\u310c', '\u310b', '\u3129', '\u3126', '\u3110', '\u310d',
            '\u310c', '\u3113', '\u310c', '\u3104', '\u3103', '\u310c', '\u3114', '\u3129', '\u3129', '\u3110',
            '\u310e', '\u310c', '\u310e', '\u310b', '\u3132', '\u3133', '\u310c', '\u3114', '\u310c', '\u3104',
            '\u310e', '\u313e', '\u313c', '\u3113', '\u3111', '\u313f', '\u313f', '\u3109', '\u310b', '\u312c',
            '\u3151', '\u3131', '\u3104', '\u3109', '\u3139', '\u313b', '\u3113', '\u310c', '\u3109', '\u310b',
            '\u310e', '\u3114', '\u310b', '\u3121', '\u3129', '\u312c', '\u3151', '\u3135', '\u310e', '\u310c',
            '\u310e', '\u310b', '\u3132', '\u3137', '\u3126', '\u315e', '\u3108', '\u312c', '\u3120', '\u3152',
            '\u3109', '\u313f', '\u313f', '\u3111', '\u3113', '\u313c', '\u313e', '\u310e', '\u3104', '\u310c',
            '\u3114', '\u310c', '\u3133', '\u3132', '\u310b', '\u310e', '\u310c', '\u310e', '\u3110', '\u3129',
            '\u3152', '\u313b', '\u3112', '\u3110', '\u3110', '\u3129', '\u3122', '\u310e', '\u310e', '\u3104',
            '\u310c', '\u3114', '\u310e', '\u310b', '\u310a', '\u3123', '\u312a', '\u310e', '\u3108', '\u310e',
            '\u3129', '\u312a', '\u310a', '\u310a', '\u310f', '\u312c', '\u3147', '\u3156', '\u313d', '\u310b',
            '\u3107', '\u3108', '\u310b', '\u310a', '\u3123', '\u3122', '\u310e', '\u310d', '\u3104', '\u310a',
            '\u3112', '\u310e', '\u310c', '\u310e', '\u3127', '\u3120', '\u3107', '\u3109', '\u3122', '\u3128',
            '\u3113', '\u310f', '\u310e', '\u3114', '\u310e', '\u310b', '\u310a', '\u312a', '\u314e', '\u314e',
            '\u3132', '\u31cc', '\u31d4', '\u31cc', '\u31c4', '\u31ce', '\u31fe', '\u31f5', '\u31cb', '\u31c1',
            '\u31ff', '\u31ce', '\u3158', '\u310a', '\u313c', '\u313d', '\u310e', '\u3113', '\u3130', '\u3148',
            '\u3123', '\u3104', '\u3108', '\u310e', '\u310c', '\u310d', '\u310c', '\u3125', '\u3122', '\u3104',
            '\u310d', '\u3110', '\u310e', '\u3110', '\u313b', '\u313b', '\u3110', '\u310b', '\u310c', '\u3110',
            '\u3101', '\u3103', '\u310d', '\u3137', '\u3100', '\u3110', '\u3106', '\u310e', '\u3116', '\u310e',
            '\u3124', '\u3122', '\u3104', '\u310d', '\u3110', '\u310e', '\u3110', '\u3137', '\u3153', '\u312e',
            '\u312b', '\u3142', '\u312c', '\u310f', '\u310d', '\u3114', '\u3112', '\u310a', '\u313f', '\u313e',
            '\u3107', '\u3110', '\u313f', '\u313c', '\u3112', '\u313b', '\u313c', '\u3118'};
    /**
     * Soft reference to the TaskContext instance captured in the constructor. The runtime may
     * clear it under memory pressure, and release() sets the field itself to null, so later code
     * must check it before use.
     */
    protected SoftReference<TaskContext> contextRef;
    /**
     * Must be set through setActionSet before the task runs, because onPreExecute calls
     * getAction() on it without a null check.
     */
    protected ConfigActionSet actionSet;
    /**
     * Held weakly so the task does not keep the listener alive. It is null until setListener gets
     * a non-null listener, and null again after release().
     */
    private WeakReference<ActionCallbacks.Listener> listenerRef;
    private String taskName;
    private int status;

    /**
     * Stores the name, sets status to 0 and captures whatever TaskContext.getInstance() returns at
     * construction time.
     */
    public BaseActionTask(String str) {
        this.taskName = str;
        this.status = 0;
        this.contextRef = new SoftReference<>(TaskContext.getInstance());
    }

    /**
     * Stores the action set that onPreExecute and handleResult read from later.
     */
    public final void setActionSet(ConfigActionSet configActionSet) {
        int i = branchCounter + 37;
        branchState = i % 128;
        boolean z = i % 2 == 0;
        this.actionSet = configActionSet;
        if (!z) {
            Object[] obj = null;
            int length = obj.length;
        }
    }

    public final void setListener(ActionCallbacks.Listener listener) {
        int i = branchState + 47;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            Object[] obj = null;
            int length = obj.length;
        }
        // A null argument leaves any earlier listener reference in place rather than clearing it.
        if (listener != null) {
            this.listenerRef = new WeakReference<>(listener);
            int i2 = branchState + 27;
            branchCounter = i2 % 128;
        }
        int i3 = branchCounter + 29;
        branchState = i3 % 128;
    }

    /**
     * Builds a pair from the first two vararg entries, using a fresh empty ContentValues for any
     * entry that is missing or null, so neither side of a returned pair is null. For example,
     * toValuePair(a) gives (a, empty), toValuePair(null, b) gives (empty, b), and entries after
     * the second are ignored.
     */
    protected static Pair<ContentValues, ContentValues> toValuePair(ContentValues... contentValuesArr) {
        ContentValues values = new ContentValues();
        ContentValues values2 = new ContentValues();
        int count = ListUtils.lengthOf(contentValuesArr);
        if (count > 0) {
            int i = branchState + 19;
            branchCounter = i % 128;
            ContentValues values3 = contentValuesArr[0];
            if (values3 != null) {
                int i2 = branchCounter + 43;
                branchState = i2 % 128;
                if (i2 % 2 != 0) {
                    Object[] obj = null;
                    int length = obj.length;
                }
                values = values3;
            }
        }
        if (count > 1) {
            ContentValues values4 = contentValuesArr[1];
            if (values4 != null) {
                int i3 = branchCounter + 91;
                branchState = i3 % 128;
                if (i3 % 2 != 0) {
                    int i5 = 11 / 0;
                }
                values2 = values4;
            }
        }
        Pair<ContentValues, ContentValues> pair = new Pair<>(values, values2);
        int i4 = branchState + 75;
        branchCounter = i4 % 128;
        return pair;
    }

    /**
     * Runs on the worker thread. The arguments given to execute are forwarded through process to
     * the subclass, and the pair it returns becomes the argument of onPostExecute.
     */
    @Override
    protected final Object doInBackground(Object[] objArr) {
        int i = branchState + 79;
        branchCounter = i % 128;
        Pair<? extends ConfigActionResult, String> result = process((ContentValues[]) objArr);
        int i3 = branchCounter + 83;
        branchState = i3 % 128;
        return result;
    }

    /**
     * Runs on the main thread with the pair that doInBackground returned.
     */
    @Override
    protected final void onPostExecute(Object obj) {
        int i = branchState + 85;
        branchCounter = i % 128;
        handleResult((Pair<? extends ConfigActionResult, String>) obj);
        int i2 = branchCounter + 93;
        branchState = i2 % 128;
    }

    @Override
    protected final void onPreExecute() {
        int i = branchState + 111;
        branchCounter = i % 128;
        ConfigAction action = this.actionSet.getAction();
        // Boolean.TRUE.equals treats a null flag like false, so only an explicit TRUE stops the
        // early notification here.
        if (!Boolean.TRUE.equals(action.shouldWaitForAsyncResp())) {
            WeakReference<ActionCallbacks.Listener> listener = this.listenerRef;
            // The listener may never have been set or may already have been collected; either way
            // no notification is sent.
            if (listener != null && listener.get() != null) {
                int i2 = branchState + 65;
                branchCounter = i2 % 128;
                ActionCallbacks.Listener current = this.listenerRef.get();
                // The return value of getActionDone() is discarded; only the listener call has an
                // effect.
                this.actionSet.getActionDone();
                current.onActionDone();
            }
        }
        int i3 = branchState + 17;
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 25 / 0;
        }
    }

    /**
     * Success needs both parts of the pair to be non-null, isSuccess() to be true and the string
     * to be non-empty. For example, a successful result with an empty string "" still goes to
     * onFailure. Exceptions from apply, onSuccess or onFailure are swallowed. A null pair throws
     * inside the try, so neither callback runs.
     */
    private void handleResult(Pair<? extends ConfigActionResult, String> pair) {
        try {
            if (pair.first != null && pair.second != null) {
                int i = branchCounter + 3;
                branchState = i % 128;
                boolean success;
                if (i % 2 != 0) {
                    success = pair.first.isSuccess();
                    ((BaseActionTask) null).hashCode();
                } else {
                    success = pair.first.isSuccess();
                }
                if (success && !TextUtils.isEmpty(pair.second)) {
                    int i2 = branchState + 71;
                    branchCounter = i2 % 128;
                    Object obj = pair.second;
                    this.actionSet.getAction();
                    // apply() runs before onSuccess. If it throws, onSuccess is skipped, onFailure
                    // is not called and the exception is swallowed.
                    pair.first.apply();
                    onSuccess(pair);
                    return;
                }
            }
            onFailure(pair);
            int i3 = branchState + 15;
            branchCounter = i3 % 128;
        } catch (Exception e) {
            // exceptions from the result handlers are ignored
        } finally {
            // Runs on every path, including the early return after onSuccess and any swallowed
            // exception.
            release();
        }
    }

    /**
     * Only delegates to processValues; the pair it returns reaches handleResult unchanged.
     */
    private Pair<? extends ConfigActionResult, String> process(ContentValues... contentValuesArr) {
        int i = branchState + 71;
        branchCounter = i % 128;
        int i2 = i % 2;
        Pair<? extends ConfigActionResult, String> result = processValues(contentValuesArr);
        int i3 = branchCounter + 111;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Subclass hook run on the background thread. Its pair holds the result object and a string
     * that must be non-empty for the success path.
     */
    public abstract Pair<? extends ConfigActionResult, String> processValues(ContentValues... contentValuesArr);

    /**
     * Called on the main thread with the same pair whenever the success conditions in handleResult
     * are not all met.
     */
    public abstract void onFailure(Pair<? extends ConfigActionResult, String> pair);

    /**
     * Called only after pair.first.apply() has returned normally.
     */
    public abstract void onSuccess(Pair<? extends ConfigActionResult, String> pair);

    /**
     * After this runs contextRef is null, so any subclass code that runs later must not
     * dereference it.
     */
    private void release() {
        int i = branchState + 109;
        branchCounter = i % 128;
        boolean z = i % 2 != 0;
        this.listenerRef = null;
        this.contextRef = null;
        if (!z) {
            Object[] obj = null;
            int length = obj.length;
        }
        int i3 = branchCounter + 77;
        branchState = i3 % 128;
    }
}
