package com.dortatra.mpesa.commons.network;

public final class R {
  private R() {
  }
}
