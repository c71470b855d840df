package app;

/**
 * Adds no members to AppInfoDao.
 */
public final class DefaultAppInfoDao extends AppInfoDao
{
}
