package unnamed

import io.reactivex.functions.Function

private class Function1Adapter(
    private val mapper: (String?) -> List<String>,
) : Function<String?, List<String>> {

    /**
     * Null input reaches mapper unchanged; the returned list is never null.
     */
    override fun apply(t: String): List<String> = mapper(t)

}
