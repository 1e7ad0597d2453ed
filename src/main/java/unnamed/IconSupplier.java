/*
 * Function0 that returns a fixed list of SVG path-data strings, chosen by the kind passed to the
 * constructor. Kinds 3 through 28 each have their own list, and any other value, including 0 to 2
 * and negatives, falls to the default list of two paths. Each invoke builds a new read-only list,
 * so callers get separate list instances with the same string contents.
 */
package unnamed;

import java.util.UUID;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class IconSupplier implements Function0 {
    /**
     * Fixed at construction; invoke has no other input, so an instance always yields the same
     * paths.
     */
    public final int kind;

    public IconSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // Each string is one path in SVG syntax that starts with an M move-to; a single
                // entry may hold several subpaths joined by further M or m commands.
                return CollectionsKt.listOf("M18 6l-12 12", "M6 6l12 12");
            case 4:
                return CollectionsKt.listOf("M8 7l4 -4l4 4", "M8 17l4 4l4 -4", "M12 3l0 18");
            case 5:
                return CollectionsKt.listOf("M3 4m0 3a3 3 0 0 1 3 -3h12a3 3 0 0 1 3 3v10a3 3 0 0 1 -3 3h-12a3 3 0 0 1 -3 -3z", "M9 10m-2 0a2 2 0 1 0 4 0a2 2 0 1 0 -4 0", "M15 8l2 0", "M15 12l2 0", "M7 16l10 0");
            case 6:
                // This kind has the longest list, twelve paths, and eleven of them are 0.01-unit
                // line segments.
                return CollectionsKt.listOf("M4 12v-4a4 4 0 0 1 4 -4h4", "M16 4l0 .01", "M20 4l0 .01", "M20 8l0 .01", "M20 12l0 .01", "M4 16l0 .01", "M20 16l0 .01", "M4 20l0 .01", "M8 20l0 .01", "M12 20l0 .01", "M16 20l0 .01", "M20 20l0 .01");
            case 7:
                return CollectionsKt.listOf("M4 12v-6a2 2 0 0 1 2 -2h12a2 2 0 0 1 2 2v6", "M10 18h-7", "M21 18h-7", "M6 15l-3 3l3 3", "M18 15l3 3l-3 3");
            case 8:
                return CollectionsKt.listOf("M12 20h-6a2 2 0 0 1 -2 -2v-12a2 2 0 0 1 2 -2h6", "M18 14v7", "M18 3v7", "M15 18l3 3l3 -3", "M15 6l3 -3l3 3");
            case 9:
                return CollectionsKt.listOf("M15 8h.01", "M3 6a3 3 0 0 1 3 -3h12a3 3 0 0 1 3 3v12a3 3 0 0 1 -3 3h-12a3 3 0 0 1 -3 -3v-12z", "M3 16l5 -5c.928 -.893 2.072 -.893 3 0l5 5", "M14 14l1 -1c.928 -.893 2.072 -.893 3 0l3 3");
            case 10:
                return CollectionsKt.listOf("M21 17l-18 0", "M6 10l-3 -3l3 -3", "M3 7l18 0", "M18 20l3 -3l-3 -3");
            case 11:
                return CollectionsKt.listOf("M16 4l4 0l0 4", "M14 10l6 -6", "M8 20l-4 0l0 -4", "M4 20l6 -6");
            case 12:
                return CollectionsKt.listOf("M20 12l-10 0", "M20 12l-4 4", "M20 12l-4 -4", "M4 4l0 16");
            case 13:
                return CollectionsKt.listOf("M6 5a2 2 0 0 1 2 -2h8a2 2 0 0 1 2 2v14a2 2 0 0 1 -2 2h-8a2 2 0 0 1 -2 -2v-14z", "M11 4h2", "M12 17v.01");
            case 14:
                return CollectionsKt.listOf("M3.5 16.5c2 -4.5 4.2 -10 6.5 -10c1.8 0 .8 8 3 8c1.6 0 2.5 -4.2 3.8 -4.2c1.1 0 1.4 3.2 3.7 2.2", "M4 20l16 0");
            case 15:
                return CollectionsKt.listOf("M12 12m-9 0a9 9 0 1 0 18 0a9 9 0 1 0 -18 0", "M3.6 15h10.55", "M6.551 4.938l3.26 10.034", "M17.032 4.636l-8.535 6.201", "M20.559 14.51l-8.535 -6.201", "M12.257 20.916l3.261 -10.034");
            case 16:
                return CollectionsKt.listOf("M4 7a2 2 0 0 1 2 -2h12a2 2 0 0 1 2 2v12a2 2 0 0 1 -2 2h-12a2 2 0 0 1 -2 -2v-12z", "M16 3v4", "M8 3v4", "M4 11h16", "M11 15h1", "M12 15v3");
            case 17:
                return CollectionsKt.listOf("M12 12m-1 0a1 1 0 1 0 2 0a1 1 0 1 0 -2 0", "M12 19m-1 0a1 1 0 1 0 2 0a1 1 0 1 0 -2 0", "M12 5m-1 0a1 1 0 1 0 2 0a1 1 0 1 0 -2 0");
            case 18:
                return CollectionsKt.listOf("M9 11a3 3 0 1 0 6 0a3 3 0 0 0 -6 0", "M17.657 16.657l-4.243 4.243a2 2 0 0 1 -2.827 0l-4.244 -4.243a8 8 0 1 1 11.314 0z");
            case 19:
                return CollectionsKt.listOf("M3 9l4 -4l4 4m-4 -4v14", "M21 15l-4 4l-4 -4m4 4v-14");
            case 20:
                return CollectionsKt.listOf("M7 5h6a3.5 3.5 0 0 1 0 7h-6z", "M13 12h1a3.5 3.5 0 0 1 0 7h-7v-7");
            case 21:
                return CollectionsKt.listOf("M14 3v4a1 1 0 0 0 1 1h4", "M17 21h-10a2 2 0 0 1 -2 -2v-14a2 2 0 0 1 2 -2h7l5 5v11a2 2 0 0 1 -2 2z", "M9 9l1 0", "M9 13l6 0", "M9 17l6 0");
            case 22:
                // Single-path kinds such as this one, 24, 26 and 27 get a one-element list.
                return CollectionsKt.listOf("M3 20l1.3 -3.9c-2.324 -3.437 -1.426 -7.872 2.1 -10.374c3.526 -2.501 8.59 -2.296 11.845 .48c3.255 2.777 3.695 7.266 1.029 10.501c-2.666 3.235 -7.615 4.215 -11.574 2.293l-4.7 1");
            case 23:
                return CollectionsKt.listOf("M12 5l0 14", "M5 12l14 0");
            case 24:
                return CollectionsKt.listOf("M15 6l-6 6l6 6");
            case 25:
                // One long path made of relative lowercase commands, each measured from the
                // previous point, so editing any segment shifts every point after it.
                return CollectionsKt.listOf("M5 7.2a2.2 2.2 0 0 1 2.2 -2.2h1a2.2 2.2 0 0 0 1.55 -.64l.7 -.7a2.2 2.2 0 0 1 3.12 0l.7 .7c.412 .41 .97 .64 1.55 .64h1a2.2 2.2 0 0 1 2.2 2.2v1c0 .58 .23 1.138 .64 1.55l.7 .7a2.2 2.2 0 0 1 0 3.12l-.7 .7a2.2 2.2 0 0 0 -.64 1.55v1a2.2 2.2 0 0 1 -2.2 2.2h-1a2.2 2.2 0 0 0 -1.55 .64l-.7 .7a2.2 2.2 0 0 1 -3.12 0l-.7 -.7a2.2 2.2 0 0 0 -1.55 -.64h-1a2.2 2.2 0 0 1 -2.2 -2.2v-1a2.2 2.2 0 0 0 -.64 -1.55l-.7 -.7a2.2 2.2 0 0 1 0 -3.12l.7 -.7a2.2 2.2 0 0 0 .64 -1.55v-1");
            case 26:
                return CollectionsKt.listOf("M9 6l6 6l-6 6");
            case 27:
                return CollectionsKt.listOf("M6 9l6 6l6 -6");
            case 28:
                return CollectionsKt.listOf("M4 17v2a2 2 0 0 0 2 2h12a2 2 0 0 0 2 -2v-2", "M7 11l5 5l5 -5", "M12 4l0 12");
            default:
                // Reached for any kind outside 3 to 28, so an unexpected kind gets these two paths
                // instead of an error.
                return CollectionsKt.listOf("M9 14l-4 -4l4 -4", "M5 10h11a4 4 0 1 1 0 8h-1");
        }
    }
}
