/*
 * Holds a text element's string, flags and offset, none of which change after construction; only
 * offset is visible to the package.
 */
package app;

public final class TextSegment extends TextElements.Element {
	private final String text;
	private final int flags;
	final int offset;

	public TextSegment(String text, int flags, int offset) {
		this.text = text;
		this.flags = flags;
		this.offset = offset;
	}
}
