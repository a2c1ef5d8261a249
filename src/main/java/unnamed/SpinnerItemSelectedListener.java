package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.renmeza.app.adatper.SelectRisksAdapter;
import com.renmeza.app.bean.CommentBean;

/**
 * Choice of a single-choice coverage: index 0 ("不投保") leaves it out, any other index chooses it
 * with that amount as its money; then the adapter enables or greys the coverages that depend on it.
 */
public class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    final SelectRisksAdapter adapter;
    final CommentBean bean;

    public SpinnerItemSelectedListener(SelectRisksAdapter adapter, CommentBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Every bind gives the spinner a new adapter, which reports its selection again; an
        // unchanged choice returns here, or the redraw below would repeat without end.
        if (position == 0) {
            if (TextUtils.equals(bean.getIsSelected(), "0")) {
                return;
            }
            bean.setIsSelected("0");
        } else {
            String money = (String) parent.getItemAtPosition(position);
            if (TextUtils.equals(bean.getIsSelected(), "1") && TextUtils.equals(bean.getMoney(), money)) {
                return;
            }
            bean.setIsSelected("1");
            bean.setMoney(money);
        }
        adapter.refreshListStatue(bean);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
