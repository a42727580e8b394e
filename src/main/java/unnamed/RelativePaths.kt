/*
 * Computes the path of one location relative to a base after normalizing both. It refuses bases
 * that climb further above their starting point than the target does.
 */
package unnamed

import java.nio.file.Path
import java.nio.file.Paths

internal object RelativePaths {
    private val emptyPath: Path = Paths.get("")
    private val parentPath: Path = Paths.get("..")
    fun relativize(path: Path, base: Path): Path {
        val srcNormalized = base.normalize()
        val dstNormalized = path.normalize()
        val relativePath = srcNormalized.relativize(dstNormalized)

        // check for matching parent paths
        val min = Math.min(srcNormalized.nameCount, dstNormalized.nameCount)
        // Every leading .. in the base must be matched by a .. in the target. For base ../a and
        // target b, the first names are .. and b, so this throws, because getting from inside ../a
        // to b would need the unknown name of the current directory.
        for (i in 0 until min) {
            val srcName: Path = srcNormalized.getName(i)
            if (srcName != parentPath) {
                break
            }
            val dstName: Path = dstNormalized.getName(i)
            if (dstName != parentPath) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }
        // Equal paths always take the relativize result, even when both are empty, while an empty
        // base with a different target falls through to the else branch.
        return if (dstNormalized == srcNormalized || srcNormalized != emptyPath) {
            val rel = relativePath.toString()
            val separator = relativePath.fileSystem.separator
            // A trailing separator is dropped from the result, so a relative path written as a/ is
            // returned as a.
            if (rel.endsWith(separator)) {
                relativePath.fileSystem.getPath(rel.dropLast(relativePath.fileSystem.separator.length))
            } else {
                relativePath
            }
        } else {
            // an empty base leaves the normalized path as it is
            dstNormalized
        }
    }
}
