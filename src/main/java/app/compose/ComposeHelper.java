package app.compose;

/**
 * The composable that LabelledTextContent's restart lambdas (modes 17 and 18) restart. No file of the first commit
 * holds its body or builds those two modes, so nothing reaches it; it says so if it is ever reached.
 */
public final class ComposeHelper {
    private ComposeHelper() {}

    public static void render(Object translate, z0.h0_2 composer, int changed) {
        throw new UnsupportedOperationException("ComposeHelper.render: no first-commit file holds this composable");
    }
}
