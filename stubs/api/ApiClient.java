// [lib] Stand-in for api.ApiClient (= Play services' GoogleApi): doWrite(kind, call) runs the call's method against the service and gives its task. Here the service is in-process (BlockStoreClient's Block Store stand-in), so the task completes before doWrite returns.
package api;

import app.tasks2.LocalEntry;
import apicall.RequestBuilder;

public abstract class ApiClient {
    /** A call's body against the service: its result, or a thrown failure. */
    public interface Call {
        Object run(ApiClient client) throws Exception;
    }

    public LocalEntry doWrite(int kind, RequestBuilder call) {
        LocalEntry task = new LocalEntry();
        try {
            task.completeWith(((Call) call.method).run(this));
        } catch (Exception e) {
            task.fail(e);
        }
        return task;
    }
}
