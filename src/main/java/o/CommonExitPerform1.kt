/*
 * Declares an empty BaseResponse subclass without any payload of its own.
 */
package o

import app.BaseResponse

class `CommonExitPerform$1` : BaseResponse()
