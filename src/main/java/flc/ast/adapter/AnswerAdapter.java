/*
 * Binds answer options for a question, labelling each row A to D by its position. A row shows a
 * tick, a cross or a blank mark, depending on whether its position was chosen and whether its
 * idiom equals selectedIdiom.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.idiom.lib.model.bean.Idiom;

import flc.ast.R;
import flc.ast.databinding.ItemAnswerBinding;

import java.util.ArrayList;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AnswerAdapter extends BaseDBRVAdapter< Idiom, ItemAnswerBinding> {

    /**
     * Holds adapter positions, so it must be cleared or adjusted whenever the list changes.
     */
    public final ArrayList< Integer> chosenPositions = new ArrayList<>();

    /**
     * Rows are labelled by adapter position, so the list may hold no more than four items.
     */
    public static final String[] optionLabels = { "A、", "B、", "C、", "D、" };
    public Idiom selectedIdiom;


    public AnswerAdapter() {
        super(R.layout.item_answer, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder< ItemAnswerBinding> holder, Idiom item) {
        int position = holder.getAdapterPosition();
        ItemAnswerBinding binding = holder.getDataBinding();
        binding.titleView.setText(optionLabels[position]);
        String content = item.getWord();
        binding.contentView.setText(content);

        // Example: if position 1 is chosen and its idiom equals selectedIdiom, it gets the tick;
        // any other chosen row gets the cross.
        if (chosenPositions.contains(position)) {
            if (item.equals(selectedIdiom)) {
                binding.imageView.setImageResource(R.drawable.icon_item_gou);
            } else {
                binding.imageView.setImageResource(R.drawable.icon_item_x);
            }
        } else {
            binding.imageView.setImageResource(R.drawable.icon_item_none);
        }

    }
}
