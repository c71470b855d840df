package com.dortatra.safaricom.smschannel;

public final class R {
  private R() {
  }
}
