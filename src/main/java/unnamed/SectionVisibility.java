/*
 * Derives, from one LiquidMergeSettings, a set of kind flags and the overlay slots to show, then
 * answers per-option queries from them. The constructor reads settings.kind once, and shouldShow
 * reads only those stored flags plus config, so each answer stays fixed for the object's life.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

public final class SectionVisibility {
    public final LiquidMergeSettings config;
    public final boolean isChat;
    public final boolean isDevice;
    public final boolean isGlassColumn;
    public final boolean isMenu;
    public final boolean isMusic;
    public final boolean isParamFrame;
    public final boolean isSignature;
    public final boolean isStack;
    public final boolean isStamp;
    public final boolean isText;
    public final boolean lenient;
    public final LinkedHashSet visibleSlots;

    public SectionVisibility(LiquidMergeSettings settings, boolean useCapsule, boolean lenient) {
        this.config = settings;
        this.lenient = lenient;
        MediaKind2 kind = settings.kind;
        this.isMusic = kind == MediaKind2.Music;
        this.isStamp = kind == MediaKind2.Stamp;
        boolean daylight = kind == MediaKind2.Daylight;
        this.isParamFrame = kind == MediaKind2.ParamFrame;
        this.isGlassColumn = kind == MediaKind2.GlassColumn;
        this.isSignature = kind == MediaKind2.Signature;
        this.isStack = kind == MediaKind2.Stack;
        this.isMenu = kind == MediaKind2.Menu;
        // Stack and Menu also count as chat, so every rule keyed on isChat applies to them too.
        this.isChat = kind == MediaKind2.Chat || this.isStack || this.isMenu;
        boolean text = this.isStamp || daylight;
        this.isText = text;
        boolean device = false;
        // With useCapsule only capsuleContent decides the device flag; without it only caption
        // does.
        if (useCapsule) {
            if (settings.capsuleContent == CapsuleContent.Device) {
                device = true;
            }
        } else if (settings.caption == CaptionMode.Device) {
            device = true;
        }
        this.isDevice = device;
        Set empty = EmptySet.INSTANCE;
        Set textSlots = text || this.isSignature ? MediaUtilsKt.singletonSet(OverlaySlot.Text)
                : (this.isParamFrame ? MediaUtilsKt.singletonSet(OverlaySlot.Style) : empty);
        Set menuSlots = empty;
        if (this.isMenu) {
            menuSlots = MediaUtilsKt.singletonSet(OverlaySlot.Logo);
        }
        // Kotlin's Set plus yields a LinkedHashSet in insertion order. For example, Stamp gives
        // {Logo, Text}, ParamFrame gives {Style}, Menu gives {Logo} and Music gives an empty set.
        this.visibleSlots = (LinkedHashSet) SetsKt.plus(SetsKt.plus(!this.isText && !this.isSignature ? empty : MediaUtilsKt.singletonSet(OverlaySlot.Logo), textSlots), menuSlots);
    }

    /**
     * Returns false only when option clears every rule below; the first rule it trips returns
     * true. Example: MusicMain with a non-music kind fails the music clause and returns true.
     */
    public final boolean shouldShow(SettingOption option) {
        SettingOption deviceOption = SettingOption.Device;
        boolean text = this.isText;
        boolean menu = this.isMenu;
        // Device returns true straight away unless isDevice holds on a non-text kind or the kind
        // is ParamFrame, Menu, GlassColumn or Signature.
        if (option != deviceOption || this.isDevice && !text || this.isParamFrame || menu || this.isGlassColumn
                || this.isSignature) {
            if (option == SettingOption.MergeDate) {
                LiquidMergeSettings settings = this.config;
                // MergeDate returns true unless the kind is Merge with a Date caption.
                if (settings.kind != MediaKind2.Merge || settings.caption != CaptionMode.Date) {
                    return true;
                }
            }
            boolean music = this.isMusic;
            if ((option != SettingOption.MusicMain && option != SettingOption.Song || music)
                    && (option != SettingOption.MusicLenient || music && this.lenient)
                    && (option != SettingOption.MusicExtra || music)
                    && (option != SettingOption.StampExtra || this.isStamp)
                    && (!text || option != SettingOption.Content && option != SettingOption.Weight
                            && option != SettingOption.Width)) {
                boolean chat = this.isChat;
                // For chat kinds Rhythm returns true, and Width does too unless the kind is Menu.
                if ((!chat || option != SettingOption.Rhythm) && (!chat || menu || option != SettingOption.Width)) {
                    boolean stack = this.isStack;
                    // Height returns true except for Stack and Menu, Content returns true for
                    // Stack and Menu, GatedOptions.items entries return true except for Menu, and
                    // Menu also returns true for Device and Weight.
                    if ((!stack && !menu || option != SettingOption.Content)
                            && (option != SettingOption.Height || stack || menu)
                            && (!GatedOptions.items.contains(option) || menu)
                            && (!menu || option != deviceOption)
                            && (!menu || option != SettingOption.Weight)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
