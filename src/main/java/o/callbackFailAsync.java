package o;

public interface callbackFailAsync extends query {
  boolean read(update value);

  Object write(update value,
               NameFilter<? super isPrimitive> callback);
}
