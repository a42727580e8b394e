/*
 * Maps a class to its array element type, or to null when the class is not an array.
 */
package unnamed

private object ComponentTypeGetter : Function1<Class<*>, Class<*>?> {

    override fun invoke(p1: Class<*>): Class<*>? {
        return p1.componentType
    }

}
