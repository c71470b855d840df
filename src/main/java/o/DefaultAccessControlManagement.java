/*
 * Click listener that forwards each click on its view to PermissionRequest.handleClick, passing
 * the PermissionRequest given at construction.
 */
package o;

import android.view.View;

public final class DefaultAccessControlManagement implements View.OnClickListener {
	private static int state=0;
	private static int stateB=1;
	public DefaultAccessControlManagement(PermissionRequest permission) {
	try {
		this.permission = permission;
	} catch (Exception exc) {
		throw exc;
	}
	}

	/**
	 * Set once in the constructor and passed unchanged to handleClick; a null given here reaches
	 * handleClick as null.
	 */
	private PermissionRequest permission;

	@Override
	public final void onClick(View view) {
		stateB = (state + 53) % 128;
		int r = (state + 53) % 2;
		try {
			PermissionRequest.handleClick(this.permission);
		} catch (Exception exc1) {
			throw exc1;
		}
		int r2 = state + 109;
		int r4 = r2 % 128;
		stateB = r4;
		if (((r2 % 2 != 0 ? '$' : 16) != '$' ? '\"' : 'D') == 'D') {
			return;
		}
		try {
			Object[] r5 = null;
			int length = r5.length;
		} catch (Throwable e) {
			throw e;
		}
	}
}
