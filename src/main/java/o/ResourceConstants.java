package o;

public final class ResourceConstants extends AppInfoDao {
    public long value;
}
