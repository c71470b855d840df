package o

import app.BaseResponse

/** The reply that o/RVEApiHandler.java takes (it reads no field of it: the handler applies its config by name). */
class RveApiResponse : BaseResponse()
