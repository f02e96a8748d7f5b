/*
 * Composable blocks for a school's details panel. Kind 0 draws a rounded, bordered card that lists
 * phone, email and website rows. Kind 1 draws the school's source as a small caption. The
 * constructor used fixes the block, since both take the same arguments in swapped order. invoke
 * receives a scope object, the Composer and change flags, and skips all drawing when the flags
 * allow it.
 */
package app.schools;

import app.coroutines.MeasurePair;

import app.dynamite.DynamiteUtils;

import app.theme.ThemeTokens;

import app.ui.common.CommunityScreens;

import app.ui.text.AppTheme;
import app.ui.text.TextStyles;

import colors.ColorValues;

import composition.CompositionData;

import draw.OffsetKt;

import foundation.ModifierKt;

import glyphs.Closeables;

import kotlin.Unit;

import layout.Arrangement;
import layout.ColumnKt;
import layout.LayoutKt;
import layout.PaddingKt;
import layout.Widget;

import app.trainer.core.SlotGroups;
import app.trainer.core.SlotKeyValue;
import app.trainer.core.SlotKeys;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocal;

import shapes.DpKt;

import text.FontSpec;
import text.TextStyleDefaults;

import ui.Alignment;
import ui.ModifierCompanion;
import ui.Modifier2;
import ui.ModifierMaterializer;

import units.TextUnits;

import widgets.TextKt;

public final class SchoolDetailsContent implements functions.Function3 {
    public final int kind;
    public final FlightSchool school;
    public final ThemeTokens metrics;

    /**
     * Argument order (tokens, school) selects kind 0, the contact card.
     */
    public SchoolDetailsContent(ThemeTokens tokens, FlightSchool flightSchool) {
        this.kind = 0;
        this.metrics = tokens;
        this.school = flightSchool;
    }

    /**
     * Argument order (school, tokens) selects kind 1, the source caption.
     */
    public SchoolDetailsContent(FlightSchool flightSchool, ThemeTokens tokens) {
        this.kind = 1;
        this.school = flightSchool;
        this.metrics = tokens;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        final Unit unit = Unit.INSTANCE;
        final ThemeTokens themeTokens = this.metrics;
        final FlightSchool flightSchool = this.school;
        switch (i) {
            case 0: {
                String phone = flightSchool.phone;
                MeasurePair measurePair = (MeasurePair) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // getClass() on the scope only forces a null check; the scope is not used
                // otherwise.
                measurePair.getClass();
                // shouldExecute receives the lowest bit of changed, and whether bits 0 and 4
                // together are anything other than exactly 16. For example, changed 16 passes
                // false and 17 passes true. When it returns false, the whole block is skipped with
                // skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Modifier order matters here. The card is full width and is clipped to a
                    // radius-14 shape before the panel2 background, so the fill follows the
                    // rounded corners. It then gets a 1-wide border in the line color and 14 of
                    // inner padding.
                    Modifier2 modifier = PaddingKt.fillWidth(ModifierCompanion.instance, 1.0f);
                    float corner = 14;
                    Modifier2 clipped = OffsetKt.clip(modifier, DpKt.roundedShape(corner));
                    long panel = themeTokens.panel2;
                    CompositionLocal soundManager = AppTheme.shapes;
                    Modifier2 background = ModifierKt.background(clipped, ColorValues.color((int) panel), ColorValues.defaultShape);
                    Modifier2 padded = LayoutKt.padding(ModifierKt.border(1, ColorValues.color((int) themeTokens.line), background, DpKt.roundedShape(corner)), corner);
                    // The column spaces children 10 apart, aligned to the start. Its measure
                    // policy, local map, key hash and modifier are written into the node right
                    // after the node is opened.
                    Widget columnPolicy = ColumnKt.columnPolicy(Arrangement.spacedBy(10), Alignment.start, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionData localMap = composer.currentLocalMap();
                    Modifier2 materialized = ModifierMaterializer.materialize(padded, composer);
                    SlotGroups.companion.getClass();
                    SlotKeyValue factory = SlotKeys.factory;
                    composer.startNode();
                    // A new node is created only while the composer is inserting. Otherwise the
                    // node at this position is reused and the following set calls update its
                    // slots.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(columnPolicy, SlotKeys.measurePolicy, composer);
                    ComposerKt.set(localMap, SlotKeys.localMap, composer);
                    ComposerKt.set(keyHash, SlotKeys.keyHash, composer);
                    ComposerKt.apply(composer, SlotKeys.keyHashUpdate);
                    ComposerKt.set(materialized, SlotKeys.modifier, composer);
                    String website = flightSchool.website;
                    String email = flightSchool.email;
                    // Kontaktzeilen nur fuer befuellte Felder
                    if (phone.length() > 0) {
                        composer.startReplaceGroup(691079777);
                        SchoolUiKt.contactRow(CommunityScreens.getPhoneIcon(), phone, composer, 0);
                    } else {
                        composer.startReplaceGroup(-51321107);
                    }
                    composer.endGroup(false);
                    if (email.length() > 0) {
                        composer.startReplaceGroup(691082977);
                        SchoolUiKt.contactRow(DynamiteUtils.getEmailIcon(), email, composer, 0);
                    } else {
                        composer.startReplaceGroup(-51221907);
                    }
                    composer.endGroup(false);
                    if (website.length() > 0) {
                        composer.startReplaceGroup(691086247);
                        SchoolUiKt.contactRow(Closeables.getWebIcon(), website, composer, 0);
                    } else {
                        composer.startReplaceGroup(-51114771);
                    }
                    composer.endGroup(false);
                    // The three replace groups are closed with false; endGroup(true) then closes
                    // the column node opened by startNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                MeasurePair measurePair3 = (MeasurePair) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                measurePair3.getClass();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    // The source is drawn in the softText color at 10 sp on the caption style. The
                    // text call runs even when source is empty.
                    String source = flightSchool.source;
                    long softText = themeTokens.softText;
                    CompositionLocal theme = AppTheme.shapes;
                    long color = ColorValues.color((int) softText);
                    FontSpec font = TextStyles.font;
                    TextKt.text(source, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyles.style(TextUnits.sp(10), TextStyleDefaults.caption), composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
