package unnamed;

/**
 * Composable panel body that shows the glass parameters as a summary chip and two rows of two
 * tiles each.
 */
public final class LightSettingsPanel implements Function3 {
    public final GlassParams lightParams;

    public final AppThemeColors surfaceStyle;

    public final float cornerRadius;

    public final float blurRadius;

    public final float refractionAmount;

    public final float highlightWidth;

    public LightSettingsPanel(GlassParams glassParams, AppThemeColors appThemeColors, float f, float f10, float f11, float f12) {
        this.lightParams = glassParams;
        this.surfaceStyle = appThemeColors;
        this.cornerRadius = f;
        this.blurRadius = f10;
        this.refractionAmount = f11;
        this.highlightWidth = f12;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2) {
        ContentScope contentScope = (ContentScope) o;
        Composer composer = (Composer) o1;
        int dirty = (Integer) o2;
        contentScope.getClass();
        // Skips the whole body when the composer reports that nothing needs recomposing.
        if (composer.T(dirty & 1, (dirty & 17) != 16)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            Modifier modifier = SizeModifiers.fillMaxWidth(1.0F, modifierCompanion);
            VerticalAlignment centerAlignment = Shape2.B;
            ComposeStateHolder headerPolicy = RowPolicies.a(ComposeUtils2.f, centerAlignment, composer, 54);
            int n = Long.hashCode(composer.T);
            ComposerState composerState = composer.l();
            Modifier materializedModifier = ModifierMaterializer.T(composer, modifier);
            ComposeDefaults.v.getClass();
            StaticLocalKey staticLocalKey = ContentColor.b;
            composer.f0();
            // Inserting creates a new layout node; otherwise the existing node is reused and only
            // its properties are updated below.
            if (composer.S) {
                composer.k(staticLocalKey);
            } else {
                composer.o0();
            }

            DefaultIfNotNull defaultIfNotNull = ContentColor.e;
            Updater.set(defaultIfNotNull, composer, headerPolicy);
            DefaultIfNotNull defaultIfNotNull1 = ContentColor.d;
            Updater.set(defaultIfNotNull1, composer, composerState);
            Integer keyHash = n;
            DefaultIfNotNull defaultIfNotNull2 = ContentColor.f;
            Updater.set(defaultIfNotNull2, composer, keyHash);
            StateSetter stateSetter = ContentColor.g;
            Updater.reconcile(composer, stateSetter);
            DefaultIfNotNull defaultIfNotNull3 = ContentColor.c;
            Updater.set(defaultIfNotNull3, composer, materializedModifier);

            SectionLabels.n("光学质感参数", null, false, composer, 6, 6);

            GlassParams params = this.lightParams;
            // Ratios are shown as percentages: d of 0.25 and e of 1.5 give "色散 25% · 画幅 150×"
            // followed by f as a percent.
            String str = TextUtils2.m(TextUtils2.r(MathUtils.m0(params.d * 100.0F), MathUtils.m0(params.e * 100.0F), "色散 ", "% · 画幅 ", "×"), MathUtils.m0(params.f * 100.0F), "%");
            Modifier labelModifier = ExceptionUtils.F(modifierCompanion, ObjectFactory.a);
            AppThemeColors style = this.surfaceStyle;
            Modifier asPadding = Animations.v0(BackgroundModifiers.o(labelModifier, style.k, ColorUtils.c), 9.0F, 4.0F);
            TextStyleSpec textStyleSpec = new TextStyleSpec(
                style.m,
                ComposeStateHelper.e(11),
                FontWeightSpec.e,
                FontFamilySpec.a,
                0L,
                null,
                0,
                0L,
                16777176
            );
            Animations.c(
                str,
                asPadding,
                textStyleSpec,
                0,
                false,
                1,
                0,
                null,
                composer,
                1572864,
                952
            );
            // Closes the header row; every row opened here must be closed with p(true) before the
            // next row starts.
            composer.p(true);

            Modifier modifier2 = SizeModifiers.fillMaxWidth(1.0F, modifierCompanion);
            // Tiles are spaced 10 dp apart and each one takes weight 1, so the two tiles in a row
            // share the width equally.
            SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new AlignmentFunction(9));
            VerticalAlignment topAlignment = Shape2.A;
            ComposeStateHolder composeStateHolder = RowPolicies.a(spacing, topAlignment, composer, 6);

            int n1 = Long.hashCode(composer.T);
            ComposerState composerState2 = composer.l();
            Modifier materializedModifier2 = ModifierMaterializer.T(composer, modifier2);
            composer.f0();
            if (composer.S) {
                composer.k(staticLocalKey);
            } else {
                composer.o0();
            }

            Updater.set(defaultIfNotNull, composer, composeStateHolder);
            Updater.set(defaultIfNotNull1, composer, composerState2);
            Updater.setCompositeKeyHash(n1, composer, defaultIfNotNull2, composer, stateSetter);
            Updater.set(defaultIfNotNull3, composer, materializedModifier2);

            // Radii are shown as whole dp; refraction and highlight values are scaled by 100 to
            // show as percentages.
            String cornerRadiusStr = EaseUtil.concat(MathUtils.m0(params.a), " dp");
            long cornerRadiusColor = ColorUtils.d(4280968944L);
            ShapeTile rowScope = ShapeTile.a;
            Modifier cornerRadiusModifier = rowScope.a(modifierCompanion, 1.0F, true);
            ParameterTiles.j(
                "圆角半径",
                cornerRadiusStr,
                this.cornerRadius,
                cornerRadiusColor,
                cornerRadiusModifier,
                composer,
                3078
            );

            String blurRadiusStr = EaseUtil.concat(MathUtils.m0(params.b), " dp");
            long blurRadiusColor = ColorUtils.d(4279143285L);
            Modifier blurRadiusModifier = rowScope.a(modifierCompanion, 1.0F, true);
            ParameterTiles.j(
                "玻璃模糊",
                blurRadiusStr,
                this.blurRadius,
                blurRadiusColor,
                blurRadiusModifier,
                composer,
                3078
            );

            composer.p(true);

            Modifier modifier3 = SizeModifiers.fillMaxWidth(1.0F, modifierCompanion);
            composeStateHolder = RowPolicies.a(
                new SpacedArrangement(10.0F, true, new AlignmentFunction(9)),
                topAlignment,
                composer,
                6
            );

            int n2 = Long.hashCode(composer.T);
            ComposerState composerState3 = composer.l();
            Modifier materializedModifier3 = ModifierMaterializer.T(composer, modifier3);
            composer.f0();
            if (composer.S) {
                composer.k(staticLocalKey);
            } else {
                composer.o0();
            }

            Updater.set(defaultIfNotNull, composer, composeStateHolder);
            Updater.set(defaultIfNotNull1, composer, composerState3);
            Updater.setCompositeKeyHash(n2, composer, defaultIfNotNull2, composer, stateSetter);
            Updater.set(defaultIfNotNull3, composer, materializedModifier3);

            String refractionStr = EaseUtil.concat(MathUtils.m0(params.c * 100.0F), "%");
            long refractionColor = ColorUtils.d(4286273512L);
            Modifier refractionModifier = rowScope.a(modifierCompanion, 1.0F, true);
            ParameterTiles.j(
                "光学折射",
                refractionStr,
                this.refractionAmount,
                refractionColor,
                refractionModifier,
                composer,
                3078
            );

            String highlightStr = EaseUtil.concat(MathUtils.m0(params.i * 100.0F), "%");
            long highlightColor = ColorUtils.d(4292441862L);
            Modifier highlightModifier = rowScope.a(modifierCompanion, 1.0F, true);
            ParameterTiles.j(
                "高光描边",
                highlightStr,
                this.highlightWidth,
                highlightColor,
                highlightModifier,
                composer,
                3078
            );

            composer.p(true);
        } else {
            // Skipped recomposition keeps the previous output.
            composer.W();
        }

        return Unit.a;
    }
}
