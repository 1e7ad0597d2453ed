package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;

public abstract class MotionPhotoWriter {
    public static final byte[] xmpNamespaceHeader;

    static {
        Charset charset = StandardCharsets.UTF_8;
        charset.getClass();
        byte[] bytes = "http://ns.adobe.com/xap/1.0/\u0000".getBytes(charset);
        bytes.getClass();
        xmpNamespaceHeader = bytes;
    }

    public static void writeMotionPhoto(File photo, File video, File output, String videoMime, long videoDelayMicros, boolean isLocalMotionPhoto, boolean forceWrite) throws IOException {
        videoMime.getClass();
        if (!photo.isFile()) {
            Logger2.error("\u52a8\u6001\u7167\u7247\u56fe\u7247\u4e0d\u5b58\u5728");
            return;
        }
        if (!video.isFile()) {
            Logger2.error("\u52a8\u6001\u7167\u7247\u89c6\u9891\u4e0d\u5b58\u5728");
            return;
        }
        long userDataBoxSize = video.length();
        String userDataByteBuffer = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(videoMime, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false), "\"", "&quot;", false), "'", "&apos;", false);
        String namespaceAttr = isLocalMotionPhoto ? "\n        xmlns:OpCamera=\"http://ns.oplus.com/photos/1.0/camera/\"" : "";
        String oplusAttrs = isLocalMotionPhoto ? StringFormat.appendAndBuild(EaseUtil.builderOf("\n      OpCamera:MotionPhoto=\"1\"\n      OpCamera:MotionPhotoVersion=\"1\"\n      OpCamera:MotionPhotoPrimaryPresentationTimestampUs=\"", videoDelayMicros, "\"\n      OpCamera:MotionPhotoOwner=\"oplus\"\n      OpCamera:OLivePhotoVersion=\"2\"\n      OpCamera:VideoLength=\""), userDataBoxSize, "\"\n      OpCamera:MotionPhotoEnable=\"True\"") : "";
        StringBuilder builder = StringFormat.newBuilder("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\" x:xmptk=\"Photo Watermark\">\n  <rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">\n    <rdf:Description rdf:about=\"\"\n        xmlns:GCamera=\"http://ns.google.com/photos/1.0/camera/\"\n        xmlns:Container=\"http://ns.google.com/photos/1.0/container/\"\n        xmlns:Item=\"http://ns.google.com/photos/1.0/container/item/\"", namespaceAttr, "\n      GCamera:MotionPhoto=\"1\"\n      GCamera:MotionPhotoVersion=\"1\"\n      GCamera:MotionPhotoPresentationTimestampUs=\"", videoDelayMicros);
        EaseUtil.appendParts(builder, "\"\n      GCamera:MicroVideo=\"1\"\n      GCamera:MicroVideoVersion=\"1\"\n      GCamera:MicroVideoOffset=\"", userDataBoxSize, "\"\n      GCamera:MicroVideoPresentationTimestampUs=\"");
        String xmpPacket = StringFormat.appendAndBuild(builder.append(videoDelayMicros).append("\"").append(oplusAttrs).append(">\n      <Container:Directory>\n        <rdf:Seq>\n          <rdf:li rdf:parseType=\"Resource\">\n            <Container:Item\n              Item:Mime=\"image/jpeg\"\n              Item:Semantic=\"Primary\"/>\n          </rdf:li>\n          <rdf:li rdf:parseType=\"Resource\">\n            <Container:Item\n              Item:Mime=\"").append(userDataByteBuffer).append("\"\n              Item:Semantic=\"MotionPhoto\"\n              Item:Length=\""), userDataBoxSize, "\"\n              Item:Padding=\"0\"/>\n          </rdf:li>\n        </rdf:Seq>\n      </Container:Directory>\n    </rdf:Description>\n  </rdf:RDF>\n</x:xmpmeta>");
        if (Intrinsics.areEqual(output.getCanonicalFile(), photo.getCanonicalFile()) || Intrinsics.areEqual(output.getCanonicalFile(), video.getCanonicalFile())) {
            Logger2.error("\u52a8\u6001\u7167\u7247\u8f93\u51fa\u4e0d\u80fd\u8986\u76d6\u6e90\u6587\u4ef6");
            return;
        }
        Charset charset = StandardCharsets.UTF_8;
        charset.getClass();
        byte[] bytes = xmpPacket.getBytes(charset);
        bytes.getClass();
        byte[] header = xmpNamespaceHeader;
        int length = bytes.length + 2 + header.length;
        if (length > 65535) {
            Logger2.error("\u52a8\u6001\u7167\u7247 XMP \u5143\u6570\u636e\u8fc7\u5927");
            return;
        }
        // APP1 segment: marker, big-endian length, namespace header, XMP packet
        byte[] segment = new byte[length + 2];
        segment[0] = (byte) 255;
        segment[1] = -31;
        segment[2] = (byte) (length >> 8);
        segment[3] = (byte) length;
        System.arraycopy(header, 0, segment, 4, header.length);
        System.arraycopy(bytes, 0, segment, header.length + 4, bytes.length);
        RandomAccessFile randomAccessFile = new RandomAccessFile(photo, "r");
        try {
            long fileLength = randomAccessFile.length();
            if (fileLength < 2 || randomAccessFile.readUnsignedShort() != 65496) {
                throw new IllegalArgumentException("\u52a8\u6001\u7167\u7247\u56fe\u7247\u4e0d\u662f\u6709\u6548 JPEG");
            }
            long scanLength = randomAccessFile.length();
            long range = 2;
            LongRange xmpRange;
            // Look for an existing APP1 segment that already carries XMP
            segments:
            while (true) {
                if (range + 4 <= scanLength) {
                    randomAccessFile.seek(range);
                    if (randomAccessFile.readUnsignedByte() == 255) {
                        while (true) {
                            long next = range + 1;
                            if (next >= scanLength) {
                                break;
                            }
                            int unsignedByte = randomAccessFile.readUnsignedByte();
                            if (unsignedByte != 255) {
                                long payloadStart = range + 2;
                                if (unsignedByte != 217 && unsignedByte != 218) {
                                    if (unsignedByte != 216 && (208 > unsignedByte || unsignedByte >= 216)) {
                                        long lengthEnd = range + 4;
                                        if (lengthEnd <= scanLength) {
                                            int unsignedShort = randomAccessFile.readUnsignedShort();
                                            long segmentEnd = payloadStart + unsignedShort;
                                            if (unsignedShort >= 2 && segmentEnd <= scanLength) {
                                                if (unsignedByte == 225 && FileSearch.indexOf(randomAccessFile, xmpNamespaceHeader, lengthEnd, segmentEnd) >= 0) {
                                                    xmpRange = RangesKt.until(range, segmentEnd);
                                                    break segments;
                                                }
                                                range = segmentEnd;
                                                continue segments;
                                            }
                                        }
                                        break;
                                    }
                                    // Markers without a length field
                                    range = payloadStart;
                                    continue segments;
                                }
                                break;
                            }
                            // Fill byte before the marker
                            range = next;
                        }
                    }
                }
                xmpRange = null;
                break;
            }
            long insertOffset;
            if (xmpRange == null && forceWrite) {
                // Place the new segment after the leading APPn segments
                long appLength = randomAccessFile.length();
                insertOffset = 2;
                appSegments:
                while (insertOffset + 4 <= appLength) {
                    randomAccessFile.seek(insertOffset);
                    if (randomAccessFile.readUnsignedByte() != 255) {
                        break;
                    }
                    long marker = insertOffset;
                    while (true) {
                        long next = marker + 1;
                        if (next >= appLength) {
                            break;
                        }
                        int unsignedByte2 = randomAccessFile.readUnsignedByte();
                        if (unsignedByte2 != 255) {
                            long payloadStart = marker + 2;
                            if (224 <= unsignedByte2 && unsignedByte2 < 240 && marker + 4 <= appLength) {
                                int unsignedShort2 = randomAccessFile.readUnsignedShort();
                                long segmentEnd = payloadStart + unsignedShort2;
                                if (unsignedShort2 >= 2 && segmentEnd <= appLength) {
                                    insertOffset = segmentEnd;
                                    continue appSegments;
                                }
                            }
                            break;
                        }
                        marker = next;
                    }
                    break;
                }
            } else {
                insertOffset = 2;
            }
            long headLength = xmpRange != null ? xmpRange.getFirst() : insertOffset;
            long resumeOffset = xmpRange != null ? xmpRange.getLast() + 1 : insertOffset;
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(output), 65536);
            try {
                byte[] chunk = new byte[65536];
                randomAccessFile.seek(0);
                while (headLength > 0) {
                    int headChunk = (int) Math.min(65536, headLength);
                    randomAccessFile.readFully(chunk, 0, headChunk);
                    bufferedOutputStream.write(chunk, 0, headChunk);
                    headLength -= headChunk;
                }
                bufferedOutputStream.write(segment);
                long tailLength = fileLength - resumeOffset;
                randomAccessFile.seek(resumeOffset);
                while (tailLength > 0) {
                    int tailChunk = (int) Math.min(65536, tailLength);
                    randomAccessFile.readFully(chunk, 0, tailChunk);
                    bufferedOutputStream.write(chunk, 0, tailChunk);
                    tailLength -= tailChunk;
                }
                FileInputStream fileInputStream = new FileInputStream(video);
                try {
                    ByteStreamsKt.copyTo(fileInputStream, bufferedOutputStream, 65536);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(fileInputStream, th);
                        throw th2;
                    }
                }
                fileInputStream.close();
            } catch (Throwable th3) {
                try {
                    throw th3;
                } catch (Throwable th4) {
                    CloseableKt.closeFinally(bufferedOutputStream, th3);
                    throw th4;
                }
            }
            bufferedOutputStream.close();
        } catch (Throwable th5) {
            try {
                throw th5;
            } catch (Throwable th6) {
                CloseableKt.closeFinally(randomAccessFile, th5);
                throw th6;
            }
        }
        randomAccessFile.close();
    }
}
