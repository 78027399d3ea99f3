/*
 * Binds an Idiom to a text-only row by copying its word, pinyin and explanation into three
 * TextViews. It reports view type 1 and inflates item_idiom_text.
 */
package app.idiom.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.Idiom;

import flc.ast.R;

public final class IdiomTextProvider extends BaseItemProvider {
    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_idiom_text;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        // The cast requires every item bound through this provider to be an Idiom.
        Idiom idiom = (Idiom) obj;
        TextView tv1 = holder.getView(R.id.tvRowWord);
        TextView tv2 = holder.getView(R.id.tvRowPinyin);
        TextView tv3 = holder.getView(R.id.tvRowExplanation);
        tv1.setText(idiom.getWord());
        tv2.setText(idiom.getPinyin());
        tv3.setText(idiom.getExplanation());
    }
}
