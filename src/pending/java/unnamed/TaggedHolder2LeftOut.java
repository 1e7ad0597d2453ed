// TaggedHolder2LeftOut: members and constructors of TaggedHolder2 that nothing calls or constructs (decompiled library internals: Compose lazy-layout interval and key maps, a Guava map builder and splitter, a Media3 TS timestamp seeker, a signature check; kind 5 only DispatchTask2Rest), with the TransitionFactory implementation; kept out of the build.
package unnamed;

import androidx.collection.MutableObjectIntMap;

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

public abstract class TaggedHolder2LeftOut implements TransitionFactory {
    public void forEntry(int store, Function4 fn) {
        long k = store & 0x1ffffff;
        long[] ig = (long[]) this.payload;
        int nc = this.size;
        for (int ix = 0; ix < ig.length - 2 && ix < nc; ix += 3) {
            if ((((int)ig[ix + 2]) & 0x1ffffff) != k) continue;
            long l = ig[ix], m = ig[ix + 1];
            fn.accept((int)(l >> 32), (int)l, (int)(m >> 32), (int)m);
            break;
        }
    }

    public int maxSize() {
        switch (this.size) {
            case 2:
                return 2048;
            case 3:
                return 512;
            default:
                return 0;
        }
    }

    public void insertEntry(int k, int zp, int m, int i, int c, int f, boolean j, boolean n, boolean b, int index) {
        long[] ig = (long[]) this.payload;
        int nc = this.size;
        this.size = nc + 3;
        int ncap = ig.length;
        if (ncap <= nc + 3) {
            ncap = Math.max(ncap * 2, nc + 3);
            ig = Arrays.copyOf(ig, ncap);
            this.payload = ig;
            this.extra = Arrays.copyOf((long[]) this.extra, ncap);
        }
        ig[nc] = (long) zp << 32 | m & 0xFFFFFFFFL;
        ig[nc + 1] = (long) i << 32 | c & 0xFFFFFFFFL;
        // bits 0-24 hold the id, 25-49 the parent id, 50-59 the child span, 60-63 flags
        long packed = k & 0x1ffffff
                | (b ? 1L << 63 : 0L)
                | (n ? 1L << 62 : 0L)
                | (j ? 1L << 61 : 0L)
                | 0x1000000000000000L
                | (long) Math.min(0, 1023) << 50
                | (long) (f & 0x1ffffff) << 25;
        ig[nc + 2] = packed;
        if (f >= 0) {
            if (index == -1) index = nc - 3;
            for (; index >= 0; index -= 3) {
                if (((int) (ig[index + 2]) & 0x1ffffff)
                        != (f & 0x1ffffff)) {
                    continue;
                }
                int marker = PackedRangeConstants.DEFAULT_VALUE;
                ig[index + 2] &= 0xf003ffffffffffffL;
                ig[index + 2] |= (long) Math.min((nc - index) / 3, 1023)
                        << 50;
                break;
            }
        }
    }

    public boolean verifySignature(RuntimeContext runtime) {
        String base64 = (String) this.extra;
        PackageInfo packageInfo = (PackageInfo) this.payload;
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null || signatures.length == 0) {
            return false;
        }

        for (Signature signature : signatures) {
            String actualBase64 = RenderCompat.extractPublicKey(runtime, signature.toByteArray());
            if (actualBase64 != null && !TextUtils.equals(actualBase64, base64)) {
                MotionPhotoUtils.recordError(runtime, "biz", "PublicKeyUnmatch", "Got " + actualBase64 + ", expected " + base64);
                return true;
            }
        }
        return false;
    }

    public int indexOfKey(Object ie) {
        MutableObjectIntMap copy = (MutableObjectIntMap) this.payload;
        int k = copy.findKeyIndex(ie);
        return k >= 0 ? copy.values[k] : -1;
    }

    public Object valueAt(int index) {
        Object[] values = (Object[]) this.extra;
        index -= this.size;
        if (index >= 0 && index < values.length) {
            return values[index];
        }
        return null;
    }

    public Object valueAtOrBefore(int index) {
        SparseArray sa = (SparseArray) this.payload;
        if (this.size == -1) {
            this.size = 0;
        }
        while (this.size > 0 && index < sa.keyAt(this.size)) {
            this.size--;
        }
        while (this.size < sa.size() - 1 && index >= sa.keyAt(this.size + 1)) {
            this.size++;
        }
        return sa.valueAt(this.size);
    }

    public ImmutableMapBase build() {
        return buildChecked(false);
    }

    public HashedImmutableMap buildChecked(boolean throwOnDuplicate) {
        if (throwOnDuplicate) {
            DuplicateEntry exception = (DuplicateEntry) this.extra;
            if (exception != null) {
                throw exception.toException();
            }
        }

        Object[] table = (Object[]) this.payload;
        int expectedSize = this.size;
        HashedImmutableMap result;

        if (expectedSize == 0) {
            result = HashedImmutableMap.EMPTY;
        } else if (expectedSize != 1) {
            Objects.checkFromToIndex(expectedSize, expectedSize, table.length >> 1);
            Object payload = HashedImmutableMap.createHashTable(table, expectedSize, SetTables.chooseTableSize(expectedSize), 0);

            if (payload instanceof Object[]) {
                Object[] parts = (Object[]) payload;
                this.extra = (DuplicateEntry) parts[2];
                payload = parts[0];
                expectedSize = (Integer) parts[1];
                table = Arrays.copyOf(table, expectedSize * 2);
            }

            result = new HashedImmutableMap(expectedSize, payload, table);
        } else {
            Objects.requireNonNull(table[0]);
            Objects.requireNonNull(table[1]);
            result = new HashedImmutableMap(1, null, table);
        }

        if (throwOnDuplicate) {
            DuplicateEntry exception = (DuplicateEntry) this.extra;
            if (exception != null) {
                throw exception.toException();
            }
        }

        return result;
    }

    public SliceRange nodeForIndex(int ix) {
        int s = this.size;
        if (ix < 0 || ix >= s) {
            ErrorHelpers.throwIndexOutOfBounds(TextUtils2.newBuilderIntSuffix(ix, "Index ", ", size ").append(s).toString());
        }

        SliceRange nodeCtx = (SliceRange) this.extra;
        if (nodeCtx != null) {
            int nodeStart = nodeCtx.startIndex;
            if (ix >= nodeStart && ix < nodeCtx.size + nodeStart) {
                return nodeCtx;
            }
        }

        MutableVector kv = (MutableVector) this.payload;
        s = EditorHelpersKt.binarySearchIndex(ix, kv);
        SliceRange data = (SliceRange) kv.content[s];
        this.extra = data;
        return data;
    }

    public List split(CharSequence a) {
        a.getClass();
        ((SplitStrategy) this.extra).getClass();
        SplitIterator iter = new SplitIterator((SplitStrategy) this.extra, this, a);
        ArrayList list = new ArrayList();
        while (iter.hasNext()) {
            list.add((String) iter.next());
        }
        return Collections.unmodifiableList(list);
    }

    public void propagateOffset(final int xx, int yy, long k) {
        long[] ig = (long[]) this.payload;
        long[] ptr = (long[]) this.extra;
        ptr[0] = k;

        final int arrLen = ig.length;
        // depth-first walk over the descendants, with extra used as the stack
        for (int j = 1, arrSize = this.size; j > 0; ) {
            j--;
            k = ptr[j];

            int parent = (int) k & 0x1ffffff;
            int cs = ((int) (k >> 25)) & 0x1ffffff;
            int cn = ((int) (k >> 50)) & 1023;
            int ce = cn == 1023 ? arrSize : cs + cn * 3;

            if (cs < 0) break;
            for (int ix = cs; ix < arrLen - 2 && ix < ce; ix += 3) {
                k = ig[ix + 2];
                if ((((int) (k >> 25)) & 0x1ffffff) != parent) continue;
                long l = ig[ix], m = ig[ix + 1];
                ig[ix] = ((long) ((int) (l >> 32) + xx) << 32) | ((int) l + yy & 0xFFFFFFFFL);
                ig[ix + 1] = ((long) ((int) (m >> 32) + xx) << 32) | ((int) m + yy & 0xFFFFFFFFL);
                ig[ix + 2] = (((k >> 63) & 1) << 60) | k;
                int l2 = ((int)(k >> 50)) & 1023;
                if (l2 > 0) {
                    int marker = PackedRangeConstants.DEFAULT_VALUE;
                    ptr[j] = ((long) ((ix + 3) & 0x1ffffff)
                            << 25)
                            | (k & ~0x3fffffe000000L);
                    j++;
                }
            }
        }
    }

    public void setFlag(int store, boolean flags) {
        long k = store & 0x1ffffff;
        long[] ig = (long[]) this.payload;
        int nc = this.size;

        for (int ix = 0; ix < ig.length - 2 && ix < nc; ix += 3) {
            long n = ig[ix + 2];
            if ((((int)(n)) & 0x1ffffff) != k) continue;
            long flagStateBit = flags ? 1L << 63 : 0L;
            n &= 0x6fffffffffffffffL;
            if (flags) n |= 1L << 60;
            ig[ix + 2] = n | flagStateBit;
            break;
        }
    }

    @Override
    public SeekSearchResult create(ExtractorInput extractorInput, long seekTimeUs) throws IOException {
        long j = extractorInput.getPosition();
        int bytesToSearch = (int) Math.min(112800L, extractorInput.getLength() - j);
        ParsableByteArray tsScratch = (ParsableByteArray) this.extra;
        tsScratch.reset(bytesToSearch);
        extractorInput.peekFully(tsScratch.getData(), 0, bytesToSearch);
        int searchEndPosition = tsScratch.limit();
        long j2 = -1;
        long j3 = -1;
        long j4 = -9223372036854775807L;
        while (tsScratch.bytesLeft() >= 188) {
            byte[] data = tsScratch.getData();
            int ix = tsScratch.getPosition();
            // 0x47 (71) is the transport stream sync byte
            while (ix < searchEndPosition && data[ix] != 71) {
                ix++;
            }
            int endOfPacket = ix + 188;
            if (endOfPacket > searchEndPosition) {
                break;
            }
            long pesTimeUs = TsUtil.readPcrFromPacket(tsScratch, ix, this.size);
            if (pesTimeUs != -9223372036854775807L) {
                long pesTime = ((TimestampAdjuster) this.payload).adjustTsTimestamp(pesTimeUs);
                if (pesTime > seekTimeUs) {
                    if (j4 == -9223372036854775807L) {
                        return new SeekSearchResult(-1, pesTime, j);
                    }
                    return new SeekSearchResult(0, -9223372036854775807L, j + j3);
                }
                j4 = pesTime;
                if (100000L + j4 > seekTimeUs) {
                    return new SeekSearchResult(0, -9223372036854775807L, j + ix);
                }
                j3 = ix;
            }
            tsScratch.setPosition(endOfPacket);
            j2 = endOfPacket;
        }
        return j4 != -9223372036854775807L ? new SeekSearchResult(-2, j4, j + j2) : SeekSearchResult.NO_MATCH;
    }

    public void appendSegment(int n, TypedKey2 a) {
        int ncap = n;
        if (ncap < 0) {
            ErrorHelpers.throwIllegalArgument("size should be >=0");
        }
        if (ncap == 0) {
            return;
        }
        SliceRange k = new SliceRange(this.size, ncap, a);
        this.size += ncap;
        ((MutableVector)this.payload).add(k);
    }

    public static void insertEntryDefault(TaggedHolder2 list, int k, int startX, int endX, int a, int b, int c, boolean d, boolean e, boolean f, int g) {
        int z = g;
        list.insertEntry(k, startX, endX, a, b, (z & 32) != 0 ? -1 : c, d, e, f, -1);
    }

    public static TaggedHolder2 forSeparator(char separator) {
        SingleCharMatcher matcher = new SingleCharMatcher(separator);
        return new TaggedHolder2(new SplitStrategy(20, matcher));
    }

    public TaggedHolder2 put2(Object key, Object value) {
        int capacity = (this.size + 1) * 2;
        Object[] table = (Object[]) this.payload;
        if (capacity > table.length) {
            this.payload = Arrays.copyOf(table, CapacityMath.expandedCapacity(table.length, capacity));
        }
        FrameStore.checkEntryNotNull(key, value);
        Object[] arr = (Object[]) this.payload;
        int i = this.size;
        arr[i * 2] = key;
        arr[i * 2 + 1] = value;
        this.size = i + 1;
        return this;
    }

    @Override
    public void onFinish() {
        ParsableByteArray ta = (ParsableByteArray) this.extra;
        byte[] lol = Util.EMPTY_BYTE_ARRAY;
        ta.getClass();
        ta.reset(lol, lol.length);
    }

    public TaggedHolder2 putAll(Iterable ie) {
        if (ie instanceof Collection) {
            int x = this.size;
            int newSize = ((Collection)ie).size() + x;
            Object[] arr = (Object[]) this.payload;
            if (newSize * 2 > arr.length) {
                this.payload = Arrays.copyOf(arr, CapacityMath.expandedCapacity(arr.length, newSize * 2));
            }
        }

        Iterator it = ie.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            this.put2(entry.getKey(), entry.getValue());
        }

        return this;
    }

    public TaggedHolder2(TextMeasureSource tp) {
        this.kind = 1;
        this.payload = tp;
    }

    public TaggedHolder2(int sz) {
        int ncap = sz;
        this.kind = 3;
        ncap *= 2;
        this.payload = new Object[ncap];
        this.size = 0;
    }

    public TaggedHolder2(SplitStrategy someRegex) {
        this.kind = 9;
        this.extra = someRegex;
        this.payload = CharMatcherDefaults.NONE;
        this.size = Integer.MAX_VALUE;
    }

    public TaggedHolder2(ThrowHelpers throwHelpers) {
        this.kind = 8;
        this.payload = new SparseArray<>();
        this.extra = throwHelpers;
        this.size = -1;
    }

    public TaggedHolder2(ArrayList changes, int time, MotionEvent event) {
        this.kind = 0;
        this.payload = changes;
        this.size = time;
        this.extra = event;
        if (changes.isEmpty()) {
            Logger2.reportFailure("changes cannot be empty");
            throw null;
        }
    }

    public TaggedHolder2(int tag, String body, int xoff, ArrayList ranges, byte[] inputStream) {
        this.kind = 12;
        this.size = xoff;
        List rangeList;
        if (ranges == null) {
            rangeList = Collections.EMPTY_LIST;
        } else {
            rangeList = Collections.unmodifiableList(ranges);
        }
        this.payload = rangeList;
        this.extra = inputStream;
    }

    public TaggedHolder2(int kind, byte unused) {
        this.kind = kind;
    }

    public TaggedHolder2(int size, TimestampAdjuster timeBase) {
        this.kind = 11;
        this.size = size;
        this.payload = timeBase;
        this.extra = new ParsableByteArray();
    }

    public TaggedHolder2(IntRange range, IntervalContent content) {
        this.kind = 5;

        TaggedHolder2 kch = content.getIntervals();
        int i = range.getFirst();
        if (i < 0) {
            ErrorHelpers.throwRequirementFailed("negative nearestRange.first");
        }
        int j = Math.min(range.getLast(), kch.size - 1);
        if (j < i) {
            MutableObjectIntMap empty = ObjectIntTables.EMPTY;
            empty.getClass();
            this.payload = empty;
            this.extra = new Object[0];
            this.size = 0;
        } else {
            int keyCount = j - i + 1;
            this.extra = new Object[keyCount];
            this.size = i;

            MutableObjectIntMap dst = new MutableObjectIntMap(keyCount);
            MutableVector kv = (MutableVector) kch.payload;
            int s = kch.size;

            if (i < 0 || i >= s) {
                ErrorHelpers.throwIndexOutOfBounds(TextUtils2.newBuilderIntSuffix(i, "Index ", ", size ").append(s).toString());
            }
            if (j < 0 || j >= s) {
                ErrorHelpers.throwIndexOutOfBounds(TextUtils2.newBuilderIntSuffix(j, "Index ", ", size ").append(s).toString());
            }
            if (j < i) {
                ErrorHelpers.throwIllegalArgument("toIndex (" + j + ") should be not smaller than fromIndex (" + i + ")");
            }

            int ix = EditorHelpersKt.binarySearchIndex(i, kv);
            for (int jx = ((SliceRange) kv.content[ix]).startIndex; jx <= j; ++ix) {
                SliceRange data = (SliceRange) kv.content[ix];
                Function1 trf = data.source.getKey();
                int bluh = data.startIndex;
                int x = Math.max(i, bluh);
                int y = Math.min(j, bluh + data.size - 1);
                if (x <= y) {
                    for (;;) {
                        Object q = trf != null ? trf.invoke(x - bluh) : null;
                        if (q == null) {
                            q = new DefaultLazyKey(x);
                        }
                        dst.putIndex(x, q);
                        ((Object[])this.extra)[x - this.size] = q;
                        if (x == y) break; else x++;
                    }
                }
                jx += data.size;
            }

            this.payload = dst;
        }
    }
}
