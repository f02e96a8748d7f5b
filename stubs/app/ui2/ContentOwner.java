// [lib] Stand-in for app.ui2.ContentOwner (= ui's PopupLayout, as ScreenContentLambda reads it): plain, with canCalculatePosition and the content size the size callback stores.
package app.ui2;

public class ContentOwner {
    public boolean canCalculatePosition;
    public Object contentSize;
}
