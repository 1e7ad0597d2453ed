package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import androidx.compose.runtime.CompositionLocalMap;

public final class ContentRenderer implements c81 {
    public final Object payload;
    public final int mode;
    public final long timestamp;

    public ContentRenderer(int mode, long timestamp, Object payload) {
        this.mode = mode;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                x81 composer = (x81) p1;
                ((Integer) p2).getClass();
                GlUtil.drawVector((bg1) this.payload, this.timestamp, composer, vn.W(49));
                gl4 unit = gl4.a;
                return unit;
            case 1:
                av2 modifier = (av2) this.payload;
                x81 composer2 = (x81) p1;
                int changed = (Integer) p2;
                // Content is emitted only when the changed flags require it; otherwise the
                // composer skips this group.
                if (composer2.T(changed & 1, (changed & 3) != 2)) {
                    // This constant is the timestamp value meaning "unspecified"; only a specified
                    // one sizes the box using its two packed dimensions.
                    if (this.timestamp != 9205357640488583168L) {
                        composer2.c0(-1244013944);
                        av2 sizedModifier = n34.g(modifier, dl0.b(this.timestamp), dl0.a(this.timestamp), 0.0f, 0.0f, 12);
                        cr2 measurePolicy = js.d(n95.p, false);
                        int keyHash = Long.hashCode(composer2.T);
                        CompositionLocalMap locals = composer2.l();
                        av2 materialized = ma.T(composer2, sizedModifier);
                        a50.v.getClass();
                        a60 factory = z40.b;
                        composer2.f0();
                        // S marks a fresh insert: the node is created via the factory; otherwise
                        // the existing node is reused.
                        if (composer2.S) {
                            composer2.k(factory);
                        } else {
                            composer2.o0();
                        }
                        y34.m(z40.e, composer2, measurePolicy);
                        y34.m(z40.d, composer2, locals);
                        Integer hash = keyHash;
                        y34.m(z40.f, composer2, hash);
                        y34.k(composer2, z40.g);
                        y34.m(z40.c, composer2, materialized);
                        za.b(0, 1, composer2, null);
                        composer2.p(true);
                        composer2.p(false);
                    } else {
                        composer2.c0(-1243644858);
                        za.b(0, 0, composer2, modifier);
                        composer2.p(false);
                    }
                } else {
                    composer2.W();
                }
                gl4 unit2 = gl4.a;
                return unit2;
            case 2:
                CountdownState countdownState = (CountdownState) this.payload;
                x81 composer3 = (x81) p1;
                ((Integer) p2).getClass();
                PaymentComposablesKt.CountdownLabel(countdownState, this.timestamp, composer3, vn.W(1));
                gl4 unit3 = gl4.a;
                return unit3;
            case 3:
                RandomAccessFile randomAccessFile = (RandomAccessFile) this.payload;
                long longValue = ((Long) p1).longValue();
                int intValue = ((Integer) p2).intValue();
                // The range [offset, offset + length) must lie inside the first timestamp bytes,
                // checked as offset > limit - length so the sum cannot overflow; e.g. limit 100,
                // length 30 allows offsets 0 to 70.
                if (!(longValue < 0 || intValue < 0 || longValue > this.timestamp - ((long) intValue))) {
                    try {
                        randomAccessFile.seek(longValue);
                        byte[] result = new byte[intValue];
                        randomAccessFile.readFully(result);
                        return result;
                    } catch (IOException e) {
                        // The IOException is rethrown unchecked, since i() cannot declare checked
                        // exceptions.
                        throw sneakyThrow(e);
                    }
                }
                // An out-of-range request is logged and answered with null, not thrown.
                Logger2.error("Failed requirement.");
                return null;
            default:
                String label = (String) this.payload;
                x81 composer4 = (x81) p1;
                int changed2 = (Integer) p2;
                if (composer4.T(changed2 & 1, (changed2 & 3) != 2 ? true : false)) {
                    long textSize = y34.e(17);
                    long lineHeight = y34.e(22);
                    n31 weight = n31.g;
                    da5.c(label, null, new gg4(this.timestamp, textSize, weight, wb4.a, 0L, null, 0, lineHeight, 16646104), 2, false, 1, 0, null, composer4, 1597440, 938);
                } else {
                    composer4.W();
                }
                gl4 unit4 = gl4.a;
                return unit4;
        }
    }

    /**
     * marker is ignored; it only gives this overload a distinct signature.
     */
    public ContentRenderer(Object payload, long timestamp, int marker, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
