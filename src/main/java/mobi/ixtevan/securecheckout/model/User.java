package mobi.ixtevan.securecheckout.model;

import org.json.JSONObject;

/**
 * A wallet user as the backend returns it.
 */
public class User extends mobi.ixtevan.securecheckout.com.User {

	private static final long serialVersionUID = 1L;

	public User(JSONObject userData) {
		super(userData);
	}

	public static User fromJSON(JSONObject userData) {
		return new User(userData);
	}
}
