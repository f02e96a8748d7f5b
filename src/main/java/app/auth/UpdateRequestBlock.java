/*
 * One block class with several behaviors chosen by kind, each filling a builder from the two
 * stored strings. Kind 0 fills a UserUpdateBuilder. Every other kind takes a PolicyBuilder, calls
 * add one or more times with a string and a Policy array, then ends with one finish call. In every
 * branch each array is filled before the call that receives it.
 */
package app.auth;

import io.github.jan.supabase.auth.user.UserUpdateBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import policy.Policies;
import policy.Policy;
import policy.PolicyBuilder;

public final class UpdateRequestBlock implements Function1 {
    public final int kind;
    public final String email;
    public final String password;
    
    /**
     * The constructor takes the two strings first and kind last, and stores kind first.
     */
    public UpdateRequestBlock(final String s, final String s2, final int kind) {
        this.kind = kind;
        this.email = s;
        this.password = s2;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The argument's type must match the kind: a UserUpdateBuilder for kind 0 and a
        // PolicyBuilder for any other kind, or the cast throws ClassCastException.
        switch (this.kind) {
            // Kind 0 copies the stored email and password onto the update builder and returns
            // Unit.
            case 0: {
                final UserUpdateBuilder userUpdateBuilder = (UserUpdateBuilder) o;
                userUpdateBuilder.getClass();
                userUpdateBuilder.setEmail(this.email);
                userUpdateBuilder.setPassword(this.password);
                return Unit.INSTANCE;
            }
            // Kind 1: add(email, [SECONDARY]), then add(password, [SECONDARY, SECONDARY, PRIMARY,
            // PRIMARY]), then finish with email and a single PRIMARY.
            case 1: {
                final PolicyBuilder builder = (PolicyBuilder) o;
                builder.getClass();
                final Policy[] secondPolicies = new Policy[4];
                final Policy[] firstPolicies = new Policy[1];
                final Policy secondary = Policies.SECONDARY;
                firstPolicies[0] = secondary;
                secondPolicies[0] = secondary;
                secondPolicies[1] = secondary;
                final String email = this.email;
                builder.add(email, firstPolicies);
                final Policy primary = Policies.PRIMARY;
                secondPolicies[2] = primary;
                secondPolicies[3] = primary;
                builder.add(this.password, secondPolicies);
                builder.finish(email, primary);
                return Unit.INSTANCE;
            }
            // Kind 2 uses only SECONDARY: add(email, one), add(password, three), then finish with
            // email and a one-element array.
            case 2: {
                final PolicyBuilder builder = (PolicyBuilder) o;
                builder.getClass();
                final Policy[] lastPolicies = new Policy[1];
                final Policy[] secondPolicies = new Policy[3];
                final Policy[] firstPolicies = new Policy[1];
                final Policy secondary = Policies.SECONDARY;
                firstPolicies[0] = secondary;
                secondPolicies[0] = secondary;
                secondPolicies[1] = secondary;
                secondPolicies[2] = secondary;
                final String email = this.email;
                builder.add(email, firstPolicies);
                lastPolicies[0] = secondary;
                builder.add(this.password, secondPolicies);
                builder.finish(email, lastPolicies);
                return Unit.INSTANCE;
            }
            // Kind 3 matches kind 1 except that the third entry of the password's array is
            // TERTIARY, giving [SECONDARY, SECONDARY, TERTIARY, PRIMARY].
            case 3: {
                final PolicyBuilder builder = (PolicyBuilder) o;
                builder.getClass();
                final Policy[] secondPolicies = new Policy[4];
                final Policy[] firstPolicies = new Policy[1];
                final Policy secondary = Policies.SECONDARY;
                firstPolicies[0] = secondary;
                secondPolicies[0] = secondary;
                secondPolicies[1] = secondary;
                final String email = this.email;
                builder.add(email, firstPolicies);
                secondPolicies[2] = Policies.TERTIARY;
                final Policy primary = secondPolicies[3] = Policies.PRIMARY;
                builder.add(this.password, secondPolicies);
                builder.finish(email, primary);
                return Unit.INSTANCE;
            }
            // Kind 4 adds email twice, first with [SECONDARY] and then with [TERTIARY]. It then
            // adds password with [SECONDARY, TERTIARY, TERTIARY, PRIMARY] and finishes with email
            // and PRIMARY.
            case 4: {
                final PolicyBuilder builder = (PolicyBuilder) o;
                builder.getClass();
                final Policy[] secondPolicies = new Policy[4];
                final Policy[] firstPolicies = new Policy[1];
                secondPolicies[0] = firstPolicies[0] = Policies.SECONDARY;
                final String email = this.email;
                builder.add(email, firstPolicies);
                final Policy[] middlePolicies = new Policy[1];
                final Policy tertiary = Policies.TERTIARY;
                middlePolicies[0] = tertiary;
                secondPolicies[1] = tertiary;
                secondPolicies[2] = tertiary;
                builder.add(email, middlePolicies);
                final Policy primary = secondPolicies[3] = Policies.PRIMARY;
                builder.add(this.password, secondPolicies);
                builder.finish(email, primary);
                return Unit.INSTANCE;
            }
            // Kind 5 makes one add call, email with [TERTIARY], and then finishes with password
            // and [SECONDARY, TERTIARY].
            case 5: {
                final PolicyBuilder builder = (PolicyBuilder) o;
                builder.getClass();
                final Policy[] lastPolicies = new Policy[2];
                final Policy[] firstPolicies = new Policy[1];
                final Policy tertiary = firstPolicies[0] = Policies.TERTIARY;
                builder.add(this.email, firstPolicies);
                lastPolicies[0] = Policies.SECONDARY;
                lastPolicies[1] = tertiary;
                builder.finish(this.password, lastPolicies);
                return Unit.INSTANCE;
            }
            // Any kind above 5 adds email with [PRIMARY] and finishes with password and
            // [SECONDARY, TERTIARY]; for example kind 9 takes this path.
            default: {
                final PolicyBuilder builder = (PolicyBuilder) o;
                builder.getClass();
                final Policy[] firstPolicies = {Policies.PRIMARY};
                builder.add(this.email, firstPolicies);
                final Policy[] lastPolicies = {Policies.SECONDARY, Policies.TERTIARY};
                builder.finish(this.password, lastPolicies);
                return Unit.INSTANCE;
            }
        }
    }
}
