/*
 * Keeps immutable copies of audio and video effect lists and renders them as JSON that names each
 * effect's runtime class; toString returns that JSON text. EMPTY uses EffectListImpl.EMPTY for
 * both lists.
 */
package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EffectsSummary {
    public static final EffectsSummary EMPTY;
    public final com.google.common.collect.ImmutableList audioEffects;
    public final com.google.common.collect.ImmutableList videoEffects;

    static {
        com.google.common.collect.ImmutableList unused = com.google.common.collect.ImmutableList.of();
        EffectListImpl effectListImpl = EffectListImpl.EMPTY;
        EMPTY = new EffectsSummary(effectListImpl, effectListImpl);
    }

    /**
     * Guava's copyOf throws NullPointerException on a null list or a null element.
     */
    public EffectsSummary(List list, List list2) {
        this.audioEffects = com.google.common.collect.ImmutableList.copyOf(list);
        this.videoEffects = com.google.common.collect.ImmutableList.copyOf(list2);
    }

    /**
     * When both lists are empty, the result is an empty object with no "audio" or "video" keys.
     */
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        com.google.common.collect.ImmutableList effectList = this.audioEffects;
        boolean empty = effectList.isEmpty();
        com.google.common.collect.ImmutableList effectList2 = this.videoEffects;
        if (empty && effectList2.isEmpty()) {
            return jSONObject;
        }
        JSONArray jSONArray = new JSONArray();
        // This loop runs outside the try, and each element must be an AudioEffectProcessor or the
        // cast throws.
        for (int i = 0; i < effectList.size(); i++) {
            // Only class simple names are recorded, not effect settings.
            jSONArray.put(((AudioEffectProcessor) effectList.get(i)).getClass().getSimpleName());
        }
        try {
            // If only one list is empty, its key still appears with an empty array; one audio
            // effect and no video gives {"audio":["Name"],"video":[]}.
            jSONObject.put("audio", jSONArray);
            JSONArray jSONArray2 = new JSONArray();
            for (int i2 = 0; i2 < effectList2.size(); i2++) {
                jSONArray2.put(((ViewProvider) effectList2.get(i2)).getClass().getSimpleName());
            }
            jSONObject.put("video", jSONArray2);
            return jSONObject;
        } catch (JSONException e) {
            // On failure an empty object is returned, discarding any partial content.
            SupportHelpers.logError("Effects", "JSON conversion failed.", e);
            return new JSONObject();
        }
    }

    public final String toString() {
        // The JSON is rebuilt on each call rather than cached.
        return toJson().toString();
    }
}
