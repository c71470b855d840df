package o;

import java.io.File;

public interface specToLayoutParam<T> {
    boolean write(T value, File file, ColorSchemeDecider$DefaultDecider decider);
}
