/*
 * Reads the user's saved cards and email-verification flag from a JSON response, then copies both
 * into the Application: the cards through setFlywheelCards and the flag onto the stored checkout
 * user.
 */
package mobi.ixtevan.securecheckout.com;

import android.content.Context;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserData {
	private ArrayList<SdkCard> cards;
	private boolean isEmailVerified;
	
	public UserData(Context context, JSONObject data){
		// Always non-null; a null response returns before the Application is updated.
		this.cards=new ArrayList<SdkCard>();
		if(data==null) return;
		JSONArray cards=data.optJSONArray(Application.decrypt(""));
		if(cards!=null){
			try {

				// A bad entry silently ends the loop, and the cards parsed before it are kept.
				for(int i=0; i<cards.length(); i++){
					JSONObject cObj=cards.getJSONObject(i);
					this.cards.add(new SdkCard(cObj));
				}
			} catch (JSONException e) {

			}
		}
		((Application)context.getApplicationContext()).setFlywheelCards((ArrayList<SdkCard>)this.cards);
		this.isEmailVerified=data.optBoolean(Application.decrypt(""));

		// keep the stored user's verification state in sync
		User user = ((Application)context.getApplicationContext()).getCheckoutUser();
		if (user != null) {
			user.setEmailVerified(isEmailVerified);
		}
		((Application)context.getApplicationContext()).setUser(user);

	}

	public ArrayList<SdkCard> getCards() {
		return cards;
	}

	public boolean isEmailVerified() {
		return isEmailVerified;
	}
}
