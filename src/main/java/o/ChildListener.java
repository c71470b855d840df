/*
 * Receives two kinds of notice: a full clear, or a batch of ChildDelta changes.
 */
package o;

public interface ChildListener {
	void onCleared();

	void onChanged(Iterable<ChildDelta> deltas);
}
