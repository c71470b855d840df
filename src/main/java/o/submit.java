/*
 * Cursor helpers: one copies every row of a cursor into a MatrixCursor and closes the source, and
 * two resolve column names to indexes. The strict resolver calls the lenient getColumnIndex and
 * turns a miss into an IllegalArgumentException naming the available columns.
 */
package o;

import kotlin.text.StringsKt;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;

import java.io.Closeable;

import kotlin.jvm.internal.Intrinsics;
public final class submit {
    // Copies all rows into an in-memory cursor and closes the source cursor.
    public static final Cursor copyAndClose(Cursor cursor) {
        Cursor read;
        Intrinsics.checkNotNullParameter(cursor, "");
        // Both branches copy identically; the newer one closes through getExcludes.closeFinally,
        // the older through a plain finally.
        if (Build.VERSION.SDK_INT > 15) {
            Closeable closeable = (Closeable) cursor;
            try {
                Cursor cursor2 = (Cursor) closeable;
                // The source row count sizes the new cursor; rows are read from the source's
                // current position, so rows before it are skipped.
                MatrixCursor matrixCursor = new MatrixCursor(cursor2.getColumnNames(), cursor2.getCount());
                while (cursor2.moveToNext()) {
                    Object[] row = new Object[cursor2.getColumnCount()];
                    int columnCount = cursor.getColumnCount();
                    for (int i = 0; i < columnCount; i++) {
                        // Android cursor type codes: 0 null, 1 integer (stored as Long), 2 float
                        // (stored as Double), 3 string, 4 blob; any other code aborts the copy.
                        int type = cursor2.getType(i);
                        if (type != 0) {
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        if (type == 4) {
                                            row[i] = cursor2.getBlob(i);
                                        } else {
                                            throw new IllegalStateException();
                                        }
                                    } else {
                                        row[i] = cursor2.getString(i);
                                    }
                                } else {
                                    row[i] = Double.valueOf(cursor2.getDouble(i));
                                }
                            } else {
                                row[i] = Long.valueOf(cursor2.getLong(i));
                            }
                        } else {
                            row[i] = null;
                        }
                    }
                    matrixCursor.addRow(row);
                }
                read = matrixCursor;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    getExcludes.closeFinally(closeable, th);
                }
            }
            // Reached only on success, so the cursor is closed with no error attached.
            getExcludes.closeFinally(closeable, null);
        } else {
            try {
                MatrixCursor matrixCursor2 = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
                while (cursor.moveToNext()) {
                    Object[] row = new Object[cursor.getColumnCount()];
                    int columnCount2 = cursor.getColumnCount();
                    for (int i2 = 0; i2 < columnCount2; i2++) {
                        int type2 = cursor.getType(i2);
                        if (type2 != 0) {
                            if (type2 != 1) {
                                if (type2 != 2) {
                                    if (type2 != 3) {
                                        if (type2 == 4) {
                                            row[i2] = cursor.getBlob(i2);
                                        } else {
                                            throw new IllegalStateException();
                                        }
                                    } else {
                                        row[i2] = cursor.getString(i2);
                                    }
                                } else {
                                    row[i2] = Double.valueOf(cursor.getDouble(i2));
                                }
                            } else {
                                row[i2] = Long.valueOf(cursor.getLong(i2));
                            }
                        } else {
                            row[i2] = null;
                        }
                    }
                    matrixCursor2.addRow(row);
                }
                read = matrixCursor2;
            } finally {
                cursor.close();
            }
        }
        return (Cursor) read;
    }

    /**
     * Returns the index of a required column, or throws naming the column and listing the cursor's
     * columns.
     */
    public static final int read(Cursor cursor, String str) {
        Intrinsics.checkNotNullParameter(cursor, "");
        Intrinsics.checkNotNullParameter((Object) str, "");
        int index = getColumnIndex(cursor, str);
        // getColumnIndex returns -1 on a miss, so any non-negative value is a real index.
        if (index >= 0) {
            return index;
        }
        String columns;
        try {
            String[] columnNames = cursor.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "");
            columns = ExtraProcessable.read((Object[]) columnNames, null, null, null, 0, null, null, 63);
        } catch (Exception e) {
            Throwable th = e;
            columns = "unknown";
        }
        throw new IllegalArgumentException("column '" + str + "' does not exist. Available columns: " + columns);
    }

    // Looks up a column by plain name, by quoted name, and on old API levels by a ".name" suffix.
    public static final int getColumnIndex(Cursor cursor, String str) {
        Intrinsics.checkNotNullParameter(cursor, "");
        Intrinsics.checkNotNullParameter((Object) str, "");
        int columnIndex = cursor.getColumnIndex(str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // A second attempt uses the name wrapped in backticks, such as `id` for id.
        columnIndex = cursor.getColumnIndex('`' + str + '`');
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Only on API level 25 or lower, and only for a non-empty name, is every column scanned
        // for a qualified form; the first match in column order wins.
        if (Build.VERSION.SDK_INT <= 25 && str.length() != 0) {
            String[] columnNames = cursor.getColumnNames();
            Intrinsics.checkNotNullExpressionValue(columnNames, "");
            Intrinsics.checkNotNullParameter(columnNames, "");
            Intrinsics.checkNotNullParameter((Object) str, "");
            String suffix = '.' + str;
            String quotedSuffix = "." + str + '`';
            int i = 0;
            for (String str2 : columnNames) {
                // For "id" the suffixes are ".id" and ".id`"; the length of at least 4 admits
                // "t.id" and "`t.id`" but rejects ".id", so something must precede the dot.
                if (str2.length() >= str.length() + 2
                        && (StringsKt.endsWith(str2, suffix, false)
                        || str2.charAt(0) == '`' && StringsKt.endsWith(str2, quotedSuffix, false))) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }
}
