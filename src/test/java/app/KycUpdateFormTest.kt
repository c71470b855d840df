package app

import org.junit.Assert.assertTrue
import org.junit.Test

class KycUpdateFormTest {

    /** The first read of the continue-button flag gives the flag. */
    @Test
    fun continueButtonFlagIsRead() {
        assertTrue(KycUpdateForm.FormState(read = true).continueButtonEnabled)
    }
}
