/*
 * Joins the string forms of an array's elements with a separator, writing null elements as
 * nothing.
 */
package com.alibaba.griver.base.utils;

/**
 * String utils.
 */
public class StringUtils {

    /**
     * Null gives null and an empty array gives an empty string. Capacity is (first element's
     * length + 1) × count, using 16 for a null first element. With separator "," the array {"ab",
     * null, "c"} gives capacity 9 and "ab,,c". A null separator is appended as the text "null".
     */
    public static String join(Object[] array, String separator) {
        if (array == null) {
            return null;
        } else {
            int arraySize = array.length;
            int bufSize;
            if (arraySize == 0) {
                bufSize = 0;
            } else {
                Object firstStr = array[0];
                int strLength = (firstStr == null ? 16 : firstStr.toString().length()) + 1;
                bufSize = (strLength) * arraySize;
            }

            StringBuffer buf = new StringBuffer(bufSize);

            for (int i = 0; i < arraySize; ++i) {
                if (i > 0) {
                    buf.append(separator);
                }

                Object s = array[i];
                if (s != null) {
                    buf.append(s);
                }
            }

            return buf.toString();
        }
    }
}
