/*
 * Holds one account's details read from a JSON object, using org.json's opt getters so that absent
 * keys become empty strings and zeros rather than errors. A nested object, when present, becomes a
 * Profile. The verification and temporary-user flags are not read from JSON; they keep their
 * defaults until a caller uses the setters, as UserData does for verification.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;

import mobi.ixtevan.securecheckout.Application;

import org.json.JSONObject;

public class User implements Serializable {
	private static final long serialVersionUID = 125845656418713998L;
	
	private String	email;
	private Profile	profile;
	private String	id;
	private String	username;
	private String	lastLogin;
	private int		appId;
	private int		validated;
	private int		clientId;
	private int		active;
	/**
	 * Email counts as verified until a setter says otherwise, so a user built from null or from
	 * JSON alone reports true; isTempUser starts false.
	 */
	private boolean	isEmailVerified = true, isTempUser;
	
	public User(JSONObject userData){
		// A null object leaves every field at its default: strings and profile null, ints zero.
		if(userData==null)
			return;
		id=userData.optString(Application.decrypt(""));
		appId=userData.optInt(Application.decrypt(""));
		validated=userData.optInt(Application.decrypt(""));
		username=userData.optString(Application.decrypt(""));
		clientId=userData.optInt(Application.decrypt(""));
		active=userData.optInt(Application.decrypt(""));
		email=userData.optString(Application.decrypt(""));

		JSONObject profileData=userData.optJSONObject(Application.decrypt(""));
		// Profile stays null when the nested value is missing or is not an object.
		if(profileData!=null)
			profile=new Profile(profileData);
		
		lastLogin=userData.optString(Application.decrypt(""));

	}

	public String getEmail() {
		return email;
	}

	public int getAppId() {
		return appId;
	}

	public int getClientId() {
		return clientId;
	}

	public String getLastLogin() {
		return lastLogin;
	}

	public int getActive() {
		return active;
	}

	public int getValidated() {
		return validated;
	}

	public String getId() {
		return id;
	}

	public Profile getProfile() {
		return profile;
	}

	public String getUsername() {
		return username;
	}

	public boolean isTempUser() {
		return isTempUser;
	}

	public void setTempUser(boolean isTempUser) {
		this.isTempUser = isTempUser;
	}

	public void setEmailVerified(boolean isEmailVerified) {
		this.isEmailVerified = isEmailVerified;
	}

	public boolean isEmailVerified() {
		return isEmailVerified;
	}

}
