package mobi.ixtevan.securecheckout.widget.SwipeRevealWidget;

/**
 * Keeps the open/closed state of the {@link SwipeRevealLayout} rows of a list (see
 * adapter.ChangeCardAdapter); it is used through the SDK's member dispatch.
 */
public class ViewBinderHelper {
}
