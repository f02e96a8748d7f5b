/*
 * Contract for loading a module by id, guided by a VersionPolicy and returning a LoadResult.
 */
package app.dynamite;

import android.content.Context;

public interface ModuleLoader {
  LoadResult loadModule(Context context, String moduleId, VersionPolicy policy);
}
