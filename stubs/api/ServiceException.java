// [lib] Stand-in for api.ServiceException (= Play services' ApiException, with its Status's status code).
package api;

public class ServiceException extends Exception {
    public static final class Status {
        public final int statusCode;

        public Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }

    public final Status status;

    public ServiceException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.status = new Status(statusCode);
    }
}
