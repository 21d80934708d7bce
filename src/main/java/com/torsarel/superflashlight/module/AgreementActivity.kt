/*
 * Screen that fills a title and a body text from string resources, both chosen by one extra read
 * in onCreate.
 */
package com.torsarel.superflashlight.module

import android.os.Bundle
import android.widget.TextView
import com.torsarel.superflashlight.R
import com.torsarel.superflashlight.base.BaseActivity

/**
 * Shows the document named by the extra "extra_agreement_type": "privacy_policy" the privacy
 * policy, "user_agreement" the user agreement.
 */
class AgreementActivity : BaseActivity(R.layout.activity_agreement) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any other value, or no extra at all, gives false, so the user agreement is the fallback;
        // both views follow this same flag.
        val privacy = intent.getStringExtra("extra_agreement_type") == "privacy_policy"
        findViewById<TextView>(R.id.tv_title)
            .setText(if (privacy) R.string.privacy_policy else R.string.user_agreement)
        findViewById<TextView>(R.id.tv_content)
            .setText(if (privacy) R.string.privacy_policy_content else R.string.user_agreement_content)
    }
}
