/*
 * An Android activity, extending BaseActivity, that keeps a list of Merchant objects next to a
 * RecyclerView, its LinkedMerchantsAdapter, a MasterpassTextView and a MasterpassHeader. Every
 * constructor and method body works only by passing this activity, and sometimes other values, to
 * LibApplication calls keyed by an integer selector, so the effect of each step lies in those
 * calls. The static access$ methods let the listener classes in this package reach the list, the
 * adapter, the text view and the per-position step by the same route.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.adapter.LinkedMerchantsAdapter;
import mobi.ixtevan.securecheckout.com.Merchant;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class LinkedMerchantsActivity extends BaseActivity
{

	private ArrayList<Merchant> merchantsList;
	private RecyclerView expandableRecyclerView;
	private LinkedMerchantsAdapter merchantsExpandableAdapter;
	private MasterpassTextView emptyView;
	private MasterpassHeader masterpassHeader;

	public LinkedMerchantsActivity()
	{
		LibApplication.ii_32(this, LibApplication.i_12(316), 5546);
	}

	static ArrayList access$000(LinkedMerchantsActivity activity)
	{
		return (ArrayList) LibApplication.ii_14(activity, 3393);
	}

	static void access$100(LinkedMerchantsActivity activity, int position)
	{
		LibApplication.ii_27(activity, position, 1861);
	}

	static LinkedMerchantsAdapter access$200(LinkedMerchantsActivity activity)
	{
		return (LinkedMerchantsAdapter) LibApplication.ii_14(activity, 4891);
	}

	static MasterpassTextView access$300(LinkedMerchantsActivity activity)
	{
		return (MasterpassTextView) LibApplication.ii_14(activity, 1693);
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// savedInstanceState is passed on before any other step, so everything below runs after it
		// has been handled.
		LibApplication.ii_32(this, savedInstanceState, 2942);
		LibApplication.ii_27(this, LibApplication.i_4(6226), 5718);
		// This step and the next two share one pattern: a value from i_4 is resolved against the
		// activity under selector 459, and the result is handed back with its own selector.
		LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(1257), 459), 3222);
		LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4281), 459), 6181);
		LibApplication.ii_32(this, LibApplication.ii_15(this, LibApplication.i_4(4843), 459), 4824);
		LibApplication.ii_25(this, 6253);
		LibApplication.ii_25(this, 1963);
		// This works on the object under selector 687, the same object both steps of setUpHeader
		// act on.
		LibApplication.ii_25(LibApplication.ii_14(this, 687), 4407);
	}

	private void setUpMerchantsList()
	{
		// The value under 3393 is the one access$000 casts to ArrayList. It is combined with the
		// value under 3557, and the result is handed back to the activity.
		LibApplication.ii_32(this,
				LibApplication.ii(this, LibApplication.ii_14(this, 3393), LibApplication.ii_14(this, 3557), 6190), 1896);
		Object layoutManager = LibApplication.ii_14(LibApplication.ii_14(this, 2796), 1722);
		LibApplication.ii_32(LibApplication.ii_14(this, 881), layoutManager, 2007);
		// The value under 4891 is the one access$200 casts to LinkedMerchantsAdapter. Like the
		// value from the previous step, it goes to the object under 881.
		LibApplication.ii_32(LibApplication.ii_14(this, 881), LibApplication.ii_14(this, 4891), 4968);
		LibApplication.ii_32(this, LibApplication.ii_14(this, 1591), 5742);
	}

	private void unpairMerchant(int position)
	{
		// This reads from the same value under 3393 that access$000 returns, passing the caller's
		// position with selector 17.
		Object merchant = LibApplication.ii_15(LibApplication.ii_14(this, 3393), position, 17);
		// Selectors 3313 and 2370 read two values from the looked-up object.
		// LinkedMerchantsActivityClosure3 reads the same two selectors from its stored object
		// after a successful response.
		LibApplication.ii_37(this, LibApplication.ii_14(merchant, 3313), LibApplication.ii_14(merchant, 2370),
				LibApplication.ii(this, position, merchant, 3902), 2858);
	}

	private void setUpHeader()
	{
		LibApplication.ii_32(LibApplication.ii_14(this, 687), LibApplication.ii_14(this, 1618), 2239);
		LibApplication.ii_32(LibApplication.ii_14(this, 687), LibApplication.ii_15(this, LibApplication.i_4(1559), 940),
				1011);
	}
}
