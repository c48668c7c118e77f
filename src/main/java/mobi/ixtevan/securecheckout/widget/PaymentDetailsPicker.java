/*
 * RelativeLayout for a picker with a title, a list and a separate add-new-card part, set up by the
 * private inflate step. Both constructors reach that step through one setProperty call. inflate
 * calls methods on an object read from the context, finds children by name, wires objects read
 * back by id into each other, and sets fonts on two of them. setListAdapter stores a
 * ChangeCardAdapter and passes a stored value on to the list object. The other setters only store
 * their arguments, and the static access methods cast stored objects for package code.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.adapter.ChangeCardAdapter;
import mobi.ixtevan.securecheckout.listener.DialogOutsideListener;

public class PaymentDetailsPicker extends RelativeLayout {
    private MasterpassTextView pickerTitleTextView;
    private RelativeLayout fullLayout;
    private ListView cardsList;
    private OnClickListener addNewCardClickListener;
    private MasterpassTextView addNewCardTextView;
    private LinearLayout addNewCardLayout;
    private ChangeCardAdapter changeCardAdapter;
    private DialogOutsideListener listener;

    static DialogOutsideListener access$000(PaymentDetailsPicker picker) {
        return (DialogOutsideListener) LibApplication.getField(picker, 1324);
    }

    static View.OnClickListener access$100(PaymentDetailsPicker picker) {
        return (View.OnClickListener) LibApplication.getField(picker, 1259);
    }

    public PaymentDetailsPicker(Context context) {
        super(context);
	    LibApplication.setProperty(this, context, 3038);
    }

    public PaymentDetailsPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
	    LibApplication.setProperty(this, context, 3038);
    }

    /**
     * The first invokeNativeMethod call, which receives this picker, runs before the findChild
     * lookups on this. The second call passes null in its place, and its result is stored rather
     * than discarded.
     */
    private void inflate(Context context) {
        // Read once and reused for both invokeNativeMethod calls below.
        Object inflater = LibApplication.getField(context, 5475);
        LibApplication.invokeNativeMethod(inflater, LibApplication.getString(1526), this, 718);
        LibApplication.setProperty(this, LibApplication.findChild(this, LibApplication.getString(3099), 442), 5178);
        LibApplication.setProperty(this, LibApplication.findChild(this, LibApplication.getString(3817), 442), 2514);
        LibApplication.setProperty(this, LibApplication.findChild(this, LibApplication.getString(3734), 442), 4610);
        LibApplication.setProperty(LibApplication.getField(this, 4014), LibApplication.getField(this, 4558), 5442);
        LibApplication.setProperty(this, LibApplication.invokeNativeMethod(inflater, LibApplication.getString(3262), null, 718), 1428);
        LibApplication.setProperty(this, LibApplication.findChild(LibApplication.getField(this, 308), LibApplication.getString(5879), 902), 5655);
        LibApplication.setProperty(LibApplication.getField(this, 308), LibApplication.getField(this, 5906), 854);
        LibApplication.setProperty(LibApplication.getField(this, 5145), LibApplication.getField(this, 308), 3466);
        // Fonts are applied last, after every lookup above has stored its result.
        LibApplication.applyFont(LibApplication.getField(this, 3203), context, Application.decrypt(""), 179);
        LibApplication.applyFont(LibApplication.getField(this, 4264), context, Application.decrypt(""), 179);
    }


    /**
     * Stores the adapter first, then hands a value read from this picker to the object under 5145,
     * which inflate also wires up.
     */
    public void setListAdapter(ChangeCardAdapter adapter) {
        LibApplication.setProperty(this, adapter, 2251);
        LibApplication.setProperty(LibApplication.getField(this, 5145), LibApplication.getField(this, 4015), 3067);
    }

    public void setPickerTitle(String title) {
        LibApplication.setProperty(LibApplication.getField(this, 3203), title, 133);
    }

    /**
     * Only stores the listener, so it can be set or replaced at any time.
     */
    public void setListener(DialogOutsideListener listener) {
        LibApplication.setProperty(this, listener, 5891);
    }

    /**
     * Runs a void call on this picker, then looks up a child by name from a stored object and
     * stores the result under its own id.
     */
    @Override protected void onDetachedFromWindow() {
        LibApplication.invokeVoid(this, 2861);
        LibApplication.setProperty(this, LibApplication.findChild(LibApplication.getField(this, 5758), LibApplication.getString(5799), 134), 1999);
    }

    /**
     * Only stores the listener; nothing runs when it is set.
     */
    public void setAddNewCardClickListener(View.OnClickListener listener) {
        LibApplication.setProperty(this, listener, 4723);
    }
}
