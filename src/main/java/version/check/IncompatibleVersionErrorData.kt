/*
 * Holds the actual and expected versions, file path and class key for an incompatible-version
 * error.
 */
package version.check

import naming.Key
import versioning.VersionInfo

internal data class IncompatibleVersionErrorData(
    val actualVersion: Any,
    val compilerVersion: Any?,
    val languageVersion: VersionInfo?,
    val expectedVersion: VersionInfo,
    val filePath: String,
    val classId: Key,
)
