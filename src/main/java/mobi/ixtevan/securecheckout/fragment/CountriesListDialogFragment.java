/*
 * Dialog fragment that shows a list and reports a chosen row position. onCreateView builds and
 * returns the view. onActivityCreated creates an adapter object and then registers the fragment
 * itself on an object reached through index 760. onItemClick forwards the clicked position and
 * then runs a fragment member. Every step is a numbered LibApplication call, so the index numbers
 * are the only link between a call site and the member it reaches.
 */
package mobi.ixtevan.securecheckout.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

// Member access goes through LibApplication's indexed dispatcher.
public class CountriesListDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener
{
  ListView mylist;
  private OnItemSelectedListener onItemSelectedListener;

  /**
   * Callback for a selected position; the int arrives exactly as the caller passes it, with no
   * range check in this class.
   */
  public interface OnItemSelectedListener {
    void onItemSelected(int position);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle)
  {
    // The view is built with a null parent and false, so it is not attached to any container here;
    // the cast on return throws ClassCastException if the dispatcher yields something other than a
    // View.
    Object view = LibApplication.callWithThreeArgs(inflater, LibApplication.resourceId(6135), null, false, 4450);
    LibApplication.runWithObject(this, LibApplication.callWithInt(view, LibApplication.resourceId(1940), 22), 5831);
    LibApplication.applyInt(LibApplication.callNoArg(LibApplication.callNoArg(this, 5938), 1748), 1, 5353);
    return (View) view;
  }

  @Override
  public void onActivityCreated(Bundle bundle)
  {
    LibApplication.runWithObject(this, bundle, 4794);
    // The static value used as the item array is chosen by a boolean test against a decoded
    // string, index 2792 when true and 723 otherwise; it must be an Object[] or the cast throws.
    Object adapter = LibApplication.callWithObject(LibApplication.callNoArg(this, 532),
        (Object[]) LibApplication.staticValue(LibApplication.testWithObject(LibApplication.callNoArg(LibApplication.callNoArg(this, 532),
        4491), Application.decodeString(""), 821) ? 2792 : 723), 2678);
    // The adapter is handed over before the fragment registers itself at index 4335, on the same
    // object fetched through index 760.
    LibApplication.runWithObject(LibApplication.callNoArg(this, 760), adapter, 3067);
    LibApplication.runWithObject(LibApplication.callNoArg(this, 760), this, 4335);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Forwards the position unchanged before the fragment-level call at index 4517.
    LibApplication.runWithInt(LibApplication.callNoArg(this, 3675), position, 2231);
    LibApplication.runMethod(this, 4517);
  }

  public void setOnItemSelectedListener(OnItemSelectedListener listener)
  {
    LibApplication.runWithObject(this, listener, 6122);
  }
}
