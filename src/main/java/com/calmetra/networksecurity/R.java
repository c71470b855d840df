package com.calmetra.networksecurity;

public final class R {
    private R() {
    }
}
