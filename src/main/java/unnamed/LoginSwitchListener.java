/*
 * Saves each check change of a switch as the boolean "isLogin" in the given preferences; commit
 * writes it synchronously.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class LoginSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final SharedPreferences sp;

    LoginSwitchListener(SharedPreferences sp) {
        this.sp = sp;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // SwitchSettingAdapter reads this same key back when it binds each row.
        sp.edit().putBoolean("isLogin", isChecked).commit();
    }
}
