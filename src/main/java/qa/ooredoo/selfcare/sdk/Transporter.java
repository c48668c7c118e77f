/*
 * Serializable contract that takes an ApiRequest and returns a String.
 */
package qa.ooredoo.selfcare.sdk;

import java.io.Serializable;

public interface Transporter extends Serializable {
    String dispatch(ApiRequest apiRequest);
}
