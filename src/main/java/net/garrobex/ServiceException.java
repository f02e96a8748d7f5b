/*
 * Unchecked exception that carries only a message string.
 */
package net.garrobex;

public final class ServiceException extends RuntimeException {
    public ServiceException(String str) {
        super(str);
    }
}
