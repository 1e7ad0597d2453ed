package unnamed;

import android.graphics.Typeface;
import android.media.MediaMuxer;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.view.KeyEvent;

import androidx.compose.ui.text.font.FontWeight;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import okhttp3.Protocol;
import androidx.media3.extractor.SeekMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.KeyMapping_androidKt;
import androidx.compose.ui.input.key.Key_androidKt;
import kotlin.collections.MapsKt;

// Members of AndroidCompat that nothing in the tree calls, library internals; kept out of the build: the constructor and instance members
// (markReleased, getPage, isSupported, close, getMaxTracks, canEncode, writeSample, needsRetry, findSection, isDecodable, createBuffer, setConfig,
// mapTrack, mapIndex) implement interfaces AndroidCompat does not (PageProvider, FormatChecker, SampleWriter, TrackSink, Releasable2, ty0, yg3:
// media3 muxer/transformer and a GL render thread); urlEncode, urlDecode, isPercentEncoded, encodeStrings (OkHttp's HttpUrl over okio's buffer:
// ByteBuffer2, HexDigits, HexChars); mapKeyEvent (Compose's key-command mapping state).
public final class AndroidCompatLeftOut implements PageProvider, FormatChecker, SampleWriter, ty0, TrackSink, Releasable2, yg3 {
    public final int variant;

    public AndroidCompatLeftOut() {
        this.variant = 17;
        LogSink sink = AbstractList2.DEFAULT;
        Resource2 empty = Resource2.EMPTY;
    }

    /**
     * Decodes percent escapes in input[start, end) as UTF-8. Mask bit 1 resets start to 0 and bit
     * 2 resets end to input.length(). Bit 4 set keeps '+' literal instead of turning it into a
     * space.
     */
    public static String urlDecode(String input, int start, int end, int mask) {
        if ((mask & 1) != 0) {
            start = 0;
        }
        if ((mask & 2) != 0) {
            end = input.length();
        }
        boolean plusIsSpace = (mask & 4) == 0;
        int pos = start;
        while (pos < end) {
            char charAt = input.charAt(pos);
            // Fast path: with no '%', and no '+' when '+' means space, the substring is returned
            // as is.
            if (charAt != '%' && (charAt != '+' || !plusIsSpace)) {
                pos++;
            } else {
                ByteBuffer2 byteBuffer2 = new ByteBuffer2();
                byteBuffer2.writeSubstring(start, pos, input);
                while (pos < end) {
                    int codePointAt = input.codePointAt(pos);
                    int lowIndex;
                    // An escape needs both hex digits before end. "%4" at the end, or "%zz", falls
                    // through and is written as a literal '%'.
                    if (codePointAt == 37 && (lowIndex = pos + 2) < end) {
                        int high = HexDigits.parseHexDigit(input.charAt(pos + 1));
                        int low = HexDigits.parseHexDigit(input.charAt(lowIndex));
                        if (high != -1 && low != -1) {
                            // Two hex digits form one byte: "%41" gives (4 << 4) + 1 = 65, which
                            // is 'A'.
                            byteBuffer2.writeByte((high << 4) + low);
                            // '%' is one char, so this moves pos just past the second hex digit,
                            // to pos + 3.
                            pos = Character.charCount(codePointAt) + lowIndex;
                            continue;
                        }
                    } else if (codePointAt == 43 && plusIsSpace) {
                        byteBuffer2.writeByte(32);
                        pos++;
                        continue;
                    }
                    byteBuffer2.writeCodePoint(codePointAt);
                    pos += Character.charCount(codePointAt);
                }
                // Bytes are decoded together, so a multi-byte sequence such as "%C3%A9" becomes a
                // single character.
                return byteBuffer2.readUtf8();
            }
        }
        return input.substring(start, end);
    }

    /**
     * Percent-encodes str[start, end) as UTF-8. Mask bit 1 resets start to 0 and bit 2 resets end
     * to str.length(). Bit 8 set escapes every '%'; with bit 8 clear, bit 16 set keeps every '%'.
     * Bit 32 set treats '+' like any other character. Bit 64 set escapes all non-ASCII code
     * points. Control characters below 32, DEL and members of encodeSet are escaped, except that
     * with bit 8 clear tab, LF, FF and CR are dropped.
     */
    public static String urlEncode(String str, int start, int end, String encodeSet, int mask) {
        if ((mask & 1) != 0) {
            start = 0;
        }
        if ((mask & 2) != 0) {
            end = str.length();
        }
        boolean alreadyEncoded = (mask & 8) == 0;
        boolean strict = (mask & 16) == 0;
        boolean plusIsSpace = (mask & 32) == 0;
        boolean unicodeAllowed = (mask & 64) == 0;
        int pos = start;
        while (pos < end) {
            int codePointAt = str.codePointAt(pos);
            // Fast path: if no code point needs escaping or dropping, the substring is returned
            // without building a buffer.
            if (codePointAt >= 32 && codePointAt != 127 && (codePointAt < 128 || unicodeAllowed)
                    && !StringsKt.contains(encodeSet, (char) codePointAt, false)
                    && (codePointAt != 37 || alreadyEncoded && (!strict || isPercentEncoded(pos, end, str)))
                    && (codePointAt != 43 || !plusIsSpace)) {
                pos += Character.charCount(codePointAt);
                continue;
            }
            ByteBuffer2 byteBuffer2 = new ByteBuffer2();
            // From the first code point that needs work onward, the string is rebuilt. The part
            // before it is copied unchanged.
            byteBuffer2.writeSubstring(start, pos, str);
            ByteBuffer2 utf8Buffer = null;
            while (pos < end) {
                int codePointAt2 = str.codePointAt(pos);
                // With bit 8 clear, tab, LF, FF and CR are skipped and produce no output.
                if (!alreadyEncoded || (codePointAt2 != 9 && codePointAt2 != 10 && codePointAt2 != 12 && codePointAt2 != 13)) {
                    // With bit 32 clear, '+' stays "+" when bit 8 is clear and becomes "%2B" when
                    // bit 8 is set.
                    if (codePointAt2 == 43 && plusIsSpace) {
                        byteBuffer2.writeUtf8(alreadyEncoded ? "+" : "%2B");
                    } else if (codePointAt2 >= 32 && codePointAt2 != 127 && (codePointAt2 < 128 || unicodeAllowed)
                            && !StringsKt.contains(encodeSet, (char) codePointAt2, false)
                            && (codePointAt2 != 37 || alreadyEncoded && (!strict || isPercentEncoded(pos, end, str)))) {
                        byteBuffer2.writeCodePoint(codePointAt2);
                    } else {
                        // Escaped code points pass through a scratch buffer to get their UTF-8
                        // bytes. The buffer is drained each time, so one serves the whole string.
                        if (utf8Buffer == null) {
                            utf8Buffer = new ByteBuffer2();
                        }
                        utf8Buffer.writeCodePoint(codePointAt2);
                        while (!utf8Buffer.exhausted()) {
                            byte readByte = utf8Buffer.readByte();
                            // Each byte becomes '%' plus two hex digits, high nibble first. A
                            // space listed in encodeSet yields "%20", and "é" yields two triplets.
                            byteBuffer2.writeByte(37);
                            byteBuffer2.writeByte(HexChars.DIGITS[((readByte & 255) >> 4) & 15]);
                            byteBuffer2.writeByte(HexChars.DIGITS[readByte & 15]);
                        }
                    }
                }
                pos += Character.charCount(codePointAt2);
            }
            return byteBuffer2.readUtf8();
        }
        return str.substring(start, end);
    }

    /**
     * Writes each name as a one-byte length followed by its UTF-8 text, so "ab" becomes 2, 'a',
     * 'b'. The prefix is the char count, which equals the byte count only for ASCII names of at
     * most 255 chars.
     */
    public static byte[] encodeStrings(List list) throws EOFException {
        ByteBuffer2 byteBuffer2 = new ByteBuffer2();
        Iterator it = AndroidCompat.toProtocolNames(list).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            byteBuffer2.writeByte(str.length());
            byteBuffer2.writeUtf8(str);
        }
        return byteBuffer2.readByteArray(byteBuffer2.size);
    }

    /**
     * True when str[i] is '%' and two hex digits follow before end. "%2F" qualifies; "%2" at the
     * end and "%G1" do not.
     */
    public static boolean isPercentEncoded(int i, int end, String str) {
        int lowIndex = i + 2;
        return lowIndex < end && str.charAt(i) == '%' && HexDigits.parseHexDigit(str.charAt(i + 1)) != -1 && HexDigits.parseHexDigit(str.charAt(lowIndex)) != -1;
    }

    /**
     * Variant 7 uses its own table. Any other variant uses the second table, which passes
     * unmatched keys to the shared mapping. Returns null when no action applies.
     */
    public KeyCommand mapKeyEvent(KeyEvent keyEvent) {
        int kind = this.variant;
        // These defaults are also results: a later branch that leaves moveCommand or editCommand
        // unassigned returns SELECT_LINE_START or NEW_LINE.
        KeyCommand moveCommand = KeyCommand.SELECT_LINE_START;
        KeyCommand selectLineEnd = KeyCommand.SELECT_LINE_END;
        KeyCommand editCommand = KeyCommand.NEW_LINE;
        KeyCommand deletePrevChar = KeyCommand.DELETE_PREV_CHAR;
        switch (kind) {
            case 7:
                {
                    int metaState = HdrVideoUtils.getMetaState(keyEvent);
                    KeyCommand redo = KeyCommand.REDO;
                    if (metaState != 10) {
                        KeyCommand copy = KeyCommand.COPY;
                        KeyCommand cut = KeyCommand.CUT;
                        KeyCommand paste = KeyCommand.PASTE;
                        if (metaState == 2) {
                            long key = Key_androidKt.Key(keyEvent.getKeyCode());
                            if (KeyBindings.matches(key, KeyBindings.keyC) || KeyBindings.matches(key, KeyBindings.insert) || KeyBindings.matches(key, KeyBindings.numPadInsert)) {
                                return copy;
                            }
                            // keyV falls through to the paste result below.
                            if (!KeyBindings.matches(key, KeyBindings.keyV)) {
                                if (KeyBindings.matches(key, KeyBindings.keyX)) {
                                    return cut;
                                }
                                if (KeyBindings.matches(key, KeyBindings.keyA)) {
                                    return KeyCommand.SELECT_ALL;
                                }
                                if (KeyBindings.matches(key, KeyBindings.keyY)) {
                                    return redo;
                                }
                                if (KeyBindings.matches(key, KeyBindings.keyZ)) {
                                    return KeyCommand.UNDO;
                                }
                                return null;
                            }
                        } else if (metaState == 8) {
                            long key = Key_androidKt.Key(keyEvent.getKeyCode());
                            if (KeyBindings.matches(key, KeyBindings.directionLeft) || KeyBindings.matches(key, KeyBindings.numPadLeft)) {
                                return KeyCommand.SELECT_LEFT_CHAR;
                            }
                            if (KeyBindings.matches(key, KeyBindings.directionRight) || KeyBindings.matches(key, KeyBindings.numPadRight)) {
                                return KeyCommand.SELECT_RIGHT_CHAR;
                            }
                            if (KeyBindings.matches(key, KeyBindings.directionUp) || KeyBindings.matches(key, KeyBindings.numPadUp)) {
                                return KeyCommand.SELECT_UP;
                            }
                            if (KeyBindings.matches(key, KeyBindings.directionDown) || KeyBindings.matches(key, KeyBindings.numPadDown)) {
                                return KeyCommand.SELECT_DOWN;
                            }
                            if (KeyBindings.matches(key, KeyBindings.pageUp) || KeyBindings.matches(key, KeyBindings.numPadPageUp)) {
                                return KeyCommand.SELECT_PAGE_UP;
                            }
                            if (KeyBindings.matches(key, KeyBindings.pageDown) || KeyBindings.matches(key, KeyBindings.numPadPageDown)) {
                                return KeyCommand.SELECT_PAGE_DOWN;
                            }
                            if (KeyBindings.matches(key, KeyBindings.moveHome) || KeyBindings.matches(key, KeyBindings.numPadHome)) {
                                return moveCommand;
                            }
                            if (KeyBindings.matches(key, KeyBindings.moveEnd) || KeyBindings.matches(key, KeyBindings.numPadEnd)) {
                                return selectLineEnd;
                            }
                            // In this state, insert on either keypad also falls through to paste.
                            if (!KeyBindings.matches(key, KeyBindings.insert) && !KeyBindings.matches(key, KeyBindings.numPadInsert)) {
                                return null;
                            }
                        } else {
                            if (metaState != 0) {
                                return null;
                            }
                            long key = Key_androidKt.Key(keyEvent.getKeyCode());
                            if (KeyBindings.matches(key, KeyBindings.directionLeft) || KeyBindings.matches(key, KeyBindings.numPadLeft)) {
                                return KeyCommand.LEFT_CHAR;
                            }
                            if (KeyBindings.matches(key, KeyBindings.directionRight) || KeyBindings.matches(key, KeyBindings.numPadRight)) {
                                return KeyCommand.RIGHT_CHAR;
                            }
                            if (KeyBindings.matches(key, KeyBindings.directionUp) || KeyBindings.matches(key, KeyBindings.numPadUp)) {
                                return KeyCommand.UP;
                            }
                            if (KeyBindings.matches(key, KeyBindings.directionDown) || KeyBindings.matches(key, KeyBindings.numPadDown)) {
                                return KeyCommand.DOWN;
                            }
                            if (KeyBindings.matches(key, KeyBindings.directionCenter)) {
                                return KeyCommand.CENTER;
                            }
                            if (KeyBindings.matches(key, KeyBindings.pageUp) || KeyBindings.matches(key, KeyBindings.numPadPageUp)) {
                                return KeyCommand.PAGE_UP;
                            }
                            if (KeyBindings.matches(key, KeyBindings.pageDown) || KeyBindings.matches(key, KeyBindings.numPadPageDown)) {
                                return KeyCommand.PAGE_DOWN;
                            }
                            if (KeyBindings.matches(key, KeyBindings.moveHome) || KeyBindings.matches(key, KeyBindings.numPadHome)) {
                                return KeyCommand.LINE_START;
                            }
                            if (KeyBindings.matches(key, KeyBindings.moveEnd) || KeyBindings.matches(key, KeyBindings.numPadEnd)) {
                                return KeyCommand.LINE_END;
                            }
                            if (KeyBindings.matches(key, KeyBindings.enter) || KeyBindings.matches(key, KeyBindings.numPadEnter)) {
                                return editCommand;
                            }
                            if (KeyBindings.matches(key, KeyBindings.backspace)) {
                                return deletePrevChar;
                            }
                            if (KeyBindings.matches(key, KeyBindings.delete)) {
                                return KeyCommand.DELETE_NEXT_CHAR;
                            }
                            if (!KeyBindings.matches(key, KeyBindings.paste)) {
                                if (KeyBindings.matches(key, KeyBindings.cut)) {
                                    return cut;
                                }
                                if (KeyBindings.matches(key, KeyBindings.copy)) {
                                    return copy;
                                }
                                if (KeyBindings.matches(key, KeyBindings.tab)) {
                                    return KeyCommand.TAB;
                                }
                                return null;
                            }
                        }
                        return paste;
                    }
                    // With meta state 10, only keyZ maps, to REDO.
                    if (!KeyBindings.matches(Key_androidKt.Key(keyEvent.getKeyCode()), KeyBindings.keyZ)) {
                        return null;
                    }
                    return redo;
                }
            default:
                {
                    int metaState = HdrVideoUtils.getMetaState(keyEvent);
                    int lineState = GlUtil.lineMappingState;
                    KeyCommand command;
                    if (metaState == 9) {
                        long key = Key_androidKt.Key(keyEvent.getKeyCode());
                        if (KeyBindings.matches(key, KeyBindings.directionLeft)) {
                            command = KeyCommand.SELECT_LINE_LEFT;
                        } else if (KeyBindings.matches(key, KeyBindings.directionRight)) {
                            command = KeyCommand.SELECT_LINE_RIGHT;
                        } else if (KeyBindings.matches(key, KeyBindings.directionUp)) {
                            command = KeyCommand.SELECT_HOME;
                        } else if (KeyBindings.matches(key, KeyBindings.directionDown)) {
                            command = KeyCommand.SELECT_END;
                        } else {
                            command = null;
                        }
                    } else if (metaState == 1) {
                        long key = Key_androidKt.Key(keyEvent.getKeyCode());
                        if (KeyBindings.matches(key, KeyBindings.directionLeft)) {
                            command = KeyCommand.LINE_LEFT;
                        } else if (KeyBindings.matches(key, KeyBindings.directionRight)) {
                            command = KeyCommand.LINE_RIGHT;
                        } else if (KeyBindings.matches(key, KeyBindings.directionUp)) {
                            command = KeyCommand.HOME;
                        } else if (KeyBindings.matches(key, KeyBindings.directionDown)) {
                            command = KeyCommand.END;
                        } else if (KeyBindings.matches(key, KeyBindings.backspace)) {
                            command = KeyCommand.DELETE_FROM_LINE_START;
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                    if (command == null) {
                        MappingHolder fallback = KeyMapping_androidKt.getPlatformDefaultKeyMapping();
                        int wordState = GlUtil.wordMappingState;
                        int editMetaState = HdrVideoUtils.getMetaState(keyEvent);
                        long key = Key_androidKt.Key(keyEvent.getKeyCode());
                        if (KeyBindings.matches(key, KeyBindings.backspace)) {
                            // Backspace deletes a character with meta state 0, 8 or 12, and a word
                            // with 2 or 10. Any other state maps to nothing here.
                            if (editMetaState != 0 && editMetaState != 8) {
                                int deleteState = GlUtil.deleteMappingState;
                                if (editMetaState != 12) {
                                    if (editMetaState == 2 || editMetaState == 10) {
                                        editCommand = KeyCommand.DELETE_PREV_WORD;
                                    } else {
                                        editCommand = null;
                                    }
                                } else {
                                    editCommand = deletePrevChar;
                                }
                            } else {
                                editCommand = deletePrevChar;
                            }
                        } else if (!KeyBindings.matches(key, KeyBindings.enter) && !KeyBindings.matches(key, KeyBindings.numPadEnter) || editMetaState != 0 && editMetaState != 8 && editMetaState != 2 && editMetaState != 10) {
                            editCommand = null;
                        }
                        if (editCommand != null) {
                            command = editCommand;
                        } else {
                            int moveMetaState = HdrVideoUtils.getMetaState(keyEvent);
                            if (moveMetaState == 10) {
                                long moveKey = Key_androidKt.Key(keyEvent.getKeyCode());
                                if (KeyBindings.matches(moveKey, KeyBindings.directionLeft) || KeyBindings.matches(moveKey, KeyBindings.numPadLeft)) {
                                    moveCommand = KeyCommand.SELECT_LEFT_WORD;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.directionRight) || KeyBindings.matches(moveKey, KeyBindings.numPadRight)) {
                                    moveCommand = KeyCommand.SELECT_RIGHT_WORD;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.directionUp) || KeyBindings.matches(moveKey, KeyBindings.numPadUp)) {
                                    moveCommand = KeyCommand.SELECT_PREV_PARAGRAPH;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.directionDown) || KeyBindings.matches(moveKey, KeyBindings.numPadDown)) {
                                    moveCommand = KeyCommand.SELECT_NEXT_PARAGRAPH;
                                } else {
                                    moveCommand = null;
                                }
                            } else if (moveMetaState == 2) {
                                long moveKey = Key_androidKt.Key(keyEvent.getKeyCode());
                                if (KeyBindings.matches(moveKey, KeyBindings.directionLeft) || KeyBindings.matches(moveKey, KeyBindings.numPadLeft)) {
                                    moveCommand = KeyCommand.LEFT_WORD;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.directionRight) || KeyBindings.matches(moveKey, KeyBindings.numPadRight)) {
                                    moveCommand = KeyCommand.RIGHT_WORD;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.directionUp) || KeyBindings.matches(moveKey, KeyBindings.numPadUp)) {
                                    moveCommand = KeyCommand.PREV_PARAGRAPH;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.directionDown) || KeyBindings.matches(moveKey, KeyBindings.numPadDown)) {
                                    moveCommand = KeyCommand.NEXT_PARAGRAPH;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.keyH)) {
                                    moveCommand = deletePrevChar;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.delete)) {
                                    moveCommand = KeyCommand.DELETE_NEXT_WORD;
                                } else if (KeyBindings.matches(moveKey, KeyBindings.backslash)) {
                                    moveCommand = KeyCommand.DESELECT;
                                } else {
                                    moveCommand = null;
                                }
                            } else if (moveMetaState == 8) {
                                long moveKey = Key_androidKt.Key(keyEvent.getKeyCode());
                                // With meta state 8, home keeps the SELECT_LINE_START default and
                                // end selects to the line end.
                                if (!KeyBindings.matches(moveKey, KeyBindings.moveHome) && !KeyBindings.matches(moveKey, KeyBindings.numPadHome)) {
                                    if (KeyBindings.matches(moveKey, KeyBindings.moveEnd) || KeyBindings.matches(moveKey, KeyBindings.numPadEnd)) {
                                        moveCommand = selectLineEnd;
                                    } else {
                                        moveCommand = null;
                                    }
                                }
                            } else if (moveMetaState == 1 && KeyBindings.matches(Key_androidKt.Key(keyEvent.getKeyCode()), KeyBindings.delete)) {
                                moveCommand = KeyCommand.DELETE_TO_LINE_END;
                            } else {
                                moveCommand = null;
                            }
                            if (moveCommand == null) {
                                // Nothing matched here, so the shared mapping decides
                                command = ((AndroidCompat) fallback.mapping).mapKeyEvent(keyEvent);
                            } else {
                                command = moveCommand;
                            }
                        }
                    }
                    return command;
                }
        }
    }

    /**
     * Sets the flag and wakes every thread waiting on this object's monitor. Both happen under the
     * same lock, so a woken waiter sees the flag.
     */
    public synchronized void markReleased(RenderThread renderThread) {
        renderThread.released = true;
        notifyAll();
    }

    /**
     * Index 2 yields the video sample MIME types and 1 the audio ones. Any other index yields the
     * empty resource.
     */
    @Override
    public Resource2 getPage(int index) {
        if (index == 2) {
            return MuxerWrapper.videoSampleMimeTypes;
        }
        if (index == 1) {
            return MuxerWrapper.audioSampleMimeTypes;
        }
        LogSink sink = AbstractList2.DEFAULT;
        return Resource2.EMPTY;
    }

    @Override
    public boolean isSupported(BaseCallback formatBaseCallback) {
        return false;
    }

    @Override
    public void close() {
    }

    @Override
    public int getMaxTracks() {
        return 8;
    }

    @Override
    public boolean canEncode(BaseCallback formatBaseCallback) {
        return BackgroundModifier.isSet(ImageUtils.select(FrameStore.fromCallback(formatBaseCallback), false));
    }

    @Override
    public void writeSample(Sample context, long index, SampleBuffer buffer, int endOfStream, boolean syncSample) {
        TrackHolder output = context.trackHolder;
        ColorFilter2 filter = (ColorFilter2) output.filter;
        FilterCompanion companion = ColorFilter2.companion;
        // The filter converts the sample index to a position before dispatch.
        long position = filter.mapPosition(index);
        ((ColorFilter2) output.filter).dispatchSample(ColorFilter2.sampleSource, position, buffer, 1, syncSample);
    }

    @Override
    public boolean needsRetry(SampleBuffer metadata, Sample output) {
        return false;
    }

    /**
     * tag is the output path. An IOException from MediaMuxer is rethrown as ResourceException with
     * the cause kept.
     */
    @Override
    public ResourceHandle findSection(String tag) throws ResourceException {
        MediaMuxer mediaMuxer;
        try {
            mediaMuxer = new MediaMuxer(tag, 0);
        } catch (IOException e) {
            throw new ResourceException("Error creating muxer", e);
        }
        return new MuxerWrapper(mediaMuxer);
    }

    @Override
    public boolean isDecodable(Sample output) {
        // A sample with no encryption info, or with encryption disabled, counts as decodable.
        Encryption encryption = output.getEncryption();
        return !(encryption != null && encryption.enabled);
    }

    @Override
    public Track createBuffer(int type, int sampleIndex) {
        return new ByteSink();
    }

    @Override
    public void setConfig(SeekMap seekMap) {
    }

    /**
     * Track and index numbers pass through unchanged.
     */
    @Override
    public int mapTrack(int unitIndex) {
        return unitIndex;
    }

    @Override
    public int mapIndex(int absoluteSampleIndex) {
        return absoluteSampleIndex;
    }
}
