package unnamed;
// Members of CameraLayoutUtils that nothing in the tree calls and that need more than small mends, written against classes of another version that no file holds: layoutBlocks (17 errors: CameraInfo, InfoKind, BlockFactory, RowBlockFactory, LayoutBlock), createCameraInfo (13: CameraInfo, InfoKind, CameraMeta, defaultItems) and fromParams, which only hands on to createCameraInfo; kept out of the build.

import kotlin.collections.builders.ListBuilder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.ranges.ClosedFloatingPointRange;

public abstract class CameraLayoutUtilsLeftOut {
    /**
     * Builds one (height, factory) pair per block in cameraInfo.order, then centres the stack
     * around zero. Every height scales with cameraInfo.scale. An unknown kind logs and returns
     * null instead of a layout.
     */
    public static final LiquidMenuLayout layoutBlocks(CameraInfo cameraInfo) {
        float scale = cameraInfo.scale;
        ListBuilder blocks = (ListBuilder) CollectionsKt.createListBuilder();
        Iterator iterator = cameraInfo.order.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // The index only goes negative after int overflow, so this guards lists longer than
            // Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            InfoKind kind = (InfoKind) next;
            // A 6-unit spacer goes between consecutive kinds but never before the first one.
            if (index > 0) {
                Float height = 6.0f * scale;
                BlockFactory spacer = new BlockFactory(22);
                blocks.add(new Pair(height, spacer));
            }
            switch (kind.ordinal()) {
                case 0: {
                    Float height = 58.0f * scale;
                    BlockFactory factory = new BlockFactory(23);
                    blocks.add(new Pair(height, factory));
                    break;
                }
                // Adds one 26-unit row per primary item, so an empty primaryItems list contributes
                // no height.
                case 1:
                    for (LiquidMenuRow row : (List<LiquidMenuRow>) cameraInfo.primaryItems) {
                        Float height = scale * 26.0f;
                        RowBlockFactory factory = new RowBlockFactory(row, 0);
                        blocks.add(new Pair(height, factory));
                    }
                    break;
                // The 18-unit header is added even when secondaryItems is empty.
                case 2: {
                    Float height = 18.0f * scale;
                    BlockFactory factory = new BlockFactory(24);
                    blocks.add(new Pair(height, factory));
                    for (LiquidMenuRow row : (List<LiquidMenuRow>) cameraInfo.secondaryItems) {
                        Float rowHeight = scale * 26.0f;
                        RowBlockFactory rowFactory = new RowBlockFactory(row, 1);
                        blocks.add(new Pair(rowHeight, rowFactory));
                    }
                    break;
                }
                case 3: {
                    Float height = 40.0f * scale;
                    BlockFactory factory = new BlockFactory(25);
                    blocks.add(new Pair(height, factory));
                    break;
                }
                default:
                    Diagnostics.log();
                    return null;
            }
            index = nextIndex;
        }
        ListBuilder built = (ListBuilder) CollectionsKt.build(blocks);
        float padding = 18.0f * scale;
        ListIterator heights = built.listIterator(0);
        double d = 0.0d;
        while (heights.hasNext()) {
            d += (double) ((Number) ((Pair) heights.next()).getFirst()).floatValue();
        }
        // Adds 18 units of padding to the sum of block heights. With scale 1, a single params
        // block (58) gives a total of 76.
        float contentHeight = padding + (float) d;
        // Half the content height, but never less than 30 units scaled.
        float max = Math.max(contentHeight / 2.0f, 30.0f * scale);
        // Blocks are laid out from the top edge, offset by half the total height.
        float offset = scale * 9.0f + -contentHeight / 2.0f;
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(built, 10));
        ListIterator positions = built.listIterator(0);
        while (positions.hasNext()) {
            Pair pair = (Pair) positions.next();
            float floatValue = ((Number) pair.getFirst()).floatValue();
            // Each block is placed at its own centre, half its height below the running top edge.
            // The offset then advances by the full height, so the order of the pairs fixes the
            // vertical order.
            LayoutBlock block = (LayoutBlock) ((Function1) pair.getSecond()).invoke(floatValue / 2.0f + offset);
            offset += floatValue;
            arrayList2.add(block);
        }
        return new LiquidMenuLayout(max, arrayList2, cameraInfo.heightScale * 116.0f);
    }

    /**
     * make, model, paramsText, order and label must be non-null, and a null one throws. place and
     * globe may be null or blank, in which case their rows are omitted.
     */
    public static final CameraInfo createCameraInfo(String make, String model, String paramsText, String place, String globe, List order, String label, boolean labelEnabled) {
        make.getClass();
        model.getClass();
        paramsText.getClass();
        order.getClass();
        label.getClass();
        Pattern whitespace = Pattern.compile("\\s+");
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = whitespace.matcher(paramsText);
        Iterable split;
        // Splits on whitespace runs. Leading or trailing whitespace yields empty tokens, and the
        // blank filter below drops them.
        if (!matcher.find()) {
            split = CollectionsKt.listOf(paramsText.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(paramsText.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(paramsText.subSequence(start, paramsText.length()).toString());
            split = parts;
        }
        ArrayList arrayList = new ArrayList();
        for (Object next : split) {
            if (!StringsKt.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        Object obj;
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // The first token starting with "f/", ignoring case, becomes the aperture, and any
            // later ones are ignored.
            if (StringsKt.startsWith((String) obj, "f/", true)) {
                break;
            }
        }
        String aperture = (String) obj;
        it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            String token = (String) obj;
            // Matches shutter tokens such as "1/250s", "2s" or "1/8.5s". Tokens without the
            // trailing "s" never match.
            Pattern compile = Pattern.compile("^\\d+(/\\d+)?(\\.\\d+)?s$");
            if (compile.matcher(token).matches()) {
                break;
            }
        }
        String shutter = (String) obj;
        it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (StringsKt.startsWith((String) obj, "ISO", true)) {
                break;
            }
        }
        String isoToken = (String) obj;
        String iso;
        // Strips an "ISO" or "iso" prefix and trims. A bare "ISO" token leaves an empty string,
        // which counts as no ISO value.
        if (isoToken == null || (iso = StringsKt.trim(StringsKt.removePrefix(StringsKt.removePrefix(isoToken, "ISO"), "iso")).toString()) == null || iso.length() <= 0) {
            iso = null;
        }
        // Null tiles are passed here for missing values. The emptiness check below relies on an
        // empty tiles list meaning no exposure values were found.
        ArrayList tiles = new ArrayList<>(CollectionsKt.listOfNotNull(new LiquidMenuTile[]{
                aperture != null ? new LiquidMenuTile(aperture, "\u5149\u5708", PhotoInfoType.Aperture) : null,
                shutter != null ? new LiquidMenuTile(shutter, "\u5feb\u95e8", PhotoInfoType.Shutter) : null,
                iso != null ? new LiquidMenuTile(iso, "ISO", PhotoInfoType.Iso) : null}));
        List primaryItems = CollectionsKt.listOf(new LiquidMenuRow[]{new LiquidMenuRow(make, PhotoInfoType.Camera, false), new LiquidMenuRow(model, PhotoInfoType.Clock, false)});
        LiquidMenuRow placeRow;
        if (place != null) {
            String placeText = !StringsKt.isBlank(place) ? place : null;
            placeRow = placeText != null ? new LiquidMenuRow(placeText, PhotoInfoType.Place, true) : null;
        } else {
            placeRow = null;
        }
        LiquidMenuRow globeRow = null;
        if (globe != null) {
            String globeText = !StringsKt.isBlank(globe) ? globe : null;
            if (globeText != null) {
                globeRow = new LiquidMenuRow(globeText, PhotoInfoType.Globe, false);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.listOfNotNull(new LiquidMenuRow[]{placeRow, globeRow}));
        // Only the first three kinds of order are used. An empty order falls back to defaultItems.
        List first = CollectionsKt.take(CollectionUtils.copyOf(order), 3);
        List kinds = first.isEmpty() ? defaultItems : first;
        ListBuilder builder = (ListBuilder) CollectionsKt.createListBuilder();
        Iterator iterator = kinds.iterator();
        InfoKind enumVar;
        while (true) {
            boolean hasNext = iterator.hasNext();
            enumVar = InfoKind.DeviceDate;
            if (!hasNext) {
                break;
            }
            InfoKind kind = (InfoKind) iterator.next();
            int ordinal = kind.ordinal();
            if (ordinal == 0) {
                // Without any exposure parameters the params entry falls back to the device date.
                if (!tiles.isEmpty()) {
                    enumVar = InfoKind.Params;
                }
                builder.add(enumVar);
            } else if (ordinal != 2) {
                builder.add(kind);
            } else if (!arrayList2.isEmpty()) {
                builder.add(kind);
            }
        }
        List list3 = CollectionUtils.copyOf(CollectionsKt.build(builder));
        // If every kind was dropped, the order becomes the device date alone. After the loop,
        // enumVar always holds DeviceDate.
        List resolvedOrder = list3.isEmpty() ? CollectionsKt.listOf(enumVar) : list3;
        String trimmedLabel = StringsKt.trim(label).toString();
        // A blank label falls back to the fixed default title.
        String title = StringsKt.isBlank(trimmedLabel) ? "\u5149\u523b\u5370\u8bb0" : trimmedLabel;
        CameraMeta meta = new CameraMeta(title, labelEnabled);
        return new CameraInfo(tiles, primaryItems, arrayList2, 0.0f, 0.0f, resolvedOrder, meta, 1.0f, 1.0f);
    }

    /**
     * Builds info from parameter text alone, with empty make, model and label, no place, and the
     * default order.
     */
    public static CameraInfo fromParams(String paramsText) {
        return createCameraInfo("", "", paramsText, null, null, defaultItems, "", true);
    }

}
