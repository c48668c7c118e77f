package qa.ooredoo.matrix.android;

import java.util.Observable;

/**
 * The activity's observable that its pages' fragments observe. Marks itself changed before each
 * notification, since only the observable itself can do that.
 */
public class FragmentObserver extends Observable {

    @Override
    public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
    }
}
