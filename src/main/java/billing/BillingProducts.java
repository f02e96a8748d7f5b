/*
 * Declares the fixed billing catalogue: productIds lists, in order, every product id the app
 * knows, and consumableIds marks the four avgas ids from that list as consumable.
 */
package billing;

import builders.ListBuilders;

import collections.ArrayHelpers;
import collections.EmptyCollection;

import java.util.List;
import java.util.Set;

public abstract class BillingProducts {

    static public final List<String> productIds = ListBuilders.listOf(new String[]{
            "welcome_8mo",
            "full_catalog",
            "lifetime",
            "snack_6w",
            "sub_12mo",
            "bzf",
            "theme_stealth",
            "avgas_300",
            "avgas_800",
            "avgas_2000",
            "avgas_5000"
    });
    static public final EmptyCollection dispatcher = EmptyCollection.INSTANCE;
    /**
     * Each of these four ids also appears in productIds; the remaining seven ids there are not in
     * this set.
     */
    static public final Set<String> consumableIds = ArrayHelpers.toSet(new String[]{"avgas_300", "avgas_800", "avgas_2000", "avgas_5000"});
}
