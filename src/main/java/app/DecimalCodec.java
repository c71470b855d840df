package app;

public final class DecimalCodec extends BigDecimalCodec {
}
