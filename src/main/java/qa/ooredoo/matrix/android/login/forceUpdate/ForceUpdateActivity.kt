/*
 * Shows an update prompt, optionally with a message passed in the intent. The user can open the
 * app's store page or continue to language selection. The update button starts an ACTION_VIEW
 * intent and keeps this activity on the stack. "Remind me later" starts LanguagesActivity and
 * finishes this screen.
 */
package qa.ooredoo.matrix.android.login.forceUpdate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import mehdi.sakout.fancybuttons.FancyButton

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.login.LanguagesActivity
import qa.ooredoo.matrix.android.purchasepath.BaseActivity

class ForceUpdateActivity : BaseActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)

        // The description is replaced only when a "message" extra is present; otherwise the
        // layout's own text stays.
        intent.getStringExtra("message")?.let {
            val txtUpdateDesc = findViewById<TextView>(R.id.tv_updateDesc)
            txtUpdateDesc.setText(it)
        }

        findViewById<TextView>(R.id.tv_remindMeLater).setOnClickListener {
            goToLanguage()
        }

        findViewById<FancyButton>(R.id.btn_update).setOnClickListener {
            val intent1 = Intent(Intent.ACTION_VIEW)
            intent1.data = Uri.parse("https://play.google.com/store/apps/details?id=qa.ooredoo.matrix.android")
            startActivity(intent1)
        }

    }

    private  fun goToLanguage(){
        val intent = Intent(this, LanguagesActivity::class.java)
        startActivity(intent)
        // Finishing here means Back from language selection does not return to the update prompt.
        finish()
    }
}
