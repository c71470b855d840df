package o;

/** Maps a long to a double (o/LongToDoubleFunctionMapper.java). */
public interface LongToDoubleMapper {
}
