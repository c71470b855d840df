package o

import com.ixvoza.mpesa.v2.ui.phoneverification.model.PhoneVerificationData

/**
 * The phone verification's log record over its data (o/LogInfoFactory.kt builds it from the
 * definition's first parameter; the verification's view model, o/TinyAppLogUtil.5.kt, holds one).
 */
class LogInfo(val data: PhoneVerificationData)
