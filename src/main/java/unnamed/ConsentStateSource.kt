/*
 * The fields are plain and visible from Java; only version is set at construction, and a new
 * instance starts with status 0 and all three flags false.
 */
package unnamed

/**
 * The state of a consent form that is kept when its view is recreated: the form version, the
 * consent status it ended with, and whether the user accepted, declined or saw it.
 */
open class ConsentStateSource(
    @JvmField val version: Int
) {
    @JvmField
    var status: Int = 0
    @JvmField
    var isAccepted: Boolean = false
    @JvmField
    var isDeclined: Boolean = false
    @JvmField
    var isShown: Boolean = false
}
