// [lib] Stand-in for x5.w_2 (= androidx.work.WorkRequest as built by WorkRequest.Builder.build): is a real WorkRequest on the real WorkSpec.
package x5;

import java.util.Set;
import java.util.UUID;

public final class w_2 extends androidx.work.WorkRequest {
    public w_2(UUID id, f6.o_2 spec, Set<String> tags) {
        super(id, spec.getSpec(), tags);
    }
}
