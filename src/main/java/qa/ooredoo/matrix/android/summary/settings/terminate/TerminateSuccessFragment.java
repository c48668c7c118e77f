package qa.ooredoo.matrix.android.summary.settings.terminate;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.login.LoginSignUpActivity;

/**
 * Termination success screen. Views are bound with ButterKnife when the view is created. After the
 * activity exists, the toolbar title is set and the close button starts LoginSignUpActivity in a
 * cleared task. The binding is released when the view is destroyed.
 */
public class TerminateSuccessFragment extends BaseFragment {
    @BindView(R.id.btn_close)
    FancyButton btnClose;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    Unbinder unbinder;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        // The Unbinder is kept so onDestroyView can release these view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
        // Runs after onCreateView, so the bound views are already set.
        toolbar_title.setText(getString(R.string.terminate_plane));
        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                // The application context is used as the intent's context, together with
                // FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(ApplicationContextInjector.getApplicationContext(), LoginSignUpActivity.class);
                // Clearing the task removes every existing activity, so back from the login screen
                // cannot return to this flow.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    protected int getLayoutResource() {
        return R.layout.terminate_success_fragment;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. A second unbind on the same binding throws.
        unbinder.unbind();
    }
}
