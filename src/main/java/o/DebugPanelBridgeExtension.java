/*
 * Holds one shared instance of the version 3 to 4 migration, created when the class initializes,
 * and hands it out through getInstance.
 */
package o;

import androidx.room.migration.Migration;
public final class DebugPanelBridgeExtension {

	private static int state=1;

	private static final Migration instance;

	private static int stateC;

	static {
	try {
		instance = new DebugPanelBridgeExtension$Migration();
	} catch (Exception exc) {
		throw exc;
	}
	int i = state + 11;
	stateC = i % 128;
	if (i % 2 != 0) {
		int i2 = 76 / 0;
	}
	}

	/**
	 * Returns the same Migration object on every call; the arithmetic only updates the static
	 * counters.
	 */
	public static final Migration getInstance() {
		int i = stateC;
		state = (i + 33) % 128;
		int i2 = (i + 33) % 2;
		Migration singleThreadCachedScheduler = instance;
		state = (i + 73) % 128;
		if (((i + 73) % 2 != 0 ? 'b' : 'c') == 'b') {
			return singleThreadCachedScheduler;
		}
		int length = ((Object[]) null).length;
		return singleThreadCachedScheduler;
	}

}
