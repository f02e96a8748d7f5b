/*
 * Composable content for a school's summary card. Kind 0 fills a column scope with: a header row
 * (logo beside a title column holding the name, a kind badge and its long label), a divider, a
 * location row, and, when a registration is present, a registration row. Any other kind wraps that
 * body in a full-width AnimatedPanel by creating a kind 0 instance with the same arguments. Every
 * container builds its measure policy, reads the key hash and locals, materializes its modifier,
 * opens a node, writes four slots, emits children, then closes with endGroup(true).
 */
package app.schools;

import app.coroutines.MeasurePair;

import app.dispatch.SwitchingLambda;

import app.drifter.SceneComposablesKt;

import app.theme.ThemeTokens;

import app.ui.common.UiUtilsKt;

import app.ui.text.AppTheme;

import badges.BadgeIcons;

import checks.Require;

import colors.ColorValues;

import composition.ComposableLambdas;
import composition.CompositionData;

import foundation.ModifierKt;

import iterables.DecodeResults;

import java.util.ArrayList;

import kotlin.Unit;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnScope;
import layout.LayoutKt;
import layout.PaddingKt;
import layout.RowKt;
import layout.RowMeasure;
import layout.Spacing;
import layout.WeightModifier;
import layout.Widget;

import lists.FeatureFlags;

import app.trainer.core.SlotGroups;
import app.trainer.core.SlotKey;
import app.trainer.core.SlotKeyValue;
import app.trainer.core.SlotKeys;
import app.trainer.core.SlotSetter;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocal;

import selection.SelectionArea;

import shared.ComposeUtils;

import text.TextStyleDefaults;

import ui.Alignment;
import ui.HorizontalAlignment;
import ui.ModifierCompanion;
import ui.Modifier2;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;

import units.TextUnits;

import vectors.VectorIcon;

import widgets.IconKt;
import widgets.TextKt;

public final class SchoolSummaryContent implements functions.Function3 {
    public final int kind;
    public final ThemeTokens metrics;
    public final FlightSchool school;
    public final String tag;
    public final functions.Function1 labelFormatter;

    /**
     * kind comes from the last argument. tag reaches countryName and is handed on to the nested
     * kind 0 instance. labelFormatter turns a text key into the displayed kind label.
     */
    public SchoolSummaryContent(ThemeTokens tokens, FlightSchool flightSchool, String str, functions.Function1 function1, int i) {
        this.kind = i;
        this.metrics = tokens;
        this.school = flightSchool;
        this.tag = str;
        this.labelFormatter = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        final Unit unit = Unit.INSTANCE;
        final ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        final ThemeTokens themeTokens = this.metrics;
        final FlightSchool flightSchool = this.school;
        switch (i) {
            case 0: {
                String str = flightSchool.kind;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                VerticalAlignment top = Alignment.top;
                // getClass() on the scope only forces a null check.
                columnScope.getClass();
                // The body runs only when shouldExecute allows it. shouldExecute receives the low
                // bit of changed, and whether bits 0 and 4 are anything other than exactly 16;
                // otherwise skipToGroupEnd skips the whole card body.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The outer column has 16 of padding and spaces its children 12 apart, aligned
                    // to the start.
                    Modifier2 padded = LayoutKt.padding(modifierCompanion, 16);
                    Spacing spacing = Arrangement.spacedBy(12);
                    HorizontalAlignment start = Alignment.start;
                    Widget outerColumn = ColumnKt.columnPolicy(spacing, start, composer, 6);
                    int outerHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionData outerLocals = composer.currentLocalMap();
                    Modifier2 outerModifier = ModifierMaterializer.materialize(padded, composer);
                    SlotGroups.companion.getClass();
                    SlotKeyValue factory = SlotKeys.factory;
                    composer.startNode();
                    // A node is created only while inserting; otherwise the existing node is
                    // reused. The set calls below overwrite its measure policy, locals, key hash
                    // and modifier in that order.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The slot setters and the factory are read once here and reused for the
                    // header, title and kind nodes nested inside this column.
                    SlotSetter measurePolicy = SlotKeys.measurePolicy;
                    ComposerKt.set(outerColumn, measurePolicy, composer);
                    SlotSetter localMap = SlotKeys.localMap;
                    ComposerKt.set(outerLocals, localMap, composer);
                    Integer outerHashBoxed = outerHash;
                    SlotSetter keyHash = SlotKeys.keyHash;
                    ComposerKt.set(outerHashBoxed, keyHash, composer);
                    SlotKey keyHashUpdate = SlotKeys.keyHashUpdate;
                    ComposerKt.apply(composer, keyHashUpdate);
                    SlotSetter modifier = SlotKeys.modifier;
                    ComposerKt.set(outerModifier, modifier, composer);
                    // Kopfzeile: Logo links, daneben Name und Art der Schule
                    RowMeasure headerRow = RowKt.rowPolicy(Arrangement.spacedBy(14), top, composer, 6);
                    int headerHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionData headerLocals = composer.currentLocalMap();
                    Modifier2 headerModifier = ModifierMaterializer.materialize(modifierCompanion, composer);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(headerRow, measurePolicy, composer);
                    ComposerKt.set(headerLocals, localMap, composer);
                    ComposeUtils.setKeyHash(headerHash, composer, keyHash, composer, keyHashUpdate);
                    ComposerKt.set(headerModifier, modifier, composer);
                    // The logo is the first child of the header, drawn at size 78, with 14 of
                    // spacing before the title column.
                    SchoolUiKt.schoolLogo(flightSchool, 78, composer, 48, 0);
                    // A weight must be greater than zero. The constant 1.0 meets this, so the
                    // title column is weighted to take the width left beside the logo.
                    if (!(1.0f > 0.0d)) {
                        Require.illegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    float gap = 8;
                    Widget titleColumn = ColumnKt.columnPolicy(Arrangement.spacedBy(gap), start, composer, 6);
                    int titleHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionData titleLocals = composer.currentLocalMap();
                    Modifier2 titleModifier = ModifierMaterializer.materialize(weight, composer);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(titleColumn, measurePolicy, composer);
                    ComposerKt.set(titleLocals, localMap, composer);
                    ComposeUtils.setKeyHash(titleHash, composer, keyHash, composer, keyHashUpdate);
                    ComposerKt.set(titleModifier, modifier, composer);
                    String name = flightSchool.name;
                    String countryCode = flightSchool.countryCode;
                    String location = flightSchool.address;
                    // themeTokens2 refers to the same tokens. text colors the name and location,
                    // and softText colors the kind label and both icons.
                    ThemeTokens themeTokens2 = themeTokens;
                    long j = themeTokens2.text;
                    long j2 = themeTokens2.softText;
                    CompositionLocal appTheme = AppTheme.shapes;
                    // The name is drawn in the text color at 20 sp with the headline style and a
                    // 26 sp line height.
                    TextKt.text(name, null, ColorValues.color((int) j), null, TextUnits.sp(20), TextStyleDefaults.headline, null, 0L, null, TextUnits.sp(26), 0,
                            false, 0, 0, null, composer, 1597440, 48, 260010);
                    // The kind row places badge and label 8 apart, centered vertically against
                    // each other.
                    RowMeasure kindRow = RowKt.rowPolicy(Arrangement.spacedBy(gap), Alignment.centerVertically, composer, 54);
                    int kindHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionData kindLocals = composer.currentLocalMap();
                    Modifier2 kindModifier = ModifierMaterializer.materialize(modifierCompanion, composer);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(kindRow, measurePolicy, composer);
                    ComposerKt.set(kindLocals, localMap, composer);
                    ComposeUtils.setKeyHash(kindHash, composer, keyHash, composer, keyHashUpdate);
                    ComposerKt.set(kindModifier, modifier, composer);
                    SchoolUiKt.kindBadge(str, composer, 0);
                    // Only the exact string ATO gets the ATO long label key. Every other kind,
                    // including an empty one, falls back to the DTO key.
                    String labelKey = str.equals("ATO") ? "schools.atoLong" : "schools.dtoLong";
                    // labelFormatter's result is cast to String, so the formatter must return a
                    // String here or the cast throws.
                    String label = (String) this.labelFormatter.invoke(labelKey);
                    int softColor = (int) j2;
                    // The label is drawn at 11 sp with a 14 sp line height in the soft text color.
                    TextKt.text(label, null, ColorValues.color(softColor), null, TextUnits.sp(11), null, null, 0L, null, TextUnits.sp(14), 2, false, 3,
                            0, null, composer, 24576, 25008, 239594);
                    // These three closes end the kind row, the title column and the header row,
                    // innermost first. The children that follow belong to the outer column again.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // The divider is a full-width box one unit high, filled with the line color.
                    BoxKt.box(ModifierKt.background(PaddingKt.height(PaddingKt.fillWidth(modifierCompanion, 1.0f), 1), ColorValues.color((int) themeTokens2.line), ColorValues.defaultShape), composer, 0);
                    // Ohne Adresse: Stadt und Landesname, leere Teile entfallen
                    if (location.length() <= 0) {
                        String[] parts = new String[2];
                        parts[0] = flightSchool.city;
                        // countryName receives the country code and tag. Its result is dropped,
                        // like the city, when empty.
                        parts[1] = SchoolUiKt.countryName(countryCode, this.tag);
                        Iterable iterable = (Iterable) FeatureFlags.asList(parts);
                        ArrayList list = new ArrayList<>();
                        for (Object part : iterable) {
                            if (((String) part).length() > 0) {
                                list.add(part);
                            }
                        }
                        // Remaining parts are joined with a middle dot between spaces. For
                        // example, city Bern and country name Schweiz give Bern · Schweiz. An
                        // empty city leaves only the country name, and two empty parts give an
                        // empty string.
                        location = DecodeResults.join(list, " \u00b7 ", null, null, null, 62);
                    }
                    float rowGap = 10;
                    // The location row places icon and text 10 apart, top aligned. The setters
                    // read again below are the same SlotKeys fields as above.
                    RowMeasure locationRow = RowKt.rowPolicy(Arrangement.spacedBy(rowGap), top, composer, 6);
                    int locationHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionData locationLocals = composer.currentLocalMap();
                    Modifier2 locationModifier = ModifierMaterializer.materialize(modifierCompanion, composer);
                    SlotGroups.companion.getClass();
                    SlotKeyValue factory2 = SlotKeys.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    SlotSetter measurePolicy2 = SlotKeys.measurePolicy;
                    ComposerKt.set(locationRow, measurePolicy2, composer);
                    SlotSetter localMap2 = SlotKeys.localMap;
                    ComposerKt.set(locationLocals, localMap2, composer);
                    Integer locationHashBoxed = locationHash;
                    SlotSetter keyHash2 = SlotKeys.keyHash;
                    ComposerKt.set(locationHashBoxed, keyHash2, composer);
                    SlotKey keyHashUpdate2 = SlotKeys.keyHashUpdate;
                    ComposerKt.apply(composer, keyHashUpdate2);
                    SlotSetter modifier2 = SlotKeys.modifier;
                    ComposerKt.set(locationModifier, modifier2, composer);
                    VectorIcon placeIcon = UiUtilsKt.getPlaceIcon();
                    long placeColor = ColorValues.color(softColor);
                    float iconSize = 18;
                    // The place icon is drawn at size 18 in the soft text color; the registration
                    // icon reuses this size.
                    IconKt.icon(placeIcon, null, PaddingKt.size(modifierCompanion, iconSize), placeColor, composer, 432, 0);
                    // The text is countryFlag's result, a space, then the location. If location
                    // ended up empty, only the flag and a trailing space are shown.
                    TextKt.text(ComposeUtils.concat3(SchoolUiKt.countryFlag(countryCode), " ", location), null, ColorValues.color((int) themeTokens2.text), null, TextUnits.sp(14), null, null,
                            0L, null, TextUnits.sp(20), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                    // Closes the location row node.
                    composer.endGroup(true);
                    // The registration row is drawn only for a non-empty registration. As with the
                    // contact rows, the empty case opens and closes its own replace group, so the
                    // group structure stays balanced.
                    if (flightSchool.registration.length() > 0) {
                        composer.startReplaceGroup(-607040177);
                        RowMeasure registrationRow = RowKt.rowPolicy(Arrangement.spacedBy(rowGap), top, composer, 6);
                        int registrationHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionData registrationLocals = composer.currentLocalMap();
                        Modifier2 registrationModifier = ModifierMaterializer.materialize(modifierCompanion, composer);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory2);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(registrationRow, measurePolicy2, composer);
                        ComposerKt.set(registrationLocals, localMap2, composer);
                        ComposeUtils.setKeyHash(registrationHash, composer, keyHash2, composer, keyHashUpdate2);
                        ComposerKt.set(registrationModifier, modifier2, composer);
                        VectorIcon badgeIcon = BadgeIcons.getBadgeIcon();
                        long badgeColor = ColorValues.color(softColor);
                        IconKt.icon(badgeIcon, null, PaddingKt.size(modifierCompanion, iconSize), badgeColor, composer, 432, 0);
                        // The registration content comes from a SwitchingLambda built from the
                        // school and tokens. It is registered under a fixed key and composed
                        // inside SelectionArea.container next to the badge icon.
                        SelectionArea.container(null, ComposableLambdas.create(-2039921114, new SwitchingLambda(flightSchool, 12, themeTokens2), composer), composer, 48);
                        // Closes the registration row node first, then the replace group opened
                        // for it.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-605984038);
                        composer.endGroup(false);
                    }
                    // Closes the outer column node opened at the start of kind 0.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MeasurePair measurePair = (MeasurePair) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                // getClass() on the scope only forces a null check.
                measurePair.getClass();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    // The panel's content lambda is a new kind 0 instance sharing tokens, school,
                    // tag and formatter, so the card body is defined only in case 0.
                    SceneComposablesKt.AnimatedPanel(PaddingKt.fillWidth(modifierCompanion, 1.0f), null, 0.0f, 0.0f, null,
                            ComposableLambdas.create(212339454, new SchoolSummaryContent(themeTokens, flightSchool, this.tag, this.labelFormatter, 0), composer2), composer2, 196614, 30);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
