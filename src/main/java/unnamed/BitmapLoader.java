/*
 * Turns a content URI or a base64 string into an ARGB_8888 Bitmap, downsampled by the power-of-two
 * factor from computeSampleSize. loadBitmap first decodes only the centered square of the image
 * through BitmapRegionDecoder. If that yields no bitmap or fails with a non-fatal throwable, it
 * reads the image bounds and decodes the whole image instead, reopening the URI for each pass
 * because every read consumes its stream. decodeBase64Bitmap applies size caps before decoding and
 * returns null for rejected or undecodable input. Checked exceptions leave both public methods
 * unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import java.io.InputStream;
import java.util.List;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;

public abstract class BitmapLoader {
    public static final List THUMBNAIL_SIZES = CollectionsKt.listOf(new Integer[]{256, 192, 128, 96});

    // Decodes a centered square crop; falls back to decoding the whole image.
    public static final Bitmap loadBitmap(Context context, Uri uri) {
        try {
            Object failure;
            try {
                InputStream stream = context.getContentResolver().openInputStream(uri);
                if (stream == null) {
                    failure = null;
                } else {
                    Object decoded;
                    try {
                        // The boolean overload is deprecated from API 31, so newer devices use the
                        // stream-only one.
                        BitmapRegionDecoder decoder = Build.VERSION.SDK_INT >= 31 ? BitmapRegionDecoder.newInstance(stream) : BitmapRegionDecoder.newInstance(stream, false);
                        if (decoder != null) {
                            try {
                                // Centered square crop: a 4000×3000 image gives size 3000, left
                                // 500, top 0, so the rect is (500, 0, 3500, 3000).
                                int size = Math.min(decoder.getWidth(), decoder.getHeight());
                                int left = (decoder.getWidth() - size) / 2;
                                int top = (decoder.getHeight() - size) / 2;
                                Rect rect = new Rect(left, top, left + size, top + size);
                                BitmapFactory.Options regionOptions = new BitmapFactory.Options();
                                // Sampling is sized for the square, not the full image: 3000×3000
                                // gives 8, so the crop decodes to 375×375.
                                regionOptions.inSampleSize = computeSampleSize(size, size);
                                regionOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
                                decoded = decoder.decodeRegion(rect, regionOptions);
                            } finally {
                                // Recycling in finally frees the decoder even when decodeRegion
                                // throws.
                                decoder.recycle();
                            }
                        } else {
                            decoded = null;
                        }
                    } catch (Throwable th) {
                        // closeFinally closes the stream while keeping the original throwable,
                        // which the outer catch then turns into a failure.
                        CloseableKt.closeFinally(stream, th);
                        throw th;
                    }
                    failure = decoded;
                    stream.close();
                }
            } catch (Throwable th) {
                // A non-null result from ExceptionUtils.fatalOrNull is rethrown; anything else
                // becomes a Result.Failure so the whole-image fallback runs.
                Throwable fatal = ExceptionUtils.fatalOrNull(th);
                if (fatal != null) {
                    throw fatal;
                }
                failure = new Result.Failure(th);
            }
            // A failure and a null decode both lead to the fallback below.
            Bitmap bitmap = (Bitmap) (failure instanceof Result.Failure ? null : failure);
            if (bitmap != null) {
                return bitmap;
            }
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
            boundsOptions.inJustDecodeBounds = true;
            InputStream boundsStream = context.getContentResolver().openInputStream(uri);
            if (boundsStream != null) {
                try {
                    BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(boundsStream, th);
                    throw th;
                }
                boundsStream.close();
            }
            // Non-positive dimensions cover both a null stream and a header that can't be read, so
            // nothing is decoded.
            if (boundsOptions.outWidth <= 0 || boundsOptions.outHeight <= 0) {
                return null;
            }
            Bitmap result = null;
            InputStream decodeStream = context.getContentResolver().openInputStream(uri);
            if (decodeStream != null) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Here the sample size comes from the full dimensions, since the whole image
                    // is decoded.
                    options.inSampleSize = computeSampleSize(boundsOptions.outWidth, boundsOptions.outHeight);
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    result = BitmapFactory.decodeStream(decodeStream, null, options);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(decodeStream, th);
                    throw th;
                }
                decodeStream.close();
            }
            return result;
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions, such as an IOException from opening or closing a
            // stream, and fatal errors without wrapping them.
            throw sneakyThrow(undeclared);
        }
    }

    // Smallest power-of-two sample size that keeps the short side under 256 px and the pixel count bounded.
    public static final int computeSampleSize(int i, int i2) {
        // Non-positive sizes go to Logger2.failRequirement; if it returns, the result is 0.
        if (i <= 0 || i2 <= 0) {
            Logger2.failRequirement("Failed requirement.");
            return 0;
        }
        int sampleSize = 1;
        // The cap 2^30 − 1 keeps sampleSize * 2 and the doubling within int range; the loop can
        // end with at most 2^30.
        while (sampleSize <= 1073741823) {
            // Stops at the first power of two where halving once more would drop the short side
            // below 256 and the sampled area is at most 4,194,304 pixels. Example: 3000×3000 fails
            // at 1, 2 and 4 and stops at 8 (3000/16 = 187, 375² = 140,625); 1000×200 stops at 1.
            int scaledMin = Math.min(i, i2) / (sampleSize * 2);
            if (scaledMin < 256) {
                // Long arithmetic keeps the width × height product from overflowing.
                long divisor = sampleSize;
                long scaledWidth = i / divisor;
                if (scaledWidth * (i2 / divisor) <= 4194304) {
                    break;
                }
            }
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static final Bitmap decodeBase64Bitmap(String str) {
        try {
            Object failure;
            Bitmap bitmap = null;
            if (str == null || StringsKt.isBlank(str)) {
                return null;
            }
            // The length cap is checked before decoding so an oversized string never allocates its
            // byte array; the decoded bytes face their own 131072 cap next.
            if (str.length() > 174772) {
                return null;
            }
            try {
                // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which
                // the catch below turns into a null result.
                byte[] bytes = Base64.decode(str, 0);
                if (bytes.length > 131072) {
                    return null;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                // Bytes that aren't a readable image leave non-positive dimensions and give null.
                if (options.outWidth <= 0 || options.outHeight <= 0) {
                    return null;
                }
                int length = bytes.length;
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = computeSampleSize(options.outWidth, options.outHeight);
                options2.inPreferredConfig = Bitmap.Config.ARGB_8888;
                failure = BitmapFactory.decodeByteArray(bytes, 0, length, options2);
            } catch (Throwable th) {
                Throwable fatal = ExceptionUtils.fatalOrNull(th);
                if (fatal != null) {
                    throw fatal;
                }
                failure = new Result.Failure(th);
            }
            if (!(failure instanceof Result.Failure)) {
                bitmap = (Bitmap) failure;
            }
            return bitmap;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast to the erased type parameter lets any throwable, checked or not, be
     * thrown as is; the return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
