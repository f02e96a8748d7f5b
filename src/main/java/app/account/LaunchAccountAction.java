/*
 * Launches one account coroutine in the given scope each time it is invoked as a no-argument
 * action. The kind fixed at construction picks the last constructor argument of the GameStorage
 * task: kind 0 uses 5, 1 uses 4, 2 uses 0, 3 uses 1, and any other kind uses 2. Every branch
 * passes the same repository and email, plus null, null and 3 to launch.
 */
package app.account;

import app.startup.SessionManager;
import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import functions.Brush;
import kotlin.Unit;

public final class LaunchAccountAction implements Brush {
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        CoroutineBuilders.launch(this.scope, null, null, new GameStorage(this.repository, this.email, null, 5), 3);
        break;
      case 1:
        CoroutineBuilders.launch(this.scope, null, null, new GameStorage(this.repository, this.email, null, 4), 3);
        break;
      case 2:
        CoroutineBuilders.launch(this.scope, null, null, new GameStorage(this.repository, this.email, null, 0), 3);
        break;
      case 3:
        CoroutineBuilders.launch(this.scope, null, null, new GameStorage(this.repository, this.email, null, 1), 3);
        break;
      default:
        CoroutineBuilders.launch(this.scope, null, null, new GameStorage(this.repository, this.email, null, 2), 3);
        break;
    }
    return Unit.INSTANCE;
  }

  public final int kind;
  public final CoroutineScope scope;
  public final SessionManager repository;
  public final String email;

  public LaunchAccountAction(CoroutineScope scope, SessionManager repository, String email, int kind) {
    this.kind = kind;
    this.scope = scope;
    this.repository = repository;
    this.email = email;
  }
}
