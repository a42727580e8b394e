/*
 * Presents a Kotlin Random as a java.util.Random by forwarding the generating calls, including
 * next(bits), to the delegate.
 */
package unnamed

import java.util.Random

public class RandomWrapper(
    private val delegate: kotlin.random.Random
) : Random() {
    private var seedSet = false

    /**
     * The seed value is never passed to the delegate: the first call only sets the flag, and every
     * later call throws.
     */
    override fun setSeed(seed: Long) {
        if (seedSet) throw UnsupportedOperationException("Setting seed is not supported.")
        seedSet = true
    }

    override fun nextInt(): Int = delegate.nextInt()

    override fun nextInt(bound: Int): Int = delegate.nextInt(bound)

    /**
     * Inherited java.util.Random methods that build on next(bits) also draw from the delegate
     * through this override.
     */
    override fun next(bits: Int): Int = delegate.nextBits(bits)

    override fun nextBoolean(): Boolean = delegate.nextBoolean()

    override fun nextBytes(bytes: ByteArray) {
        delegate.nextBytes(bytes)
    }

    override fun nextDouble(): Double = delegate.nextDouble()

    override fun nextFloat(): Float = delegate.nextFloat()

    override fun nextLong(): Long = delegate.nextLong()

    companion object {
        private const val serialVersionUID = 0L
    }
}
