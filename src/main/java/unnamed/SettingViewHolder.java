/*
 * Holds the title and switch views of one settings row so that getView can skip repeated
 * findViewById calls.
 */
package unnamed;

import android.widget.TextView;

import com.fenberix.view.SwitchView;

class SettingViewHolder {
    TextView title;
    SwitchView switchView;

    final SwitchSettingAdapter adapter;

     SettingViewHolder(SwitchSettingAdapter adapter) {

        this.adapter = adapter;
    }
}
