package unnamed;

import android.view.View;
import android.widget.Toast;

import com.renmeza.app.adatper.SelectRisksAdapter;

/**
 * Tap on a greyed single-choice coverage row: it can only be chosen once its main coverage is.
 */
public class SpinnerRowClickListener implements View.OnClickListener {
    final SelectRisksAdapter adapter;

    public SpinnerRowClickListener(SelectRisksAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(v.getContext(), "请先选择主险！", Toast.LENGTH_SHORT).show();
    }
}
