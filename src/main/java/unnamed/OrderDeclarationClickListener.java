/*
 * Click listener on the insurance order screen that opens WebViewActivity on the same remote
 * declaration page used from the insure screen, passing its address in the "url" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmeza.app.insure.InsureOrderActivity;
import com.renmeza.app.insure.WebViewActivity;

public class OrderDeclarationClickListener implements View.OnClickListener {
    final InsureOrderActivity activity;

    public OrderDeclarationClickListener(InsureOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", "https://www.insure-service.example:14243/ting/delegateDeclaration.do");
        activity.startActivity(intent);
    }
}
