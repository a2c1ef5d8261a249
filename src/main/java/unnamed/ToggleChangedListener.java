package unnamed;

import com.renmeza.app.adatper.SelectRisksAdapter;
import com.renmeza.app.bean.CommentBean;
import com.zcw.togglebutton.ToggleButton;

/**
 * 当开关状态改变时，更新数据源: marks the coverage chosen or not, then lets the adapter enable or
 * grey the coverages that depend on it.
 */
public class ToggleChangedListener implements ToggleButton.OnToggleChanged {
    final SelectRisksAdapter adapter;
    final CommentBean bean;

    public ToggleChangedListener(SelectRisksAdapter adapter, CommentBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onToggle(boolean on) {
        bean.setIsSelected(on ? "1" : "0");
        adapter.refreshListStatue(bean);
    }
}
