/*
 * Adds emoji handling to an EditText. The constructor picks a helper by API level. Below 19 it is
 * a pass-through HelperBase; otherwise it is an EnabledHelper, which installs a text watcher and
 * an editable factory on the field once. The EnabledHelper then wraps whatever key listener and
 * input connection it is given. setEnabled and isEnabled work on the watcher's enabled flag, so
 * the watcher and the toggle share one piece of state.
 */
package o;

import android.os.Build;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EmojiEditTextHelper {
    private int maxLength = Integer.MAX_VALUE;
    private int minLength = 0;
    public final HelperBase helper;

    public EmojiEditTextHelper(EditText editText) {
        if (editText == null) {
            throw new NullPointerException("editText cannot be null");
        }
        // Below API 19 a no-op helper is used.
        if (Build.VERSION.SDK_INT < 19) {
            this.helper = new HelperBase();
        } else {
            this.helper = new EnabledHelper(editText, false);
        }
    }

    static class EnabledHelper extends HelperBase {
        private final EditText editText;
        private final EmojiWatcher watcher;

        EnabledHelper(EditText editText, boolean expectInitializedEmoji) {
            this.editText = editText;
            this.watcher = new EmojiWatcher(editText, expectInitializedEmoji);
            this.editText.addTextChangedListener(this.watcher);
            this.editText.setEditableFactory(EditableFactoryProvider.getInstance());
        }

        @Override
        public KeyListener getKeyListener(KeyListener keyListener) {
            // Returning an existing wrapper unchanged keeps repeated calls from nesting wrappers;
            // null and NumberKeyListener inputs also pass through unwrapped.
            if (keyListener instanceof EmojiKeyListenerWrapper) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new EmojiKeyListenerWrapper(keyListener);
        }

        @Override
        public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            // An already wrapped connection is returned as is, so calling this again does not
            // stack wrappers.
            if (inputConnection instanceof EmojiInputConnectionWrapper) {
                return inputConnection;
            }
            return new EmojiInputConnectionWrapper(this.editText, inputConnection, editorInfo);
        }

        @Override
        public void setEnabled(boolean isEnabled) {
            EmojiWatcher watcher2 = this.watcher;
            // Work happens only on a real change of state. Any pending init callback is
            // unregistered first. When enabling, the current text is then reprocessed with the
            // emoji support's current load state.
            if (watcher2.enabled != isEnabled) {
                if (watcher2.initCallback != null) {
                    EmojiSupport.get().unregisterInitCallback(watcher2.initCallback);
                }
                watcher2.enabled = isEnabled;
                if (isEnabled) {
                    EmojiWatcher.processText(watcher2.editText, EmojiSupport.get().getLoadState());
                }
            }
        }

        @Override
        public boolean isEnabled() {
            return this.watcher.enabled;
        }
    }

    public static class HelperBase {
        /**
         * The package-private constructor means only code in package o can create or subclass this
         * helper.
         */
        HelperBase() {
        }

        public KeyListener getKeyListener(KeyListener keyListener) {
            return keyListener;
        }

        public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            return inputConnection;
        }

        /**
         * Because setEnabled does nothing here, isEnabled always reports false for this helper.
         */
        public void setEnabled(boolean isEnabled) {
        }

        public boolean isEnabled() {
            return false;
        }
    }
}
