/*
 * Runs one of two suspend bodies, chosen by kind. Kind 0 imports a picked audio file. It copies
 * the URI's bytes to a temp file under a lock on files/liquid_merge/music_audio and checks size,
 * format, channel count and duration. It reads title, artist and embedded lyrics, writes a JSON
 * metadata temp file, hands both temp files with their final paths to the lock, and returns a
 * MusicTrack. Any other kind reads a small file into memory and returns it decoded by
 * LyricsParser, or null if the URI cannot be opened.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.UUID;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;

public final class MusicImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int kind;
   public final LiveWidgetStore appHolder;
   public final Uri sourceUri;

   public MusicImportCoroutine(LiveWidgetStore appHolder, Uri sourceUri, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.appHolder = appHolder;
      this.sourceUri = sourceUri;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Standard entry: create builds a fresh instance for this call, which then runs with Unit as
      // its first result.
      return ((MusicImportCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      Uri sourceUri;
      LiveWidgetStore appHolder;
      switch(this.kind) {
      case 0:
         appHolder = this.appHolder;
         sourceUri = this.sourceUri;
         return new MusicImportCoroutine(appHolder, sourceUri, continuation, 0);
      default:
         appHolder = this.appHolder;
         sourceUri = this.sourceUri;
         return new MusicImportCoroutine(appHolder, sourceUri, continuation, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         switch(this.kind) {
         case 0: {
            // Rethrows at once if the coroutine was resumed with a failure.
            ResultKt.throwOnFailure(result);
            CoroutineContext callContext = this.getContext();
            callContext.getClass();
            Context context = this.appHolder.context;
            ExceptionHandler handler = new ExceptionHandler(2, callContext);
            Uri uri = this.sourceUri;
            uri.getClass();
            File mergeDir = new File(context.getFilesDir(), "liquid_merge");
            File audioFile = new File(mergeDir, "music_audio");
            LockedFile lockedFile = FileLocks.openLocked(audioFile, handler);
            // Invoked before every read and once more after the copy, so the import reaches it at
            // least once per 64 KB chunk.
            Function0 cancelCheck = lockedFile.commitAction;

            MusicTrack music;
            try {
               File stagedAudio = lockedFile.newTempFile();
               InputStream input = context.getContentResolver().openInputStream(uri);
               if (input == null) {
                  throw new IllegalStateException("无法读取所选音乐");
               }

               try {
                  FileOutputStream output = new FileOutputStream(stagedAudio);

                  try {
                     byte[] buffer = new byte[65536];
                     long total = 0L;

                     while(true) {
                        cancelCheck.invoke();
                        int read = input.read(buffer);
                        if (read < 0) {
                           break;
                        }

                        // The total is checked before a chunk is written. A 314,572,801-byte file
                        // fails on the chunk that crosses the limit, and that chunk never reaches
                        // the temp file.
                        total += (long)read;
                        // 300 MB limit
                        if (total > 314572800L) {
                           throw new IllegalArgumentException("音乐文件超过 300MB，请换一首");
                        }

                        output.write(buffer, 0, read);
                     }
                  } catch (Throwable error) {
                     // closeFinally closes the stream and, if closing also fails, attaches that
                     // failure as suppressed to the original error.
                     CloseableKt.closeFinally(output, error);
                     throw error;
                  }

                  output.close();
               } catch (Throwable error) {
                  CloseableKt.closeFinally(input, error);
                  throw error;
               }

               input.close();
               cancelCheck.invoke();
               String mime = GlUtil.detectMime(stagedAudio);
               if (mime == null) {
                  throw new IllegalArgumentException("无法读取这首音乐。请选择 MP3、M4A（AAC）、FLAC 或 WAV 文件；AIFF、APE、WMA 等格式和加密的下载格式（如 .ncm、.qmc）不支持");
               }

               // checkSupported returns an error message to show, or null when the format is
               // accepted.
               String formatError = GlUtil.checkSupported(mime, GlUtil.readFormatInfo(stagedAudio));
               if (formatError != null) {
                  throw new IllegalArgumentException(formatError);
               }

               int channels = GlUtil.channelCount(stagedAudio);
               // Mono and stereo pass. A 6-channel file fails with a message that includes the
               // count 6.
               if (channels > 2) {
                  StringBuilder message = new StringBuilder();
                  message.append("这首歌是 ");
                  message.append(channels);
                  message.append(" 声道的环绕声，暂不支持，请换成立体声文件");
                  throw new IllegalArgumentException(message.toString());
               }

               MediaMetadataRetriever retriever = new MediaMetadataRetriever();

               String title;
               String artist;
               long durationMs;
               try {
                  retriever.setDataSource(stagedAudio.getAbsolutePath());
                  // 7 = title, 2 = artist, 9 = duration
                  String rawTitle = retriever.extractMetadata(7);
                  // Missing title or artist metadata becomes an empty string.
                  title = StringsKt.trim(rawTitle == null ? "" : rawTitle).toString();
                  String rawArtist = retriever.extractMetadata(2);
                  artist = StringsKt.trim(rawArtist == null ? "" : rawArtist).toString();
                  String rawDuration = retriever.extractMetadata(9);
                  // Duration stays 0 when the key is missing or not a number, which the check
                  // below then rejects.
                  durationMs = 0L;
                  if (rawDuration != null) {
                     Long parsed = StringsKt.toLongOrNull(rawDuration);
                     if (parsed != null) {
                        durationMs = parsed;
                     }
                  }
               } catch (Throwable error) {
                  MotionPhotoUtils.closeResource(retriever, error);
                  throw error;
               }

               MotionPhotoUtils.closeResource(retriever, null);
               if (durationMs <= 0L) {
                  throw new IllegalArgumentException("无法读取这首音乐的时长");
               }

               Object lyricsResult;
               try {
                  // A failure reading lyrics does not stop the import. It becomes empty lyrics
                  // unless ExceptionUtils.rethrowable returns a throwable for it, which is then
                  // thrown.
                  lyricsResult = GlUtil.readLyrics(stagedAudio);
               } catch (Throwable error) {
                  Throwable fatal = ExceptionUtils.rethrowable(error);
                  if (fatal != null) {
                     throw fatal;
                  }

                  lyricsResult = new Result.Failure(error);
               }

               String lyrics = (String)(lyricsResult instanceof Result.Failure ? null : lyricsResult);
               if (lyrics == null) {
                  lyrics = "";
               }

               String displayName = null;
               // Asks the provider for the display name column and uses only the first row.
               Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
               if (cursor != null) {
                  String firstName;
                  try {
                     if (cursor.moveToFirst()) {
                        firstName = cursor.getString(0);
                     } else {
                        firstName = null;
                     }
                  } catch (Throwable error) {
                     CloseableKt.closeFinally(cursor, error);
                     throw error;
                  }

                  cursor.close();
                  if (firstName != null) {
                     // Drops the last extension: "a.b.flac" becomes "a.b". A name without a dot is
                     // kept whole, because the fallback argument is the name itself.
                     displayName = StringsKt.trim(StringsKt.substringBeforeLast(firstName, ".", firstName)).toString();
                  }
               }

               if (displayName == null) {
                  displayName = "";
               }

               // A non-blank embedded title takes priority over the file's display name.
               if (!StringsKt.isBlank(title)) {
                  displayName = title;
               }

               String name = StringsKt.isBlank(displayName) ? "本地音乐" : displayName;
               // A new random revision on every import, stored both in the track and in the JSON.
               String revision = UUID.randomUUID().toString();
               // The track points at the final audio path, not the temp file, so it is only valid
               // once the lock has moved the staged files into place.
               music = new MusicTrack(audioFile, name, title, artist, durationMs, lyrics, revision);
               File metaFile = lockedFile.newTempFile();
               String json = new JSONObject().put("name", name).put("title", title)
                     .put("artist", artist).put("durationMs", durationMs).put("lyrics", lyrics)
                     .put("mime", mime).put("revision", revision).toString();
               FilesKt.writeText(metaFile, json, Charsets.UTF_8);
               // Each pair maps a final path to the temp file that should replace it: the audio,
               // then its metadata JSON.
               Pair audioPair = new Pair(audioFile, stagedAudio);
               File metaTarget = new File(mergeDir, "music_audio.json");
               Pair[] pairs = {audioPair, new Pair(metaTarget, metaFile)};
               DefaultProvider callback = new DefaultProvider(3);
               lockedFile.lock.invoke(new StateTask(lockedFile, pairs, callback, 13));
               ExceptionUtils.log("music audio imported mime=" + mime + " durationMs=" + durationMs
                     + " bytes=" + audioFile.length() + " lyrics="
                     + (StringsKt.isBlank(lyrics) ? "none" : LyricsParser.hasTimedLine(lyrics) ? "timed" : "plain"));
            } catch (Throwable error) {
               // On failure the lock is closed through ExceptionUtils.finish. A different error
               // raised during cleanup is added as suppressed, so the import error is what
               // propagates.
               Throwable failure = ExceptionUtils.rethrowable(error);
               if (failure == null) {
                  failure = error;
               }

               try {
                  ExceptionUtils.finish(failure, new MethodReference(0, lockedFile, LockedFile.class, "close", "close()V", 0, 0, 8));
               } catch (Throwable cleanupError) {
                  Throwable cause = ExceptionUtils.rethrowable(cleanupError);
                  if (cause == null) {
                     cause = cleanupError;
                  }

                  if (cause != failure) {
                     ExceptionsKt.addSuppressed(failure, cause);
                  }
               }

               throw failure;
            }

            try {
               // On success the lock is closed before returning; an error during that close
               // replaces the result.
               ExceptionUtils.finish(null, new MethodReference(0, lockedFile, LockedFile.class, "close", "close()V", 0, 0, 8));
               return music;
            } catch (Throwable cleanupError) {
               Throwable cause = ExceptionUtils.rethrowable(cleanupError);
               throw cause != null ? cause : cleanupError;
            }
         }
         default: {
            ResultKt.throwOnFailure(result);
            InputStream input = this.appHolder.context.getContentResolver().openInputStream(this.sourceUri);
            if (input != null) {
               byte[] bytes;
               try {
                  ByteArrayOutputStream output = new ByteArrayOutputStream();
                  // Reads in 16 KB chunks into memory.
                  byte[] buffer = new byte[16384];

                  while(true) {
                     int read = input.read(buffer);
                     if (read < 0) {
                        bytes = output.toByteArray();
                        break;
                     }

                     output.write(buffer, 0, read);
                     // lyrics files are limited to 512 KB
                     if (output.size() > 524288) {
                        throw new IllegalArgumentException("文件太大，不像歌词文件");
                     }
                  }
               } catch (Throwable error) {
                  CloseableKt.closeFinally(input, error);
                  throw error;
               }

               input.close();
               if (bytes != null) {
                  return LyricsParser.decodeBytes(bytes);
               }
            }

            // Reached when the URI yields no stream; the error is logged and the result is null.
            Logger2.error("无法读取这个文件");
            return null;
         }
         }
      } catch (Throwable error) {
         // Rethrows any throwable, checked ones included, unchanged and unwrapped.
         throw sneakyThrow(error);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
