/*
 * Lays out a book's pages as a timeline of timed visits and turns an elapsed time into a
 * FootprintStoryFrame holding position, shown page, playback offset and fade levels. The
 * constructor groups the pages, one group per page or chapter groups in chapter mode. It then
 * places the groups one after another with a fixed step between them, giving every page an arrival
 * and a departure time. In immersive mode a DecayCurve supplies the visits and the total length
 * instead. stateAt reads these final fields: it clamps the time, finds the group or leg that holds
 * it, and uses pagePosition to place groups on a 0..1 axis.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;

/* Builds the story timeline and samples it at a point in time */

public final class PageTimeline {

    public final LayoutSpec book;
    public final ReaderMode mode;

    /* Only set in immersive mode */
    public final DecayCurve immersiveState;
    /**
     * Page ranges to show together; each FootprintPhotoGroup covers firstIndex..lastIndex
     * inclusive. In immersive mode it is still filled, but the timing comes from the curve.
     */
    public final List segments;

    /* Chapter-mode flag and per-entry timing */
    public final boolean chapterMode;
    /**
     * Seconds added before the first page of every group: 0.9 in chapter mode, 0.36 otherwise.
     * stateAt also uses it as the length of a group's fade-in.
     */
    public final float leadIn;
    /**
     * Seconds given to a page whose audio length is zero, negative or missing: 2.0 in chapter
     * mode, 1.25 otherwise.
     */
    public final float defaultDuration;
    /**
     * Seconds added after the last page of every group. stateAt uses it as the length of a group's
     * fade-out.
     */
    public final float trailingGap;

    /**
     * Outside immersive mode, one FootprintVisit per page in page order, so stateAt can index it
     * by page number; in immersive mode, the curve's own segment list.
     */
    public final List entries;
    /**
     * End of the timeline in seconds; stateAt clamps requested times to it.
     */
    public final float totalLength;

    public PageTimeline(LayoutSpec book, float duration, ArrayList audioFootprints, ReaderMode mode) {
        // Initialize mode and timing semantics.
        this.book = book;
        this.mode = mode;
        // The curve exists only for IMMERSIVE, and its presence is what switches both the rest of
        // this constructor and stateAt to the curve-based path.
        this.immersiveState = (mode == ReaderMode.IMMERSIVE) ? new DecayCurve(book, duration, audioFootprints) : null;
        List segments;
        if (mode != ReaderMode.CHAPTER) {
            // Outside chapter mode every page is its own group.
            IntRange indices = CollectionsKt.getIndices(book.pages);
            ArrayList singles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator indexIterator = indices.iterator();
            while (true) {
                IntProgressionIterator it = (IntProgressionIterator) indexIterator;
                if (!it.hasNext()) {
                    break;
                }
                int index = it.nextInt();
                singles.add(new FootprintPhotoGroup(index, index));
            }
            segments = singles;
        } else {
            // Chapter grouping comes from chapterGroups; stateAt's per-page lookups need these
            // groups to cover the pages in order from page 0 without gaps.
            segments = MediaExportKt.chapterGroups(book.pages);
        }
        this.segments = segments;

        this.chapterMode = mode == ReaderMode.CHAPTER;
        this.leadIn = chapterMode ? 0.9f : 0.36f;
        this.defaultDuration = mode == ReaderMode.CHAPTER ? 2.0f : 1.25f;
        this.trailingGap = chapterMode ? 0.8f : 0.24f;

        // Immersive mode takes its timeline from the curve.
        if (this.immersiveState != null) {
            // Returning here skips the per-page layout below, so entries and totalLength are
            // exactly the curve's values; the timing fields above are still set.
            this.entries = this.immersiveState.segments;
            this.totalLength = this.immersiveState.totalHeight;
            return;
        }

        // The first group starts 1.6 s in chapter mode and at 0 otherwise.
        float cursor = chapterMode ? 1.6f : 0f;
        float viewing = RangesKt.coerceIn(duration, 2f, 12f);
        // The clamped duration is spread over the gaps between groups. For example, duration 10
        // with 5 groups gives step 10 / 4 = 2.5; a single group divides by 1.
        float step = viewing / (float) Math.max(1, this.segments.size() - 1);
        if (chapterMode) {
            // In chapter mode the step becomes max(0.9, step) + 0.6, so groups are at least 1.5 s
            // apart; with step 1 this gives 1.6.
            step = 0.35f + (Math.max(0.90f, step) + 0.25f);
        }

        int segmentNo = 0;
        List entries = CollectionsKt.createListBuilder();

        for (Object item : this.segments) {
            FootprintPhotoGroup segment = (FootprintPhotoGroup) item;
            // The step goes before every group except the first. An empty group (firstIndex >
            // lastIndex) still adds its step but no entries.
            if (segmentNo++ > 0) {
                cursor += step;
            }
            int i = segment.firstIndex;
            int last = segment.lastIndex;
            if (i <= last) {
                float pos = cursor;
                while (true) {
                    // A page index outside the audio list reads 0 ms, and negative lengths are
                    // clamped to 0, so both cases fall back to defaultDuration.
                    long millis = (i < 0 || i >= audioFootprints.size()) ? 0L : ((Number) audioFootprints.get(i)).longValue();
                    long audioMillis = Math.max(0L, millis);
                    // Only a group's first page waits leadIn; each later page arrives the moment
                    // the previous page departs.
                    float arrival = pos + (i == segment.firstIndex ? leadIn : 0f);
                    float liveDuration = audioMillis > 0L ? audioMillis / 1000f : defaultDuration;
                    float departure = arrival + liveDuration;
                    if (i == last) {
                        if (chapterMode) {
                            // In chapter mode the last page stays until at least cursor + 1.82 s
                            // (1.05 + 0.65 + 0.12). This is measured from the group's start
                            // cursor, not from its arrival.
                            float verseTime = cursor + 1.05f + 0.65f;
                            departure = Math.max(departure, verseTime + 0.12f);
                        }
                        departure += trailingGap;
                    }
                    // For example, outside chapter mode, a one-page group at cursor 0 with 3000 ms
                    // of audio arrives at 0.36 and departs at 3.36 + 0.24 = 3.60. With no audio it
                    // departs at 0.36 + 1.25 + 0.24 = 1.85.
                    entries.add(new FootprintVisit(pos, departure, arrival, i, audioMillis));
                    pos = departure;
                    if (i == last) {
                        break;
                    }
                    i++;
                }
                // The next group's step is counted from this group's last departure.
                cursor = pos;
            }
        }

        this.entries = CollectionsKt.build(entries);
        // A tail of 1.2 s (chapter) or 0.6 s is added after the last departure.
        this.totalLength = cursor + (chapterMode ? 1.2f : 0.60f);
    }

    /**
     * Returns the frame for a time in seconds. The immersive path walks the curve's legs and then
     * interpolates a camera position from its samples. The other path walks the groups, returning
     * a travel frame, an in-group frame, or a final frame past the end.
     */
    public final FootprintStoryFrame stateAt(float elapsedSeconds) {
        // Immersive mode samples its own curve.
        if (immersiveState != null) {
            DecayCurve s = immersiveState;
            float elapsed = elapsedSeconds;
            // NaN becomes 0, and other times are clamped to 0..totalHeight.
            float v = Float.isNaN(elapsed) ? 0f : RangesKt.coerceIn(elapsed, 0f, s.totalHeight);

            FootprintStoryFrame frame;
            // Before the curve's start offset the frame is INTRO, with progress eased from v /
            // startOffset.
            if (v < s.startOffset) {
                float p = Easing.quinticEase(v / s.startOffset);
                frame = new FootprintStoryFrame(0f, 0, null, 0L, null, 0f, 0f, 0f, 0f,
                        DecayCurve.newWithDefaults(v, s, StopType.INTRO, 0, 0f, p, 0f, 0f, null, 0f, 0f, 0f, 4032),
                        448);
            } else {
                int count = s.segments.size();
                int legId = 0;
                while (true) {
                    // Once v is past every leg the frame is FINISH. outro falls from 1 toward 0
                    // over endOffset after the last departure, and is exactly 0 at the total
                    // length.
                    if (legId >= count) {
                        // Past the last stop: finish phase.
                        int landing = s.spec.pages.size() - 1;
                        int last = s.spec.pages.size() - 2;
                        float outro = (v >= s.totalHeight)
                                ? 0f
                                : 1f - Easing.quinticEase((v - ((FootprintVisit) CollectionsKt.last(s.segments)).departureSeconds) / s.endOffset);
                        frame = new FootprintStoryFrame(1f, landing, null, 0L, null, 0f, 0f, 0f, 0f,
                                DecayCurve.newWithDefaults(v, s, StopType.FINISH, last, 1f, outro, 1f, 0f, null, 0f, 0f, 1f, 1920),
                                448);
                        break;
                    }
                    FootprintVisit g = (FootprintVisit) s.segments.get(legId);
                    float arrive = g.arrivalSeconds;
                    float depart = g.departureSeconds;
                    // A time before this leg's arrival is travel from leg legId - 1. It runs from
                    // that leg's departure to this arrival, eased with the source leg's weight.
                    if (v < arrive) {
                        int from = legId - 1;
                        FootprintVisit src = (FootprintVisit) s.segments.get(from);
                        float start = src.departureSeconds;
                        float travel = arrive - start;
                        float local = RangesKt.coerceIn((v - start) / travel, 0f, 1f);
                        float eased = Easing.computeEasedProgress(local, travel, ((Number) s.weights.get(from)).doubleValue());
                        float x = Dimensions2.lerp(s.normalizedPosition(from), s.normalizedPosition(legId), eased);
                        frame = new FootprintStoryFrame(x, from, null, 0L, null, 0f, 0f, 0f, 0f,
                                DecayCurve.newWithDefaults(v, s, StopType.TRAVEL, from, eased, 0f, 0f, 0f, Float.valueOf(local), travel, 0f, x, 1248),
                                448);
                        break;
                    }
                    if (v < depart) {
                        float enter = v - arrive;
                        // The visit fades in over s.gap after arrival and out over s.trailing
                        // before departure; visit is the lower of the two.
                        float a = Easing.quinticEase((float) enter / s.gap);
                        float leave = Easing.quinticEase((float) (depart - v) / s.trailing);
                        float visit = Math.min(a, leave);
                        // edgeVisit ignores the fade on a side whose weight is not positive; on
                        // the first leg the previous side counts as present.
                        boolean hasPrev = legId == 0 || ((Number) s.weights.get(legId - 1)).doubleValue() > 0.0;
                        boolean hasNext = legId < s.weights.size() && ((Number) s.weights.get(legId)).doubleValue() > 0.0;
                        float edgeVisit = Math.min(hasPrev ? a : 1f, hasNext ? leave : 1f);
                        float atStop = v - g.playbackStartSeconds;
                        // The playback offset in microseconds is clamped to 0..liveDuration - 1
                        // µs. For example, 3 s after playback start with a 2000 ms clip gives
                        // min(3,000,000, 1,999,999) = 1,999,999; a 0 ms clip always gives 0.
                        long requestOffsetUs = (long) ((atStop < 0f ? 0f : atStop) * 1_000_000f);
                        long maxUs = Math.max(0L, g.liveDurationMs * 1000L - 1L);
                        long atUs = requestOffsetUs > maxUs ? maxUs : requestOffsetUs;
                        float wx = s.normalizedPosition(legId);
                        int lower = Math.max(0, legId - 1);
                        float inFade = (legId == 0) ? 0f : 1f;
                        float outFade = 1f - leave;
                        float local = RangesKt.coerceIn((float) enter / (depart - arrive), 0f, 1f);
                        float x = s.normalizedPosition(legId);
                        frame = new FootprintStoryFrame(wx, legId, legId, atUs, legId, visit, visit, visit, 0f,
                                DecayCurve.newWithDefaults(v, s, StopType.PHOTO, lower, inFade, 0f, edgeVisit, outFade, null, 0f, local, x, 800),
                                256);
                        break;
                    }
                    legId++;
                }
            }

            FootprintImmersiveFrame camera = frame.immersive;
            if (camera != null) {
                // The camera position interpolates between neighbouring samples. For example,
                // samplesPerUnit 10 at 1.23 s gives about 12.3, so it reads samples 12 and 13 and
                // blends by the fraction. Both indices are clamped to the array.
                float sampleProgress = camera.elapsedSeconds * s.samplesPerUnit;
                float[] positions = s.samples;
                int low = RangesKt.coerceIn((int) sampleProgress, 0, positions.length - 1);
                int high = (low + 1 > positions.length - 1) ? positions.length - 1 : low + 1;
                float cameraPos = Dimensions2.lerp(positions[low], positions[high], RangesKt.coerceIn(sampleProgress - low, 0f, 1f));
                // The frame is rebuilt with the interpolated camera position; every other
                // immersive field is copied unchanged.
                return FootprintStoryFrame.copyWith(frame, new FootprintImmersiveFrame(
                        camera.phase, camera.legIndex, camera.legProgress, camera.cameraProgress,
                        camera.travelFraction, camera.travelSeconds, camera.departureProgress,
                        camera.arrivalProgress, cameraPos, camera.journeyProgress, camera.elapsedSeconds,
                        camera.totalSeconds, camera.photoElapsedProgress), 511);
            }
            Logger2.fail("Required value was null.");
            return null;
        }
        // Non-immersive path: the time is clamped to 0..totalLength.
        float t = RangesKt.coerceIn(elapsedSeconds, 0f, this.totalLength);
        int sceneNo = 0;

        // Find the group that holds t.
        for (Object item : this.segments) {
            FootprintPhotoGroup group = (FootprintPhotoGroup) item;
            int first = group.firstIndex;
            int last = group.lastIndex;
            int groupNo = sceneNo++;
            // Entries are looked up by page number, which relies on them having been added one per
            // page in page order.
            FootprintVisit head = (FootprintVisit) this.entries.get(first);
            FootprintVisit tail = (FootprintVisit) this.entries.get(last);
            float entrance = head.arrivalSeconds;
            boolean scrolls = chapterMode;

            // Times before a group's arrival, including its lead-in, count as travel toward it. A
            // time after one group's last departure therefore lands here on the next group.
            if (t < entrance) {
                // Before this group: move from the previous group towards it.
                float moveStart;
                float traveling;
                float moveEnd;
                float moveProgress;
                float motionProgress;
                // Before the first group's arrival the frame rests at position 0 on page 0.
                if (groupNo == 0) {
                    traveling = 0f;
                    return new FootprintStoryFrame(traveling, 0, null, 0L, null, 0f, 0f, 0f, 0f, null, 960);
                }
                int pauseSource = groupNo - 1;
                FootprintPhotoGroup pause = (FootprintPhotoGroup) this.segments.get(pauseSource);
                int source = pause.lastIndex;
                FootprintVisit exit = (FootprintVisit) this.entries.get(source);
                // Chapter mode trims the move window: it starts 0.25 s after the previous group's
                // departure and ends 0.35 s before this group's arrival.
                moveStart = exit.departureSeconds + (scrolls ? 0.25f : 0f);
                moveEnd = head.arrivalSeconds - (scrolls ? 0.35f : 0f);
                moveProgress = RangesKt.coerceIn((t - moveStart) / (moveEnd - moveStart), 0f, 1f);
                motionProgress = scrolls ? Easing.smoothStep(moveProgress) : moveProgress;
                float from = pagePosition(pause.firstIndex);
                float toward = pagePosition(first);
                traveling = Dimensions2.lerp(from, toward, motionProgress);
                // Chapter mode switches the shown page to this group once the move window has
                // ended; other modes keep the previous group's last page throughout.
                int next = !scrolls || !(t >= moveEnd) ? pause.lastIndex : first;
                return new FootprintStoryFrame(traveling, next, null, 0L, null, 0f, 0f, 0f, 0f, null, 960);
            }

            if (t < tail.departureSeconds) {
                // Inside this group: find the photo that is showing.
                Iterator photoIndices = new IntRange(first, last).iterator();
                while (true) {
                    IntProgressionIterator it = (IntProgressionIterator) photoIndices;
                    if (!it.hasNext()) {
                        break;
                    }
                    int i = it.nextInt();
                    // The page showing is the first one in the group whose departure is later than
                    // t; the tail's own departure guarantees a match.
                    if (t < ((FootprintVisit) this.entries.get(i)).departureSeconds) {
                        FootprintVisit entry = (FootprintVisit) this.entries.get(i);
                        float atStop = t - head.arrivalSeconds;
                        float enter = atStop;
                        // Fade-in and fade-out are measured against the whole group, from its
                        // first arrival to its last departure, not against the single page.
                        float a = RangesKt.coerceIn((float) enter / this.leadIn, 0f, 1f);
                        float leave = RangesKt.coerceIn((float) (tail.departureSeconds - t) / this.trailingGap, 0f, 1f);
                        float atStopsUs = t - entry.playbackStartSeconds;
                        long requestOffsetUs = (long) ((atStopsUs < 0f ? 0f : atStopsUs) * 1_000_000f);
                        long maxUs = Math.max(0L, entry.liveDurationMs * 1000L - 1L);
                        long atUs = requestOffsetUs > maxUs ? maxUs : requestOffsetUs;
                        // Chapter mode uses smoothStep. Other modes use the cubic ease-out 1 - (1
                        // - x)^3, so a = 0.5 gives 0.875.
                        float visit = scrolls
                                ? Math.min(Easing.smoothStep(a), Easing.smoothStep(leave))
                                : Math.min(1f - (float) Math.pow((double) (1f - a), 3.0), 1f - (float) Math.pow((double) (1f - leave), 3.0));
                        // In chapter mode, reveal ramps over the 0.65 s that begin 1.05 s after
                        // the group's arrival, capped by the fade-out; other modes reuse visit.
                        float reveal = scrolls ? Math.min(Easing.smoothStep((atStop - 1.05f) / 0.65f), Easing.smoothStep(leave)) : visit;
                        float wx = pagePosition(first);
                        return new FootprintStoryFrame(wx, group.firstIndex, entry.stopIndex, atUs, groupNo,
                                visit, 1f - (float) Math.pow((double) (1f - a), 3.0), leave, reveal, null, 512);
                    }
                }
                CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
                return null;
            }
        }

        // Any time past every group's last departure rests at position 1 on the last page.
        return new FootprintStoryFrame(1f, this.book.pages.size() - 1, null, 0L, null, 0f, 0f, 0f, 0f, null, 960);
    }

    /**
     * Maps a page to 0..1: by its offset over totalSpan when the span is positive, otherwise
     * evenly by index. For example, page 2 of 5 gives 2 / 4 = 0.5.
     */
    public final float pagePosition(int page) {
        return (this.book.totalSpan > 0.0)
                ? RangesKt.coerceIn((float) (this.book.offsets[page] / this.book.totalSpan), 0f, 1f)
                : (float) page / (float) Math.max(1, this.book.pages.size() - 1);
    }
}
