// [lib] Stand-in for app.screens.ScreenNode (= androidx.navigation.compose.ComposeNavigator.Destination): a box that hands on to the real destination.
package app.screens;

import androidx.navigation.compose.ComposeNavigator;

public final class ScreenNode extends app.nav.RouteNode {
    public ScreenNode(ComposeNavigator.Destination real) {
        super(real);
    }
}
