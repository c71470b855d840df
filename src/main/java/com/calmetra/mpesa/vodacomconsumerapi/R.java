package com.calmetra.mpesa.vodacomconsumerapi;

public final class R {
    private R() {
    }
}
