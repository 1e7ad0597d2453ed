/*
 * A Function1 with two jobs chosen by kind. Kind 0 decodes GIF bytes into a Bitmap, passing each
 * frame to the callback given as the argument. Kind 1 places a Placeable inside an a-by-y area,
 * using the node's alignment and the scope's layout direction.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.layout.Placeable;

public final class ScanTask implements Function1 {
    public final int kind;
    public final Object payload;
    public final int x;
    public final Object token;
    public final int y;
    public final Object extra;

    @Override
    public final Object invoke(Object p) {
        int z = this.kind;
        Unit n = Unit.INSTANCE;
        Object e = this.extra;
        int y = this.y;
        Object x = this.payload;
        int a = this.x;
        Object b = this.token;
        switch (z) {
            case 0:
                // GIF path: the integers x and y are handed to BitmapFrameSink as they stand, with
                // the invoke argument as its Function2.
                byte[] bytes = (byte[]) x;
                Function0 loopCount = (Function0) b;
                Bitmap bitmap = (Bitmap) e;
                Function2 o = (Function2) p;
                o.getClass();
                BitmapFrameSink h = new BitmapFrameSink(bitmap, a, y, o);
                // Frames are decoded from the bytes given at construction; loopCount is passed to
                // decodeGif along with the sink.
                ResourceReader ndkDecoderBytes = new ResourceReader(1, bytes);
                ndkDecoderBytes.decodeGif(true, loopCount, h);
                return n;
            default:
                OrientedLayoutNode orientedLayoutNode = (OrientedLayoutNode) x;
                Placeable token = (Placeable) b;
                LayoutScope scope = (MeasureNodeScope) e;
                Placeable.PlacementScope adapter = (Placeable.PlacementScope) p;
                Function2 alignment = orientedLayoutNode.alignment;
                // Packs the free space as width in the high 32 bits and height in the low 32. The
                // mask keeps a negative height from spreading into the width half. For example, an
                // area of 100×50 and a child of 60×20 gives 40<<32|30.
                long f = (long) (a - token.getWidth()) << 32 | (y - token.getHeight()) & 0xFFFFFFFFL;
                IntSize packedSize = PackedSize.box(f);
                LayoutDirection layoutDirection = scope.getLayoutDirection();
                // The alignment turns the free space and the direction into an offset, and the
                // Placeable is placed at that offset.
                Adapter.placeAtOffset(adapter, token, PackedOffset.unbox(alignment.invoke(packedSize, layoutDirection)));
                return n;
        }
    }

    public ScanTask(OrientedLayoutNode a, int b, Placeable c, int d, MeasureNodeScope e) {
        this.kind = 1;
        this.payload = a;
        this.x = b;
        this.token = c;
        this.y = d;
        this.extra = e;
    }

    /**
     * frameIndex and callback are stored in x and y and reach BitmapFrameSink in that order.
     */
    public ScanTask(byte[] bytes, Function0 loopCount, Bitmap bitmap, int frameIndex, int callback) {
        this.kind = 0;
        this.payload = bytes;
        this.token = loopCount;
        this.extra = bitmap;
        this.x = frameIndex;
        this.y = callback;
    }
}
