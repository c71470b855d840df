/*
 * AppInfoDao subclass that carries one public, mutable int field.
 */
package app;

import o.AppInfoDao;

public final class IntAppInfoDao extends AppInfoDao
{
    public int value;
}
