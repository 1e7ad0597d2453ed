/*
 * Keeps a navigation back stack in five Compose states holding ProfileMode values. anchor is the
 * current page and the other four are return origins. Each operation rebuilds a NavigationStack
 * from these states with MediaFileUtils.buildNavigationStack, converting ProfileMode to
 * Destination by name. It then edits the stack with pop, popTo or push and writes it back through
 * applyState. No stack object is kept, so the states are the only shared source of truth and every
 * call sees the latest writes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BoardController {
    public final MutableState anchor;
    public final MutableState cursor;
    public final MutableState target;
    public final MutableState source;
    public final MutableState pending;

    public BoardController(
            MutableState stateHolder52,
            MutableState stateHolder53,
            MutableState stateHolder54,
            MutableState stateHolder55,
            MutableState stateHolder56
    ) {
        // Calling getClass on each argument throws NullPointerException for a null state; the
        // anchor state is not checked here.
        stateHolder53.getClass();
        stateHolder54.getClass();
        stateHolder55.getClass();
        stateHolder56.getClass();

        this.anchor = stateHolder52;
        this.cursor = stateHolder53;
        this.target = stateHolder54;
        this.source = stateHolder55;
        this.pending = stateHolder56;
    }

    /**
     * Rebuilds the current stack and drops its top page. It then builds a new stack from the
     * resulting snapshot, with z as the builder's flag, and applies it.
     */
    public final void applyChoice(boolean z) {
        NavigationStack stack = MediaFileUtils.buildNavigationStack(
                new WorkspaceNavigationSnapshot(Destination.valueOf(((ProfileMode) this.anchor.getValue()).name()), snapshot()),
                true
        );
        applyState(MediaFileUtils.buildNavigationStack(stack.pop().toSnapshot(snapshot()), z));
    }

    /**
     * Every conversion goes by name, so ProfileMode and Destination must share constant names or
     * valueOf throws IllegalArgumentException.
     */
    public final WorkspaceReturnOrigins snapshot() {
        return new WorkspaceReturnOrigins(
                Destination.valueOf(((ProfileMode) this.cursor.getValue()).name()),
                Destination.valueOf(((ProfileMode) this.target.getValue()).name()),
                Destination.valueOf(((ProfileMode) this.source.getValue()).name()),
                Destination.valueOf(((ProfileMode) this.pending.getValue()).name())
        );
    }

    public final NavigationStack buildState() {
        return MediaFileUtils.buildNavigationStack(
                new WorkspaceNavigationSnapshot(Destination.valueOf(((ProfileMode) this.anchor.getValue()).name()), snapshot()),
                true
        );
    }

    /**
     * There are three cases. If the mode is the page just under the top, one pop returns to it. If
     * it is deeper in the stack, popTo unwinds to it. Otherwise a fresh stack rooted at it
     * replaces the current one. With entries A, B, C, selecting B pops once, selecting A uses
     * popTo, and selecting D starts over.
     */
    public final void select(ProfileMode profileMode) {
        profileMode.getClass();

        NavigationStack stack = buildState();
        List<PageBase> entries = stack.entries;

        // The scan stops at the first entry with a matching destination; exists stays false for an
        // empty or non-matching stack.
        boolean exists = false;
        if (!entries.isEmpty()) {
            Iterator<PageBase> iterator = entries.iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                exists = iterator.next().destination() == Destination.valueOf(profileMode.name());
            } while (!exists);
        }

        // getOrNull returns null when there are fewer than two entries, so short stacks never take
        // the single-pop case.
        PageBase secondToLast = (PageBase) CollectionsKt.getOrNull(entries, entries.size() - 2);
        Destination secondToLastDest = secondToLast != null ? secondToLast.destination() : null;

        NavigationStack newStack;
        if (secondToLastDest == Destination.valueOf(profileMode.name())) {
            newStack = stack.pop();
        } else if (exists) {
            newStack = stack.popTo(Destination.valueOf(profileMode.name()));
        } else {
            newStack = MediaFileUtils.buildNavigationStack(
                    new WorkspaceNavigationSnapshot(Destination.valueOf(profileMode.name()), snapshot()),
                    true
            );
        }
        applyState(newStack);
    }

    /**
     * profileMode2 is the destination. If it is already the top page the current stack is kept;
     * otherwise a new stack rooted at it is built. A page made from profileMode is then pushed on
     * top.
     */
    public final void moveTo(ProfileMode profileMode, ProfileMode profileMode2) {
        profileMode2.getClass();

        NavigationStack stack = buildState();
        PageBase topPage = (PageBase) CollectionsKt.last(stack.entries);

        NavigationStack baseStack;
        if (topPage.destination() == Destination.valueOf(profileMode2.name())) {
            baseStack = buildState();
        } else {
            baseStack = MediaFileUtils.buildNavigationStack(
                    new WorkspaceNavigationSnapshot(Destination.valueOf(profileMode2.name()), snapshot()),
                    true
            );
        }

        Destination fromDest = Destination.valueOf(profileMode.name());
        Destination toDest = Destination.valueOf(profileMode2.name());

        fromDest.getClass();
        toDest.getClass();

        PageBase pageTransform;
        // Ordinals 4, 5, 8 and 9 become route pages that carry the destination; every other source
        // is pushed as a plain PageDestination.
        switch (fromDest.ordinal()) {
            case 4:
                pageTransform = new WatermarkSettingsRoute(toDest);
                break;
            case 5:
                pageTransform = new ConfigurationsRoute(toDest);
                break;
            case 8:
                pageTransform = new AccountRoute(toDest);
                break;
            case 9:
                pageTransform = new AboutRoute(toDest);
                break;
            default:
                pageTransform = new PageDestination(fromDest);
                break;
        }

        NavigationStack newStack = baseStack.push(pageTransform);
        applyState(newStack);
    }

    /**
     * For ordinals 4, 5, 8 and 9 the stored origin field is returned. Any other mode gets the
     * destination of the page that is on top after popping the current stack.
     */
    public final ProfileMode resolveNext(ProfileMode profileMode) {
        Destination destination;
        switch (profileMode.ordinal()) {
            case 4:
                destination = snapshot().watermarkSettings;
                break;
            case 5:
                destination = snapshot().configurations;
                break;
            case 8:
                destination = snapshot().account;
                break;
            case 9:
                destination = snapshot().about;
                break;
            default:
                NavigationStack stack = buildState();
                PageBase top = (PageBase) CollectionsKt.last(stack.pop().entries);
                destination = top.destination();
                break;
        }
        String name = destination.name();
        return ProfileMode.valueOf(name);
    }

    /**
     * The stack is turned into a snapshot, with the current origins passed in. Each origin field
     * is written to its own state, and anchor, which holds the snapshot's destination, is written
     * last.
     */
    public final void applyState(NavigationStack stack) {
        WorkspaceNavigationSnapshot navigationSnapshot = stack.toSnapshot(snapshot());
        WorkspaceReturnOrigins origins = navigationSnapshot.origins;

        ProfileMode a = ProfileMode.valueOf(origins.about.name());
        this.cursor.setValue(a);

        ProfileMode b = ProfileMode.valueOf(origins.watermarkSettings.name());
        this.target.setValue(b);

        ProfileMode c = ProfileMode.valueOf(origins.configurations.name());
        this.source.setValue(c);

        ProfileMode d = ProfileMode.valueOf(origins.account.name());
        this.pending.setValue(d);

        ProfileMode e = ProfileMode.valueOf(navigationSnapshot.destination.name());
        this.anchor.setValue(e);
    }
}
