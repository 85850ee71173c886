/*
 * Shows a portrait screen whose "rate now" button opens this app's store page, and whose "later"
 * button is shown only when the saved update type is "normal". The "later" button closes the whole
 * task, and a successful store launch closes this screen.
 */
package taldetro.universal.ir.tv.remote.control.mylibrary;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import taldetro.universal.ir.tv.remote.control.mylibrary.ExtraClasses.AppUtilities;

public class UpdateActivity extends Activity {
    LinearLayout laterButtonLayout;
    TextView mayBeLaterButton, rateNowButton;
    AppUtilities helper;

    /**
     * Finishes only if the store intent starts; if no app handles market links, the screen stays
     * open without a message. Without a network it shows a short message instead.
     */
    public void openMarket() {
        if (helper.isNetworkAvailable()) {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(playStoreIntent);
            } catch (android.content.ActivityNotFoundException e) {
                return;
            }
            finish();
        } else {
            AppUtilities.showMessage(this, "Sorry internet unavailable....", Toast.LENGTH_SHORT, 6, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_update);
        // Must be created before the preference read below and before any call to openMarket.
        helper = new AppUtilities(this);
        laterButtonLayout = findViewById(R.id.layout_btn_later);
        mayBeLaterButton = findViewById(R.id.btnMayBeLater);
        rateNowButton = findViewById(R.id.btnRateNow);

        // Only a "normal" update may be postponed; any other type hides the later button
        String updateType = helper.getStringPreference("update_type", "normal");
        // The pattern has no special characters, so this is an exact match: "Normal" or "normal "
        // hide the button.
        if (updateType.matches("normal")) {
            laterButtonLayout.setVisibility(View.VISIBLE);
        } else {
            laterButtonLayout.setVisibility(View.GONE);
        }

        mayBeLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this activity and those below it in the task, not only this screen.
                finishAffinity();
            }
        });

        rateNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMarket();

            }
        });
        // Touching outside the window no longer closes it, so the user must use a button or Back.
        setFinishOnTouchOutside(false);

    }
}
