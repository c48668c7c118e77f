/*
 * Lets the user pick and reserve a free number for a new SIM. On creation the screen asks
 * FreeNumberPresenter for free numbers, and each load rebuilds the list adapter. Tapping a row
 * stores that number in mssidn through recyclerViewListClicked. The reserve button sends the
 * stored number to the presenter, whose onReserveNumber callback then opens
 * ChooseRequestSimDeliveryActivity with it as the "msisdn" extra. Show more requests another load
 * from the presenter.
 */
package qa.ooredoo.matrix.android.requestsim.newsim;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.stepthree.ChooseNumberActivity;
import qa.ooredoo.matrix.android.purchasepath.stepthree.ChooseNumberAdapter;
import qa.ooredoo.matrix.android.purchasepath.stepthree.FreeNumberPresenter;
import qa.ooredoo.matrix.android.purchasepath.stepthree.FreeNumbersContract;
import qa.ooredoo.matrix.android.purchasepath.stepthree.FreeNumbersFetcher;
import qa.ooredoo.matrix.android.requestsim.existingsim.ChooseRequestSimDeliveryActivity;
import qa.ooredoo.selfcare.sdk.model.ETR;

public class ChooseNewNumberActivity extends ChooseNumberActivity implements FreeNumbersContract.View , ChooseNumberAdapter.RecyclerViewClickListener {


    /**
     * mssidn holds the number last tapped in the list; it is null until the first tap, and the
     * reserve button checks for that.
     */
    private String qid,mssidn;
    private TextView tv_show_more;
    private View view;
    FancyButton btnReserveNumber;
    private RecyclerView recyclerView;
    private ChooseNumberAdapter chooseNumberAdapter;
    private List<ETR>etrs;
    FreeNumberPresenter freeNumberPresenter;
    boolean isParent;

    @BindView(R.id.estimateView)
    LinearLayout estimateView;
    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_new_number);
        // Binding must come before the listeners below, since ivBack is injected here; the
        // findViewById lookups that follow cover views without @BindView.
        ButterKnife.bind(this);
        tv_show_more = findViewById(R.id.tv_show_more);
        freeNumberPresenter = new FreeNumberPresenter(this, FreeNumbersFetcher.newInstance());
        btnReserveNumber = findViewById(R.id.btnReserveNumber);
        recyclerView = findViewById(R.id.rvChooseNumber);

        btnReserveNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selection, a warning is shown instead of calling the presenter.
                if(!TextUtils.isEmpty(mssidn))
                    freeNumberPresenter.reserveNumber(mssidn,"");
                else
                    showWarningMessage("",getString(R.string.please_select_number));
            }
        });

        tv_show_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Each load replaces the adapter in onFreeNumbersLoaded rather than appending to it.
              freeNumberPresenter.loadFreeNumbers();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        freeNumberPresenter.loadFreeNumbers();
    }

    @Override
    public void onFreeNumbersLoaded(List<ETR> etrs) {

        // The estimate view is only ever made visible here; an empty result leaves its visibility
        // as it was.
        if(etrs.size() >0) {
            estimateView.setVisibility(View.VISIBLE);
        }
        // A new adapter and layout manager are set on every load; mssidn is not reset, so an
        // earlier pick still counts for the reserve button.
        chooseNumberAdapter=new ChooseNumberAdapter(this ,etrs,this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(chooseNumberAdapter);

    }

    @Override
    public void onReserveNumber() {
        // Reached after the presenter reports a successful reservation; the reserved number
        // travels on as the "msisdn" extra.
        Intent intent=new Intent(this,ChooseRequestSimDeliveryActivity.class);
        intent.putExtra("msisdn",mssidn);
        startActivity(intent);
    }

    @Override
    public void onUnReserveNumber() {
        // Issues the reserve call again with the current selection and an empty second argument.
        freeNumberPresenter.reserveNumber(mssidn,"");
    }

    @Override
    public void recyclerViewListClicked(String mssidn) {
        // Only records the pick; nothing is sent to the presenter until the reserve button is
        // tapped.
        this.mssidn=mssidn;
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
