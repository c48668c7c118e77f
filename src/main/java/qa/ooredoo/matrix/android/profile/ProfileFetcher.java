/*
 * Adds only a static factory to MyNumbersFetcher and inherits its fetching unchanged.
 */
package qa.ooredoo.matrix.android.profile;

import qa.ooredoo.matrix.android.mynumbers.MyNumbersFetcher;

public class ProfileFetcher extends MyNumbersFetcher {
    public static ProfileFetcher newInstance() {
        return new ProfileFetcher();
    }
}
