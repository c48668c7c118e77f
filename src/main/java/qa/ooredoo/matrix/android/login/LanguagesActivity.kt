/*
 * Hosts the language picker fragment and skips straight to the login and sign-up screen when the
 * first-time-open flag is set.
 */
package qa.ooredoo.matrix.android.login

import android.content.Intent
import android.os.Bundle

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector
import qa.ooredoo.matrix.android.purchasepath.BaseActivity

class LanguagesActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.languages_activity)

        // On recreation the fragment manager restores LanguagesFragment itself, so it is added
        // only on a fresh start to avoid a duplicate in top_fragment.
        if (savedInstanceState == null) {
            val fragment = LanguagesFragment()
            supportFragmentManager.beginTransaction().add(R.id.top_fragment,fragment).commit()
        }

        val inMemoryFirstTimeAppRepository = RepositoriesInjector.inMemoryFirstTimeAppRepository()

        // The fragment is still added above, but finishing here leaves LoginSignUpActivity as the
        // visible screen.
        if(inMemoryFirstTimeAppRepository.isFirstTimeAppOpen()){
            val intent = Intent(this, LoginSignUpActivity::class.java)
            finish()
            startActivity(intent)
        }
    }
}
