/*
 * Copy action for a recursive path copy: every entry is copied except a source directory whose
 * target already exists as a directory, which is skipped so the walk goes on into it.
 */
package unnamed

import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.CopyActionContext
import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.LinkFollowing
import kotlin.io.path.copyTo
import kotlin.io.path.isDirectory

@ExperimentalPathApi
public object ExistingDirectoryIgnoringCopy : CopyActionContext {
    override fun copyToIgnoringExistingDirectory(source: Path, target: Path, followLinks: Boolean): CopyActionResult {
        val linkOptions = LinkFollowing.toLinkOptions(followLinks)
        // Without this check copyTo would throw FileAlreadyExistsException for the existing
        // directory. The target check never follows links.
        if (source.isDirectory(*linkOptions) && target.isDirectory(LinkOption.NOFOLLOW_LINKS)) return CopyActionResult.CONTINUE
        source.copyTo(target, *linkOptions)
        return CopyActionResult.CONTINUE
    }
}
