package app;

public final class IntAppInfoDao extends AppInfoDao
{
    /**
     * Public and mutable, with no checks on the value.
     */
    public int value;
}
