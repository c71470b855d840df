package o

import app.BaseResponse

/**
 * The server's reply to the resource query, look-up and filter calls (o/ResourceApi.kt), which the
 * reply mappers (o/ParamsMapper.kt, o/ParamsReader.kt, o/ParamsWriteMapper.kt) wrap as an
 * [Outcome]. Its payload's fields are read nowhere that builds: none is declared.
 */
class MainResourceHolder : BaseResponse()
