/*
 * Maps product ids to the license modules they unlock, and holds a fixed set of five product ids.
 * expandLicenses looks up each given id's module list and merges the lists into one
 * insertion-ordered set, so a module shared by several products appears once, at its first
 * position. The switch also handles welcome_8mo, sub_12mo and snack_6w, which the static set does
 * not list.
 */
package app.entitlement;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyList;
import app.lists.FeatureFlags;

public abstract class LicenseMapper {
  public static final Set productIds = ArrayUtils.toSet(new String[]{"full_catalog", "ppl", "lifetime", "all_licenses", "bzf"});

  // Collects the license modules unlocked by each product id; unknown ids unlock nothing.
  public static LinkedHashSet<String> expandLicenses(Set<String> productIds) {
    // For example, {bzf, ppl} gives BZF_II, BZF_I, BZF_E, AZF and AZF_E, then PPL_A and PPL_H:
    // seven entries, with none repeated. An empty input gives an empty set, and a null element
    // throws in the string switch.
    LinkedHashSet<String> licenses = new LinkedHashSet<>();
    for (Object element : productIds) {
      String productId = (String) element;
      List list;
      switch (productId) {
        case "welcome_8mo":
          list = FeatureFlags.listOf(new String[]{"PPL_A", "PPL_H", "BZF_II", "BZF_I", "BZF_E", "AZF", "AZF_E"});
          break;
        case "bzf":
          list = FeatureFlags.listOf(new String[]{"BZF_II", "BZF_I", "BZF_E", "AZF", "AZF_E"});
          break;
        case "sub_12mo":
          list = FeatureFlags.listOf(new String[]{"PPL_A", "PPL_H", "BZF_II", "BZF_I", "BZF_E", "AZF", "AZF_E"});
          break;
        case "ppl":
          list = FeatureFlags.listOf(new String[]{"PPL_A", "PPL_H", "BZF_II", "BZF_I", "BZF_E", "AZF", "AZF_E"});
          break;
        case "lifetime":
          // Only lifetime and all_licenses add SPL, BPLG, BPLH and GPL.
          list = FeatureFlags.listOf(new String[]{"PPL_A", "PPL_H", "SPL", "BPLG", "BPLH", "GPL", "BZF_II", "BZF_I", "BZF_E", "AZF", "AZF_E"});
          break;
        case "snack_6w":
          list = FeatureFlags.listOf(new String[]{"PPL_A", "PPL_H", "BZF_II", "BZF_I", "BZF_E", "AZF", "AZF_E"});
          break;
        case "all_licenses":
          list = FeatureFlags.listOf(new String[]{"PPL_A", "PPL_H", "SPL", "BPLG", "BPLH", "GPL", "BZF_II", "BZF_I", "BZF_E", "AZF", "AZF_E"});
          break;
        case "full_catalog":
          list = FeatureFlags.listOf(new String[]{"PPL_A", "PPL_H", "BZF_II", "BZF_I", "BZF_E", "AZF", "AZF_E"});
          break;
        default:
          list = EmptyList.INSTANCE;
          break;
      }
      CollectionUtils.addAll(licenses, list);
    }
    return licenses;
  }
}
