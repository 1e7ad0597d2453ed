package unnamed;

import java.util.List;

public abstract class BaseRenderer {

    public final nu2 mediaCodec;
    public final int trackType;
    public final o03 formatHolder;
    public boolean hasEnded;

    public BaseRenderer(y61 request, o03 formatHolder) {
        this.formatHolder = formatHolder;
        this.mediaCodec = request.m;
        this.trackType = ly3.j(request.p);
    }

    /**
     * Tries the input MIME type first, then HEVC and AVC for video, then the caller's list. It
     * returns the first listed type that has a decoder, or null.
     */
    public static String findSupportedMimeType(y61 request, List list) {
        String str = request.p;
        z00 drmConfig = request.H;
        str.getClass();

        boolean isVideo = false;
        if (tu2.g(str)) {
            isVideo = true;
        }
        // The builder appears to drop duplicates, so each candidate is tried once.
        vg1 g = new vg1(4);
        g.f(str);

        if (isVideo) {
            g.b("video/hevc");
            g.b("video/avc");
        }

        list.getClass();
        g.c(list);
        rg1 candidates = g.g().a();

        for (int i = 0; i < candidates.size(); i++) {
            String str2 = (String) candidates.get(i);
            if (list.contains(str2)) {
                // For video under DRM, decoders are looked up with the DRM configuration.
                if (isVideo && z00.f(drmConfig)) {
                    if (!fu0.f(str2, drmConfig).isEmpty()) {
                        return str2;
                    }
                } else if (!fu0.e(str2).isEmpty()) {
                    return str2;
                }
            }
        }

        return null;
    }

    public abstract oa1 createDecoder(vo0 vo0Var, y61 format, int i);
    
    public abstract ed0 getDecoderCounters();
    
    public abstract y61 getFormat();
    
    public abstract boolean isReady();
    
    public abstract void release();
    
    public abstract void prepare() throws xx0;

    public boolean canReconfigure() throws xx0 {
        return false;
    }
}
