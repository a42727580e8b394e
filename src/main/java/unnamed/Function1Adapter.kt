package unnamed

import io.reactivex.functions.Function

private class Function1Adapter(
    private val mapper: (String?) -> List<String>,
) : Function<String?, List<String>> {

    /**
     * The returned list is never null.
     */
    override fun apply(t: String): List<String> = mapper(t)

}
