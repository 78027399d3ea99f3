/*
 * Binds an Idiom row showing its word and pinyin, plus a letter header taken from the first
 * character of its abbreviation. The header is shown on the first row, or when the letter differs
 * from the previous adapter item's letter. Each letter therefore heads one group only when the
 * adapter's items are ordered by abbreviation.
 */
package app.idiom.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.Idiom;

import flc.ast.R;

public final class IdiomInitialProvider extends BaseItemProvider {
    @Override
    public final int getItemViewType() {
        return 1;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_idiom_initial;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        Idiom idiom = (Idiom) obj;
        TextView tv1 = holder.getView(R.id.tvRowWord);
        TextView tv2 = holder.getView(R.id.tvRowPinyin);
        TextView tv3 = holder.getView(R.id.tvRowLetter);
        tv1.setText(idiom.getWord());
        tv2.setText(idiom.getPinyin());

        // 成语组首字母相同则隐藏
        int curIndex = holder.getAdapterPosition();
        // An empty abbreviation makes substring throw, so every bound idiom needs at least one
        // abbreviation character.
        String letter = idiom.getAbbreviation().substring(0, 1);
        if (curIndex == 0) {
            tv3.setVisibility(View.VISIBLE);
            tv3.setText(letter);
        } else {
            // The previous item is read back from the adapter and cast to Idiom, so every item
            // before a row must be an Idiom. For example, with abbreviations "ab" then "ac", both
            // yield "a" and the second row's header is hidden.
            Idiom preIdiom = ((Idiom) getAdapter().getItem(curIndex - 1));
            String preLetter =
                    preIdiom.getAbbreviation().substring(0, 1);
            if (letter.equals(preLetter)) {
                tv3.setVisibility(View.GONE);
            } else {
                tv3.setVisibility(View.VISIBLE);
                tv3.setText(letter);
            }
        }
    }
}
