/*
 * Contract for turning the reader's current JSON value into V with scaling.
 */
package com.alibaba.griver.lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

interface ValueParser<V> {
   V parse(JsonReader reader, float scale) throws IOException;
}
