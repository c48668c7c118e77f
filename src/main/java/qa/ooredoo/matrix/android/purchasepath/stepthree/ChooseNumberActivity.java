/*
 * Screen for picking a free phone number and reserving it through FreeNumberPresenter. On start it
 * reads qid, isParent and changeNumber from the intent and asks the presenter for free numbers.
 * Each load builds a new ChooseNumberAdapter, whose radio taps store the picked number in mssidn.
 * The reserve button reserves that number directly, or, when a changeNumber was passed, first
 * releases the old number and reserves the new one once onUnReserveNumber arrives. On success the
 * picked number is returned to the caller as the result and the screen closes, while the search
 * field filters the current adapter.
 */
package qa.ooredoo.matrix.android.purchasepath.stepthree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.libizo.CustomEditText;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.selfcare.sdk.model.ETR;

public class ChooseNumberActivity extends BaseActivity
        implements FreeNumbersContract.View, ChooseNumberAdapter.RecyclerViewClickListener {

    private RecyclerView recyclerView;
    private ChooseNumberAdapter chooseNumberAdapter;
    private List<ETR> etrs;
    private TextView tv_show_more;
    FreeNumberPresenter freeNumberPresenter;
    FancyButton btnReserveNumber;
    /**
     * mssidn is the number last picked in the adapter, set only by recyclerViewListClicked and
     * null until then; qid is sent with every reserve and unreserve call.
     */
    String mssidn, qid;
    /**
     * Chooses which result extra key onReserveNumber uses.
     */
    boolean isParent;
    private View view;
    @BindView(R.id.estimateView) LinearLayout estimateView;
    @BindView(R.id.ivBack) AppCompatImageView ivBack;
    @BindView(R.id.edtSearchNumber) CustomEditText edtSearchNumber;
    /**
     * Number being replaced; when it is non-null, reserving goes through an unreserve step first.
     */
    private String changeNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_number_activity);
        // ButterKnife fills the BindView fields here, so they can be used only after this call.
        ButterKnife.bind(this);

        tv_show_more = findViewById(R.id.tv_show_more);

        if (getIntent() != null) {
            qid = getIntent().getStringExtra("qid");
            isParent = getIntent().getExtras().getBoolean("isParent");
            changeNumber = getIntent().getStringExtra("changeNumber");
        }

        freeNumberPresenter = new FreeNumberPresenter(this, FreeNumbersFetcher.newInstance());
        btnReserveNumber = findViewById(R.id.btnReserveNumber);
        recyclerView = findViewById(R.id.rvChooseNumber);

        btnReserveNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example of a number change: with changeNumber A and B picked, unReserveNumber(A)
                // runs, then onUnReserveNumber calls reserveNumber(B), then onReserveNumber
                // returns B.
                if (!TextUtils.isEmpty(mssidn)) {
                    if (changeNumber != null) {
                        freeNumberPresenter.unReserveNumber(changeNumber, qid);
                    } else {
                        freeNumberPresenter.reserveNumber(mssidn, qid);
                    }
                } else {
                    showWarningMessage("", getString(R.string.please_select_number));
                }

            }
        });

        // Loading again makes onFreeNumbersLoaded replace the adapter, so no radio on screen is
        // checked afterwards.
        tv_show_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                freeNumberPresenter.loadFreeNumbers();

            }
        });

        edtSearchNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The adapter is null until the first load finishes, and text typed before then is
                // not applied to it later.
                if (chooseNumberAdapter != null) {
                    chooseNumberAdapter.getFilter().filter(editable.toString());
                }

            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Display data on screen.
        freeNumberPresenter.loadFreeNumbers();
    }

    @Override
    public void onFreeNumbersLoaded(List<ETR> etrs) {
        // The estimate section is shown only for a non-empty list and is never hidden again here.
        if (etrs.size() > 0) {
            estimateView.setVisibility(View.VISIBLE);
        }

        chooseNumberAdapter = new ChooseNumberAdapter(this, etrs, this);
        RecyclerView.LayoutManager recyce = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(recyce);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(chooseNumberAdapter);

    }

    @Override
    public void onReserveNumber() {
        // The parent flow returns the number under parentNumber and the other flow under
        // reservedNumber, both with RESULT_OK.
        if (isParent) {
            Intent intent = new Intent();
            intent.putExtra("parentNumber", mssidn);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("reservedNumber", mssidn);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onUnReserveNumber() {
        // Second step of a number change: once the old number is released, the picked one is
        // reserved with the same qid.
        freeNumberPresenter.reserveNumber(mssidn, qid);
    }

    @Override
    public void recyclerViewListClicked(String msisdn) {
        mssidn = msisdn;
    }

}
