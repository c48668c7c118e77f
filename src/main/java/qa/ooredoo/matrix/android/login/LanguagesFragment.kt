/*
 * Lets the user pick Arabic or English, applies the choice through the app's locale manager, then
 * moves on. The two radio buttons are kept mutually exclusive by hand. After confirm, a user with
 * the first-time-open flag set goes to login and sign-up, and everyone else goes to the tutorial.
 */
package qa.ooredoo.matrix.android.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatRadioButton

import mehdi.sakout.fancybuttons.FancyButton

import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.MatrixxApp
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector
import qa.ooredoo.matrix.android.tutorial.TutorialActivity

class LanguagesFragment : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.languages_fragment,container,false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checking Arabic unchecks English, so at most one language is checked when confirm is
        // pressed.
        view.findViewById<AppCompatRadioButton>(R.id.arLanguage).setOnClickListener {
            if(view.findViewById<AppCompatRadioButton>(R.id.arLanguage).isChecked){
                view.findViewById<AppCompatRadioButton>(R.id.enLanguage).isChecked = false
            }
        }

        // This mirrors the Arabic handler: checking English unchecks Arabic.
        view.findViewById<AppCompatRadioButton>(R.id.enLanguage).setOnClickListener {
            if(view.findViewById<AppCompatRadioButton>(R.id.enLanguage).isChecked){
                view.findViewById<AppCompatRadioButton>(R.id.arLanguage).isChecked = false
            }
        }

        // If neither button is checked, no locale is set, but the code still navigates to the next
        // screen.
        view.findViewById<FancyButton>(R.id.btnConfirm).setOnClickListener {
            if(view.findViewById<AppCompatRadioButton>(R.id.arLanguage).isChecked){
                // The language codes "ar" and "en" are passed to the locale manager together with
                // the fragment's context.
                MatrixxApp.localeManager.setNewLocale(context, "ar");
            } else if (view.findViewById<AppCompatRadioButton>(R.id.enLanguage).isChecked){
                MatrixxApp.localeManager.setNewLocale(context, "en");
            }

            val inMemoryFirstTimeAppRepository = RepositoriesInjector.inMemoryFirstTimeAppRepository()
            // Checks the same first-time-open flag that LanguagesActivity uses to skip this
            // screen.
            if(inMemoryFirstTimeAppRepository.isFirstTimeAppOpen){
                val intent = Intent(activity,LoginSignUpActivity::class.java)
                // CLEAR_TOP removes any activities above an existing LoginSignUpActivity in the
                // task, and NEW_TASK starts it in its own task when needed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {

                // No flags are set here, so the language screen stays on the back stack under the
                // tutorial.
                val intent = Intent(activity,TutorialActivity::class.java)
                startActivity(intent);
            }


        }

    }
}
