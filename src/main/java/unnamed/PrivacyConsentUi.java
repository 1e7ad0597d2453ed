/*
 * Shows a privacy consent screen in Jetpack Compose and keeps the app content behind it until a
 * consent level is recorded. privacyConsentGate reads the stored level from PrivacyConsent.manager
 * and keeps it in a remembered MutableState. When the level's ordinal is 0 it draws
 * privacyAgreementContent, which takes three callbacks (agree, offline-only, exit). For the other
 * two ordinals it provides consentModeLocal and GateLocals.localGate around the caller's content.
 * privacyAgreementContent keeps its own state for a legal document opened from a link and swaps
 * the whole agreement for that document's page while it is set.
 */
package unnamed;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import android.content.Context;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import com.veltabex.mask.R;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.activity.compose.BackHandlerKt;

import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;

/**
 * Holds only static composables and shared constants; the class is abstract and nothing here
 * creates an instance.
 */
abstract public class PrivacyConsentUi {

    /**
     * Composition local that privacyConsentGate fills with a ConsentModeInfo: false plus a fixed
     * action for ordinal 2, true plus a level-changing action for ordinal 1. It is static, so
     * changing the provided value recomposes the whole provided subtree rather than only the
     * readers. Outside any provider, readers get the default built by SimpleLambda(16).
     */
    public static final ProvidableCompositionLocal consentModeLocal = CompositionLocalKt.staticCompositionLocalOf(new SimpleLambda(16));

    // Title and description of each permission explained on the consent screen
    public static final List permissionItems = CollectionsKt.listOf( new Pair[]{
        new Pair("\u7167\u7247\u548c\u89c6\u9891",
                "\u9009\u62e9\u7d20\u6750\u6dfb\u52a0\u6c34\u5370\u3001\u5236\u4f5c\u6742\u5fd7\u5730\u56fe\u6216\u5230\u7ad9\u4e13\u573a\u7b49\u4f5c\u54c1\u65f6\u8bfb\u53d6\uff1b\u4e5f\u53ef\u53ea\u6388\u6743\u90e8\u5206\u7167\u7247\uff0c\u6216\u4f7f\u7528\u7cfb\u7edf\u9009\u62e9\u5668\u3002"),
        new Pair("\u4f4d\u7f6e\u4fe1\u606f",
                "\u8bfb\u53d6\u7167\u7247\u539f\u6709\u7684\u62cd\u6444\u5730\u70b9\uff0c\u6216\u5728\u60a8\u4e3b\u52a8\u4f7f\u7528\u5f53\u524d\u4f4d\u7f6e\u65f6\u83b7\u53d6\u4e00\u6b21\uff0c\u7528\u4e8e\u5730\u56fe\u6c34\u5370\u4e0e\u57ce\u5e02\u8bc6\u522b\uff0c\u4e0d\u5728\u540e\u53f0\u6301\u7eed\u5b9a\u4f4d\u3002"),
        new Pair("\u5b89\u88c5\u672a\u77e5\u5e94\u7528",
                "\u4ec5\u5728\u60a8\u4e0b\u8f7d\u5e94\u7528\u66f4\u65b0\u540e\u8bf7\u6c42\u7cfb\u7edf\u5b89\u88c5\uff0c\u5b89\u88c5\u4ecd\u9700\u60a8\u786e\u8ba4\u3002"),
        new Pair("\u8bbe\u5907\u6807\u8bc6\u4e0e\u7b2c\u4e09\u65b9 SDK",
                "\u540c\u610f\u540e\u5728\u66f4\u65b0\u68c0\u67e5\u3001\u8d26\u53f7\u5b89\u5168\u548c\u6545\u969c\u6392\u67e5\u7b49\u8bf7\u6c42\u4e2d\u4f7f\u7528\u8bbe\u5907\u7801\u6458\u8981\uff1b\u652f\u4ed8\u548c\u767b\u5f55\u7ed1\u5b9a\u65f6\u4f7f\u7528\u652f\u4ed8\u5b9d\u3001\u5fae\u4fe1 OpenSDK \u4e0e QQ \u4e92\u8054 SDK\u3002")});

    /**
     * Draws the centred, clickable offline-only link under the agreement buttons. It runs
     * onOfflineOnly on tap. It is called from privacyAgreementContent with that caller's dirty
     * bits for the callback shifted into slot 0.
     */
    public static final void offlineOnlyButton(Function0 onOfflineOnly, Composer c, int $changed) {
        c.startRestartGroup( 1371072785);
        int $dirty;
        // Bits 1–2 of $changed carry the caller's knowledge about the parameter. When the caller
        // sent none, the instance is compared here: 4 means changed, 2 means same.
        if (($changed & 6) == 0) {
            $dirty = (c.changedInstance( onOfflineOnly ) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body is skipped only when the value is 2 (parameter unchanged, force bit 0 clear). A
        // changed callback gives 4, and 4 & 3 = 0, so the body runs.
        if (c.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Modifier baseModifier = Modifier.Companion;
            // A full-width box with only the top padding of 8 dp set. Mask 13 marks the other
            // three padding arguments as defaulted.
            Modifier boxModifier = Animations.paddingDefault( SizeModifiers.fillMaxWidth( 1.0F, baseModifier), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy( Alignment.Companion.getCenter(), false);
            // Every layout node in this file is emitted the same way: create or reuse the node,
            // then set its measure policy, composition locals, key hash and modifier. Each node
            // opened here must be closed by a matching endNode.
            int keyHash = Long.hashCode( c.getCompositeKeyHashCode());
            CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier( c, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode( constructor);
            } else {
                c.useNode();
            }
            Updater.set( ComposeUiNode.Companion.getSetMeasurePolicy(), c, measurePolicy);
            Updater.set( ComposeUiNode.Companion.getSetResolvedCompositionLocals(), c, localMap);
            Integer boxedKeyHash = keyHash;
            Updater.set( ComposeUiNode.Companion.getSetCompositeKeyHash(), c, boxedKeyHash);
            Updater.reconcile( c, ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion);
            Updater.set( ComposeUiNode.Companion.getSetModifier(), c, materialized);
            // The clip comes before clickable, so the ripple and touch area follow the rounded
            // shape. The 16 dp horizontal and 12 dp vertical padding then enlarge the tap target
            // around the text.
            Modifier linkModifier = Animations.paddingSymmetric( ClickModifiers.clickable( ClipKt.clip( baseModifier, ColorUtils.roundedShape), false, null, RoleValue.box( 0), onOfflineOnly, 11), 16.0F, 12.0F);
            long textColor = ((AppThemeColors) c.consume( ThemeKt.themeColors)).selection;
            long fontSize = TextUnitKt.getSp( 14);
            long lineHeight = TextUnitKt.getSp( 20);
            // The text uses the theme's selection colour at 14 sp with a 20 sp line height. The
            // final mask argument leaves every other style property at its default.
            Animations.text( "\u4ec5\u4f7f\u7528\u57fa\u7840\u529f\u80fd\uff08\u4e0d\u8054\u7f51\uff09", linkModifier,
                    TextStyleSpec.create( textColor, fontSize, null, FontFamily.Companion.getDefault(), 0L, null, 0, lineHeight, 16646108), 0, false, 0, 0, null, c, 6, 1016);
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing read inside this group can trigger
        // recomposition. Otherwise the stored lambda lets Compose re-run just this function with
        // the same callback and flags.
        ScopeUpdateScope result = c.endRestartGroup();

        if (result != null) {
            result.updateScope(new ActionRestartLambda( onOfflineOnly, $changed, 1));
        }
    }

    /**
     * Wraps Dialogs.show. The dialog body is a remembered composable lambda built from the
     * message, the action and onDismiss, and onDismiss is also passed as the dismiss handler.
     */
    public static final void consentDialog(String message, Function0 onDismiss, Function0 action, Composer c, int $changed) {
        // getClass() on a null argument throws NullPointerException here, so null callbacks fail
        // before any group is started.
        onDismiss.getClass();
        action.getClass();
        c.startRestartGroup( 490899944);
        // message uses slot bits 1–3 (4 = changed, 2 = same) and action uses bits 7–9 (256 =
        // changed, 128 = same). onDismiss's slot at bits 4–6 is never computed here, so those bits
        // come only from the caller's $changed.
        int $dirty = (c.changed( message ) ? 4 : 2) | $changed | (c.changedInstance( action ) ? 256 : 128);
        // 0x93 selects the force bit and the "same" bit of each of the three slots. The body is
        // skipped only when exactly 146 remains, meaning every slot reports unchanged and there is
        // no forced recomposition.
        if (c.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // Key -1061761778 must stay the same across recompositions so the remembered dialog
            // content lambda is reused rather than rebuilt.
            Dialogs.show( onDismiss, null, null, false, ComposableLambdaKt.rememberComposableLambda( -1061761778, true, new DialogLambda( message, action, onDismiss), c, 54), c, 24582, 14);
        } else {
            c.skipToGroupEnd();
        }

        ScopeUpdateScope result = c.endRestartGroup();

        if (result != null) {
            result.updateScope(new DialogLambda( message, onDismiss, action, $changed));
        }
    }

    /**
     * Chooses what to show from the stored consent level. For ordinal 0 it shows the agreement
     * screen. Otherwise it shows the caller's content with the consent locals provided, and for
     * ordinal 2 it also starts three background effects. The level lives in a remembered
     * MutableState, so writing it switches branches on the next recomposition.
     */
    public static final void privacyConsentGate(ComposableLambda content, Composer c, int $changed) {
        final int $dirty;

        c.startRestartGroup( 696930876);
        // Slot 0 is filled by comparing the constant false, not the content lambda. Content
        // changes alone therefore do not mark this slot as changed.
        $dirty = $changed | (c.changed( false ) ? 4 : 2);
        if (c.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            // Context is used as a remember key throughout. A new Context, such as after an
            // Activity is recreated, rebuilds the gate state, the level and every callback below.
            Context context = (Context) c.consume( AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = c.changed( context);
            Object rememberedState = c.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The remembered-value pattern: reuse the slot's stored object unless a key changed or
            // the slot is still empty on first composition.
            if (contextChanged || rememberedState == empty) {
                rememberedState = new GateState();
                c.updateRememberedValue( rememberedState);
            }
            GateState gateState = (GateState) rememberedState;
            boolean stateChanged = c.changedInstance( gateState);
            Object rememberedEffect = c.rememberedValue();
            // The DisposableEffect is keyed on gateState. A new GateState, created when the
            // context changes, disposes the old HostCallback effect and starts a new one.
            if (stateChanged || rememberedEffect == empty) {
                rememberedEffect = new HostCallback( gateState, 2);
                c.updateRememberedValue( rememberedEffect);
            }
            EffectsKt.DisposableEffect(gateState, (Function1) rememberedEffect, c, 0);
            // The level is re-read from PrivacyConsent.manager only on first composition, when the
            // context changes, or when slot 0 is flagged changed (value 4). Between those events,
            // only writes to levelState change it.
            boolean levelKeysChanged = ($dirty & 0xe) == 4 | c.changed( context);
            Object rememberedLevel = c.rememberedValue();
            if (levelKeysChanged || rememberedLevel == empty) {
                // Full consent is checked before limited consent. A context for which both checks
                // return true therefore starts as Full, and one for which neither does starts as
                // Pending.
                rememberedLevel = SnapshotStateKt.mutableStateOf(PrivacyConsent.manager.hasFullConsent( context) ? ConsentLevel.Full : PrivacyConsent.manager.hasLimitedConsent( context) ? ConsentLevel.Limited : ConsentLevel.Pending, SnapshotStateKt.structuralEqualityPolicy());
                c.updateRememberedValue( rememberedLevel);
            }
            MutableState levelState = (MutableState) rememberedLevel;
            // Reading the state value here subscribes this restart group. Any later write to
            // levelState, including from the ConsentActionLambda callbacks that receive it,
            // recomposes the gate into the matching branch.
            int ordinal = ((ConsentLevel) levelState.getValue()).ordinal();
            if (ordinal != 0) {
                ProvidableCompositionLocal modeLocal = PrivacyConsentUi.consentModeLocal;
                if (ordinal != 1) {
                    // Any ordinal other than 0, 1 or 2 ends in the exhaustive-when failure helper.
                    // With the three ordinals handled above, that is only reached if the enum
                    // gains more constants.
                    if (ordinal != 2) {
                        c.startReplaceableGroup( -264304958);
                        c.endReplaceGroup();
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    // Each branch opens a replaceable group with its own key. Remembered values
                    // and effects of one branch are therefore discarded, not reused, when the
                    // level moves to another branch.
                    c.startReplaceableGroup( 396499651);
                    boolean contextInstanceChanged = c.changedInstance( context);
                    Object rememberedTask = c.rememberedValue();
                    if (contextInstanceChanged || rememberedTask == empty) {
                        rememberedTask = new DiagnosticTask( context, null, 4);
                        c.updateRememberedValue( rememberedTask);
                    }
                    // The three LaunchedEffects are all keyed on context. Each is cancelled and
                    // relaunched only when the context changes, and not on ordinary
                    // recompositions.
                    EffectsKt.LaunchedEffect(context, (Function2) rememberedTask, c, 0);
                    boolean exitsKeyChanged = c.changedInstance( context);
                    Object rememberedExits = c.rememberedValue();
                    if (exitsKeyChanged || rememberedExits == empty) {
                        rememberedExits = new DiagnosticTask( context, null, 7);
                        c.updateRememberedValue( rememberedExits);
                    }
                    EffectsKt.LaunchedEffect(context, (Function2) rememberedExits, c, 0);
                    boolean reportsKeyChanged = c.changedInstance( context);
                    Object rememberedReports = c.rememberedValue();
                    if (reportsKeyChanged || rememberedReports == empty) {
                        // The third effect passes two ActionTask instances for this context,
                        // variants 15 and 12, to ExceptionUtils.runAll. The coroutine returns
                        // Unit.
                        rememberedReports = (Function2) (scope, completion) -> {
                            ExceptionUtils.runAll(null, new ActionTask( context, 15), new ActionTask( context, 12));
                            return Unit.INSTANCE;
                        };
                        c.updateRememberedValue( rememberedReports);
                    }
                    EffectsKt.LaunchedEffect(context, (Function2) rememberedReports, c, 0);
                    // This action has no keys, so the same SimpleLambda(17) instance is kept for
                    // as long as this branch stays in the composition.
                    Object rememberedAction = c.rememberedValue();
                    if (rememberedAction == empty) {
                        rememberedAction = new SimpleLambda( 17);
                        c.updateRememberedValue( rememberedAction);
                    }
                    // The ConsentModeInfo passed for ordinal 2 carries false and the fixed action.
                    // The gate state is provided alongside it, so content can read both locals.
                    ProvidedValue[] values = new ProvidedValue[2];
                    Function0 modeAction = (Function0) rememberedAction;
                    values[0] = modeLocal.provides( new ConsentModeInfo( false, modeAction));
                    values[1] = GateLocals.localGate.provides( gateState);
                    // Content is wrapped in GateContentLambda variant 0 under a fixed key. The
                    // inner lambda is reused across recompositions instead of rebuilt.
                    CompositionLocalKt.CompositionLocalProvider( values, (Function2) ComposableLambdaKt.rememberComposableLambda( -292821900, true, new GateContentLambda( content, gateState, 0), c, 54), c, 48);
                    c.endReplaceGroup();
                } else {
                    // Ordinal 1 provides the same two locals as ordinal 2, in the opposite array
                    // order, but starts no effects.
                    c.startReplaceableGroup( -264289756);
                    ProvidedValue gateValue = GateLocals.localGate.provides( gateState);
                    // The action is rebuilt when either the context instance or the levelState
                    // object changes. It always holds the current state object it may write.
                    boolean keysChanged = c.changedInstance( context) | c.changed( levelState);
                    Object rememberedAction = c.rememberedValue();
                    if (keysChanged || rememberedAction == empty) {
                        rememberedAction = new ConsentActionLambda( context, levelState, 1);
                        c.updateRememberedValue( rememberedAction);
                    }
                    ProvidedValue[] values = new ProvidedValue[2];
                    values[0] = gateValue;
                    Function0 modeAction = (Function0) rememberedAction;
                    // Here the ConsentModeInfo carries true, and its action is ConsentActionLambda
                    // variant 1 bound to this context and levelState.
                    values[1] = modeLocal.provides( new ConsentModeInfo( true, modeAction));
                    CompositionLocalKt.CompositionLocalProvider( values, (Function2) ComposableLambdaKt.rememberComposableLambda( 2126938013, true, new GateContentLambda( content, gateState, 1), c, 54), c, 48);
                    c.endReplaceGroup();
                }
            } else {
                // No choice made yet: show the agreement screen
                c.startReplaceableGroup( -264275049);
                // Agree (variant 2) and offline-only (variant 3) use the same keys as the
                // ordinal-1 action. Each receives levelState, so it can move the gate out of the
                // agreement screen.
                boolean agreeKeysChanged = c.changedInstance( context) | c.changed( levelState);
                Object rememberedAgree = c.rememberedValue();
                if (agreeKeysChanged || rememberedAgree == empty) {
                    rememberedAgree = new ConsentActionLambda( context, levelState, 2);
                    c.updateRememberedValue( rememberedAgree);
                }
                Function0 onAgree = (Function0) rememberedAgree;
                boolean offlineKeysChanged = c.changedInstance( context) | c.changed( levelState);
                Object rememberedOffline = c.rememberedValue();
                if (offlineKeysChanged || rememberedOffline == empty) {
                    rememberedOffline = new ConsentActionLambda( context, levelState, 3);
                    c.updateRememberedValue( rememberedOffline);
                }
                Function0 onOfflineOnly = (Function0) rememberedOffline;
                boolean exitKeyChanged = c.changedInstance( context);
                Object rememberedExit = c.rememberedValue();
                if (exitKeyChanged || rememberedExit == empty) {
                    // The exit callback finds the Activity behind the context and calls
                    // finishAffinity on it. When no Activity is found, the tap does nothing.
                    rememberedExit = (Function0) () -> {
                        android.app.Activity activity = GlUtil.findActivity(context);
                        if (activity != null) {
                            activity.finishAffinity();
                        }
                        return kotlin.Unit.INSTANCE;
                    };
                    c.updateRememberedValue( rememberedExit);
                }
                // $changed is passed as 0, so privacyAgreementContent compares all three callbacks
                // itself. The remembered instances make those comparisons find no change on
                // ordinary recompositions.
                privacyAgreementContent( onAgree, onOfflineOnly, (Function0) rememberedExit, c, 0);
                c.endReplaceGroup();
            }
        } else {
            c.skipToGroupEnd();
        }

        ScopeUpdateScope result = c.endRestartGroup();

        if (result != null) {
            // The restart lambda receives the original $changed, not $dirty, so a restart
            // recomputes the flags from scratch.
            result.updateScope(new PrivacyGateUpdate( content, $changed, 6));
        }
    }

    /**
     * Draws the full agreement screen, or a legal document page when one was opened from a link.
     * The agreement is a scrolling column of logo, heading, intro and numbered permission items
     * above a fixed bottom area. That bottom area holds the linked notice, an exit/agree button
     * row and the offline-only link.
     */
    public static final void privacyAgreementContent(Function0 onAgree, Function0 onOfflineOnly, Function0 onExit, Composer c, int $changed) {
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Alignment topCenter = Alignment.Companion.getTopCenter();
        // All three callbacks are checked for null before any group is opened. A null callback
        // throws NullPointerException.
        onAgree.getClass();
        onOfflineOnly.getClass();
        onExit.getClass();
        c.startRestartGroup( -1890417646);
        // onAgree uses bits 1–3, onOfflineOnly bits 4–6 and onExit bits 7–9; in each slot the
        // higher value means changed. For example, if all three are unchanged, the value is
        // 2|16|128 = 146.
        final int $dirty = $changed | (c.changedInstance( onAgree ) ? 4 : 2) | (c.changedInstance( onOfflineOnly ) ? 32 : 16) | (c.changedInstance( onExit ) ? 256 : 128);
        // 147 keeps the force bit plus each slot's "same" bit. The body is skipped only when all
        // three callbacks are unchanged and no recomposition is forced.
        if (c.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            final AppThemeColors theme = (AppThemeColors) c.consume( ThemeKt.themeColors);
            Object rememberedDoc = c.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // This state has no remember keys. It survives recompositions and is shared by both
            // link listeners and the close callback created below.
            if (rememberedDoc == empty) {
                rememberedDoc = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                c.updateRememberedValue( rememberedDoc);
            }
            // Legal document currently opened from a link, or null
            MutableState legalDocState = (MutableState) rememberedDoc;
            FillModifier fillMaxSize = SizeModifiers.fillMaxSizeModifier;
            // The root box fills the screen with the theme's primary colour behind everything.
            // Both branches below draw inside this box, aligned top-centre.
            Modifier rootModifier = ClipKt.clip( BackgroundModifiers.background( fillMaxSize, theme.primary, RectangleShapeKt.getRectangleShape()), RectangleShapeKt.getRectangleShape());
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy( topCenter, false);
            int keyHash = Long.hashCode( c.getCompositeKeyHashCode());
            CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier( c, rootModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode( constructor);
            } else {
                c.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set( setMeasurePolicy, c, rootPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set( setLocalMap, c, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set( setKeyHash, c, boxedKeyHash);
            Function1 init = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
            Updater.reconcile( c, init);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set( setModifier, c, rootMaterialized);
            c.startReplaceableGroup( -542177156);
            // Reading the state here subscribes this group. When a listener stores a document or
            // the close callback clears it, the screen switches between the agreement and the
            // document page.
            LegalDocument openDocument = (LegalDocument) legalDocState.getValue();
            if (openDocument == null) {
                c.startReplaceableGroup( -542248582);
                c.endReplaceGroup();
                // The outer column fills the screen and stacks the scrolling area above the bottom
                // area.
                MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy( top, centerHorizontally, c, 0);
                int outerKeyHash = Long.hashCode( c.getCompositeKeyHashCode());
                CompositionLocalMap outerLocalMap = c.getCurrentCompositionLocalMap();
                Modifier outerMaterialized = ComposedModifierKt.materializeModifier( c, fillMaxSize);
                c.startReusableNode();
                if (c.getInserting()) {
                    c.createNode( constructor);
                } else {
                    c.useNode();
                }
                Updater.set( setMeasurePolicy, c, outerPolicy);
                Updater.set( setLocalMap, c, outerLocalMap);
                Updater.setCompositeKeyHash( outerKeyHash, c, setKeyHash, c, init);
                Updater.set( setModifier, c, outerMaterialized);
                // The constant weight always passes this check. It mirrors the validation a weight
                // modifier performs, which rejects weights of zero or less.
                if (!(1.0F > 0.0)) {
                    Preconditions.illegalArgument( "invalid weight; must be greater than zero");
                }
                // Weight 1 makes the scrolling column take only the height left after the
                // unweighted bottom column is measured. The buttons therefore stay visible, and
                // long text scrolls. Padding is 28 dp on the sides, 40 dp on top and 16 dp at the
                // bottom.
                Modifier scrollModifier = Animations.padding( ScrollModifiers.verticalScroll( SizeModifiers.fillMaxWidth( 1.0F, new LayoutWeightElement( 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)),
                        ScrollModifiers.rememberScrollState( c), true, true), 28.0F, 40.0F, 28.0F, 16.0F);
                MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy( top, centerHorizontally, c, 0);
                int scrollKeyHash = Long.hashCode( c.getCompositeKeyHashCode());
                CompositionLocalMap scrollLocalMap = c.getCurrentCompositionLocalMap();
                Modifier scrollMaterialized = ComposedModifierKt.materializeModifier( c, scrollModifier);
                c.startReusableNode();
                if (c.getInserting()) {
                    c.createNode( constructor);
                } else {
                    c.useNode();
                }
                Updater.set( setMeasurePolicy, c, scrollPolicy);
                Updater.set( setLocalMap, c, scrollLocalMap);
                Updater.setCompositeKeyHash( scrollKeyHash, c, setKeyHash, c, init);
                Updater.set( setModifier, c, scrollMaterialized);
                // A 76 dp logo with 20 dp rounded corners, centred horizontally in the column. A
                // null content description means accessibility services skip it.
                ImageKt.Image( PainterResources_androidKt.painterResource( R.drawable.photo_logo, c, 0), null, RoundedCorners.clip( 20.0F, SizeModifiers.size( 76.0F, ColumnScopeInstance.INSTANCE.align( Modifier.Companion, Alignment.Companion.getCenterHorizontally()))), null, null, 0.0F,
                        null, c, 56, 120);
                Modifier baseModifier = Modifier.Companion;
                SpacerUtils.spacer( c, SizeModifiers.height( 20.0F, baseModifier));
                // The heading uses the headline type scale in the theme's ripple colour and spans
                // the full width.
                Animations.text( "\u5149\u523b\u5370\u8bb0\u9690\u79c1\u6761\u6b3e", SizeModifiers.fillMaxWidth( 1.0F, baseModifier),
                        TextStyleSpec.create( TypeScale.headline, theme.ripple, 0L, null, 0L, null, 16744446), 0, false, 0, 0, null, c, 54, 1016);
                SpacerUtils.spacer( c, SizeModifiers.height( 20.0F, baseModifier));
                long introColor = theme.ripple;
                long introSize = TextUnitKt.getSp( 15);
                long introLineHeight = TextUnitKt.getSp( 23);
                FontFamily defaultFont = FontFamily.Companion.getDefault();
                // The intro paragraph uses 15 sp text with a 23 sp line height and the default
                // font. The 1018 mask leaves the modifier and the remaining options at their
                // defaults.
                Animations.text( "\u6b22\u8fce\u4f7f\u7528\u5149\u523b\u5370\u8bb0\u3002\u4f7f\u7528\u524d\u8bf7\u4ed4\u7ec6\u9605\u8bfb\u4ee5\u4e0b\u8bf4\u660e\u3002\u540c\u610f\u9690\u79c1\u653f\u7b56\u4e0d\u7b49\u4e8e\u6388\u4e88\u6240\u6709\u6743\u9650\uff0c\u4e0b\u5217\u6743\u9650\u53ea\u5728\u60a8\u4f7f\u7528\u5bf9\u5e94\u529f\u80fd\u65f6\u624d\u4f1a\u7533\u8bf7\u3002",
                        null, TextStyleSpec.create( introColor, introSize, null, defaultFont, 0L, null, 0, introLineHeight, 16646108), 0, false, 0, 0, null, c, 6,
                        1018);
                c.startReplaceableGroup( 232447393);
                // Items are drawn in list order, each numbered from 1. The four entries in
                // permissionItems produce the prefixes "1. " to "4. ".
                Iterator iterator = PrivacyConsentUi.permissionItems.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int number = index + 1;
                    // The index can only become negative if an int counter wraps past its maximum.
                    // In that case an overflow error is thrown instead of a negative number being
                    // drawn.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Pair item = (Pair) next;
                    String itemTitle = (String) item.getFirst();
                    String itemDescription = (String) item.getSecond();
                    // Each item gets a 20 dp gap before its title and a 4 dp gap before its
                    // description. This keeps related title and description lines closer than
                    // separate items.
                    SpacerUtils.spacer( c, SizeModifiers.height( 20.0F, baseModifier));
                    Animations.text( number + ". " + itemTitle, null, TextStyleSpec.create( TypeScale.title, theme.ripple, 0L, null, 0L, null, 16777214), 0, false, 0, 0, null,
                            c, 0, 1018);
                    SpacerUtils.spacer( c, SizeModifiers.height( 4.0F, baseModifier));
                    // Descriptions use the selection colour at 14 sp with a 21 sp line height.
                    // This is lighter than the titles, which use the title type scale in the
                    // ripple colour.
                    long descriptionColor = theme.selection;
                    long descriptionSize = TextUnitKt.getSp( 14);
                    long descriptionLineHeight = TextUnitKt.getSp( 21);
                    Animations.text( itemDescription, null, TextStyleSpec.create( descriptionColor, descriptionSize, null, defaultFont, 0L, null, 0, descriptionLineHeight, 16646108), 0, false, 0, 0, null, c, 0,
                            1018);
                    index = number;
                }
                c.endReplaceGroup();
                // This endNode closes the scrolling column. Everything below belongs to the fixed
                // bottom area.
                c.endNode();
                // The bottom column spans the full width with 28 dp side padding, 12 dp on top and
                // 8 dp at the bottom.
                Modifier bottomModifier = Animations.padding( SizeModifiers.fillMaxWidth( 1.0F, baseModifier), 28.0F, 12.0F, 28.0F, 8.0F);
                MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy( top, centerHorizontally, c, 0);
                int bottomKeyHash = Long.hashCode( c.getCompositeKeyHashCode());
                CompositionLocalMap bottomLocalMap = c.getCurrentCompositionLocalMap();
                Modifier bottomMaterialized = ComposedModifierKt.materializeModifier( c, bottomModifier);
                Function0 bottomConstructor = ComposeUiNode.Companion.getConstructor();
                c.startReusableNode();
                if (c.getInserting()) {
                    c.createNode( bottomConstructor);
                } else {
                    c.useNode();
                }
                Function2 bottomSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set( bottomSetMeasurePolicy, c, bottomPolicy);
                Function2 bottomSetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set( bottomSetLocalMap, c, bottomLocalMap);
                Integer bottomBoxedKeyHash = bottomKeyHash;
                Function2 bottomSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Updater.set( bottomSetKeyHash, c, bottomBoxedKeyHash);
                Function1 bottomInit = ComposeUiNodeHooks.ApplyOnDeactivatedNodeAssertion;
                Updater.reconcile( c, bottomInit);
                Function2 bottomSetModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.set( bottomSetModifier, c, bottomMaterialized);
                // Both links share one style: the theme's accent colour at semi-bold weight. The
                // trailing mask leaves the other span attributes unset.
                TextLinkStyles linkStyles = new TextLinkStyles( TextSpanStyle.create( theme.accent, 0L, FontWeight.Companion.getSemiBold(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65530), null, null, null);
                c.startReplaceableGroup( 1691751064);
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                builder.append( "\u8bf7\u9605\u8bfb");
                // Both listeners are remembered without keys and capture legalDocState, which is
                // itself remembered without keys. They stay bound to the same state for the life
                // of this screen.
                Object rememberedAgreementListener = c.rememberedValue();
                if (rememberedAgreementListener == empty) {
                    rememberedAgreementListener = new LegalLinkListener( legalDocState, 0);
                    c.updateRememberedValue( rememberedAgreementListener);
                }
                LinkInteractionListener agreementListener = (LinkInteractionListener) rememberedAgreementListener;
                // Text appended between pushLink and pop becomes the tappable link tagged
                // "agreement". Popping in finally closes the span even if the append throws, so
                // later text never ends up inside the link.
                int agreementLink = builder.pushLink( new LinkAnnotation.Clickable( "agreement", linkStyles, agreementListener));
                try {
                    builder.append( "\u300a\u7528\u6237\u670d\u52a1\u534f\u8bae\u300b");
                } finally {
                    builder.pop( agreementLink);
                }
                builder.append( "\u4e0e");
                Object rememberedPolicyListener = c.rememberedValue();
                if (rememberedPolicyListener == empty) {
                    rememberedPolicyListener = new LegalLinkListener( legalDocState, 1);
                    c.updateRememberedValue( rememberedPolicyListener);
                }
                LinkInteractionListener policyListener = (LinkInteractionListener) rememberedPolicyListener;
                // The second link is tagged "policy" and uses listener variant 1. Only the
                // bracketed title text between push and pop is tappable.
                int policyLink = builder.pushLink( new LinkAnnotation.Clickable( "policy", linkStyles, policyListener));
                try {
                    builder.append( "\u300a\u9690\u79c1\u653f\u7b56\u300b");
                } finally {
                    builder.pop( policyLink);
                }
                // The closing sentence is appended after both links are popped, so it renders as
                // plain text.
                builder.append( "\u3002\u540c\u610f\u540e\u53ef\u5f00\u542f\u8d26\u53f7\u3001\u5730\u56fe\u6c34\u5370\u3001\u914d\u7f6e\u5206\u4eab\u4e0e\u4e91\u7aef\u540c\u6b65\u53ca\u5728\u7ebf\u66f4\u65b0\uff1b\u4e0d\u540c\u610f\u65f6\u4ecd\u53ef\u4f7f\u7528\u672c\u5730\u6c34\u5370\u7b49\u57fa\u7840\u529f\u80fd\uff0c\u4f46\u4e0d\u4f1a\u8054\u7f51\u6216\u4e0a\u4f20\u4fe1\u606f\u3002");
                AnnotatedString agreementText = builder.toAnnotatedString();
                c.endReplaceGroup();
                long noticeColor = theme.selection;
                long noticeSize = TextUnitKt.getSp( 14);
                long noticeLineHeight = TextUnitKt.getSp( 21);
                // The notice is drawn as annotated text, so the two link spans respond to taps.
                // The link style overrides the base 14 sp selection-colour style only for the link
                // ranges.
                Animations.annotatedText( agreementText, null, TextStyleSpec.create( noticeColor, noticeSize, null, defaultFont, 0L, null, 0, noticeLineHeight, 16646108), 0, false, 0, 0, null, c, 0, 2042);
                SpacerUtils.spacer( c, SizeModifiers.height( 16.0F, baseModifier));
                Modifier rowModifier = SizeModifiers.fillMaxWidth( 1.0F, baseModifier);
                // The row puts 12 dp between its children and centres them vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy( new SpacedArrangement( 12.0F, true, new AlignFunction( 9)), Alignment.Companion.getCenterVertically(), c, 6);
                int rowKeyHash = Long.hashCode( c.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = c.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier( c, rowModifier);
                c.startReusableNode();
                if (c.getInserting()) {
                    c.createNode( bottomConstructor);
                } else {
                    c.useNode();
                }
                Updater.set( bottomSetMeasurePolicy, c, rowPolicy);
                Updater.set( bottomSetLocalMap, c, rowLocalMap);
                Updater.setCompositeKeyHash( rowKeyHash, c, bottomSetKeyHash, c, bottomInit);
                Updater.set( bottomSetModifier, c, rowMaterialized);
                // The exit box gets weight 2 and the agree box weight 3, so they split the width
                // left after the 12 dp gap in a 2:3 ratio. For example, a 332 dp row leaves 320
                // dp: 128 dp for exit and 192 dp for agree.
                float exitWeight = 2.0F;
                if (!(2.0F > 0.0)) {
                    Preconditions.illegalArgument( "invalid weight; must be greater than zero");
                }
                LayoutWeightElement exitWeightModifier = new LayoutWeightElement( 2.0F > Float.MAX_VALUE ? Float.MAX_VALUE : exitWeight, true);
                MeasurePolicy exitPolicy = BoxKt.maybeCachedBoxMeasurePolicy( topCenter, false);
                int exitKeyHash = Long.hashCode( c.getCompositeKeyHashCode());
                CompositionLocalMap exitLocalMap = c.getCurrentCompositionLocalMap();
                Modifier exitMaterialized = ComposedModifierKt.materializeModifier( c, exitWeightModifier);
                c.startReusableNode();
                if (c.getInserting()) {
                    c.createNode( bottomConstructor);
                } else {
                    c.useNode();
                }
                Updater.set( bottomSetMeasurePolicy, c, exitPolicy);
                Updater.set( bottomSetLocalMap, c, exitLocalMap);
                Updater.setCompositeKeyHash( exitKeyHash, c, bottomSetKeyHash, c, bottomInit);
                Updater.set( bottomSetModifier, c, exitMaterialized);
                // Shifting $dirty left 12 moves onExit's flags from bits 7–9 into bits 19–21, the
                // slot of the button's seventh parameter. The 0x186 bits mark literal arguments as
                // static.
                AppControls.button( "\u9000\u51fa\u5e94\u7528", false, true, false, false, false, onExit, c, $dirty << 12 & 0x380000 | 0x186,
                        58);
                c.endNode();
                float agreeWeight = 3.0F;
                if (!(3.0F > 0.0)) {
                    Preconditions.illegalArgument( "invalid weight; must be greater than zero");
                }
                LayoutWeightElement agreeWeightModifier = new LayoutWeightElement( 3.0F > Float.MAX_VALUE ? Float.MAX_VALUE : agreeWeight, true);
                MeasurePolicy agreePolicy = BoxKt.maybeCachedBoxMeasurePolicy( topCenter, false);
                int agreeKeyHash = Long.hashCode( c.getCompositeKeyHashCode());
                CompositionLocalMap agreeLocalMap = c.getCurrentCompositionLocalMap();
                Modifier agreeMaterialized = ComposedModifierKt.materializeModifier( c, agreeWeightModifier);
                c.startReusableNode();
                if (c.getInserting()) {
                    c.createNode( bottomConstructor);
                } else {
                    c.useNode();
                }
                Updater.set( bottomSetMeasurePolicy, c, agreePolicy);
                Updater.set( bottomSetLocalMap, c, agreeLocalMap);
                Updater.setCompositeKeyHash( agreeKeyHash, c, bottomSetKeyHash, c, bottomInit);
                Updater.set( bottomSetModifier, c, agreeMaterialized);
                // Here onAgree's flags move from bits 1–3 up 18 places into the same
                // seventh-parameter slot of the button. The constant 6 marks the literal label as
                // static.
                AppControls.button( "\u540c\u610f\u5e76\u7ee7\u7eed", false, false, false, false, false, onAgree, c, $dirty << 18 & 0x380000 | 6,
                        62);
                c.endNode();
                // The first endNode closes the agree box and the second closes the row. The
                // offline-only link therefore sits below the buttons inside the bottom column.
                c.endNode();
                // Shifting right 3 and masking with 0xe moves onOfflineOnly's flags from bits 4–6
                // into bits 1–3. That slot is the one offlineOnlyButton reads for its only
                // parameter.
                offlineOnlyButton( onOfflineOnly, c, $dirty >> 3 & 0xe);
                // These two endNode calls close the bottom column and then the outer column.
                // Together with the scroll column closed earlier, they balance the nodes opened in
                // this branch.
                c.endNode();
                c.endNode();
            } else {
                // A legal document was opened from a link: show it instead of the agreement
                c.startReplaceableGroup( -542248581);
                // The close callback clears legalDocState. That read makes the next recomposition
                // draw the agreement again, with the scrolling column rebuilt.
                Object rememberedClose = c.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = (Function0) () -> {
                        legalDocState.setValue(null);
                        return kotlin.Unit.INSTANCE;
                    };
                    c.updateRememberedValue( rememberedClose);
                }
                // While a document is shown, the enabled back handler takes system back presses
                // and closes the document instead of leaving the screen.
                BackHandlerKt.BackHandler( true, (Function0) rememberedClose, c, 0, 0);
                // The document page receives the same close callback, so its own close action and
                // the back press end in the same state.
                LegalMarkdownKt.legalDocumentPage( openDocument, (Function0) rememberedClose, null, c, 48, 12);
                c.endReplaceGroup();
            }
            // This closes the replaceable group opened before the branch choice. The following
            // endNode then closes the root box; both run for either branch.
            c.endReplaceGroup();
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }

        ScopeUpdateScope result = c.endRestartGroup();

        if (result != null) {
            // On restart the original callbacks and $changed are reused, so the dirty flags are
            // recomputed rather than copied.
            result.updateScope(new PrivacyAgreementUpdate( onAgree, onOfflineOnly, onExit, $changed, 0));
        }
    }
}
