package o

public interface AdIdProvider {

  public val lifecycle: AdvertisingInfo
}
