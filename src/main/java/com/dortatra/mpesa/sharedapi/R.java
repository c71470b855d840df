package com.dortatra.mpesa.sharedapi;

public final class R {
	// Prevents to instantiate the class outside
	private R() {
	}
}
