/*
 * Reuses fastjson's BigDecimalCodec as it is, through a final subclass that adds no behavior.
 */
package app;

import com.alibaba.fastjson.serializer.BigDecimalCodec;

public final class DecimalCodec extends BigDecimalCodec {
}
