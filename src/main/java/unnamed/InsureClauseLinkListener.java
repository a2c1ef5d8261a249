/*
 * Opens the web view screen with a URL made from a fixed base plus the clause path stored as the
 * tag of the clause text view. InsureDetailResponseHandler sets that tag when the detail data
 * arrives.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmeza.app.insure.InsureDetailActivity;
import com.renmeza.app.insure.WebViewActivity;

public class InsureClauseLinkListener implements View.OnClickListener {

    final InsureDetailActivity activity;

    public InsureClauseLinkListener(InsureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", "https://www.app.example:14243/ting" + (String) activity.tvTiaokuan.getTag());
        activity.startActivity(intent);
    }
}
