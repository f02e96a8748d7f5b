/*
 * Defines the fixed catalogue of achievement badges. Each Badge pairs an id, a display name and a
 * description with a condition function, and BADGES lists ten of them in order. The last six
 * conditions are BadgeCondition kinds 0 to 5, which turn a GameState into a BadgeProgress. The
 * first four use MappingFunction instances. Badges are plain values, so equals, hashCode and
 * toString cover all four fields.
 */
package app.model;

import java.util.List;

import app.compose.ComposeUtils;
import app.db.MappingFunction;
import app.lists.FeatureFlags;
import kotlin.jvm.functions.Function1;

public final class Badge {
    public static final BadgeCompanion Companion = new BadgeCompanion();
    /**
     * Built once when the class loads, and each entry's id string is distinct within the list.
     */
    public static final List BADGES = FeatureFlags.listOf(new Badge[]{
            new Badge("first-flight", "Erster Flug", "Beantworte 1 Frage", new MappingFunction(26)),
            new Badge("first-correct", "Erstes Solo", "1 Frage richtig", new MappingFunction(27)),
            new Badge("hot-streak-5", "Lauf", "5er-Serie", new MappingFunction(28)),
            new Badge("hot-streak-10", "Volle Schubkraft", "10er-Serie", new MappingFunction(29)),
            new Badge("cross-country", "Überlandflug", "50 Fragen beantwortet", new BadgeCondition(0)),
            new Badge("century", "Hundert", "100 Fragen richtig", new BadgeCondition(1)),
            new Badge("all-subjects", "Allrounder", "Jedes Fach berührt", new BadgeCondition(2)),
            new Badge("daily-3", "Disziplin", "3 Tage in Folge", new BadgeCondition(3)),
            new Badge("daily-7", "Wochenpilot", "7 Tage in Folge", new BadgeCondition(4)),
            new Badge("ppl-rating", "PPL erreicht", "5 h Flugzeit geloggt", new BadgeCondition(5))
    });

    public final String name;
    public final String id;
    public final Function1 condition;
    public final String description;

    /**
     * Arguments come in the order id, name, description, condition, which differs from the order
     * the fields are declared in.
     */
    public Badge(String id, String name, String description, Function1 condition) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.condition = condition;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Badge)) {
            return false;
        }
        Badge badge = (Badge) obj;
        // Conditions are compared with equals, and BadgeCondition does not override it. So two
        // badges built with separate BadgeCondition instances of the same kind are not equal.
        return this.id.equals(badge.id) && this.name.equals(badge.name) && this.description.equals(badge.description) && this.condition.equals(badge.condition);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.condition.hashCode() + ComposeUtils.hashCombineString(ComposeUtils.hashCombineString(this.id.hashCode() * 31, 31, this.name), 31, this.description);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("Badge(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", progress=");
        // The condition is printed under the label progress, using the condition object's own
        // toString.
        sb.append(this.condition);
        sb.append(")");
        return sb.toString();
    }
}
