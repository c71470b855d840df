/*
 * Final subclass of AppInfoDao that adds no fields or methods.
 */
package app;

import o.AppInfoDao;

public final class DefaultAppInfoDao extends AppInfoDao
{
}
