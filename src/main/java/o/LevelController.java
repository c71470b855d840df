package o;

public interface LevelController {
    Object apply(ApplyMode mode, TriFunction<? super RemoteActionCompat, ? super NameFilter<? super ApplyResult>, ? extends Object> block, NameFilter<? super ApplyResult> callback);

    void setLevel(float f);
}
