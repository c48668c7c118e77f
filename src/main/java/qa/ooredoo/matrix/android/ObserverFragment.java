package qa.ooredoo.matrix.android;

import android.content.Context;

import java.util.Observable;
import java.util.Observer;

/**
 * A fragment that follows the updates of its host's observable (see ObservableGetter) while it is
 * attached.
 */
public abstract class ObserverFragment extends BaseFragment implements Observer {

    private Observable observable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ObservableGetter) {
            observable = ((ObservableGetter) context).getObservable();
            observable.addObserver(this);
        }
    }

    @Override
    public void onDetach() {
        if (observable != null) {
            observable.deleteObserver(this);
            observable = null;
        }
        super.onDetach();
    }

    /**
     * Receives the host's updates; screens that show them override it.
     */
    @Override
    public void update(Observable observable, Object arg) {
    }
}
