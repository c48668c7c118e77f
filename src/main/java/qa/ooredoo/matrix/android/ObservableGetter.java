/*
 * Lets a host hand its java.util.Observable to observing fragments.
 */
package qa.ooredoo.matrix.android;

import java.util.Observable;

public interface ObservableGetter {

    Observable getObservable();
}
