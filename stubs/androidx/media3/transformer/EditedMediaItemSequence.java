// Stand-in for androidx.media3.transformer.EditedMediaItemSequence (media3-transformer is not served by the registry).
package androidx.media3.transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EditedMediaItemSequence {
    public final List<EditedMediaItem> editedMediaItems;

    public EditedMediaItemSequence(EditedMediaItem editedMediaItem, EditedMediaItem... editedMediaItems) {
        List<EditedMediaItem> items = new ArrayList<>();
        items.add(editedMediaItem);
        items.addAll(Arrays.asList(editedMediaItems));
        this.editedMediaItems = items;
    }

    public EditedMediaItemSequence(List<EditedMediaItem> editedMediaItems) {
        this.editedMediaItems = new ArrayList<>(editedMediaItems);
    }
}
