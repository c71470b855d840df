package com.dortatra.mpesa.commons

/** The "additionalFields" part of a request result (o/RequestResult.kt imports it from here); nothing reads its members. */
class AdditionalFields
