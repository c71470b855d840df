/*
 * Serializable top-up result type that carries no data.
 */
package com.iap.ac.android.gol.google.model;

import java.io.Serializable;

public class TopUpResult implements Serializable {
}
