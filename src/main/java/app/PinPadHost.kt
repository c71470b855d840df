package app

/**
 * The activity that hosts a [PinPadFragment]: tells the pad which flow it is in and shows the
 * biometric prompt in place of the keypad.
 */
interface PinPadHost {
    fun isPinResetFlow(): Boolean

    fun isBiometricEnabled(): Boolean

    fun showBiometricPrompt()
}
