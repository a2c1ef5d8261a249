/*
 * List adapter with one settings row per string, each with a title and a switch. Every switch
 * shows and writes the single "isLogin" preference, so all rows share one state, and toggling any
 * one changes what every row shows after the list redraws.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberix.view.SwitchView;

import java.util.ArrayList;

public class SwitchSettingAdapter extends BaseAdapter {

    private ArrayList<String> items;
    private Context context;
    private LayoutInflater inflater;

    public SwitchSettingAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        SettingViewHolder holder = null;
        // A null view means no recycled row is available. Otherwise the holder in the tag is
        // reused, so the tag must always be a SettingViewHolder.
        if (view == null) {
            view = inflater.inflate(LayoutRes.setting_switch_item, null);
            holder = new SettingViewHolder(this);
            holder.title = (TextView) view
                    .findViewById(ResourceIds.setting_list_item_title);
            holder.switchView = (SwitchView) view
                    .findViewById(ResourceIds.switch_view);
            view.setTag(holder);
        } else {
            holder = (SettingViewHolder) view.getTag();
        }
        holder.title.setText(items.get(position));
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(context);
        boolean login = sp.getBoolean("isLogin", false);
        // The checked state is read again on every bind, so a recycled row never keeps a stale
        // value.
        holder.switchView.setChecked(login);
        // A new listener replaces the previous one on each bind, so a recycled switch never keeps
        // an older listener.
        holder.switchView.setOnCheckedChangeListener(new LoginSwitchListener(
                sp));
        return view;
    }
}
