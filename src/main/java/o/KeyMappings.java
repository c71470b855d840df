/*
 * Builds one shared KeyMapping at class load that turns Android KeyEvents into editor KeyCommands.
 * The default mapping checks modifier combinations in a fixed order (Shift with Ctrl, Ctrl alone,
 * Shift alone, then Alt) and maps only a few keys per combination. Whenever its branch leaves the
 * result null, it hands the same event to a fallback mapping that covers clipboard, undo and redo,
 * caret movement, selection and editing keys. Both mappings return null when no command applies,
 * so callers must treat null as "not handled".
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;
public final class KeyMappings {
    /**
     * Assigned once in the static initializer below; every call to getDefaultKeyMapping returns
     * this same instance.
     */
    private static final KeyMapping defaultKeyMapping;

    /**
     * Non-null after class initialization, since the static block always assigns the field.
     */
    public static final KeyMapping getDefaultKeyMapping() {
        return defaultKeyMapping;
    }

    static {
        // The fallback's first two branches test Ctrl through this method reference, wrapping each
        // event in a new KeyEventHolder before invoking it.
        final Function1 fieldType = (Function1) KeyMappings$CtrlPressedReference.INSTANCE;
        Intrinsics.checkNotNull(fieldType, "");
        // Common shortcuts; consulted when the default mapping finds no command.
        final KeyMapping fallback = (KeyMapping) new KeyMapping() {
            @Override
            public final KeyCommand map(KeyEvent keyEvent) {
                // A null event fails here with an exception instead of reaching the modifier
                // checks.
                Intrinsics.checkNotNull(keyEvent, "");
                KeyCommand result = null;
                // Ctrl with Shift maps only Z, to REDO; any other key leaves result null. Example:
                // Ctrl+Shift+Z finds no arrow in the default mapping, which yields null, so it
                // reaches this branch and becomes REDO.
                if ((Boolean) fieldType.invoke(new KeyEventHolder(keyEvent)) && KeyEvents.isShiftPressed(keyEvent)) {
                    long key = KeyEvents.getKey(keyEvent);
                    Keys host = Keys.INSTANCE;
                    if (KeyCodes.matches(key, Keys.getZ())) {
                        result = KeyCommand.REDO;
                    }
                } else if ((Boolean) fieldType.invoke(new KeyEventHolder(keyEvent))) {
                    long key = KeyEvents.getKey(keyEvent);
                    Keys host2 = Keys.INSTANCE;
                    // z merges the two copy keys, so either C or Insert gives COPY through one
                    // return.
                    boolean z = false;
                    if (KeyCodes.matches(key, Keys.getC())) {
                        z = true;
                    } else {
                        Keys host3 = Keys.INSTANCE;
                        if (KeyCodes.matches(key, Keys.getInsert())) {
                            z = true;
                        }
                    }
                    if (z) {
                        return KeyCommand.COPY;
                    }
                    Keys host4 = Keys.INSTANCE;
                    if (KeyCodes.matches(key, Keys.getV())) {
                        return KeyCommand.PASTE;
                    }
                    Keys host5 = Keys.INSTANCE;
                    if (KeyCodes.matches(key, Keys.getX())) {
                        return KeyCommand.CUT;
                    }
                    Keys host6 = Keys.INSTANCE;
                    if (KeyCodes.matches(key, Keys.getA())) {
                        return KeyCommand.SELECT_ALL;
                    }
                    Keys host7 = Keys.INSTANCE;
                    // Both Ctrl+Y here and Ctrl+Shift+Z above give REDO.
                    if (KeyCodes.matches(key, Keys.getY())) {
                        return KeyCommand.REDO;
                    }
                    Keys host8 = Keys.INSTANCE;
                    if (KeyCodes.matches(key, Keys.getZ())) {
                        return KeyCommand.UNDO;
                    }
                } else if (!KeyEvents.isCtrlPressed(keyEvent)) {
                    // Shift extends the selection by character, line, page or line bound, and
                    // Shift+Insert pastes. Through defaultKeyMapping, Shift+Home and Shift+End are
                    // already mapped to SELECT_HOME and SELECT_END, which take precedence over the
                    // line-bound results here.
                    if (KeyEvents.isShiftPressed(keyEvent)) {
                        long key = KeyEvents.getKey(keyEvent);
                        Keys host9 = Keys.INSTANCE;
                        if (KeyCodes.matches(key, Keys.getDirectionLeft())) {
                            result = KeyCommand.SELECT_LEFT_CHAR;
                        } else {
                            Keys host10 = Keys.INSTANCE;
                            if (KeyCodes.matches(key, Keys.getDirectionRight())) {
                                result = KeyCommand.SELECT_RIGHT_CHAR;
                            } else {
                                Keys host11 = Keys.INSTANCE;
                                if (KeyCodes.matches(key, Keys.getDirectionUp())) {
                                    result = KeyCommand.SELECT_UP;
                                } else {
                                    Keys host12 = Keys.INSTANCE;
                                    if (KeyCodes.matches(key, Keys.getDirectionDown())) {
                                        result = KeyCommand.SELECT_DOWN;
                                    } else {
                                        Keys host13 = Keys.INSTANCE;
                                        if (KeyCodes.matches(key, Keys.getPageUp())) {
                                            result = KeyCommand.SELECT_PAGE_UP;
                                        } else {
                                            Keys host14 = Keys.INSTANCE;
                                            if (KeyCodes.matches(key, Keys.getPageDown())) {
                                                result = KeyCommand.SELECT_PAGE_DOWN;
                                            } else {
                                                Keys host15 = Keys.INSTANCE;
                                                if (KeyCodes.matches(key, Keys.getHome())) {
                                                    result = KeyCommand.SELECT_LINE_START;
                                                } else {
                                                    Keys host16 = Keys.INSTANCE;
                                                    if (KeyCodes.matches(key, Keys.getEnd())) {
                                                        result = KeyCommand.SELECT_LINE_END;
                                                    } else {
                                                        Keys host17 = Keys.INSTANCE;
                                                        if (KeyCodes.matches(key, Keys.getInsert())) {
                                                            result = KeyCommand.PASTE;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Without Shift or Ctrl the keys move the caret, insert a new line or tab,
                        // delete a character, or use the dedicated Paste, Cut and Copy keys. An
                        // unlisted key, such as a letter, leaves result null.
                        long key = KeyEvents.getKey(keyEvent);
                        Keys host18 = Keys.INSTANCE;
                        if (KeyCodes.matches(key, Keys.getDirectionLeft())) {
                            result = KeyCommand.LEFT_CHAR;
                        } else {
                            Keys host19 = Keys.INSTANCE;
                            if (KeyCodes.matches(key, Keys.getDirectionRight())) {
                                result = KeyCommand.RIGHT_CHAR;
                            } else {
                                Keys host20 = Keys.INSTANCE;
                                if (KeyCodes.matches(key, Keys.getDirectionUp())) {
                                    result = KeyCommand.UP;
                                } else {
                                    Keys host21 = Keys.INSTANCE;
                                    if (KeyCodes.matches(key, Keys.getDirectionDown())) {
                                        result = KeyCommand.DOWN;
                                    } else {
                                        Keys host22 = Keys.INSTANCE;
                                        if (KeyCodes.matches(key, Keys.getPageUp())) {
                                            result = KeyCommand.PAGE_UP;
                                        } else {
                                            Keys host23 = Keys.INSTANCE;
                                            if (KeyCodes.matches(key, Keys.getPageDown())) {
                                                result = KeyCommand.PAGE_DOWN;
                                            } else {
                                                Keys host24 = Keys.INSTANCE;
                                                if (KeyCodes.matches(key, Keys.getHome())) {
                                                    result = KeyCommand.LINE_START;
                                                } else {
                                                    Keys host25 = Keys.INSTANCE;
                                                    if (KeyCodes.matches(key, Keys.getEnd())) {
                                                        result = KeyCommand.LINE_END;
                                                    } else {
                                                        Keys host26 = Keys.INSTANCE;
                                                        if (KeyCodes.matches(key, Keys.getEnter())) {
                                                            result = KeyCommand.NEW_LINE;
                                                        } else {
                                                            Keys host27 = Keys.INSTANCE;
                                                            if (KeyCodes.matches(key, Keys.getBackspace())) {
                                                                result = KeyCommand.DELETE_PREV_CHAR;
                                                            } else {
                                                                Keys host28 = Keys.INSTANCE;
                                                                if (KeyCodes.matches(key, Keys.getDelete())) {
                                                                    result = KeyCommand.DELETE_NEXT_CHAR;
                                                                } else {
                                                                    Keys host29 = Keys.INSTANCE;
                                                                    if (KeyCodes.matches(key, Keys.getPaste())) {
                                                                        result = KeyCommand.PASTE;
                                                                    } else {
                                                                        Keys host30 = Keys.INSTANCE;
                                                                        if (KeyCodes.matches(key, Keys.getCut())) {
                                                                            result = KeyCommand.CUT;
                                                                        } else {
                                                                            Keys host31 = Keys.INSTANCE;
                                                                            if (KeyCodes.matches(key, Keys.getCopy())) {
                                                                                result = KeyCommand.COPY;
                                                                            } else {
                                                                                Keys host32 = Keys.INSTANCE;
                                                                                if (KeyCodes.matches(key, Keys.getTab())) {
                                                                                    result = KeyCommand.TAB;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Null tells the caller that no command applies to this event.
                return result;
            }
        };
        defaultKeyMapping = (KeyMapping) new KeyMapping() {
            @Override
            public final KeyCommand map(KeyEvent keyEvent) {
                KeyCommand result;
                // Same null rule as the fallback: a null event throws before any modifier is read.
                Intrinsics.checkNotNull(keyEvent, "");
                // Shift with Ctrl is tested before Ctrl alone; otherwise the Ctrl branch would
                // catch these events and Ctrl+Shift+Left would move by word instead of selecting
                // by word. Only the four arrows are mapped here.
                if (KeyEvents.isShiftPressed(keyEvent) && KeyEvents.isCtrlPressed(keyEvent)) {
                    long key = KeyEvents.getKey(keyEvent);
                    Keys host = Keys.INSTANCE;
                    if (KeyCodes.matches(key, Keys.getDirectionLeft())) {
                        result = KeyCommand.SELECT_LEFT_WORD;
                    } else {
                        Keys host2 = Keys.INSTANCE;
                        if (KeyCodes.matches(key, Keys.getDirectionRight())) {
                            result = KeyCommand.SELECT_RIGHT_WORD;
                        } else {
                            Keys host3 = Keys.INSTANCE;
                            if (KeyCodes.matches(key, Keys.getDirectionUp())) {
                                result = KeyCommand.SELECT_PREV_PARAGRAPH;
                            } else {
                                Keys host4 = Keys.INSTANCE;
                                if (KeyCodes.matches(key, Keys.getDirectionDown())) {
                                    result = KeyCommand.SELECT_NEXT_PARAGRAPH;
                                } else {
                                    result = null;
                                }
                            }
                        }
                    }
                } else if (KeyEvents.isCtrlPressed(keyEvent)) {
                    long key = KeyEvents.getKey(keyEvent);
                    Keys host5 = Keys.INSTANCE;
                    if (KeyCodes.matches(key, Keys.getDirectionLeft())) {
                        result = KeyCommand.LEFT_WORD;
                    } else {
                        Keys host6 = Keys.INSTANCE;
                        if (KeyCodes.matches(key, Keys.getDirectionRight())) {
                            result = KeyCommand.RIGHT_WORD;
                        } else {
                            Keys host7 = Keys.INSTANCE;
                            if (KeyCodes.matches(key, Keys.getDirectionUp())) {
                                result = KeyCommand.PREV_PARAGRAPH;
                            } else {
                                Keys host8 = Keys.INSTANCE;
                                if (KeyCodes.matches(key, Keys.getDirectionDown())) {
                                    result = KeyCommand.NEXT_PARAGRAPH;
                                } else {
                                    Keys host9 = Keys.INSTANCE;
                                    if (KeyCodes.matches(key, Keys.getH())) {
                                        result = KeyCommand.DELETE_PREV_CHAR;
                                    } else {
                                        Keys host10 = Keys.INSTANCE;
                                        if (KeyCodes.matches(key, Keys.getDelete())) {
                                            result = KeyCommand.DELETE_NEXT_WORD;
                                        } else {
                                            Keys host11 = Keys.INSTANCE;
                                            if (KeyCodes.matches(key, Keys.getBackspace())) {
                                                result = KeyCommand.DELETE_PREV_WORD;
                                            } else {
                                                Keys host12 = Keys.INSTANCE;
                                                result = KeyCodes.matches(key, Keys.getDeselectKey()) ? KeyCommand.DESELECT : null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (KeyEvents.isShiftPressed(keyEvent)) {
                    long key = KeyEvents.getKey(keyEvent);
                    Keys host13 = Keys.INSTANCE;
                    if (KeyCodes.matches(key, Keys.getHome())) {
                        result = KeyCommand.SELECT_HOME;
                    } else {
                        Keys host14 = Keys.INSTANCE;
                        if (KeyCodes.matches(key, Keys.getEnd())) {
                            result = KeyCommand.SELECT_END;
                        } else {
                            result = null;
                        }
                    }
                } else if (KeyEvents.isAltPressed(keyEvent)) {
                    long key = KeyEvents.getKey(keyEvent);
                    Keys host15 = Keys.INSTANCE;
                    if (KeyCodes.matches(key, Keys.getBackspace())) {
                        result = KeyCommand.DELETE_FROM_LINE_START;
                    } else {
                        Keys host16 = Keys.INSTANCE;
                        if (KeyCodes.matches(key, Keys.getDelete())) {
                            result = KeyCommand.DELETE_TO_LINE_END;
                        } else {
                            result = null;
                        }
                    }
                } else {
                    // Events with no modifiers always go to the fallback, which holds every
                    // unmodified mapping.
                    result = null;
                }
                // A non-null result from any branch above is returned without consulting the
                // fallback, so these mappings override the fallback wherever both define the same
                // combination.
                return result == null ? fallback.map(keyEvent) : result;
            }
        };
    }
}
