/*
 * Builds a value object from a JSON object, holding a key, a description, an api string, two
 * integer settings, a caching flag and a map of header enrichment parameters. The constructor
 * looks each entry up in the source through LibApplication.opt, optInt or optFlag using the TAG_
 * constants. It stores each result through LibApplication.set, setInt or setBoolean, passing a
 * numeric code for each property. The getters and setters go through the same LibApplication
 * helpers rather than touching the declared fields directly.
 */
package mobi.ixtevan.securecheckout.menutemplate.com;

import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.BaseObject;

import org.json.JSONException;
import org.json.JSONObject;

public class Api extends BaseObject {

	/**
	 * The TAG_ constants are the JSON keys the constructor looks up; each is resolved once, when
	 * the class is initialised, by Application.decrypt.
	 */
	private static final String TAG_KEY = Application.decrypt("");	
	private static final String TAG_HEADER_ENRICHMENT_PARAMETERS = Application.decrypt("");
	private static final String TAG_SHOULD_CACHE = Application.decrypt("");
	private static final String TAG_LOAD_MORE = Application.decrypt("");
	private static final String TAG_DESCRIPTION = Application.decrypt("");
	private static final String TAG_API = Application.decrypt("");
	private static final String TAG_ON_LOAD = Application.decrypt("");

	private static final long serialVersionUID = -4785637808229155854L;
	private String key;
	private String api;
	private String description;
	private HashMap<String, Object> headerEnrichmentParameters;
	private int onLoad;
	private int loadMore;
	private boolean shouldCache;

	public Api(final JSONObject source) throws JSONException {
		super(source);
		// With a null source every lookup is skipped, so nothing runs beyond the superclass
		// constructor.
		if (source != null){
			LibApplication.set(this, LibApplication.opt(source, TAG_KEY, 12), 4982);
			LibApplication.set(this, LibApplication.opt(source, TAG_DESCRIPTION, 12), 4062);
			LibApplication.set(this, LibApplication.opt(source, TAG_API, 12), 3936);
			LibApplication.setInt(this, LibApplication.optInt(source, TAG_ON_LOAD, 137), 4959);
			LibApplication.setInt(this, LibApplication.optInt(source, TAG_LOAD_MORE, 137), 5320);
			// The cache flag becomes true only when optFlag returns exactly 1; a result of 0, 2 or
			// any other value gives false.
			LibApplication.setBoolean(this, LibApplication.optFlag(source, TAG_SHOULD_CACHE, 0, 3827) == 1, 1305);
			// The parameters are stored only when the entry is present, so an absent entry leaves
			// this property untouched.
			if (LibApplication.opt(source, TAG_HEADER_ENRICHMENT_PARAMETERS, 56) != null){
				LibApplication.set(this, LibApplication.get(LibApplication.opt(source, TAG_HEADER_ENRICHMENT_PARAMETERS, 56), 5619), 3855);
			}
		}
	}

	/**
	 * @return the key
	 */
	public String getKey() {
		// Each getter passes its own code, which differs from the one its setter passes: 6009 here
		// against 4982 in setKey.
		return (String) LibApplication.get(this, 6009);
	}
	/**
	 * @param key the key to set
	 */
	public void setKey(String key) {
		// Each setter passes the same code the constructor uses for that property (4982 for the
		// key), so the two places must be edited together.
		LibApplication.set(this, key, 4982);
	}
	/**
	 * @return the description
	 */
	public String getDescription() {
		return (String) LibApplication.get(this, 2318);
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		LibApplication.set(this, description, 4062);
	}
	/**
	 * @return the api
	 */
	public String getApi() {
		return (String) LibApplication.get(this, 2227);
	}
	/**
	 * @param api the api to set
	 */
	public void setApi(String api) {
		LibApplication.set(this, api, 3936);
	}
	/**
	 * @return the headerEnrichmentParameters
	 */
	@SuppressWarnings("unchecked")
	public HashMap<String, Object> getHeaderEnrichmentParameters() {
		return (HashMap<String, Object>) LibApplication.get(this, 3779);
	}
	/**
	 * @param headerEnrichmentParameters the headerEnrichmentParameters to set
	 */
	public void setHeaderEnrichmentParameters(
			HashMap<String, Object> headerEnrichmentParameters) {
		LibApplication.set(this, headerEnrichmentParameters, 3855);
	}

	/**
	 * @return the onLoad
	 */
	public int getOnLoad() {
		return LibApplication.getInt(this, 5448);
	}
	/**
	 * @param onLoad the onLoad to set
	 */
	public void setOnLoad(int onLoad) {
		LibApplication.setInt(this, onLoad, 4959);
	}
	/**
	 * @return the loadMore
	 */
	public int getLoadMore() {
		return LibApplication.getInt(this, 4687);
	}
	/**
	 * @param loadMore the loadMore to set
	 */
	public void setLoadMore(int loadMore) {
		LibApplication.setInt(this, loadMore, 5320);
	}
	/**
	 * @return the shouldCache
	 */
	public boolean isShouldCache() {
		return LibApplication.getBoolean(this, 3893);
	}
	/**
	 * @param shouldCache the shouldCache to set
	 */
	public void setShouldCache(boolean shouldCache) {
		LibApplication.setBoolean(this, shouldCache, 1305);
	}	
}
