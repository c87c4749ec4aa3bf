/*
 * Calls b on funRef with the input, then, depending on the result's type, passes its a through
 * nj0.j and hands the outcome to sm or qm.
 */
package unnamed

object ResultMapper {
    suspend fun mapResponse(funRef: qh3, inputObj: yu1): Any? {
        return when (val src = funRef.b(inputObj)) {
            is d94 -> {
                val mappedValue = nj0.j(src.a, inputObj.a, 1)
                sm(mappedValue, src)
            }
            is a81 -> {
                val maybeValue = src.a
                // A null a skips nj0.j, so qm receives null.
                val mappedValue = if (maybeValue != null) {
                    nj0.j(maybeValue, inputObj.a, 1)
                } else null
                qm(mappedValue, src)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
