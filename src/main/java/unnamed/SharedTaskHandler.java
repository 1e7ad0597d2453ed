package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Editor list item's onChange: puts the edited photo in place of the one with the same Uri in the editor session.
public final class SharedTaskHandler extends Lambda implements Function1 {
    public final WatermarkStateManager manager;
    public final MediaQueue brushEntries;
    public final MediaQueue countedEntries;
    public final MediaQueue accountEntries;
    public final Dispatcher2 dispatcher;

    public SharedTaskHandler(WatermarkStateManager manager, MediaQueue brushEntries, MediaQueue countedEntries, MediaQueue accountEntries, Dispatcher2 dispatcher) {
        super(1);
        this.manager = manager;
        this.brushEntries = brushEntries;
        this.countedEntries = countedEntries;
        this.accountEntries = accountEntries;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        PhotoItem edited = (PhotoItem) obj;
        edited.getClass();
        EditSessionState state = this.accountEntries.getState();
        List photos = state.photos;
        ArrayList replaced = new ArrayList(photos.size());
        for (Object photo : photos) {
            replaced.add(((PhotoItem) photo).uri.equals(edited.uri) ? edited : photo);
        }
        PhotoItem current = state.current;
        this.accountEntries.updateState(new EditSessionState(replaced, state.index, current != null && current.uri.equals(edited.uri) ? edited : current));
        return Unit.INSTANCE;
    }
}
