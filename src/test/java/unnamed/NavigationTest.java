package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import org.junit.Test;

/** The main window's page navigation: BoardController over NavigationStack and its return origins. */
public class NavigationTest {
    private static MutableState<ProfileMode> state() {
        return SnapshotStateKt.mutableStateOf(ProfileMode.Empty, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void aPageOpenedFromProfileGoesBackToProfileAndThenHome() {
        MutableState<ProfileMode> current = state();
        BoardController board = new BoardController(current, state(), state(), state(), state());
        board.select(ProfileMode.Profile);
        board.moveTo(ProfileMode.About, ProfileMode.Profile);
        assertEquals(ProfileMode.About, current.getValue());
        assertEquals(ProfileMode.Profile, board.resolveNext(ProfileMode.About));

        board.select(ProfileMode.Profile);
        assertEquals(ProfileMode.Profile, current.getValue());
        assertEquals(ProfileMode.Empty, board.resolveNext(ProfileMode.Profile));
    }

    @Test
    public void settingsSubPagesSitOnProfile() {
        MutableState<ProfileMode> current = state();
        BoardController board = new BoardController(current, state(), state(), state(), state());
        board.select(ProfileMode.Theme);
        assertEquals(ProfileMode.Theme, current.getValue());
        assertEquals(ProfileMode.Profile, board.resolveNext(ProfileMode.Theme));
    }

    @Test
    public void editorPagesAreDroppedWhenNotAvailable() {
        WorkspaceReturnOrigins origins = new WorkspaceReturnOrigins(Destination.Empty, Destination.Editor, Destination.Empty, Destination.Empty);
        List<PageBase> pages = MediaFileUtils.buildNavigationStack(new WorkspaceNavigationSnapshot(Destination.WatermarkSettings, origins), false).entries;
        assertEquals(Destination.Empty, pages.get(0).destination());
        assertEquals(2, pages.size());
        assertEquals(Destination.WatermarkSettings, pages.get(1).destination());
        assertEquals(3, MediaFileUtils.buildNavigationStack(new WorkspaceNavigationSnapshot(Destination.WatermarkSettings, origins), true).entries.size());
    }
}
