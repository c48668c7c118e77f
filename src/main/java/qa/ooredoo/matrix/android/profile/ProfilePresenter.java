/*
 * Reuses MyNumbersPrsenter unchanged. The constructor types its arguments as a
 * ProfileContract.View and a ProfileFetcher.
 */
package qa.ooredoo.matrix.android.profile;

import qa.ooredoo.matrix.android.mynumbers.MyNumbersPrsenter;

public class ProfilePresenter extends MyNumbersPrsenter {

    public ProfilePresenter(ProfileContract.View profileView, ProfileFetcher profileFetcher) {
        super(profileView, profileFetcher);
    }



}
