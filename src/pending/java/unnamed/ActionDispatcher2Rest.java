package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys;
// Cases 0 and 1 of ActionDispatcher2, kept out of the build: 0 is Compose foundation's text field key commands (TextFieldKeyInput), 1 its text field context menu (cut, copy, paste, select all, autofill), library copies. Cases 2-6 and the default are back in ActionDispatcher2.

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.KeyCommand;
import kotlinx.coroutines.CoroutineScope;

/**
 * One Transform per closure shape: kind picks the branch in apply2, and first, second and third
 * carry the captured values whose types each branch casts to.
 */
public final /* synthetic */ class ActionDispatcher2Rest implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;

    public /* synthetic */ ActionDispatcher2Rest(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch may throw checked exceptions from decoding or file I/O, so the whole switch
        // is wrapped and rethrown unchecked.
        try {
            switch (this.kind) {
                case 0: {
                    KeyCommand type = (KeyCommand) this.first;
                    EditorHost host = (EditorHost) this.second;
                    FlagHolder flag = (FlagHolder) this.third;
                    EditorState state = (EditorState) obj;
                    EditEntry entry = null;
                    // Branches that end in layoutIfNeeded repeat an earlier movement and
                    // additionally refresh layout afterwards; the earlier ones move without it.
                    switch (type.ordinal()) {
                        // Clearing the anchor before moving ends any extending selection, so the
                        // move collapses the selection instead of growing it.
                        case 0:
                            state.caret.anchor = null;
                            if (state.buffer.text.length() > 0) {
                                // With a collapsed selection the caret steps one column; otherwise
                                // it jumps to one end of the selection, chosen by matches(),
                                // without stepping.
                                if (TextRanges.collapsed(state.packedSelection)) {
                                    state.moveLeftOneColumn();
                                    break;
                                }
                                boolean matches = state.matches();
                                long selection = state.packedSelection;
                                // Case 1 mirrors this choice, so left and right land on opposite
                                // ends of the same selection.
                                if (matches) {
                                    int start = TextRanges.min(selection);
                                    state.moveTo(start, start);
                                    break;
                                }
                                // Offsets come out of the packed selection; both ends of moveTo
                                // get the same value so the result is a bare caret.
                                int end = TextRanges.max(selection);
                                state.moveTo(end, end);
                            }
                            break;
                        case 1:
                            state.caret.anchor = null;
                            if (state.buffer.text.length() > 0) {
                                if (TextRanges.collapsed(state.packedSelection)) {
                                    state.moveRightOneColumn();
                                    break;
                                }
                                boolean matches = state.matches();
                                long selection = state.packedSelection;
                                if (matches) {
                                    int end = TextRanges.max(selection);
                                    state.moveTo(end, end);
                                    break;
                                }
                                int start = TextRanges.min(selection);
                                state.moveTo(start, start);
                            }
                            break;
                        // Cases 2 and 3 swap which of measureMaterialLine and purgeReques is used
                        // when matches() holds; either may return null, and then the caret stays
                        // put.
                        case 2: {
                            Caret caret = state.caret;
                            caret.anchor = null;
                            String plainText = state.buffer.text;
                            if (plainText.length() > 0) {
                                if (state.matches()) {
                                    caret.anchor = null;
                                    // The emptiness check repeats the outer one; the text was read
                                    // once above, so both see the same string.
                                    if (plainText.length() > 0) {
                                        Number leading = state.measureMaterialLine();
                                        if (leading != null) {
                                            int offset = leading.intValue();
                                            state.moveTo(offset, offset);
                                        }
                                    }
                                    break;
                                }
                                caret.anchor = null;
                                if (plainText.length() > 0) {
                                    Number trailing = state.purgeReques();
                                    if (trailing != null) {
                                        int offset = trailing.intValue();
                                        state.moveTo(offset, offset);
                                    }
                                }
                            }
                            break;
                        }
                        case 3: {
                            Caret caret = state.caret;
                            caret.anchor = null;
                            String plainText = state.buffer.text;
                            if (plainText.length() > 0) {
                                if (state.matches()) {
                                    caret.anchor = null;
                                    if (plainText.length() > 0) {
                                        Number trailing = state.purgeReques();
                                        if (trailing != null) {
                                            int offset = trailing.intValue();
                                            state.moveTo(offset, offset);
                                        }
                                    }
                                    break;
                                }
                                caret.anchor = null;
                                if (plainText.length() > 0) {
                                    Number leading = state.measureMaterialLine();
                                    if (leading != null) {
                                        int offset = leading.intValue();
                                        state.moveTo(offset, offset);
                                    }
                                }
                            }
                            break;
                        }
                        // These cases delegate fully to EditorState, with no anchor reset or
                        // empty-text guard here.
                        case 4:
                            state.stepForward();
                            break;
                        case 5:
                            state.stepBackward();
                            break;
                        case 6:
                            state.animateToZoomedBounds();
                            break;
                        case 7:
                            state.purgeRecentSelects();
                            break;
                        // Like cases 2 and 3, the matches() result selects which of the two
                        // movements runs, and cases 8 and 9 are mirror images.
                        case 8:
                            state.caret.anchor = null;
                            if (state.buffer.text.length() > 0) {
                                if (state.matches()) {
                                    state.animateToZoomedBounds();
                                    break;
                                }
                                state.purgeRecentSelects();
                            }
                            break;
                        case 9:
                            state.caret.anchor = null;
                            if (state.buffer.text.length() > 0) {
                                if (state.matches()) {
                                    state.purgeRecentSelects();
                                    break;
                                }
                                state.animateToZoomedBounds();
                            }
                            break;
                        // A null floatText leaves the caret unchanged; -1 and 1 give the direction
                        // passed to getFloatTextWrapped.
                        case 10:
                            if (state.buffer.text.length() > 0) {
                                LineMetrics floatText = state.floatText;
                                if (floatText != null) {
                                    int offset = state.getFloatTextWrapped(floatText, -1);
                                    state.moveTo(offset, offset);
                                }
                            }
                            break;
                        case 11:
                            if (state.buffer.text.length() > 0) {
                                LineMetrics floatText = state.floatText;
                                if (floatText != null) {
                                    int offset = state.getFloatTextWrapped(floatText, 1);
                                    state.moveTo(offset, offset);
                                }
                            }
                            break;
                        // These action types are accepted but do nothing here; they still fall
                        // through to return VoidResult rather than the error branch.
                        case 12:
                        case 48:
                            break;
                        // Same shape as 10 and 11 but driven by colorCount through unpackInt.
                        case 13:
                            if (state.buffer.text.length() > 0) {
                                PageMetrics colorCount = state.colorCount;
                                if (colorCount != null) {
                                    int offset = state.unpackInt(colorCount, -1);
                                    state.moveTo(offset, offset);
                                }
                            }
                            break;
                        case 14:
                            if (state.buffer.text.length() > 0) {
                                PageMetrics colorCount = state.colorCount;
                                if (colorCount != null) {
                                    int offset = state.unpackInt(colorCount, 1);
                                    state.moveTo(offset, offset);
                                }
                            }
                            break;
                        // On empty text no move is attempted, though the anchor is still cleared.
                        case 15:
                            state.caret.anchor = null;
                            if (state.buffer.text.length() > 0) {
                                state.moveTo(0, 0);
                            }
                            break;
                        case 16:
                            state.caret.anchor = null;
                            if (state.buffer.text.length() > 0) {
                                int length = state.buffer.text.length();
                                state.moveTo(length, length);
                            }
                            break;
                        // Keyboard actions go to the host session and ignore the editor state
                        // entirely.
                        case 17:
                            host.session.toggleKeyboard(false);
                            break;
                        case 18:
                            host.session.showKeyboard();
                            break;
                        case 19:
                            host.session.hideKeyboard();
                            break;
                        // Each predicate code yields a list of marks, or null when nothing
                        // applies; only a non-null list is submitted.
                        case 20: {
                            List marks = state.configureService(new MarkPredicate(4));
                            if (marks != null) {
                                host.submit(marks);
                            }
                            break;
                        }
                        case 21: {
                            List marks = state.configureService(new MarkPredicate(5));
                            if (marks != null) {
                                host.submit(marks);
                            }
                            break;
                        }
                        case 22: {
                            List marks = state.configureService(new MarkPredicate(6));
                            if (marks != null) {
                                host.submit(marks);
                            }
                            break;
                        }
                        case 23: {
                            List marks = state.configureService(new MarkPredicate(7));
                            if (marks != null) {
                                host.submit(marks);
                            }
                            break;
                        }
                        case 24: {
                            List marks = state.configureService(new MarkPredicate(8));
                            if (marks != null) {
                                host.submit(marks);
                            }
                            break;
                        }
                        case 25: {
                            List marks = state.configureService(new MarkPredicate(9));
                            if (marks != null) {
                                host.submit(marks);
                            }
                            break;
                        }
                        // Selects the whole text: start 0, end at its length, e.g. 0 to 12 for a
                        // 12-character buffer.
                        case 26:
                            state.caret.anchor = null;
                            if (state.buffer.text.length() > 0) {
                                state.moveTo(0, state.buffer.text.length());
                            }
                            break;
                        // Cases 27 to 42 repeat cases 0 to 16 and 2 to 9, each followed by
                        // layoutIfNeeded so the view catches up with the new caret.
                        case 27:
                            state.moveLeftOneColumn();
                            state.layoutIfNeeded();
                            break;
                        case 28:
                            state.moveRightOneColumn();
                            state.layoutIfNeeded();
                            break;
                        case 29:
                            if (state.buffer.text.length() > 0) {
                                LineMetrics floatText = state.floatText;
                                if (floatText != null) {
                                    int offset = state.getFloatTextWrapped(floatText, -1);
                                    state.moveTo(offset, offset);
                                }
                            }
                            state.layoutIfNeeded();
                            break;
                        case 30:
                            if (state.buffer.text.length() > 0) {
                                LineMetrics floatText = state.floatText;
                                if (floatText != null) {
                                    int offset = state.getFloatTextWrapped(floatText, 1);
                                    state.moveTo(offset, offset);
                                }
                            }
                            state.layoutIfNeeded();
                            break;
                        case 31:
                            if (state.buffer.text.length() > 0) {
                                PageMetrics colorCount = state.colorCount;
                                if (colorCount != null) {
                                    int offset = state.unpackInt(colorCount, -1);
                                    state.moveTo(offset, offset);
                                }
                            }
                            state.layoutIfNeeded();
                            break;
                        case 32:
                            if (state.buffer.text.length() > 0) {
                                PageMetrics colorCount = state.colorCount;
                                if (colorCount != null) {
                                    int offset = state.unpackInt(colorCount, 1);
                                    state.moveTo(offset, offset);
                                }
                            }
                            state.layoutIfNeeded();
                            break;
                        case 33:
                            state.caret.anchor = null;
                            if (state.buffer.text.length() > 0) {
                                state.moveTo(0, 0);
                            }
                            state.layoutIfNeeded();
                            break;
                        case 34:
                            state.caret.anchor = null;
                            if (state.buffer.text.length() > 0) {
                                int length = state.buffer.text.length();
                                state.moveTo(length, length);
                            }
                            state.layoutIfNeeded();
                            break;
                        // Case 35 uses the same order as case 3 and case 36 the same as case 2, in
                        // if/else form with layout refresh.
                        case 35: {
                            Caret caret = state.caret;
                            caret.anchor = null;
                            String plainText = state.buffer.text;
                            if (plainText.length() > 0) {
                                if (state.matches()) {
                                    caret.anchor = null;
                                    if (plainText.length() > 0) {
                                        Number trailing = state.purgeReques();
                                        if (trailing != null) {
                                            int offset = trailing.intValue();
                                            state.moveTo(offset, offset);
                                        }
                                    }
                                } else {
                                    caret.anchor = null;
                                    if (plainText.length() > 0) {
                                        Number leading = state.measureMaterialLine();
                                        if (leading != null) {
                                            int offset = leading.intValue();
                                            state.moveTo(offset, offset);
                                        }
                                    }
                                }
                            }
                            state.layoutIfNeeded();
                            break;
                        }
                        case 36: {
                            Caret caret = state.caret;
                            caret.anchor = null;
                            String plainText = state.buffer.text;
                            if (plainText.length() > 0) {
                                if (state.matches()) {
                                    caret.anchor = null;
                                    if (plainText.length() > 0) {
                                        Number leading = state.measureMaterialLine();
                                        if (leading != null) {
                                            int offset = leading.intValue();
                                            state.moveTo(offset, offset);
                                        }
                                    }
                                } else {
                                    caret.anchor = null;
                                    if (plainText.length() > 0) {
                                        Number trailing = state.purgeReques();
                                        if (trailing != null) {
                                            int offset = trailing.intValue();
                                            state.moveTo(offset, offset);
                                        }
                                    }
                                }
                            }
                            state.layoutIfNeeded();
                            break;
                        }
                        case 37:
                            state.stepForward();
                            state.layoutIfNeeded();
                            break;
                        case 38:
                            state.stepBackward();
                            state.layoutIfNeeded();
                            break;
                        case 39:
                            state.animateToZoomedBounds();
                            state.layoutIfNeeded();
                            break;
                        case 40:
                            state.purgeRecentSelects();
                            state.layoutIfNeeded();
                            break;
                        case 41:
                            state.caret.anchor = null;
                            if (state.buffer.text.length() > 0) {
                                if (state.matches()) {
                                    state.animateToZoomedBounds();
                                } else {
                                    state.purgeRecentSelects();
                                }
                            }
                            state.layoutIfNeeded();
                            break;
                        case 42:
                            state.caret.anchor = null;
                            if (state.buffer.text.length() > 0) {
                                if (state.matches()) {
                                    state.purgeRecentSelects();
                                } else {
                                    state.animateToZoomedBounds();
                                }
                            }
                            state.layoutIfNeeded();
                            break;
                        // The low 32 bits of packedSelection hold the offset used here; e.g.
                        // 0x0000000500000009 collapses to 9.
                        case 43:
                            state.caret.anchor = null;
                            if (state.buffer.text.length() > 0) {
                                // collapse the selection onto the offset kept in the low 32 bits
                                int offset = (int) (state.packedSelection & 0xffffffffL);
                                state.moveTo(offset, offset);
                            }
                            break;
                        // A read-only host submits a newline span instead of editing; an editable
                        // one only records in flag whether its current line is breakable.
                        case 44: {
                            if (!host.editable) {
                                host.submit(HelperFunctions.listOf(new DelimiterSpan("\n", 1)));
                                break;
                            }
                            SourceConfig config = host.source.config;
                            int line = host.line;
                            flag.value = config.text.rules.isBreakable(line);
                            break;
                        }
                        // Tab is handled the same way, but in an editable host the flag is simply
                        // set false.
                        case 45:
                            if (!host.editable) {
                                host.submit(HelperFunctions.listOf(new DelimiterSpan("\t", 1)));
                                break;
                            }
                            flag.value = false;
                            break;
                        // Pushes the current state first so the history head includes it, then
                        // steps back one entry; the undone entry moves onto tail so redo can
                        // restore it.
                        case 46: {
                            TextHistory history = host.history;
                            if (history != null) {
                                history.push(EditEntry.create(state.currentText, state.buffer, state.packedSelection, 4));
                            }
                            TextHistory textHistory = host.history;
                            if (textHistory != null) {
                                TaggedHolder head = textHistory.head;
                                // A head with no predecessor is the oldest entry and is kept, so
                                // entry stays null and onChange is not called.
                                if (head != null) {
                                    TaggedHolder previous = (TaggedHolder) head.first;
                                    if (previous != null) {
                                        textHistory.head = previous;
                                        // totalLength tracks the summed text length of entries
                                        // between head and the start; it drops by the undone
                                        // entry's length.
                                        textHistory.totalLength -= ((EditEntry) head.second).annotated.text.length();
                                        EditEntry undone = (EditEntry) head.second;
                                        TaggedHolder tail = textHistory.tail;
                                        textHistory.tail = new TaggedHolder(tail, false, undone, 4);
                                        entry = (EditEntry) previous.second;
                                    }
                                }
                                if (entry != null) {
                                    host.onChange.apply2(entry);
                                }
                            }
                            break;
                        }
                        // Redo pops the tail and pushes it back onto head, adding its length to
                        // totalLength; an empty tail leaves everything unchanged.
                        case 47: {
                            TextHistory history = host.history;
                            if (history != null) {
                                TaggedHolder tail = history.tail;
                                if (tail != null) {
                                    history.tail = (TaggedHolder) tail.first;
                                    EditEntry redone = (EditEntry) tail.second;
                                    TaggedHolder head = history.head;
                                    history.head = new TaggedHolder(head, false, redone, 4);
                                    int totalLength = history.totalLength;
                                    history.totalLength = redone.annotated.text.length() + totalLength;
                                    entry = (EditEntry) tail.second;
                                }
                                if (entry != null) {
                                    host.onChange.apply2(entry);
                                }
                            }
                            break;
                        }
                        // Any other ordinal is unexpected; noBranch is called and null returned
                        // instead of VoidResult.
                        default:
                            MatchErrors.noBranch();
                            return null;
                    }
                    return Unit.INSTANCE;
                }
                // Builds the text context menu; each item is offered only when its condition
                // holds, though its callback is built regardless.
                case 1: {
                    FieldSelectionManager manager = (FieldSelectionManager) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    Context context = (Context) this.third;
                    MenuBuilder menu = (MenuBuilder) obj;
                    menu.addSeparator();
                    MenuItemList items = menu.items;

                    // Cut needs a non-collapsed selection, an editable field, no secure
                    // transformation and a clipboard.
                    boolean canCut = !TextRanges.collapsed(manager.currentValue().selection)
                            && manager.isEditable()
                            && !(manager.transformation instanceof SecureTransformation)
                            && manager.clipboard != null;
                    SelectionAction cutAction = new SelectionAction(manager, null, 1);
                    ScopedLauncher cutLauncher = new ScopedLauncher(13, scope, cutAction);
                    Resources cutResources = context.getResources();
                    MenuCallback cutCallback = new MenuCallback(cutLauncher, null, 1);
                    if (canCut) {
                        Object key = TextContextMenuKeys.INSTANCE.getCutKey();
                        String label = cutResources.getString(android.R.string.cut);
                        items.add(new ContextMenuEntry(key, label, android.R.attr.actionModeCutDrawable, cutCallback));
                    }

                    // Copy needs the same minus editability, so read-only text can still be
                    // copied.
                    boolean canCopy = !TextRanges.collapsed(manager.currentValue().selection)
                            && !(manager.transformation instanceof SecureTransformation)
                            && manager.clipboard != null;
                    SelectionAction copyAction = new SelectionAction(manager, null, 2);
                    ScopedLauncher copyLauncher = new ScopedLauncher(13, scope, copyAction);
                    Resources copyResources = context.getResources();
                    MenuCallback copyCallback = new MenuCallback(copyLauncher, null, 1);
                    if (canCopy) {
                        Object key = TextContextMenuKeys.INSTANCE.getCopyKey();
                        String label = copyResources.getString(android.R.string.copy);
                        items.add(new ContextMenuEntry(key, label, android.R.attr.actionModeCopyDrawable, copyCallback));
                    }

                    boolean canPaste = manager.isEditable()
                            && ((Boolean) manager.pasteAvailable.getValue()).booleanValue()
                            && manager.clipboard != null;
                    SelectionAction pasteAction = new SelectionAction(manager, null, 3);
                    ScopedLauncher pasteLauncher = new ScopedLauncher(13, scope, pasteAction);
                    Resources pasteResources = context.getResources();
                    MenuCallback pasteCallback = new MenuCallback(pasteLauncher, null, 1);
                    if (canPaste) {
                        Object key = TextContextMenuKeys.INSTANCE.getPasteKey();
                        String label = pasteResources.getString(android.R.string.paste);
                        items.add(new ContextMenuEntry(key, label, android.R.attr.actionModePasteDrawable, pasteCallback));
                    }

                    // Select-all is hidden when the selection already spans the full text length.
                    boolean canSelectAll = TextRanges.length(manager.currentValue().selection)
                            != manager.currentValue().text.text.length();
                    SelectionCommand selectAllDone = new SelectionCommand(manager, 0);
                    SelectionCommand selectAll = new SelectionCommand(manager, 1);
                    Resources selectAllResources = context.getResources();
                    MenuCallback selectAllCallback = new MenuCallback(selectAll, selectAllDone, 1);
                    if (canSelectAll) {
                        Object key = TextContextMenuKeys.INSTANCE.getSelectAllKey();
                        String label = selectAllResources.getString(android.R.string.selectAll);
                        items.add(new ContextMenuEntry(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllCallback));
                    }

                    // Autofill is offered only for an editable field with a collapsed caret, and
                    // has no icon attribute.
                    boolean canAutofill = manager.isEditable() && TextRanges.collapsed(manager.currentValue().selection);
                    SelectionCommand autofill = new SelectionCommand(manager, 2);
                    Resources autofillResources = context.getResources();
                    MenuCallback autofillCallback = new MenuCallback(autofill, null, 1);
                    if (canAutofill) {
                        Object key = TextContextMenuKeys.INSTANCE.getAutofillKey();
                        String label = autofillResources.getString(android.R.string.autofill);
                        items.add(new ContextMenuEntry(key, label, 0, autofillCallback));
                    }
                    menu.addSeparator();
                    return Unit.INSTANCE;
                }
            }
            throw new IllegalStateException("kind " + this.kind);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
