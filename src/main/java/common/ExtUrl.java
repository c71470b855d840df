package common;

/** The address that a transport-protocol error concerns (written from com.dortatra.mpesa.sms.communication.objects.exceptions.TransportProtocolException, which keeps it with its message). */
public final class ExtUrl {
}
