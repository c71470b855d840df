package o

/**
 * The push record that o.Binder saves and loads (savePushAsync / loadPushAsync). Nothing reads
 * its fields.
 */
class sendPushCallBack
