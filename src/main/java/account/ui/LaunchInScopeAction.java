/*
 * Starts a login email submission for the stored LoginViewModel on the scope returned by
 * s0_2.h(viewModel). The view model is passed to LoginEmailSubmitter in two argument slots.
 */
package account.ui;

import androidx.lifecycle.s0_2;

import async.CoroutineBuilders;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LaunchInScopeAction implements Function0 {
    public final int caseId;
    public final LoginViewModel viewModel;

    public LaunchInScopeAction(LoginViewModel loginViewModel, int n) {
        this.caseId = n;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke() {
        // Case 0 builds the submitter with a final argument of 0 and every other caseId uses 1.
        // Both launches return before the submission finishes.
        switch (this.caseId) {
            default: {
                LoginViewModel loginViewModel = this.viewModel;
                CoroutineBuilders.launch(s0_2.h(loginViewModel), null, null, new LoginEmailSubmitter(loginViewModel, null, loginViewModel, 1), 3);
                break;
            }
            case 0: {
                LoginViewModel loginViewModel = this.viewModel;
                CoroutineBuilders.launch(s0_2.h(loginViewModel), null, null, new LoginEmailSubmitter(loginViewModel, null, loginViewModel, 0), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
