// RequestQueue: the requests still waiting (MultiTaskFunction 9 takes one off when its job completes).
package unnamed;

import java.util.ArrayList;

public final class RequestQueue {
    public final ArrayList pending = new ArrayList();
}
