/*
 * Implements jd.e_2 without adding any members of its own.
 */
package app.db;

public final class NoOpCallback implements jd.e_2 {
}
