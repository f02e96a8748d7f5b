/*
 * Holds one shared Logger instance created with a fixed tag.
 */
package net.garrobex;

public abstract class VerificationUtils {
    public static final Logger LOG = new Logger("PhoneskyVerificationUtils");
}
