/*
 * Turns an integer action id into one navigation call on the held navigator, so a single class can
 * serve as many no-argument click handlers. Each invoke runs exactly one branch: navigate up, pop
 * the back stack, navigate to a named route, or navigate with a dispatch function. Several ids
 * share the same effect, for example 1, 5, 16 and 23 all open "paywall". Id 11 pops only while the
 * current route is login, and any id outside 0 to 28 falls through to opening login.
 */
package app.navigation

import app.core.ui.NavDispatchFunction
import routing.BackgroundWorker
import routing.NavEntryState

class NavigationAction(
  val navigator: BackgroundWorker,
  val id: Int,
) : () -> Unit {
  override operator fun invoke() {
    when (id) {
      0 -> BackgroundWorker.navigateUp(navigator)
      1 -> BackgroundWorker.navigate(navigator, "paywall")
      2 -> navigator.popBackStack()
      3 -> navigator.popBackStack()
      4 -> navigator.popBackStack()
      5 -> BackgroundWorker.navigate(navigator, "paywall")
      6 -> BackgroundWorker.navigate(navigator, "redeem")
      7 -> navigator.popBackStack()
      8 -> navigator.popBackStack()
      9 -> BackgroundWorker.navigate(navigator, "statistics")
      10 -> BackgroundWorker.navigate(navigator, "community")
      11 -> {
        // Leaves the screen only while the current destination is the login route.
        val entry = navigator.controller.currentEntry.current() as NavEntryState?
        val destination = entry?.destination
        // The route is null when there is no current entry or no destination, so the check below
        // fails and nothing is popped.
        val route = if (destination != null) destination.definition.route as String? else null
        if (route == "login") {
          navigator.popBackStack()
        }
      }
      12 -> navigator.popBackStack()
      13 -> BackgroundWorker.navigate(navigator, "login")
      14 -> navigator.navigateWith("settings", NavDispatchFunction(11))
      15 -> navigator.popBackStack()
      16 -> BackgroundWorker.navigate(navigator, "paywall")
      17 -> BackgroundWorker.navigate(navigator, "statistics")
      18 -> BackgroundWorker.navigate(navigator, "topics")
      19 -> BackgroundWorker.navigate(navigator, "shop")
      20 -> BackgroundWorker.navigate(navigator, "achievements")
      21 -> BackgroundWorker.navigate(navigator, "flightpath")
      22 -> BackgroundWorker.navigate(navigator, "settings")
      23 -> BackgroundWorker.navigate(navigator, "paywall")
      24 -> BackgroundWorker.navigate(navigator, "redeem")
      25 -> BackgroundWorker.navigate(navigator, "community")
      26 -> BackgroundWorker.navigate(navigator, "radio")
      27 -> navigator.navigateWith("result", NavDispatchFunction(16))
      28 -> BackgroundWorker.navigateUp(navigator)
      else -> BackgroundWorker.navigate(navigator, "login")
    }
  }
}
