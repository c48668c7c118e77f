/*
 * Turns one checkout response JSON object into a transaction record: transaction and card details,
 * verification flags, follow-up URLs, a session token and registration form fields. All parsing
 * happens once, in the constructor, which also pushes the auth and session tokens and the
 * email-registration state into the Application. The getters return only what the constructor
 * stored, and two setters let callers replace the transaction or the return-to-merchant flag
 * later.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;

import java.io.Serializable;
import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransactionData implements Serializable {

	private static final long serialVersionUID = 4369774078134326806L;
	private SdkTransaction transaction;
	private boolean	shouldVerify;
	private boolean	requireCardPin;
	private boolean	requireCvv;
	private boolean showRegisterOnPayment;
	private boolean returnToMerchantApp;
	
	private String	authorizationUrl;
	private String	appUrl;
	private String	sessionToken;
	/**
	 * Boxed so that null means the response carried no email-registration key; it stays null only
	 * in that case.
	 */
	private Boolean emailRegistered;
	private ArrayList<Field> registrationFields;
	
	private SdkCard card;

	public TransactionData(Activity mainActivity, JSONObject data){
		// Created before the null check, so getRegistrationFields never returns null, even for a
		// null response.
		this.registrationFields=new ArrayList<Field>();
		// With null data every flag stays false, the strings and transaction stay null, and no
		// Application state is touched.
		if(data==null) return;
		try {
			
			
			if(data.optJSONObject(Application.decrypt(""))!=null){
				transaction=new SdkTransaction(data.optJSONObject(Application.decrypt("")));
			}
			// The lock flag, the logo and background URLs and the card are applied only to a
			// transaction parsed just above; without one they are dropped.
			if(transaction!=null && data.has(Application.decrypt(""))){
				transaction.setLocked(data.optInt(Application.decrypt(""))==1);
			}
			
			if(data.has(Application.decrypt(""))){
				// getJSONObject and getBoolean throw when the nested object or its key is missing
				// or of the wrong type. The outer catch then shows an error dialog and skips every
				// later step, which leaves those fields at their defaults.
				shouldVerify=data.getJSONObject(Application.decrypt("")).getBoolean(Application.decrypt(""));
			}
			if(data.has(Application.decrypt(""))){
				requireCardPin=data.getJSONObject(Application.decrypt("")).getBoolean(Application.decrypt(""));
			}
			
			if(data.optJSONObject(Application.decrypt(""))!=null){
				card=new SdkCard(data.optJSONObject(Application.decrypt("")));
			}
			
			String authToken=data.optString(Application.decrypt(""));
			// optString yields an empty string for a missing key, so the Application token is
			// overwritten only when the response carries a non-empty value.
			if(authToken!=null && !authToken.isEmpty()){
				((Application)mainActivity.getApplicationContext()).setAuthToken(authToken);
			}
			
			String userToken=data.optString(Application.decrypt(""));
			if(userToken!=null && !userToken.isEmpty()){
				((Application)mainActivity.getApplicationContext()).setSessionToken(userToken);
			}
			

			// Only the exact value 1 means true: a missing key gives 0, and a value of 2 also
			// gives false.
			this.showRegisterOnPayment=(data.optInt(Application.decrypt(""))==1);
			if(transaction!=null){
				transaction.setMerchantLogoUrl(data.optString(Application.decrypt("")));
				transaction.setMerchantBackgroundUrl(data.optString(Application.decrypt("")));
			}
			if(transaction!=null && card!=null){
				transaction.setCard(card);
			}

			if(data.has(Application.decrypt(""))){
				this.authorizationUrl=data.optString(Application.decrypt(""));
			}
			if(data.has(Application.decrypt(""))){
				this.appUrl=data.optString(Application.decrypt(""));
			}
			if(data.has(Application.decrypt(""))){
				this.sessionToken=data.optString(Application.decrypt(""));
			}
			if(data.has(Application.decrypt(""))){
				this.requireCvv=data.optInt(Application.decrypt(""))==1;
			}

			if(data.has(Application.decrypt(""))){
				// Has its own try block, so a malformed field entry ends only this list and not
				// the rest of parsing; entries read before the bad one are kept.
				try {
					registrationFields.clear();
					JSONArray fields=data.optJSONArray(Application.decrypt(""));
					for(int i=0; i<fields.length(); i++){
						registrationFields.add(new Field(fields.getJSONObject(i)));
					}
				} catch (JSONException e) {
					System.out.println(Application.decrypt("")+e.getMessage());
				}
			}

			if(data.has(Application.decrypt(""))){
				this.returnToMerchantApp= data.optInt(Application.decrypt(""))==1;
			}

			if(data.has(Application.decrypt(""))){
				// The value is mirrored onto the Application instance as well as kept in this
				// object.
				this.emailRegistered=data.optInt(Application.decrypt(""))==1;
				Application.getInstance().setEmailRegistered(emailRegistered);
			}

		} catch (JSONException e) {
			Application.showErrorDialog(mainActivity, null);
		}
	}


	public SdkTransaction getTransaction() {
		return transaction;
	}

	public SdkCard getCard() {
		return card;
	}

	public boolean require3DSecure() {
		return shouldVerify;
	};

	public boolean requireCardPin() {
		return requireCardPin;
	};

	public boolean requireCvv(){
		return requireCvv;
	}

	public String getAuthorizationUrl() {
		return authorizationUrl;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public String getSessionToken() {
		return sessionToken;
	}

	public boolean showRegisterOnPayment() {
		return showRegisterOnPayment;
	}

	public void setTransaction(SdkTransaction transaction) {
		this.transaction=transaction;
	}

	public ArrayList<Field> getRegistrationFields(){
		return registrationFields;
	}

	public boolean shouldReturnToMerchantApp() {
		return returnToMerchantApp;
	}

	public void setReturnToMerchantApp(boolean returnToMerchantApp) {
		this.returnToMerchantApp = returnToMerchantApp;
	}
	public Boolean getEmailRegistered() {
		return emailRegistered;
	}


}
