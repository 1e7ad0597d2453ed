/*
 * Holds a tag-dependent payload, size and extra whose meaning is set by the constructor that built
 * it. Kind 2 is a bounded set of keys with timestamps, used through tryAcquire. Kind 4 starts with
 * a 16-slot vector of SliceRange. Kind 10 renders an HTTP status line from a Protocol, a code and
 * a message.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import java.io.IOException;
import androidx.media3.extractor.ts.TsUtil;
import androidx.media3.common.util.TimestampAdjuster;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import okhttp3.Protocol;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.collection.MutableVector;

public class TaggedHolder2 {
    public final int kind;
    public Object payload;
    public int size;
    public Object extra;

    public TaggedHolder2(int sz, int rd, Object n, String eq) {
        this.kind = rd;
        this.payload = n;
        this.size = sz;
        this.extra = eq;
    }


    /**
     * Builds a kind 2 limiter: size is the maximum number of live keys and e is an optional expiry
     * period.
     */
    public TaggedHolder2(int size, Long e) {
        this.kind = 2;
        this.size = size;
        this.payload = e;

        int i = 0;
        boolean j = this.size > i;
        if (!j) {
            Logger2.reportFailure("Failed requirement.");
            // If reportFailure returns, throw null still aborts construction with a
            // NullPointerException.
            throw null;
        }

        if (e == null) {
            i = 1;
        } else {
            i = 0;
        }
        // Fails only when a period is given and is not positive; a null period means entries never
        // expire.
        if (!(i != 0 || (long)e > 0)) {
            Logger2.reportFailure("Failed requirement.");
            throw null;
        }

        this.extra = new HashMap();
    }

    /**
     * Synchronized because the map is read and changed in several steps. appId is stored as each
     * key's timestamp and compared against the period.
     */
    public synchronized boolean tryAcquire(long appId, String packageName) {
        Long n = (Long) this.payload;
        if (n != null) {
            long period = n.longValue();
            Iterator ix = ((HashMap) this.extra).entrySet().iterator();
            while (ix.hasNext()) {
                Map.Entry entry = (Map.Entry) ix.next();
                // With period 1000 and an entry at 500, a call at 1600 drops it
                // (1600-500=1100≥1000). A call at 400 drops it too, because it lies before the
                // stored time.
                if (appId < (Long) entry.getValue() || appId - (Long) entry.getValue() >= period) {
                    ix.remove();
                }
            }
        }

        // Keys are cut to 160 characters, so longer names sharing that prefix count as one key.
        packageName = StringsKt.take(packageName, 160);
        // A key already present, or a full map, is refused without refreshing its timestamp.
        if (!((HashMap) this.extra).containsKey(packageName) && ((HashMap) this.extra).size() < this.size) {
            ((HashMap) this.extra).put(packageName, appId);
            return true;
        }

        return false;
    }

    public TaggedHolder2() {
        this.kind = 4;
        this.payload = new MutableVector(new SliceRange[16], 0);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // For example, HTTP_2 with size 200 and extra "OK" gives "HTTP/1.1 200 OK", since
            // anything other than HTTP_1_0 prints as 1.1.
            case 10:
                StringBuilder builder = new StringBuilder();
                if (((Protocol) this.payload) == Protocol.HTTP_1_0) {
                    builder.append("HTTP/1.0");
                } else {
                    builder.append("HTTP/1.1");
                }
                builder.append(' ');
                builder.append(this.size);
                builder.append(' ');
                builder.append((String) this.extra);
                return builder.toString();
            default:
                return super.toString();
        }
    }

}
