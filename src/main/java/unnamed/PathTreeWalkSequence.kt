/*
 * Lazily produces the paths of a file tree from a queue of pending entries. Each step takes the
 * oldest entry, yields it if wanted, and appends a directory's children to the back. Each entry
 * keeps a key and a link to its parent, and these let a directory reached again through its own
 * ancestors be detected as a cycle.
 */
package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.PathTreeWalk
import kotlin.io.path.createsCycle
import kotlin.io.path.exists
import kotlin.io.path.isDirectory
import kotlin.io.path.keyOf
import kotlin.io.path.pathString
import kotlin.sequences.SequenceScope

/**
 * Yields the paths of a file tree in breadth-first order.
 */
private suspend fun SequenceScope<Path>.walkTree(walk: PathTreeWalk) {
    val state = ArrayDeque<PathEntry>()
    val listIterator = ChildEntryLister(walk.followLinks)

    // The root entry starts with a null parent, so the cycle check has no ancestors to compare
    // against at the top.
    state.addLast(PathEntry(walk.start, keyOf(walk.start, walk.linkOptions), null))

    while (state.isNotEmpty()) {
        val entry = state.removeFirst()
        val path = entry.path

        if (path.isDirectory(*walk.linkOptions)) {
            // Fail on a symbolic link cycle
            if (entry.createsCycle()) {
                throw FileSystemLoopException(path.pathString)
            }
            // Excluded directories are still descended into; only their own path is not yielded.
            if (walk.includeDirectories) {
                yield(path)
            }

            // Add child entries for directories
            if (path.isDirectory(*walk.linkOptions)) {
                state.addAll(listIterator.readEntries(entry))
            }
        } else {
            // A non-directory is yielded only if the path itself exists without following links. A
            // dangling symbolic link is therefore still yielded, while an entry deleted since it
            // was listed is skipped.
            if (path.exists(LinkOption.NOFOLLOW_LINKS)) {
                yield(path)
            }
        }
    }
}
