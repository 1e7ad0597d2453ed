/*
 * Changes the speed of interleaved audio frames in two stages. resample first time-stretches the
 * buffered input using period search and overlap-add when speed, sourceRate divided by targetRate,
 * differs from 1 by more than about 1e-5; otherwise it copies frames straight through. When ratio
 * times targetRate is not 1, it then moves that call's new output into a pending array and
 * converts it by a fixed fraction with phase counters. Storage and sample math are handled by
 * CodecBuffers, in float or short form depending on the constructor flag.
 */
package unnamed;
import androidx.media3.common.util.Assertions;

public final class Resampler {
    /**
     * Frames waiting in the input array (getOutputFormat). Each pass consumes whole blocks and
     * shifts the leftover to the front.
     */
    public int bufferedFrames;
    /**
     * Frames written so far to the output array (getCurrentFrame).
     */
    public int outputFrames;
    /**
     * Frames held in the state array (getState) for the rate stage; after a pass that consumes
     * frames, exactly one is left for the next call.
     */
    public int pendingFrames;
    /**
     * phaseIn and phaseOut count input and output steps of the rate stage and both reset when
     * phaseIn reaches baseRate.
     */
    public int phaseIn;
    public int phaseOut;
    /**
     * Frames still to be copied unchanged before the next period search; set only when speed lies
     * between 0.5 and 2.
     */
    public int carry;
    public int lastBlock;
    /**
     * Rounding remainder carried from one block to the next, so block lengths average out to the
     * exact value.
     */
    public double fraction;
    public final int inputRate;
    public final int channels;
    public final float sourceRate;
    public final float targetRate;
    public final float ratio;
    public final int minBlock;
    public final int maxBlock;
    public final int maxBuffer;
    public final CodecBuffers buffer;

    public Resampler(int inputRate, int channels, float sourceRate, float targetRate, int outputRate, boolean z) {
        this.inputRate = inputRate;
        this.channels = channels;
        this.sourceRate = sourceRate;
        this.targetRate = targetRate;
        // ratio is inputRate over outputRate, for example 48000/44100 ≈ 1.088.
        this.ratio = (float) inputRate / outputRate;
        // Period search bounds: at 44100 Hz minBlock is 110 and maxBlock is 678 frames, and
        // maxBuffer, 1356, is the fewest buffered frames needed for a pass.
        this.minBlock = inputRate / 400;
        this.maxBlock = inputRate / 65;
        this.maxBuffer = this.maxBlock * 2;
        if (z) {
            this.buffer = new FloatSampleBuffers(this);
        } else {
            this.buffer = new ShortSampleBuffers(this);
        }
    }

    public final void appendFrames(int i, int i2) {
        CodecBuffers codecBuffers = this.buffer;
        // Output is grown by i2 frames with releaseOutput before the copy writes after
        // outputFrames; all array offsets are frame counts times channels.
        codecBuffers.releaseOutput(i2);
        System.arraycopy(codecBuffers.getOutputFormat(), this.channels * i, codecBuffers.getCurrentFrame(), this.outputFrames * this.channels, i2 * this.channels);
        this.outputFrames += i2;
    }

    public final void resample() {
        // startFrames marks where this call's output begins, so the rate stage works only on
        // frames produced now.
        int startFrames = this.outputFrames;
        double speed = this.sourceRate / this.targetRate;
        float timeStretchRatio = this.ratio * this.targetRate;
        int inputRate = this.inputRate;
        CodecBuffers codecBuffers = this.buffer;
        int channels = this.channels;
        // Within about 1e-5 of 1, all buffered frames are copied through unchanged and the input
        // is emptied.
        if (!(speed > 1.0000100135803223d) && !(speed < 0.9999899864196777d)) {
            appendFrames(0, this.bufferedFrames);
            this.bufferedFrames = 0;
        } else {
            int bufferedFrames = this.bufferedFrames;
            int maxBuffer = this.maxBuffer;
            // Nothing happens until at least maxBuffer frames are buffered, and the loop continues
            // while another maxBuffer frames remain past position.
            if (bufferedFrames >= maxBuffer) {
                int position = 0;
                do {
                    int carry = this.carry;
                    // Carry frames are copied verbatim first, at most maxBuffer per iteration.
                    if (carry > 0) {
                        int count = Math.min(maxBuffer, carry);
                        appendFrames(position, count);
                        this.carry -= count;
                        position += count;
                    } else {
                        // Downsample the pitch search for high input rates
                        int skip = inputRate > 4000 ? inputRate / 4000 : 1;
                        int maxBlock = this.maxBlock;
                        int minBlock = this.minBlock;
                        int period;
                        // At 44100 Hz skip is 11, so the coarse search uses bounds 10 to 61 after
                        // seekTo(position, skip). Only mono input at skip 1 is searched in one
                        // direct step.
                        if (channels == 1 && skip == 1) {
                            period = codecBuffers.dequeueIndex(position, minBlock, maxBlock);
                        } else {
                            codecBuffers.seekTo(position, skip);
                            period = codecBuffers.readSample(minBlock / skip, maxBlock / skip);
                            // The coarse result is refined by narrowing the window to period*skip
                            // ± 4*skip, each side only where it stays inside the original bounds,
                            // and searching again. A coarse 20 with skip 11 gives 176 to 264.
                            if (skip != 1) {
                                int center = period * skip;
                                int margin = skip * 4;
                                int low = center - margin;
                                int high = center + margin;
                                if (low >= minBlock) {
                                    minBlock = low;
                                }
                                if (high <= maxBlock) {
                                    maxBlock = high;
                                }
                                if (channels == 1) {
                                    period = codecBuffers.dequeueIndex(position, minBlock, maxBlock);
                                } else {
                                    codecBuffers.seekTo(position, 1);
                                    period = codecBuffers.readSample(minBlock, maxBlock);
                                }
                            }
                        }
                        int usedPeriod;
                        // When isEnded reports true, the previous period is used for this block,
                        // but the new one is still saved as lastBlock.
                        if (codecBuffers.isEnded()) {
                            usedPeriod = this.lastBlock;
                        } else {
                            usedPeriod = period;
                        }
                        codecBuffers.reset();
                        this.lastBlock = period;
                        double fraction = this.fraction;
                        // Speeding up: overlapAdd merges input into added output frames, and
                        // position skips usedPeriod + added. At speed 3 with period 100, added is
                        // 50, so 150 frames in give 50 out.
                        if (speed > 1.0d) {
                            int added;
                            if (speed >= 2.0d) {
                                double exact = usedPeriod / (speed - 1.0d) + fraction;
                                added = (int) Math.round(exact);
                                this.fraction = exact - added;
                            } else {
                                double exact = (2.0d - speed) * usedPeriod / (speed - 1.0d) + fraction;
                                this.carry = (int) Math.round(exact);
                                this.fraction = exact - this.carry;
                                added = usedPeriod;
                            }
                            codecBuffers.releaseOutput(added);
                            int target = this.outputFrames;
                            codecBuffers.overlapAdd(added, this.channels, target, position, position + usedPeriod);
                            this.outputFrames += added;
                            position = usedPeriod + added + position;
                        } else {
                            int added;
                            if (speed < 0.5d) {
                                double exact = usedPeriod * speed / (1.0d - speed) + fraction;
                                added = (int) Math.round(exact);
                                this.fraction = exact - added;
                            } else {
                                double exact = (2.0d * speed - 1.0d) * usedPeriod / (1.0d - speed) + fraction;
                                this.carry = (int) Math.round(exact);
                                this.fraction = exact - this.carry;
                                added = usedPeriod;
                            }
                            int total = usedPeriod + added;
                            codecBuffers.releaseOutput(total);
                            System.arraycopy(codecBuffers.getOutputFormat(), position * channels, codecBuffers.getCurrentFrame(), this.outputFrames * channels, usedPeriod * channels);
                            int target = this.outputFrames + usedPeriod;
                            codecBuffers.overlapAdd(added, this.channels, target, usedPeriod + position, position);
                            this.outputFrames += total;
                            position += added;
                        }
                    }
                } while (position + maxBuffer <= bufferedFrames);
                // Unconsumed input moves to the front so the next call appends after it.
                int remaining = this.bufferedFrames - position;
                System.arraycopy(codecBuffers.getOutputFormat(), position * channels, codecBuffers.getOutputFormat(), 0, remaining * channels);
                this.bufferedFrames = remaining;
            }
        }
        // The rate stage runs only when the factor is not 1 and this call produced frames. Those
        // frames leave the output, which is rewound to startFrames, and are appended to the state
        // array.
        if (timeStretchRatio != 1.0f && this.outputFrames != startFrames) {
            // scaledRate over baseRate is the conversion fraction, reduced by halving while both
            // are even. For example, inputRate 48000 with a factor of 1.5 gives 32000/48000, which
            // reduces to 250/375; the long cast truncates.
            long scaledRate = (long) (inputRate / timeStretchRatio);
            long baseRate = inputRate;
            while (scaledRate != 0L && baseRate != 0L && scaledRate % 2L == 0L && baseRate % 2L == 0L) {
                scaledRate /= 2L;
                baseRate /= 2L;
            }
            int count = this.outputFrames - startFrames;
            codecBuffers.selectTrack(count);
            System.arraycopy(codecBuffers.getCurrentFrame(), startFrames * channels, codecBuffers.getState(), this.pendingFrames * channels, count * channels);
            this.outputFrames = startFrames;
            this.pendingFrames += count;
            int position = 0;
            int consumed;
            while (true) {
                consumed = this.pendingFrames - 1;
                if (position >= consumed) {
                    break;
                }
                int nextPhase;
                long nextPhaseLong;
                long outPhase;
                // Before stepping past each input frame except the last, output frames are emitted
                // while phaseOut*baseRate is below (phaseIn+1)*scaledRate, so output per input
                // averages scaledRate/baseRate. With 250/375 that is two frames out per three in.
                while (true) {
                    nextPhase = this.phaseIn + 1;
                    nextPhaseLong = nextPhase;
                    outPhase = this.phaseOut;
                    if (nextPhaseLong * scaledRate <= outPhase * baseRate) {
                        break;
                    }
                    codecBuffers.releaseOutput(1);
                    codecBuffers.queueInput(position, baseRate, scaledRate);
                    this.phaseOut++;
                    this.outputFrames++;
                }
                this.phaseIn = nextPhase;
                // After baseRate input steps both counters restart, and the assertion checks that
                // exactly scaledRate outputs were emitted in that cycle.
                if (nextPhaseLong == baseRate) {
                    this.phaseIn = 0;
                    Assertions.checkState(outPhase == scaledRate);
                    this.phaseOut = 0;
                }
                position++;
            }
            // With a single pending frame nothing was consumed, so the arrays stay untouched.
            if (consumed == 0) {
                return;
            }
            // The last pending frame moves to the front and stays for the next call.
            System.arraycopy(codecBuffers.getState(), consumed * channels, codecBuffers.getState(), 0, (this.pendingFrames - consumed) * channels);
            this.pendingFrames -= consumed;
        }
    }
}
