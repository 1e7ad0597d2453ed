package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.view.Surface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Builds the main window's NavigationStack from a WorkspaceNavigationSnapshot (destination and return origins); copies and sniffs media files; creates a surface-input video encoder. */
public final class MediaFileUtils {
    public static final NavigationStack buildNavigationStack(WorkspaceNavigationSnapshot snapshot, boolean editorAvailable) {
        snapshot.getClass();
        ArrayList<PageBase> list = new ArrayList<>();
        appendPath(list, snapshot.destination, snapshot.origins, editorAvailable, new HashSet<Destination>());
        if (list.isEmpty() || list.get(0).destination() != Destination.Empty) {
            list.add(0, new PageDestination(Destination.Empty));
        }
        return new NavigationStack(list);
    }

    public static final NavigationStack createDefaultStack(Destination destination) {
        destination.getClass();
        ArrayList<PageBase> list = new ArrayList<>();
        list.add(new PageDestination(destination));
        return new NavigationStack(list);
    }

    public static final PageBase createSwitchAction(Destination destination, Destination origin) {
        destination.getClass();
        origin.getClass();
        switch (destination.ordinal()) {
            case 4:
                return new WatermarkSettingsRoute(origin);
            case 5:
                return new ConfigurationsRoute(origin);
            case 8:
                return new AccountRoute(origin);
            case 9:
                return new AboutRoute(origin);
            default:
                return new PageDestination(destination);
        }
    }

    public static final void copyToFile(Context context, Uri uri, File target) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new IOException("cannot open " + uri);
        }
        try {
            OutputStream output = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[65536];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
    }

    public static final boolean isHeifUri(Context context, Uri uri) {
        try {
            InputStream input = context.getContentResolver().openInputStream(uri);
            if (input == null) {
                return false;
            }
            try {
                return formatOf(readHeader(input)) == ImageFormat2.Heif;
            } finally {
                input.close();
            }
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    public static final ImageFormat2 detectImageFormat(File file) throws IOException {
        InputStream input = new FileInputStream(file);
        try {
            return formatOf(readHeader(input));
        } finally {
            input.close();
        }
    }

    private static byte[] readHeader(InputStream input) throws IOException {
        byte[] header = new byte[64];
        int total = 0;
        int read;
        while (total < header.length && (read = input.read(header, total, header.length - total)) != -1) {
            total += read;
        }
        byte[] result = new byte[total];
        System.arraycopy(header, 0, result, 0, total);
        return result;
    }

    private static ImageFormat2 formatOf(byte[] header) {
        if (header.length >= 3 && (header[0] & 0xff) == 0xff && (header[1] & 0xff) == 0xd8 && (header[2] & 0xff) == 0xff) {
            return ImageFormat2.Jpeg;
        }
        if (header.length >= 12 && header[4] == 'f' && header[5] == 't' && header[6] == 'y' && header[7] == 'p') {
            int boxSize = ((header[0] & 0xff) << 24) | ((header[1] & 0xff) << 16) | ((header[2] & 0xff) << 8) | (header[3] & 0xff);
            int end = Math.min(header.length, boxSize < 16 ? 12 : boxSize);
            for (int i = 8; i + 4 <= end; i += 4) {
                if (i == 12) {
                    continue;
                }
                String brand = new String(header, i, 4, java.nio.charset.StandardCharsets.US_ASCII);
                if (brand.equals("heic") || brand.equals("heix") || brand.equals("hevc") || brand.equals("hevx") || brand.equals("heim") || brand.equals("heis") || brand.equals("mif1") || brand.equals("msf1")) {
                    return ImageFormat2.Heif;
                }
            }
        }
        return ImageFormat2.Unknown;
    }

    private static void appendPath(List<PageBase> list, Destination destination, WorkspaceReturnOrigins origins, boolean editorAvailable, Set<Destination> visited) {
        if (!editorAvailable && (destination == Destination.Editor || destination == Destination.GlassSettings)) {
            destination = Destination.Empty;
        }
        if (!visited.add(destination)) {
            return;
        }
        Destination origin;
        switch (destination.ordinal()) {
            case 4:
                origin = origins.watermarkSettings;
                break;
            case 5:
                origin = origins.configurations;
                break;
            case 8:
                origin = origins.account;
                break;
            case 9:
                origin = origins.about;
                break;
            case 10:
            case 12:
            case 13:
                appendPath(list, Destination.Profile, origins, editorAvailable, visited);
                list.add(new PageDestination(destination));
                return;
            default:
                list.add(new PageDestination(destination));
                return;
        }
        if (!editorAvailable && (origin == Destination.Editor || origin == Destination.GlassSettings)) {
            origin = Destination.Empty;
        }
        appendPath(list, origin, origins, editorAvailable, visited);
        list.add(createSwitchAction(destination, origin));
    }

    /**
     * Creates an encoder for mimeType (else the format's own), configures it with format, creates
     * its input surface and starts it; returns (codec, surface, whether max-bframes is set). The
     * codec is released when a later step fails.
     */
    public static final Triple createVideoEncoder(MediaFormat format, String mimeType, Function1 logger, Function0 guard, Set excludedCodecs) throws IOException {
        guard.invoke();
        MediaCodec codec = MediaCodec.createEncoderByType(mimeType != null ? mimeType : format.getString(MediaFormat.KEY_MIME));
        try {
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            Surface surface = codec.createInputSurface();
            codec.start();
            return new Triple(codec, surface, format.containsKey("max-bframes"));
        } catch (Throwable failure) {
            codec.release();
            throw failure;
        }
    }
}
