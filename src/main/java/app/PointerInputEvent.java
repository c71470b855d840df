/*
 * Holds a list of pointer changes with the optional platform event they came from. At construction
 * it works out, once, the button state, the meta state and an event kind stored in result. With a
 * source motion event the kind follows its masked action; without one it is inferred from the
 * changes' pressed flags. The one-argument constructor passes a null source, so both states are 0
 * and the kind is always inferred.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;

import java.util.List;

public final class PointerInputEvent {
    public final List<PointerChange> changes;
    final PointerEventSource source;
    public final int buttonState;
    private final int metaState;
    /**
     * Kind code from PointerEventKind; it is public and mutable, and the constructor sets it last,
     * after both states.
     */
    public int result;

    public PointerInputEvent(List<PointerChange> changes, PointerEventSource source) {
        Intrinsics.checkNotNullParameter(changes, "");
        this.changes = changes;
        this.source = source;
        MotionEvent event = null;
        MotionEvent buttonEvent;
        if (source != null) {
            buttonEvent = source.input.motionEvent;
        } else {
            buttonEvent = null;
        }
        // buttonState and metaState fall back to 0 when there is no source or its motion event is
        // null, so callers never see a missing value.
        this.buttonState = buttonEvent != null ? buttonEvent.getButtonState() : 0;
        PointerEventSource metaSource = this.source;
        MotionEvent metaEvent;
        if (metaSource != null) {
            metaEvent = metaSource.input.motionEvent;
        } else {
            metaEvent = null;
        }
        this.metaState = metaEvent != null ? metaEvent.getMetaState() : 0;
        PointerEventSource typeSource = this.source;
        if (typeSource != null) {
            event = typeSource.input.motionEvent;
        }
        // Without a motion event the type follows the first pointer that went up or down.
        int type;
        // If no change flipped, for example all pointers still held or all still up, the kind is
        // move; a release earlier in the list wins over a later press, since the scan stops at the
        // first flip.
        if (event == null) {
            List<PointerChange> changeList = this.changes;
            int size = changeList.size();
            int index = 0;
            while (true) {
                if (index >= size) {
                    type = PointerEventKind.Companion.move();
                    break;
                }
                PointerChange change = changeList.get(index);
                Intrinsics.checkNotNullParameter(change, "");
                if (change.previousPressed && !change.pressed) {
                    type = PointerEventKind.Companion.release();
                    break;
                }
                Intrinsics.checkNotNullParameter(change, "");
                if (!change.previousPressed && change.pressed) {
                    type = PointerEventKind.Companion.press();
                    break;
                }
                index++;
            }
        } else {
            // Down and pointer-down both map to press and up and pointer-up to release, so the
            // first and later pointers are treated alike; any action not listed here, such as
            // cancel, maps to other.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    type = PointerEventKind.Companion.press();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    type = PointerEventKind.Companion.release();
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_HOVER_MOVE:
                    type = PointerEventKind.Companion.move();
                    break;
                case MotionEvent.ACTION_SCROLL:
                    type = PointerEventKind.Companion.scroll();
                    break;
                case MotionEvent.ACTION_HOVER_ENTER:
                    type = PointerEventKind.Companion.enter();
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    type = PointerEventKind.Companion.exit();
                    break;
                default:
                    type = PointerEventKind.Companion.other();
                    break;
            }
        }
        this.result = type;
    }

    public PointerInputEvent(List<PointerChange> changes) {
        this(changes, (PointerEventSource) null);
    }
}
