/*
 * Binds a LoginSignUpActivity's next and sign-up buttons and clears them on unbind. When no source
 * view is given, the window's decor view is used as the root for the lookups.
 */
package qa.ooredoo.matrix.android.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class LoginSignUpActivity_ViewBinding implements Unbinder {
  private LoginSignUpActivity target;

  public LoginSignUpActivity_ViewBinding(LoginSignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginSignUpActivity_ViewBinding(LoginSignUpActivity target, View source) {
    this.target = target;

    // These lookups are optional: a missing id leaves the field null instead of throwing, so the
    // activity must cope with an absent button.
    target.btnNext = Utils.findOptionalViewAsType(source, R.id.btnNext, "field 'btnNext'", FancyButton.class);
    target.btnSignUp = Utils.findOptionalViewAsType(source, R.id.btnSignUp, "field 'btnSignUp'", FancyButton.class);
  }

  @Override
  public void unbind() {
    LoginSignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.btnSignUp = null;
  }
}
