/*
 * On a successful reply, parses the "data" field as a list of Goods, appends them to the
 * fragment's adapter list and refreshes the list view.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renmeza.app.bean.Goods;
import com.renmeza.app.fragment.GoodsFragment;
import com.renmeza.app.utils.MyResponseHandler;

import java.util.List;

public class GoodsResponseHandler extends MyResponseHandler {
    final GoodsFragment fragment;

    public GoodsResponseHandler(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject data) {
        String dataList = data.getString("data");
        List<Goods> goodsList = JSON.parseArray(dataList, Goods.class);
        // Items are appended rather than replaced, so each reply adds to whatever is already
        // shown.
        fragment.adapter.getDataList().addAll(goodsList);
        fragment.adapter.notifyDataSetChanged();
    }
}
