/*
 * Composable content for one badge: a full-width padded row holding a 48-unit box with the badge
 * icon, a 12-unit spacer, and a column with the badge name above its description. invoke first
 * checks the change flags, then emits each layout node through the composer with the same start,
 * set and end sequence, nesting the box and column inside the row. When the check says no render
 * is needed, the whole group is skipped. Name and description text come from BadgeText using
 * badgeId and the Badge, while colors and text styles come from ThemeTokens and the composer's
 * theme values.
 */
package ui.content;

import app.badge.BadgeText;
import kotlin.jvm.functions.Function3;
import graphics.Colors;
import icons.BadgeIconKt;
import kotlin.Unit;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.LayoutHelpers;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Sizes;
import locals.LocalsMap;
import material.TextWidgets;
import material.ThemeLocals;
import material.ThemeValues;
import measure.BoxPolicy;
import app.model.Badge;
import node.NodeFactory;
import node.NodeHook;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import runtime.ComposeUtils;
import runtime.LocalKey;
import runtime.UiComposer;
import text.TextWeight;
import app.theme.ThemeTokens;
import theming.AppLocals;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import util.SharedHelpers;

public final class ScreenContent implements Function3 {
    public final Badge badge;
    public final String badgeId;
    public final ThemeTokens theme;

    public ScreenContent(Badge badge, String badgeId, ThemeTokens theme) {
        this.badge = badge;
        this.badgeId = badgeId;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = ((Number) changed).intValue();
        // Bits 0 and 4 of the flags drive the check: flags 16 gives shouldRender(0, false), flags
        // 1 gives shouldRender(1, true); a false answer falls through to skipToGroupEnd.
        if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
            // Row: badge icon box, spacer, then a column with the badge name and description.
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Fills the full width (fraction 1.0) and adds 14 units of padding.
            Modifier rowModifier = LayoutHelpers.padding(Sizes.fillMaxWidth(modifier, 1.0F), 14);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            // Long.hashCode folds the 64-bit key into 32 bits by XOR of its two halves, so
            // 0x100000001L gives 0.
            int rowKeyHash = Long.hashCode(composer.keyHash);
            LocalsMap rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.constructor;
            // Every startNode here is matched by an endGroup(true); the row's is the last one,
            // after the box and the column have closed theirs.
            composer.startNode();
            // While the composer is inserting, a fresh node comes from nodeFactory; otherwise the
            // node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Properties go on in a fixed order: measure policy, locals, key hash, node hook, then
            // the materialized modifier; the box and the column reuse these same setter
            // references.
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.set(rowPolicy, setMeasurePolicy, composer);
            NodeSetter setLocals = NodeSetters.setLocals;
            ComposeUtils.set(rowLocals, setLocals, composer);
            Integer rowHash = rowKeyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposeUtils.set(rowHash, setKeyHash, composer);
            NodeHook nodeHook = NodeSetters.nodeHook;
            ComposeUtils.applyNodeHook(composer, nodeHook);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeUtils.set(rowMaterialized, setModifier, composer);

            // iconSize sizes both the box and the BadgeIcon inside it, so one change keeps the two
            // matched.
            float iconSize = 48;
            Modifier boxModifier = Sizes.size(modifier, iconSize);
            // The box centers its single child, the badge icon.
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composer.keyHash);
            LocalsMap boxLocals = composer.currentLocals();
            Modifier boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(boxPolicy, setMeasurePolicy, composer);
            ComposeUtils.set(boxLocals, setLocals, composer);
            // The box hands the setKeyHash setter and nodeHook to SharedHelpers.updateKeyHash,
            // where the row called them one by one.
            SharedHelpers.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, nodeHook);
            ComposeUtils.set(boxMaterialized, setModifier, composer);
            Badge first = this.badge;
            BadgeIconKt.BadgeIcon(first.icon, iconSize, composer, 48);
            // Closes the box node before the spacer, so the spacer and the column become siblings
            // of the box inside the row.
            composer.endGroup(true);

            LayoutHelpers.spacer(Sizes.width(modifier, 12), composer);

            // The column starts from the top and centers its texts horizontally; its modifier is
            // the bare companion, so no fixed size is set.
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 0);
            int columnKeyHash = Long.hashCode(composer.keyHash);
            LocalsMap columnLocals = composer.currentLocals();
            Modifier columnMaterialized = ModifierMaterializer.materialize(modifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(columnPolicy, setMeasurePolicy, composer);
            ComposeUtils.set(columnLocals, setLocals, composer);
            SharedHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeHook);
            ComposeUtils.set(columnMaterialized, setModifier, composer);

            String badgeId = this.badgeId;
            // first is this.badge; both the name and the description are looked up from badgeId
            // together with it.
            String badgeName = BadgeText.getBadgeName(badgeId, first);
            ThemeTokens theme = this.theme;
            long softText = theme.text;
            LocalKey appLocal = AppLocals.current;
            // The long color token is narrowed to int, keeping its low 32 bits, before
            // Colors.fromArgb; 0xFF112233L becomes the int -15654349. The name color comes from
            // theme.text.
            long nameColor = Colors.fromArgb((int) softText);
            TextWeight bold = TextWeight.bold;
            LocalKey themeLocal = ThemeLocals.values;
            // The name is bold in the theme's titleStyle, read from ThemeValues through the
            // composer.
            TextWidgets.text(badgeName, null, nameColor, null, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeValues) composer.consume(themeLocal)).typography.titleStyle, composer, 1572864,
                    0, 131002);
            // The description uses theme.softText and bodyStyle with no weight override.
            TextWidgets.text(BadgeText.getBadgeDescription(badgeId, first), null, Colors.fromArgb((int) theme.softText), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeValues) composer.consume(themeLocal)).typography.bodyStyle, composer, 0, 0, 131066);
            // Each endGroup(true) closes the most recently opened node still open: first the
            // column, then the row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skips past this group's contents without emitting any node.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
