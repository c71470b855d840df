/*
 * Stores objects in order into a fixed array whose length it passes to the getDate base; read
 * builds another instance over the same array with a new offset and length.
 */
package o;

final class ObjectArrayBuffer extends getDate {
  private final Object[] values;

  ObjectArrayBuffer(initConfig byteBuffer, processingInstruction bufferAllocator,
      Object[] values) {
    super(values.length, byteBuffer, bufferAllocator);
    this.values = values;
  }

  private ObjectArrayBuffer(ObjectArrayBuffer other, initConfig byteBuffer, long offset,
      long length) {
      super(other, byteBuffer, offset, length, other.values.length);
    this.values = other.values;
  }

  @Override
  public final void IconCompatParcelizer(Object value) {
    // IconCompatParcelizer is the inherited write index and read its bound; with read 4, the fifth
    // write throws with message 4.
    if (IconCompatParcelizer >= read) {
      throw new IndexOutOfBoundsException(Integer.toString(IconCompatParcelizer));
    }
    values[IconCompatParcelizer++] = value;
  }

  @Override
  final getDate read(initConfig byteBuffer, long offset, long length) {
    return new ObjectArrayBuffer(this, byteBuffer, offset, length);
  }
}
