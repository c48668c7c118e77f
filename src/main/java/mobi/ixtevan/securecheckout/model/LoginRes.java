package mobi.ixtevan.securecheckout.model;

import android.content.Context;

import mobi.ixtevan.securecheckout.Application;

import org.json.JSONObject;

/**
 * The backend's answer to a login or code validation: the signed-in user.
 */
public class LoginRes {

	private User user;

	public static LoginRes parse(Context context, JSONObject json) {
		LoginRes res = new LoginRes();
		JSONObject userData = json.optJSONObject(Application.decrypt(""));
		if (userData != null) {
			res.user = User.fromJSON(userData);
		}
		((Application) context.getApplicationContext()).setUser(res.user);
		return res;
	}

	public User getUser() {
		return user;
	}
}
