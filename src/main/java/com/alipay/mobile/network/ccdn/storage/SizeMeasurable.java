/*
 * Declares getSize for objects that can report their size as an int.
 */
package com.alipay.mobile.network.ccdn.storage;

public interface SizeMeasurable {
    int getSize();
}
