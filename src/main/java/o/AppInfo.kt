package o

/** The app's version, sent with a payment's action (o/PaymentAccessController.java). */
object AppInfo {
    @JvmStatic
    fun read(): String {
        val app = App.getInstance()
        return app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
    }
}
