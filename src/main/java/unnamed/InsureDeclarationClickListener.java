/*
 * Click listener on the insure screen that opens WebViewActivity on a fixed remote declaration
 * page, passing its address through the "url" extra; OrderDeclarationClickListener does the same
 * from the order screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmeza.app.insure.WebViewActivity;
import com.renmeza.app.ui.InsureActivity;

public class InsureDeclarationClickListener implements View.OnClickListener {
    final InsureActivity activity;

    public InsureDeclarationClickListener(InsureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", "https://www.insure-service.example:14243/ting/delegateDeclaration.do");
        activity.startActivity(intent);
    }
}
