/*
 * Mutable holder for a load's local version, remote version and outcome, each starting at zero.
 */
package app.dynamite;

public final class LoadResult {
  public int localVersion = 0;
  public int remoteVersion = 0;
  public int outcome = 0;
}
