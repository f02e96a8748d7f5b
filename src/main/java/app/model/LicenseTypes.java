/*
 * Groups license codes into PPL and BZF lists and works out which subjects a license covers.
 * filterSubjects walks Subject.ENTRIES in order and keeps each subject unless the license is in
 * BZF_LICENSES.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.containers.DecodeResults;
import app.lists.FeatureFlags;
import app.sets.SetUtils;
import aviation.trainer.domain.Subject;

public final class LicenseTypes {

    public static final List<String> PPL_LICENSES = FeatureFlags.listOf(new String[]{"PPL_A", "PPL_H", "SPL", "BPLG", "BPLH", "GPL"});

    public static final List<String> BZF_LICENSES = FeatureFlags.listOf(new String[]{"BZF_II", "BZF_I", "AZF"});

    public static final Set COMMUNICATION_SUBJECTS = SetUtils.setOf(Subject.COMMUNICATION);

    public static List getPplLicenses() {
        return PPL_LICENSES;
    }

    public static ArrayList filterSubjects(String license) {
        Iterable entries = Subject.ENTRIES;
        ArrayList arrayList = new ArrayList();
        for (Object next : entries) {
            Subject subject = (Subject) next;
            subject.getClass();
            // Radio licences only get the communication subjects.
            if (!DecodeResults.contains(BZF_LICENSES, license) || COMMUNICATION_SUBJECTS.contains(subject)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }
}
