package app.model;

import aviation.trainer.domain.UserProfile;

/**
 * Sign-up result when the account is signed in at once. Equality and hashing depend only on the profile.
 */
public final class SignedIn implements SignUpResult {
    public final UserProfile profile;

    public SignedIn(UserProfile userProfile) {
        this.profile = userProfile;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignedIn)) {
            return false;
        }
        // profile must be non-null, because equals and hashCode dereference it.
        return this.profile.equals(((SignedIn) obj).profile);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.profile.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "SignedIn(profile=" + this.profile + ")";
    }
}
