package com.dortatra.mpesa.network;

public final class R {
  private R() {
  }
}
